/*
 * Exercises travel mode under Robolectric, using the screen helpers inherited from TripsUi. Before
 * each test, Realm gets a record that marks travel mode active for trip t1 with one destination,
 * plus user options that ask for nearby-plan messages at high frequency, and fine location is
 * granted. One test starts a session, runs NotificationLocationService and feeds it fixes through
 * the shadow LocationManager. It then checks the notification, the stored id of the announced
 * place and the tracking posts. The other tests check that Splash starts the service again and
 * that the trip dialog shows the switch only after sign-in.
 */
package com.bratanex.guia.restaurantes.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratanex.guia.restaurantes.AppRunner;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.StartingDataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.ModoViaje;
import com.bratanex.guia.restaurantes.lib.model.generic.OpcionesUsuario;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.model.request.UserSessionFetcher;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.services.NotificationLocationService;
import com.bratanex.guia.restaurantes.trips.TripsUi;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;

/** Travel mode: the trip screen's switch, the location service's nearby-place notification, and its restart from Splash. */
@RunWith(RobolectricTestRunner.class)
public class TravelModeTest extends TripsUi {

    /**
     * Runs before each test, so every test starts with travel mode stored as active.
     */
    @Before
    public void travelModeOn() {
        // Granted first, so the location service and Splash both find the permission already
        // given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // As TripDialog's switch stores it for a trip to Sevilla, with the user's options as set at sign-in.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        ModoViaje modo = new ModoViaje();
        modo.setTripId("t1");
        modo.setActive(true);
        // Travel mode began a minute before the test, so it is already running when the service
        // looks at it.
        modo.setStartingTime(System.currentTimeMillis() - 60000);
        RealmList<Position> destinations = new RealmList<>();
        // The one destination; the fast-move test later moves far away from it.
        destinations.add(new Position(37.3891, -5.9845));
        modo.setPositionsToMuteNotifications(destinations);
        // Starts empty; the fast-move test expects exactly one id in it after the first
        // announcement.
        modo.setNotSent(new RealmList<>());
        // copyToRealmOrUpdate needs a primary key on the class and overwrites any stored record
        // with the same key.
        realm.copyToRealmOrUpdate(modo);
        OpcionesUsuario options = new OpcionesUsuario();
        // The same uid is passed to initSession in the fast-move test.
        options.setUid("android:42");
        options.setAvisameCuandoEsteCercaPlanesInteresantes(true);
        options.setFrecuenciaDeLosMensajesDeViaje("Alta");
        realm.copyToRealmOrUpdate(options);
        realm.commitTransaction();
        realm.close();
    }

    @Test
    public void fastMoveFarFromTheDestinationsNotifiesANearbyPlaceOnce() {
        // A one-element array lets the anonymous listener set a flag that the waiting lambda
        // reads, because locals captured by lambdas and inner classes must be effectively final.
        boolean[] session = new boolean[1];
        UserSessionFetcher.initSession(new StartingDataRetrievingListener() {
            @Override
            public void onStartingDataReady(String who) {
                session[0] = true;
            }

            @Override
            public void onError(String message) {
            }
        }, "android:42", "42", null);
        // The location service is started only once the session data is ready.
        assertTrue(AppRunner.runUntil(() -> session[0], 10000));

        Robolectric.setupService(NotificationLocationService.class);
        // Location speed is in metres per second, so 25 is well above walking pace; the point lies
        // far from the stored destination.
        moveTo(40.4168, -3.7038, 25f);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Handling the fix and finding a place run asynchronously, hence the wait for any
        // notification at all.
        assertTrue(AppRunner.runUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty(), 10000));
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        Realm realm = Realm.getDefaultInstance();
        RealmList<Integer> notSent = realm.where(ModoViaje.class).findFirst().getNotSent();
        // The list named notSent holds exactly one id after the announcement, and that id is the
        // place whose name the notification shows.
        assertEquals(1, notSent.size());
        Resource place = realm.where(Resource.class).equalTo("id", notSent.get(0)).findFirst();
        assertEquals("Modo Viaje:", shadowOf(shown).getContentTitle().toString());
        assertEquals(place.getNombre(), shadowOf(shown).getContentText().toString());
        // Each fix is also reported to the backend as "lat, lon" in the coords field of a post to
        // the user-tracking route.
        assertTrue(backend.posts().stream().anyMatch(p -> "/tracking/user-tracking".equals(p.get("route"))
                && "40.4168, -3.7038".equals(p.get("coords"))));

        // The same place is not announced twice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        // After two hours of main-looper time, a fix roughly ten metres from the first; the place
        // has already been announced.
        moveTo(40.4169, -3.7037, 25f);
        // The tracking post for the second fix shows that the fix was processed before the
        // notifications are counted.
        assertTrue(AppRunner.runUntil(() -> backend.posts().stream().anyMatch(p -> "40.4169, -3.7037".equals(p.get("coords"))), 10000));
        // A further pause leaves time for any late notification to appear.
        AppRunner.runUntil(() -> false, 1000);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        realm.close();
    }

    @Test
    public void splashRestartsTheServiceWhenTravelModeIsStored() {
        // startToHome runs Splash through to the home screen; the travel mode stored in the setup
        // is what should make Splash start the service on the way.
        assertNotNull(AppRunner.startToHome());
        // getNextStartedService returns the earliest service start that the shadow application
        // recorded.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(NotificationLocationService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void onlyASignedInUserSeesTheTravelModeSwitchBesideOneLabel() {
        // The trip is created before any account exists; startApp, createTrip, openCard, tripsTab
        // and register are inherited from TripsUi.
        startApp(false);
        AppRunner.createTrip("Escapada");
        TripDialog anonymous = openCard(tripsTab(), "Escapada");
        // isShown also requires every ancestor to be visible, so this holds whether the switch
        // itself or its container is hidden.
        assertFalse(anonymous.getView().findViewById(R.id.modo_viaje_button).isShown());
        anonymous.dismiss();

        // Signs in, then reopens the same trip's card.
        register("Ana");
        View trip = openCard(tripsTab(), "Escapada").getView();
        assertTrue(trip.findViewById(R.id.modo_viaje_button).isShown());
        // Exactly one visible text mentions "modo viaje", and it is the activation label.
        assertEquals(Collections.singletonList(RuntimeEnvironment.getApplication().getString(R.string.activar_modo_viaje)), shownTexts(trip, "modo viaje"));
    }

    /** The texts on screen under root that mention part. */
    private static List<String> shownTexts(View root, String part) {
        List<String> texts = new ArrayList<>();
        // Descends into every child of a group, hidden or not; visibility is tested only at the
        // TextView, where isShown also covers its ancestors.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts.addAll(shownTexts(((ViewGroup) root).getChildAt(i), part));
        } else if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().toLowerCase().contains(part)) {
            texts.add(((TextView) root).getText().toString());
        }
        return texts;
    }

    private static void moveTo(double lat, double lon, float speed) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setSpeed(speed);
        // Accuracy, wall-clock time and elapsed-realtime nanos are filled in because recent
        // Android versions treat a fix without them as incomplete.
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // simulateLocation hands the fix to listeners registered with the shadow manager and keeps
        // it as the last known location.
        shadowOf(manager).simulateLocation(location);
    }
}
