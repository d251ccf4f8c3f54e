// Stand-in for the Gigya socialize SDK's GSKeyNotFoundException: a typed getter without default
// was asked for a key the object does not hold.
package com.gigya.socialize;

public class GSKeyNotFoundException extends GSException {

    public GSKeyNotFoundException(String message) {
        super(message);
    }
}
