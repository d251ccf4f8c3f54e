// Stand-in for the Gigya socialize SDK's base exception (com.gigya.socialize.GSException).
package com.gigya.socialize;

public class GSException extends Exception {

    public GSException(String message) {
        super(message);
    }
}
