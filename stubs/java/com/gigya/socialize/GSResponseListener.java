// Stand-in for the Gigya socialize SDK's GSResponseListener: receives the answer of a request.
package com.gigya.socialize;

public interface GSResponseListener {

    void onGSResponse(String method, GSResponse response, Object context);
}
