// Stand-in for the Gigya socialize SDK's GSSession: the session a login or a finalized
// registration opens (token, secret, account UID).
package com.gigya.socialize.android;

public class GSSession {

    private final String token;
    private final String secret;
    private final String uid;

    GSSession(String token, String secret, String uid) {
        this.token = token;
        this.secret = secret;
        this.uid = uid;
    }

    public boolean isValid() {
        return token != null && secret != null && GSAPI.getInstance().getSession() == this;
    }

    String getUid() {
        return uid;
    }
}
