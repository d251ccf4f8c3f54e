package com.bratanex.guia.restaurantes.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.AppRunner;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.request.PlanFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.ResourcesFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.UserSessionFetcher;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.view.components.AutoDismissDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.home.GuiaFragment;
import com.bratanex.guia.restaurantes.view.home.trips.CreateEditTripDialog;
import com.bratanex.guia.restaurantes.view.home.trips.HomeMyTripsFragment;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import com.bratanex.guia.restaurantes.BackendTest;

/** Shared steps of the trips tests: the app started as the user starts it, its trips tab, dialogs and fields. */
@RunWith(RobolectricTestRunner.class)
public abstract class TripsUi extends BackendTest {

    /** LoginManager's listener; a fragment so that LoginManager finds its activity. */
    public static class Auth extends Fragment implements AuthListener {
        boolean logged;
        @Override public void onState(int state, String uid, String token) { }
        @Override public void onUserLogged(String uid, boolean askForPreferences) { logged = true; }
        @Override public void onGigyaError(int error) { }
    }

    GR17HomeActivity home;
    final List<String> confirmations = new ArrayList<>();
    final List<String> errors = new ArrayList<>();
    final TripFetchersTest.Answers answers = new TripFetchersTest.Answers();

    // ------------------------------------------------------------------ helpers

    /** Registers a new account through LoginManager, which also signs it in on this phone. */
    protected void register(String name) {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Auth auth = new Auth();
        a.getFragmentManager().beginTransaction().add(auth, "auth").commitNow();
        LoginManager.initRegistration(name, name.toLowerCase() + System.nanoTime() + "@example.com", "Secreto123", auth, false, true, true, false);
        assertTrue(AppRunner.runUntil(() -> auth.logged, 5000));
    }

    /** Starts the app as StartTest does, optionally then signing up a new account; returns home. */
    protected GR17HomeActivity startApp(boolean registered) {
        home = AppRunner.startToHome();
        assertNotNull(home);
        watch(home);
        if (registered) {
            // signing up in the app, which then opens the backend session of the account
            register("Ana");
            UserSessionFetcher.initSession(answers, storedUser().getUid(), null, null);
            assertEquals("SESSION", answers.next());
        }
        return home;
    }

