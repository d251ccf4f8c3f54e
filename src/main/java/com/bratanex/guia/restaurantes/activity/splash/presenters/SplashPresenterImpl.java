/*
 * Thin relay between SplashView and SplashInteractor that owns the interactor it creates in its
 * constructor. Calls that need work done, such as startup, version checks, sessions, dictionaries
 * and integrity, go to the interactor, and calls that change the screen go to the view. The
 * interactor is given this presenter, so it holds a path back to the view through the same object.
 * Each forward is skipped when its target is null, so with a null view every screen call is
 * silently dropped.
 */
package com.bratanex.guia.restaurantes.activity.splash.presenters;

import android.location.Location;

import com.bratanex.guia.restaurantes.activity.splash.interactors.SplashInteractorImpl;
import com.bratanex.guia.restaurantes.activity.splash.interfaces.DeviceIntegrityCallback;
import com.bratanex.guia.restaurantes.activity.splash.interfaces.SplashInteractor;
import com.bratanex.guia.restaurantes.activity.splash.interfaces.SplashPresenter;
import com.bratanex.guia.restaurantes.activity.splash.interfaces.SplashView;
import com.bratanex.guia.restaurantes.activity.splash.views.SplashActivity;

public class SplashPresenterImpl implements SplashPresenter {

    /**
     * The screen target, set only in the constructor, so a null here means the presenter was built
     * with a null view.
     */
    private SplashView view;
    /**
     * Created in the constructor and not reassigned anywhere, so it is non-null and the null
     * checks on it do not skip.
     */
    private SplashInteractor interactor;

    public SplashPresenterImpl(SplashView view) {
        this.view = view;
        // Handing over this presenter gives the interactor a way to report back to the screen.
        this.interactor = new SplashInteractorImpl(this);
    }

    @Override
    public void registerCurrentVersionEvent(SplashActivity context) {
        if (interactor != null)
            interactor.registerCurrentVersionEvent(context);
    }

    @Override
    public void start(SplashActivity context) {
        // The loading UI is shown before the interactor starts, so the indicator is already up
        // when work begins.
        if (view != null)
            view.showLoading();
        if (interactor != null)
            interactor.start(context);
    }

    @Override
    public void showOnBoarding() {
        if (view != null)
            view.showOnBoarding();
    }

    @Override
    public void onError(String errorType) {
        // Errors go to the interactor, not straight to the view.
        if (interactor != null)
            interactor.onError(errorType);
    }

    @Override
    public void goToHome() {
        if (view != null)
            view.goToHome();
    }

    @Override
    public void showSignatureExpiredError() {
        if (view != null)
            view.showSignatureExpiredError();
    }

    @Override
    public void showNoConnectionError() {
        if (view != null)
            view.showNoConnectionError();
    }

    @Override
    public void showSessionError() {
        if (view != null)
            view.showSessionError();
    }

    @Override
    public void showErrorFetchingData() {
        if (view != null)
            view.showErrorFetchingData();
    }

    @Override
    public void onStartingDataReady(SplashActivity context, String idReady) {
        if (interactor != null)
            interactor.onStartingDataReady(context, idReady);
    }

    @Override
    public Location getLocation() {
        // Callers must handle a null location, which is returned here when there is no view.
        return view != null ? view.getLocation() : null;
    }

    @Override
    public void askForLocationPermission() {
        if (view != null)
            view.askForLocationPermission();
    }

    @Override
    public void checkCurrentVersion(SplashActivity context) {
        if (interactor != null)
            interactor.checkCurrentVersion(context);
    }

    @Override
    public void updateLastVersion(SplashActivity context) {
        if (interactor != null)
            interactor.updateLastVersion(context);
    }

    @Override
    public void startNotificationLocationService(SplashActivity context) {
        if (interactor != null)
            interactor.startNotificationLocationService(context);
    }

    @Override
    public void showUpdateVersionDialog(Boolean mustUpdate) {
        if (view != null)
            view.showUpdateVersionDialog(mustUpdate);
    }

    @Override
    public void initAppTutorial() {
        if (interactor != null)
            interactor.initAppTutorial();
    }

    @Override
    public void initSessionWithoutUID(SplashActivity context) {
        if (interactor != null)
            interactor.initSessionWithoutUID(context);
    }

    @Override
    public void initSessionWithUID(SplashActivity context, String uid) {
        if (interactor != null)
            interactor.initSessionWithUID(context, uid);
    }

    @Override
    public void fetchDictionaries(SplashActivity context) {
        if (interactor != null)
            interactor.fetchDictionaries(context);
    }

    @Override
    public void checkIntegrity(SplashActivity context, DeviceIntegrityCallback deviceIntegrityCallback) {
        // The integrity result comes back through the callback, not through this presenter.
        if (interactor != null)
            interactor.checkIntegrity(context, deviceIntegrityCallback);
    }

    @Override
    public void showDeviceSecurityCompromisedError() {
        if (view != null)
            view.showDeviceSecurityCompromisedError();
    }

}
