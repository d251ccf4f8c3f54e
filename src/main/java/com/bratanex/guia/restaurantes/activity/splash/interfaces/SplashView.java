/*
 * Screen operations the splash presenter drives: the loading indicator, onboarding, navigation
 * home, error dialogs, the location permission prompt and the update-version dialog.
 */
package com.bratanex.guia.restaurantes.activity.splash.interfaces;

import android.location.Location;

public interface SplashView {
    void showLoading();
    void showOnBoarding();
    void goToHome();
    void showSignatureExpiredError();
    void showNoConnectionError();
    void showSessionError();
    void showErrorFetchingData();
    Location getLocation();
    void askForLocationPermission();
    void showUpdateVersionDialog(Boolean mustUpdate);
    void showDeviceSecurityCompromisedError();
}