    /** Records what the confirmations and errors of the activity said, as they appear (some close within seconds). */
    void watch(Activity activity) {
        activity.getFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                if (f instanceof AutoDismissDialogFragment) confirmations.add(text(f.getView(), R.id.message_auto_dismiss_dialog));
                if (f instanceof ErrorDialogFragment) errors.add(f.getTag() + ": " + text(f.getView(), R.id.error_dialog_message));
            }
        }, true);
    }

    /** Plays the device's part (as AppRunner does) until an activity of the type is started; returns it. */
    <T extends Activity> T started(Class<T> type, long ms) {
        final Activity[] found = new Activity[1];
        waitFor(() -> {
            Activity a = AppRunner.launchNextStarted();
            if (type.isInstance(a)) found[0] = a;
            return found[0] != null;
        }, ms);
        return type.cast(found[0]);
    }

    /** The next intent the app started without playing it (share sheets, other apps). */
    android.content.Intent nextIntent() {
        final android.content.Intent[] next = new android.content.Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000);
        return next[0];
    }

    GuiaFragment guia() {
        return (GuiaFragment) home.getFragmentManager().findFragmentByTag(GuiaFragment.TAG);
    }

    /** Switches to the trips tab and waits for its list of trip cards (the last is "new trip"). */
    protected HomeMyTripsFragment tripsTab() {
        guia().onSectionSelection(HomeMyTripsFragment.TAG);
        HomeMyTripsFragment trips = (HomeMyTripsFragment) guia().getChildFragmentManager().findFragmentByTag(HomeMyTripsFragment.TAG);
        assertTrue(waitFor(() -> cards(trips).getChildCount() > 0
                && trips.getView().findViewById(R.id.loading).getVisibility() == View.GONE, 10000));
        return trips;
    }

    static RecyclerView cards(HomeMyTripsFragment trips) {
        return trips.getView().findViewById(R.id.trips_scroll_horizontal);
    }

    /** The trip names on the visible cards. */
    static List<String> cardNames(HomeMyTripsFragment trips) {
        List<String> names = new ArrayList<>();
        RecyclerView list = cards(trips);
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.trip_layout);
            if (name.getVisibility() == View.VISIBLE) names.add(text(list.getChildAt(i), R.id.trip_name));
        }
        return names;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Like AppRunner.runUntil, but the main looper's clock moves on too, so that delayed steps
     * (confirmations that close after 2.5 s, dialogs opened after them) happen.
     */
    static boolean waitFor(java.util.function.BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Every added fragment, dialogs and child fragments included. */
    List<Fragment> shown() {
        List<Fragment> all = new ArrayList<>();
        collect(home.getFragmentManager(), all);
        return all;
    }

    private static void collect(FragmentManager fm, List<Fragment> into) {
        for (Fragment f : fm.getFragments()) {
            if (!f.isAdded() || f.isRemoving()) continue;
            into.add(f);
            collect(f.getChildFragmentManager(), into);
        }
    }

    /** The most recently added shown fragment of the type, waiting for it up to ms. */
    <T extends Fragment> T await(Class<T> type, long ms) {
        waitFor(() -> find(type) != null, ms);
        return find(type);
    }

    <T extends Fragment> T find(Class<T> type) {
        T found = null;
        for (Fragment f : shown()) if (type.isInstance(f)) found = type.cast(f);
        return found;
    }

    /** The message of the next confirmation ("auto dismiss") dialog, waiting for one. */
    String confirmation() {
        waitFor(() -> !confirmations.isEmpty(), 5000);
        return confirmations.isEmpty() ? "none" : confirmations.remove(0);
    }

    /** Types text into an autocomplete field as the user does and picks the first suggestion. */
    public static void pick(AutoCompleteTextView field, String typed) {
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        field.requestFocus();
        field.setText(typed);
        assertTrue(waitFor(() -> field.getAdapter().getCount() > 0, 5000));
        field.showDropDown();
        field.onCommitCompletion(new CompletionInfo(0, 0, null));
        waitFor(() -> false, 100);
    }

    /** Creates a trip Madrid → Sevilla (or given) for the app's user through TripFetcher; returns its id. */
    String tripThroughFetcher(String title) {
        return AppRunner.createTrip(title);
    }

    /** Adds the place to the trip through the fetchers, as the sheet's "+" does. */
    void addPlace(String tripId, String resourceId) {
        ResourcesFetcher.getExtendedResource(resourceId, answers);
        assertEquals("RESOURCE_RRTT_EXTENDED", answers.next());
        PlanFetcher.addPlanToTravel(answers, tripId, resourceId, false);
        assertEquals("ADD_PLAN_TO_TRAVEL=" + tripId, answers.next());
    }

    /** Clicks the card of the trip named name and returns the TripDialog it opens. */
    protected TripDialog openCard(HomeMyTripsFragment trips, String name) {
        RecyclerView list = cards(trips);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.trip_name))) {
                list.getChildAt(i).performClick();
                TripDialog d = await(TripDialog.class, 5000);
                assertNotNull(d);
                return d;
            }
        }
        throw new AssertionError("no card " + name + " in " + cardNames(trips));
    }

    static User storedUser() {
        Realm realm = Realm.getDefaultInstance();
        realm.refresh();
        return realm.where(User.class).findFirst();
    }

    static Trip storedTrip(String id) {
        Realm realm = Realm.getDefaultInstance();
        realm.refresh();
        return realm.where(Trip.class).equalTo("id", id).findFirst();
    }

    /** Fills the new-trip dialog with Madrid → Sevilla. */
    CreateEditTripDialog newTripDialog(HomeMyTripsFragment trips) {
        RecyclerView list = cards(trips);
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.new_trip_layout).performClick();
        CreateEditTripDialog create = await(CreateEditTripDialog.class, 5000);
        assertNotNull(create);
        // the empty editor's save can't be tapped until the trip is valid
        assertTrue(!create.getView().findViewById(R.id.create_trip_button).isEnabled());
        pick(create.getView().findViewById(R.id.deAutocomplete), "Madrid");
        RecyclerView destinos = create.getView().findViewById(R.id.destinos_list);
        pick(destinos.getChildAt(0).findViewById(R.id.aAutocomplete), "Sevilla");
        return create;
    }

    /** The home screen goes to the background (another screen opens over it) and comes back. */
    void leaveAndComeBack() {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, home, "performPause");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, home, "performStop",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "photos"));
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, home, "performRestart",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, home, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "back"));
    }

    /** Lists the user's trips again from the backend, into Realm. */
    void listAgain() {
        answers.got.clear();
        TripFetcher.getUserTrips(answers, storedUser().getUid());
        assertTrue(waitFor(() -> answers.got.contains("LIST_TRAVELS"), 5000));
    }

    /** Another person's phone acting on the backend (its own uid header); returns the answer's body. */
    static String otherPhone(String uid, String method, String path, String json) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("uid", uid);
        if (json != null) {
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
