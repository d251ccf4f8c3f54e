package com.bratanex.guia.restaurantes.lib.components;

/**
 * Callbacks for authentication state changes, a logged-in user's uid, and numeric error codes.
 */
public interface AuthListener {
    void onState (int state, String uid, String regToken);
    void onUserLogged (String uid, boolean askForPreferences);
    void onGigyaError (int error);
}
