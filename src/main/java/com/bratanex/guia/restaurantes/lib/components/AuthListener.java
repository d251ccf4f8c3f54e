package com.bratanex.guia.restaurantes.lib.components;

/**
 * Callbacks for authentication state changes, a logged-in user's token, and numeric error codes.
 */
public interface AuthListener {
    void onState (int state, String reason, String error);
    void onUserLogged (String token, boolean isDefaultUser);
    void onGigyaError (int error);
}
