package com.bratanex.guia.restaurantes;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.activity.splash.views.SplashActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = AppRunner.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @After
    public void reset() {
        AppRunner.resetProcessState();
    }

    @Test
    public void startReachesHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        org.robolectric.shadows.ShadowLog.stream = System.out;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRunner.runUntil(() -> splash.getFragmentManager().findFragmentByTag(SplashActivity.class.getName()) != null, 10000);
        android.app.DialogFragment onBoarding = (android.app.DialogFragment) splash.getFragmentManager().findFragmentByTag(SplashActivity.class.getName());
        System.out.println("DIALOG " + onBoarding);
        onBoarding.getView().findViewById(R.id.saltar).performClick();
        GR17HomeActivity home = AppRunner.runUntilStarted(GR17HomeActivity.class, 20000);
        assertNotNull(home);
    }
}
