/*
 * Starts the real home activity through AppRunner under Robolectric, clicks its views and looks up
 * fragments by tag. It checks the moves between tabs, the tutorial, onboarding and exit dialogs,
 * the chat, and the opening event recorded by the backend fake inherited from BackendTest.
 * startHome() stores the activity and its GuiaFragment in fields, and child() searches the guide's
 * child fragment manager for tab fragments. So startHome must run before any child() call, and the
 * fields must be set again after a recreate. Time moves only when the code asks: waitFor idles the
 * main looper 100 ms per poll, and swipe feeds touch events 16 ms apart. chatAfterFirstAnswer
 * builds the chat state that three of the tests start from.
 */
package com.bratanex.guia.restaurantes.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.bratanex.guia.restaurantes.AppRunner;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.lib.model.generic.Tutorial;
import com.bratanex.guia.restaurantes.view.OnBoardingDialogFragment;
import com.bratanex.guia.restaurantes.view.home.GuiaFragment;
import com.bratanex.guia.restaurantes.view.home.chat.HomeChatFragment;
import com.bratanex.guia.restaurantes.view.home.OnExitAppDialogFragment;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;
import com.bratanex.guia.restaurantes.view.home.games.HomeGamesFragment;
import com.bratanex.guia.restaurantes.view.home.myProfile.HomeMyProfileFragment;
import com.bratanex.guia.restaurantes.view.home.myProfile.UserSettingsNotificationsDialogFragment;
import com.bratanex.guia.restaurantes.view.home.trips.HomeMyTripsFragment;
import com.bratanex.guia.restaurantes.view.home.tutorial.TutorialDialogChatbot1;
import com.bratanex.guia.restaurantes.view.home.tutorial.TutorialDialogDiscover1;
import com.bratanex.guia.restaurantes.view.home.tutorial.TutorialDialogNuevoViaje2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import com.bratanex.guia.restaurantes.BackendTest;
import com.bratanex.guia.restaurantes.discover.DiscoverTest;

