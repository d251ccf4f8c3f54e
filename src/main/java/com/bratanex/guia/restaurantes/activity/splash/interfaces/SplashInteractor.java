/*
 * Work-side contract that the splash presenter delegates to: startup, version checks, session
 * setup with or without a user id, dictionary loading and the device integrity check. Most calls
 * take the SplashActivity as their context.
 */
package com.bratanex.guia.restaurantes.activity.splash.interfaces;

import com.bratanex.guia.restaurantes.activity.splash.views.SplashActivity;

public interface SplashInteractor {

    void registerCurrentVersionEvent(SplashActivity context);

    void start(SplashActivity context);

    void onError(String errorType);

    void onStartingDataReady(SplashActivity context, String idReady);

    void checkCurrentVersion(SplashActivity context);

    void updateLastVersion(SplashActivity context);

    void startNotificationLocationService(SplashActivity context);

    void initAppTutorial();

    void initSessionWithoutUID(SplashActivity context);

    void initSessionWithUID(SplashActivity context, String uid);

    void fetchDictionaries(SplashActivity context);

    /**
     * The outcome arrives through the callback rather than a return value.
     */
    void checkIntegrity(SplashActivity context, DeviceIntegrityCallback callback);

}
