package com.bratanex.guia.restaurantes;

import static org.junit.Assert.assertEquals;

import com.bratanex.guia.restaurantes.activity.splash.interactors.SplashInteractorImpl;
import com.bratanex.guia.restaurantes.lib.utils.Constants;

import org.junit.Test;

/** The app-start status that decides onboarding and the "primera_apertura" event. */
public class AppStartStatusTest {

    private final SplashInteractorImpl interactor = new SplashInteractorImpl(null);

    @Test
    public void noStoredVersionIsFirstTime() {
        assertEquals(Constants.AppStart.FIRST_TIME, interactor.getAppStartStatus(31, -1));
    }

    @Test
    public void olderStoredVersionIsFirstTimeOfThisVersion() {
        assertEquals(Constants.AppStart.FIRST_TIME_VERSION, interactor.getAppStartStatus(31, 30));
    }

    @Test
    public void sameOrNewerStoredVersionIsNormal() {
        assertEquals(Constants.AppStart.NORMAL, interactor.getAppStartStatus(31, 31));
        assertEquals(Constants.AppStart.NORMAL, interactor.getAppStartStatus(31, 32));
    }
}
