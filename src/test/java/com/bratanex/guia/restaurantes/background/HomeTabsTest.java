package com.bratanex.guia.restaurantes.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.widget.TextView;

import com.bratanex.guia.restaurantes.AppRunner;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.lib.model.generic.Tutorial;
import com.bratanex.guia.restaurantes.view.OnBoardingDialogFragment;
import com.bratanex.guia.restaurantes.view.home.GuiaFragment;
import com.bratanex.guia.restaurantes.view.home.OnExitAppDialogFragment;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;
import com.bratanex.guia.restaurantes.view.home.games.HomeGamesFragment;
import com.bratanex.guia.restaurantes.view.home.myProfile.HomeMyProfileFragment;
import com.bratanex.guia.restaurantes.view.home.myProfile.UserSettingsNotificationsDialogFragment;
import com.bratanex.guia.restaurantes.view.home.trips.HomeMyTripsFragment;
import com.bratanex.guia.restaurantes.view.home.tutorial.TutorialDialogNuevoViaje2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import io.realm.Realm;
import com.bratanex.guia.restaurantes.BackendTest;

/** The home screen's tab jobs: onboarding from Profile, games, the trips tutorial, exit, and the opening event. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest extends BackendTest {

    private GR17HomeActivity home;
    private GuiaFragment guia;

    @Test
    public void onboardingFromProfileOnlyDismisses() {
        startHome();
        child(HomeDiscoverFragment.TAG).getView().findViewById(R.id.bottom_navigation_item_memories).performClick();
        Fragment profile = child(HomeMyProfileFragment.TAG);
        assertFalse(profile.isHidden());
        profile.getView().findViewById(R.id.constraintLayout_tutoriales).performClick();
        FragmentManager fm = profile.getFragmentManager();
        fm.executePendingTransactions();
        DialogFragment onBoarding = (DialogFragment) fm.findFragmentByTag(UserSettingsNotificationsDialogFragment.class.getName());
        assertTrue(onBoarding instanceof OnBoardingDialogFragment);

        onBoarding.getView().findViewById(R.id.saltar).performClick();
        AppRunner.runUntil(() -> false, 300);
        assertNull(fm.findFragmentByTag(UserSettingsNotificationsDialogFragment.class.getName()));
        assertFalse(home.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void gamesButtonInProfileShowsTheGamesTab() {
        startHome();
        child(HomeDiscoverFragment.TAG).getView().findViewById(R.id.bottom_navigation_item_memories).performClick();
        child(HomeMyProfileFragment.TAG).getView().findViewById(R.id.constraintLayout_juegos).performClick();
        Fragment games = child(HomeGamesFragment.TAG);
        assertFalse(games.isHidden());
        assertTrue(child(HomeMyProfileFragment.TAG).isHidden());
        assertEquals(home.getString(R.string.home_games_title),
                ((TextView) games.getView().findViewById(R.id.home_games_title)).getText().toString());
    }

    @Test
    public void firstVisitToTripsShowsTheTutorialOnce() {
        startHome();
        String tag = HomeMyTripsFragment.class.getName();
        child(HomeDiscoverFragment.TAG).getView().findViewById(R.id.bottom_navigation_item_my_trips).performClick();
        home.getFragmentManager().executePendingTransactions();
        DialogFragment tutorial = (DialogFragment) home.getFragmentManager().findFragmentByTag(tag);
        assertTrue(tutorial instanceof TutorialDialogNuevoViaje2);

        tutorial.getView().findViewById(R.id.ok).performClick();
        AppRunner.runUntil(() -> false, 300);
        assertNull(home.getFragmentManager().findFragmentByTag(tag));
        Realm realm = Realm.getDefaultInstance();
        assertTrue(realm.where(Tutorial.class).findFirst().isCrearNuevoViaje2Shown());
        realm.close();

        child(HomeMyTripsFragment.TAG).getView().findViewById(R.id.bottom_navigation_item_discover).performClick();
        child(HomeDiscoverFragment.TAG).getView().findViewById(R.id.bottom_navigation_item_my_trips).performClick();
        home.getFragmentManager().executePendingTransactions();
        assertFalse(child(HomeMyTripsFragment.TAG).isHidden());
        assertNull(home.getFragmentManager().findFragmentByTag(tag));
    }

    @Test
    public void backOnTheRootTabOffersToExit() {
        startHome();
        String tag = GR17HomeActivity.class.getCanonicalName();
        home.onBackPressed();
        home.getFragmentManager().executePendingTransactions();
        DialogFragment exit = (DialogFragment) home.getFragmentManager().findFragmentByTag(tag);
        assertTrue(exit instanceof OnExitAppDialogFragment);
        assertEquals("Quedarme", ((TextView) exit.getView().findViewById(R.id.salir)).getText().toString());

        exit.getView().findViewById(R.id.salir).performClick();
        AppRunner.runUntil(() -> false, 300);
        assertNull(home.getFragmentManager().findFragmentByTag(tag));
        assertFalse(home.isFinishing());
    }

    @Test
    public void openingHomeRegistersTheEventWithTheBackend() {
        int before = backend.posts().size();
        startHome();
        String code = home.getString(R.string.appOpening_notification_event_code);
        assertTrue(AppRunner.runUntil(() -> backend.posts().stream().skip(before).anyMatch(
                (Map<String, Object> p) -> "/events/register".equals(p.get("route")) && code.equals(p.get("event"))), 10000));
    }

    private void startHome() {
        home = AppRunner.startToHome();
        assertNotNull(home);
        guia = (GuiaFragment) home.getFragmentManager().findFragmentByTag(GuiaFragment.TAG);
    }

    private Fragment child(String tag) {
        return guia.getChildFragmentManager().findFragmentByTag(tag);
    }
}
