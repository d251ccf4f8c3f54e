package com.bratanex.guia.restaurantes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.activity.splash.views.SplashActivity;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.home.UpdateVersionDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import replacement.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends BackendTest {

    @Test
    public void backendDownShowsNoConnectionError() {
        System.setProperty("guia.endpoint", downBackendUrl());
        try {
            AppRunner.skipOnboarding(Robolectric.buildActivity(SplashActivity.class).setup().get());
            assertTrue(AppRunner.runUntil(() -> errorText() != null, 15000));
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_network_connection), errorText());
        } finally {
            System.setProperty("guia.endpoint", backend.url());
        }
    }

    /** The message of the error dialog that the resumed activity shows, if any. */
    private static String errorText() {
        android.app.Activity current = AppRunner.resumedActivity();
        android.app.Fragment dialog = current == null ? null : current.getFragmentManager().findFragmentByTag(SplashActivity.class.getName());
        if (!(dialog instanceof ErrorDialogFragment) || dialog.getView() == null) return null;
        return ((TextView) dialog.getView().findViewById(R.id.error_dialog_message)).getText().toString();
    }

    private static String downBackendUrl() {
        Backend down = Backend.start(0);
        down.stop();
        return down.url();
    }

    /** An installed version older than the server's shows the update prompt, not home; "later" opens home. */
    @Test
    public void olderVersionShowsTheUpdatePromptBeforeHome() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        AppRunner.skipOnboarding(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertTrue(AppRunner.runUntil(() -> updatePrompt() != null, 20000));
        assertNull(AppRunner.runUntilStarted(GR17HomeActivity.class, 1000));
        assertEquals("Nueva versión disponible",
                ((TextView) updatePrompt().getView().findViewById(R.id.message_confirmation)).getText().toString());
        updatePrompt().getView().findViewById(R.id.cancelar).performClick();
        assertNotNull(AppRunner.runUntilStarted(GR17HomeActivity.class, 10000));
    }

    private static UpdateVersionDialogFragment updatePrompt() {
        android.app.Activity current = AppRunner.resumedActivity();
        android.app.Fragment dialog = current == null ? null : current.getFragmentManager().findFragmentByTag(SplashActivity.class.getName());
        return dialog instanceof UpdateVersionDialogFragment && dialog.getView() != null ? (UpdateVersionDialogFragment) dialog : null;
    }

    @Test
    public void startReachesHome() {
        GR17HomeActivity home = AppRunner.startToHome();
        assertNotNull(home);
        assertTrue(AppRunner.runUntil(() -> AppStart.discoverRows(home) > 0, 15000));
    }

    /** Splash coming back to the front mid-start (as after the permission dialog) opens home once, then closes. */
    @Test
    public void splashResumedDuringTheStartOpensHomeOnceAndCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        AppRunner.skipOnboarding(splash.get());
        splash.pause().resume();
        assertNotNull(AppRunner.runUntilStarted(GR17HomeActivity.class, 20000));
        assertNull(AppRunner.runUntilStarted(GR17HomeActivity.class, 3000));
        assertTrue(splash.get().isFinishing());
    }
}
