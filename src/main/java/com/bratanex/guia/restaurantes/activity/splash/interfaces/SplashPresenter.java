/*
 * Contract between the splash screen and its logic. The activity calls the lifecycle and data
 * methods, and the presenter exposes show and navigation methods that relay to the view. In
 * SplashPresenterImpl, view-facing calls go to SplashView and work calls go to SplashInteractor.
 */
package com.bratanex.guia.restaurantes.activity.splash.interfaces;

import android.location.Location;

import com.bratanex.guia.restaurantes.activity.splash.views.SplashActivity;

public interface SplashPresenter {

    void registerCurrentVersionEvent(SplashActivity context);
    void start(SplashActivity context);
    void showOnBoarding();
    void onError(String errorType);
    void goToHome();
    void showSignatureExpiredError();
    void showNoConnectionError();
    void showSessionError();
    void showErrorFetchingData();
    void onStartingDataReady(SplashActivity context, String idReady);
    /**
     * In SplashPresenterImpl this returns null when there is no view.
     */
    Location getLocation();
    void askForLocationPermission();
    void checkCurrentVersion(SplashActivity context);
    void updateLastVersion(SplashActivity context);
    void startNotificationLocationService(SplashActivity context);
    /**
     * True means the update is mandatory and false that it is optional, matching how
     * SplashActivity maps MUST_UPDATE and SHOULD_UPDATE.
     */
    void showUpdateVersionDialog(Boolean mustUpdate);
    void initAppTutorial();
    void initSessionWithoutUID(SplashActivity context);
    void initSessionWithUID(SplashActivity context, String uid);
    void fetchDictionaries(SplashActivity context);
    void checkIntegrity(SplashActivity context, DeviceIntegrityCallback deviceIntegrityCallback);
    void showDeviceSecurityCompromisedError();
}
