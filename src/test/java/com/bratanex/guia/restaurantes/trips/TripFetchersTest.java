/*
 * Calls the trip, plan, resource, weather and session fetchers directly against the backend with
 * no screens, records each callback as one string in Answers, then reads Realm to check what was
 * stored. Each test first opens a session for a uid. It then makes one fetcher call at a time and
 * takes that call's answer with next before the following call, so each answer belongs to the call
 * just made.
 */
package com.bratanex.guia.restaurantes.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bratanex.guia.restaurantes.AppRunner;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.StartingDataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.generic.Meteo;
import com.bratanex.guia.restaurantes.lib.model.request.PlanFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.ResourcesFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.UserSessionFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.WeatherFetcher;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import com.bratanex.guia.restaurantes.BackendTest;

/** The trip fetchers against the replacement backend, without screens. */
@RunWith(RobolectricTestRunner.class)
public class TripFetchersTest extends BackendTest {

    /** What the fetchers answered, in order ("key", "key=result" or "error key"). */
    public static class Answers implements DataRetrievingListener, StartingDataRetrievingListener {
        /**
         * Callbacks append in the order they arrive, and next takes from the front, so the list
         * acts as a queue.
         */
        public final List<String> got = new ArrayList<>();
        @Override public void onDataReady(String key) { got.add(key); }
        /**
         * A result is written after its key with "=", e.g. "ADD_PLAN_TO_TRAVEL=<trip id>".
         */
        @Override public void onDataReadyWithResult(String key, String result) { got.add(key + "=" + result); }
        @Override public void onError(String key) { got.add("error " + key); }
        @Override public void onStartingDataReady(String key) { got.add(key); }

        public String next() {
            // Runs the app's loop for up to 10 s until some answer is recorded.
            AppRunner.runUntil(() -> !got.isEmpty(), 10000);
            // If nothing arrives in time it returns "nothing" instead of throwing, so the caller's
            // assertEquals reports that text as the actual value.
            return got.isEmpty() ? "nothing" : got.remove(0);
        }
    }

    /**
     * One queue per test instance; every fetcher call in a test reports into it.
     */
    private final Answers answers = new Answers();

    /** A session for uid, then a new trip Madrid → Sevilla created through TripFetcher; returns its id. */
    private String newTrip(String uid, String title) {
        UserSessionFetcher.initSession(answers, uid, null, null);
        // Only the session answer's arrival matters; its value is discarded.
        answers.next();
        return AppRunner.createTrip(title);
    }

    @Test
    public void createTripAddPlanAndListTrips() {
        String uid = "android:fetchers-1";
        String tripId = newTrip(uid, "Escapada al sur");

        // The resource is fetched before it is added to the trip, the same two steps
        // TripsUi.addPlace takes.
        ResourcesFetcher.getExtendedResource("10009", answers);
        assertEquals("RESOURCE_RRTT_EXTENDED", answers.next());
        PlanFetcher.addPlanToTravel(answers, tripId, "10009", false);
        // The add-plan answer carries the trip id as its result.
        assertEquals("ADD_PLAN_TO_TRAVEL=" + tripId, answers.next());

        // Listing writes the user's trips into Realm's default instance, which is queried below.
        TripFetcher.getUserTrips(answers, uid);
        assertEquals("LIST_TRAVELS", answers.next());
        Realm realm = Realm.getDefaultInstance();
        Trip trip = realm.where(Trip.class).equalTo("id", tripId).findFirst();
        assertNotNull(trip);
        assertEquals("Escapada al sur", trip.getTitulo());
        assertEquals(2, trip.getDestinos().size());
        assertEquals("Sevilla", trip.getDestinos().last().getNombre());
        assertEquals(1, trip.getPlanes().size());
        PlanTrip plan = trip.getPlanes().first();
        assertEquals("Huerta Viva", plan.getNombre());
        // the resource's two budgets both stay on the plan
        assertEquals(2, plan.getPresupuestos().size());
    }

    @Test
    public void weatherForSeveralPlacesStoresEachUnderItsOwnId() {
        UserSessionFetcher.initSession(answers, "android:fetchers-2", null, null);
        answers.next();
        // Two ids separated by a comma yield a single answer whose result is that same list.
        WeatherFetcher.weather(answers, "4316,6873");
        assertEquals("WEATHER=4316,6873", answers.next());
        Realm realm = Realm.getDefaultInstance();
        assertEquals("Madrid", realm.where(Meteo.class).equalTo("id", 4316).findFirst().getNombre());
        assertEquals("Sevilla", realm.where(Meteo.class).equalTo("id", 6873).findFirst().getNombre());
    }

    @Test
    public void anInvitationJoinsOnceAndThenReadsAsAlreadyUsed() {
        String tripId = newTrip("android:owner-3", "Con amigos");
        TripFetcher.createInvitationToTrip(answers, tripId);
        String url = answers.next();
        // The answer is the key, "=" and the invitation URL, whose path contains the trip id.
        assertTrue(url, url.startsWith("CREATE_TRAVEL_INVITATION=") && url.contains("/unirse-al-viaje/" + tripId + "/"));
        // The token is the part after the last slash.
        String token = url.substring(url.lastIndexOf('/') + 1);

        // Opening a session for the friend makes the following calls on the friend's behalf.
        UserSessionFetcher.initSession(answers, "android:friend-3", null, null);
        answers.next();
        TripFetcher.addUserToTrip(answers, tripId, token);
        assertEquals("ADD_USER_TO_TRIP=success", answers.next());
        TripFetcher.getUserTrips(answers, "android:friend-3");
        assertEquals("LIST_TRAVELS", answers.next());
        // The owner and the friend.
        assertEquals(2, Realm.getDefaultInstance().where(Trip.class).equalTo("id", tripId).findFirst().getUsuarios().size());

        TripFetcher.addUserToTrip(answers, tripId, token);
        // The reused token fails, and the error key names the reason.
        assertEquals("error INVITATION_ALREADY_USED", answers.next());
    }
}