/** The home screen's tabs: onboarding from Profile, games, the trips tutorial, exit, and the opening event. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest extends BackendTest {

    /**
     * Set by startHome; the recreate tests reassign it to the new instance.
     */
    private GR17HomeActivity home;
    private GuiaFragment guia;

    @Test
    public void onboardingFromProfileOnlyDismisses() {
        startHome();
        // Clicking this bottom navigation item shows the profile tab, as the next assertion
        // checks.
        child(HomeDiscoverFragment.TAG).getView().findViewById(R.id.bottom_navigation_item_memories).performClick();
        Fragment profile = child(HomeMyProfileFragment.TAG);
        assertFalse(profile.isHidden());
        profile.getView().findViewById(R.id.constraintLayout_tutoriales).performClick();
        FragmentManager fm = profile.getFragmentManager();
        // Runs the transaction the click queued, so the dialog can be found by its tag.
        fm.executePendingTransactions();
        // The dialog sits under UserSettingsNotificationsDialogFragment's class name even though
        // it is an OnBoardingDialogFragment, so the next line checks the real type.
        DialogFragment onBoarding = (DialogFragment) fm.findFragmentByTag(UserSettingsNotificationsDialogFragment.class.getName());
        assertTrue(onBoarding instanceof OnBoardingDialogFragment);

        // Swiping to the last page, back to the first and on to the last again, the skip button comes to read "entrar".
        TextView saltar = onBoarding.getView().findViewById(R.id.saltar);
        RecyclerView pages = onBoarding.getView().findViewById(R.id.onboarding_rv);
        // swipe derives its distances from the width, and a zero width would make every step zero,
        // so the test waits for layout first.
        assertTrue(waitFor(() -> pages.getWidth() > 0));
        for (int i = 0; i < 3; i++) swipe(pages, true);
        for (int i = 0; i < 3; i++) swipe(pages, false);
        for (int i = 0; i < 3; i++) swipe(pages, true);
        // Three forward swipes from page 0 land on position 3, so the pager has at least four
        // pages.
        assertEquals(3, ((LinearLayoutManager) pages.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        assertEquals(home.getString(R.string.entrar), saltar.getText().toString());

        saltar.performClick();
        // The condition is never true, so this just lets 300 ms run for the dismissal to finish.
        AppRunner.runUntil(() -> false, 300);
        assertNull(fm.findFragmentByTag(UserSettingsNotificationsDialogFragment.class.getName()));
        assertFalse(home.isFinishing());
        // No activity was started: the skip button only dismisses the dialog.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void gamesButtonInProfileShowsTheGamesTab() {
        startHome();
        child(HomeDiscoverFragment.TAG).getView().findViewById(R.id.bottom_navigation_item_memories).performClick();
        child(HomeMyProfileFragment.TAG).getView().findViewById(R.id.constraintLayout_juegos).performClick();
        Fragment games = child(HomeGamesFragment.TAG);
        assertFalse(games.isHidden());
        // Games replaces profile as the shown tab rather than being stacked over it.
        assertTrue(child(HomeMyProfileFragment.TAG).isHidden());
        assertEquals(home.getString(R.string.home_games_title),
                ((TextView) games.getView().findViewById(R.id.home_games_title)).getText().toString());
    }

    @Test
    public void firstVisitToTripsShowsTheTutorialOnce() {
        startHome();
        // The trips tutorial is added under HomeMyTripsFragment's class name, not under the
        // dialog's own class.
        String tag = HomeMyTripsFragment.class.getName();
        child(HomeDiscoverFragment.TAG).getView().findViewById(R.id.bottom_navigation_item_my_trips).performClick();
        home.getFragmentManager().executePendingTransactions();
        DialogFragment tutorial = (DialogFragment) home.getFragmentManager().findFragmentByTag(tag);
        assertTrue(tutorial instanceof TutorialDialogNuevoViaje2);

        tutorial.getView().findViewById(R.id.ok).performClick();
        AppRunner.runUntil(() -> false, 300);
        assertNull(home.getFragmentManager().findFragmentByTag(tag));
        Realm realm = Realm.getDefaultInstance();
        // The OK click stores the shown flag in the Tutorial row; the second visit below checks
        // that no dialog appears once it is set.
        assertTrue(realm.where(Tutorial.class).findFirst().isCrearNuevoViaje2Shown());
        // Closes the Realm instance opened above.
        realm.close();

        // Leaves for Discover and comes back, so the trips tab is entered a second time.
        child(HomeMyTripsFragment.TAG).getView().findViewById(R.id.bottom_navigation_item_discover).performClick();
        child(HomeDiscoverFragment.TAG).getView().findViewById(R.id.bottom_navigation_item_my_trips).performClick();
        home.getFragmentManager().executePendingTransactions();
        assertFalse(child(HomeMyTripsFragment.TAG).isHidden());
        assertNull(home.getFragmentManager().findFragmentByTag(tag));
    }

    @Test
    public void backOnTheRootTabOffersToExit() {
        startHome();
        // The exit dialog is tagged with the activity's canonical class name.
        String tag = GR17HomeActivity.class.getCanonicalName();
        home.onBackPressed();
        home.getFragmentManager().executePendingTransactions();
        DialogFragment exit = (DialogFragment) home.getFragmentManager().findFragmentByTag(tag);
        assertTrue(exit instanceof OnExitAppDialogFragment);
        // The view with id salir carries the label "Quedarme", and clicking it keeps the activity
        // open, as checked below.
        assertEquals("Quedarme", ((TextView) exit.getView().findViewById(R.id.salir)).getText().toString());

        exit.getView().findViewById(R.id.salir).performClick();
        AppRunner.runUntil(() -> false, 300);
        assertNull(home.getFragmentManager().findFragmentByTag(tag));
        assertFalse(home.isFinishing());
    }

    @Test
    public void openingHomeRegistersTheEventWithTheBackend() {
        // Counts the posts recorded before start, so skip(before) searches only the ones made by
        // this opening.
        int before = backend.posts().size();
        startHome();
        String code = home.getString(R.string.appOpening_notification_event_code);
        // Polls for up to 10000 for a post whose route is the events one and whose event equals
        // the code.
        assertTrue(AppRunner.runUntil(() -> backend.posts().stream().skip(before).anyMatch(
                (Map<String, Object> p) -> "/events/register".equals(p.get("route")) && code.equals(p.get("event"))), 10000));
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void discoverFlipsToTheChatWhereTheBotAnswersPickedAndTypedAnswers() {
        HomeChatFragment chat = chatAfterFirstAnswer();
        FragmentManager fm = home.getFragmentManager();
        View page = chat.getView();
        // DiscoverTest.texts collects the strings shown under the chat list.
        List<String> shown = DiscoverTest.texts(page.findViewById(R.id.rv_chat));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Comer", "Taberna del Arco", "¿En qué ciudad?")));

        page.findViewById(R.id.v_free_input).performClick();
        // Tapping the free input area shows the send button; the wait lets it appear.
        waitFor(() -> page.findViewById(R.id.btn_send).isShown());
        page.findViewById(R.id.btn_send).performClick();
        // Sending with the field still empty gives the escribir_algo toast instead of a message.
        assertEquals(home.getString(R.string.escribir_algo), ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.field_free_input)).setText("vino en Haro");
        page.findViewById(R.id.btn_send).performClick();
        // The typed text draws a bot reply, and the user's own line stays in the list.
        assertTrue(waitFor(() -> DiscoverTest.texts(page.findViewById(R.id.rv_chat)).contains("Hospedería del Vino")));
        assertTrue(DiscoverTest.texts(page.findViewById(R.id.rv_chat)).contains("vino en Haro"));

        // Flipping to the guide hides the chat and shows the guide again, without removing either.
        page.findViewById(R.id.btn_flip_to_guide).performClick();
        fm.executePendingTransactions();
        assertTrue(chat.isHidden());
        assertFalse(guia.isHidden());
        child(HomeDiscoverFragment.TAG).getView().findViewById(R.id.btn_flip_to_chat).performClick();
        fm.executePendingTransactions();
        assertFalse(chat.isHidden());
        // On this second flip the Discover tutorial, tagged with HomeDiscoverFragment's class
        // name, is not added again.
        assertNull(fm.findFragmentByTag(HomeDiscoverFragment.class.getName()));
        // Back from the chat returns to the guide rather than offering to exit.
        home.onBackPressed();
        fm.executePendingTransactions();
        assertTrue(chat.isHidden());
        assertFalse(guia.isHidden());
    }

    /** A configuration change while the chat shows keeps one guide and one chat, with the chat still shown. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void theChatStaysShownWhenHomeIsRecreated() {
        chatAfterFirstAnswer();
        GR17HomeActivity before = home;
        home.recreate();
        // recreate replaces the instance, so the test polls until a resumed home differs from the
        // old one and is not null; the lambda assigns the field as it goes.
        assertTrue(AppRunner.runUntil(() -> (home = resumedHome()) != before && home != null, 5000));
        FragmentManager fm = home.getFragmentManager();
        fm.executePendingTransactions();
        // Exactly one guide and one chat are counted, so restoring the state added no duplicates.
        assertEquals(1, fm.getFragments().stream().filter(f -> f instanceof GuiaFragment).count());
        assertEquals(1, fm.getFragments().stream().filter(f -> f instanceof HomeChatFragment).count());
        // The guide is looked up again, because the old reference belongs to the destroyed
        // activity.
        guia = (GuiaFragment) fm.findFragmentByTag(GuiaFragment.TAG);
        Fragment chat = fm.findFragmentByTag(HomeChatFragment.TAG);
        assertFalse(chat.isHidden());
        assertTrue(guia.isHidden());

        home.onBackPressed();
        fm.executePendingTransactions();
        assertTrue(chat.isHidden());
        assertFalse(guia.isHidden());
    }

    /** Home recreated while the chatbot tutorial step shows: its OK still closes the first step too. */
    @Test
    public void theDiscoverTutorialClosesWhollyAfterARecreate() {
        startHome();
        // After 5.5 s of idling, the latest dialog is the terms one that chatAfterFirstAnswer also
        // accepts through bt_accept.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_accept).performClick();
        child(HomeDiscoverFragment.TAG).getView().findViewById(R.id.btn_flip_to_chat).performClick();
        home.getFragmentManager().executePendingTransactions();
        ((DialogFragment) home.getFragmentManager().findFragmentByTag(HomeDiscoverFragment.class.getName())).getView().findViewById(R.id.ok).performClick();
        GR17HomeActivity before = home;
        home.recreate();
        assertTrue(AppRunner.runUntil(() -> (home = resumedHome()) != before && home != null, 5000));
        FragmentManager fm = home.getFragmentManager();
        fm.executePendingTransactions();
        ((DialogFragment) fm.findFragmentByTag(TutorialDialogDiscover1.class.getName())).getView().findViewById(R.id.ok).performClick();
        fm.executePendingTransactions();
        assertNull(fm.findFragmentByTag(TutorialDialogDiscover1.class.getName()));
        assertNull(fm.findFragmentByTag(HomeDiscoverFragment.class.getName()));
    }

    /** After a restart the replayed conversation opens at its newest message: the new greeting. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void afterARestartTheChatOpensAtItsNewestMessage() {
        // The number of chat items after the first answer; a restart should add exactly one
        // greeting.
        int turns = ((RecyclerView) chatAfterFirstAnswer().getView().findViewById(R.id.rv_chat)).getAdapter().getItemCount();
        home.finish();
        startHome();
        HomeChatFragment chat = (HomeChatFragment) home.getFragmentManager().findFragmentByTag(HomeChatFragment.TAG);
        RecyclerView list = chat.getView().findViewById(R.id.rv_chat);
        // If, say, 3 items were shown before the restart, there are 4 afterwards and the greeting
        // sits at index 3, which equals turns.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == turns + 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the user flips once the page has settled
        child(HomeDiscoverFragment.TAG).getView().findViewById(R.id.btn_flip_to_chat).performClick();
        // The last completely visible position equals turns, the index of the newest item, so the
        // list opened scrolled to the bottom.
        assertTrue(waitFor(() -> ((LinearLayoutManager) list.getLayoutManager()).findLastCompletelyVisibleItemPosition() == turns));
    }

    /** From the start: accepts the terms, flips Discover to the chat past its tutorials and picks "Comer" there. */
    private HomeChatFragment chatAfterFirstAnswer() {
        startHome();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        Dialog terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.bt_accept).performClick();
        child(HomeDiscoverFragment.TAG).getView().findViewById(R.id.btn_flip_to_chat).performClick();
        FragmentManager fm = home.getFragmentManager();
        fm.executePendingTransactions();
        HomeChatFragment chat = (HomeChatFragment) fm.findFragmentByTag(HomeChatFragment.TAG);
        assertFalse(chat.isHidden());
        assertTrue(guia.isHidden());
        ((DialogFragment) fm.findFragmentByTag(HomeDiscoverFragment.class.getName())).getView().findViewById(R.id.ok).performClick();
        fm.executePendingTransactions();
        // The step is tagged with TutorialDialogDiscover1's class name, but its type is
        // TutorialDialogChatbot1.
        DialogFragment chatbotTutorial = (DialogFragment) fm.findFragmentByTag(TutorialDialogDiscover1.class.getName());
        assertTrue(chatbotTutorial instanceof TutorialDialogChatbot1);
        chatbotTutorial.getView().findViewById(R.id.ok).performClick();

        View page = chat.getView();
        RecyclerView answers = page.findViewById(R.id.rv_answers);
        // Waits until the answers list is shown and offers "Comer".
        assertTrue(waitFor(() -> answers.isShown() && DiscoverTest.texts(answers).contains("Comer")));
        assertTrue(DiscoverTest.texts(page).contains("Hola, soy tu asistente de viaje. Dime qué te apetece y dónde."));
        // Clicks every answer row whose texts contain "Comer".
        for (int i = 0; i < answers.getChildCount(); i++) {
            if (DiscoverTest.texts(answers.getChildAt(i)).contains("Comer")) answers.getChildAt(i).performClick();
        }
        // The next question's answers, which include "Madrid", show that the pick was taken.
        assertTrue(waitFor(() -> answers.isShown() && DiscoverTest.texts(answers).contains("Madrid")));
        return chat;
    }

    /** The home activity now resumed (a recreate replaces the instance). */
    private static GR17HomeActivity resumedHome() {
        // Returns the first resumed home activity, or null if none is resumed, as happens partway
        // through a recreate.
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (a instanceof GR17HomeActivity) return (GR17HomeActivity) a;
        }
        return null;
    }

    /** Drags the pager a page's width with the finger, towards the next page or the previous one, and lets it settle. */
    private static void swipe(View pager, boolean forward) {
        // For a width of 1000, a forward swipe starts at x 900 and moves by -80 ten times to x
        // 100, which is 80% of the width; a backward swipe goes from 100 to 900.
        float y = pager.getHeight() / 2f;
        float from = forward ? pager.getWidth() * 0.9f : pager.getWidth() * 0.1f;
        float step = (forward ? -pager.getWidth() : pager.getWidth()) * 0.8f / 10;
        // All events in the gesture share t as their down time.
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Each move comes 16 ms after the last, so the clock advances and the pager sees a
            // real drag speed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE, from + step * i, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, from + step * 10, y, 0));
        // Two seconds of idling let the pager snap to its page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Lets time pass on the main looper (the chat paces its messages) until the condition holds. */
    private static boolean waitFor(BooleanSupplier condition) {
        // Each poll idles the looper 100 ms and then tests the condition, within runUntil's limit
        // of 10000.
        return AppRunner.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        }, 10000);
    }

    private void startHome() {
        home = AppRunner.startToHome();
        assertNotNull(home);
        // The guide is found by tag in the activity's manager; child() depends on this field.
        guia = (GuiaFragment) home.getFragmentManager().findFragmentByTag(GuiaFragment.TAG);
    }

    private Fragment child(String tag) {
        // Returns null when no tab with that tag has been added.
        return guia.getChildFragmentManager().findFragmentByTag(tag);
    }
}
