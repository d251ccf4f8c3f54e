/*
 * Covers copying another user's trip into one's own trips, from two entry points: the guide's list
 * in the trips tab, and a public trip link opened in the share screen. Both paths open the trip's
 * summary dialog, press its clone button, and check the confirmation text. After that, each test
 * reloads the list and counts the trips with that title in Realm. The public trip is created on
 * the backend as a second user through otherPhone, and its link is taken from the public-travel
 * answer.
 */
package com.bratanex.guia.restaurantes.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.AppRunner;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.view.ShareTripsManagementActivity;
import com.bratanex.guia.restaurantes.view.home.myProfile.TripMemoriesDialogFragment;
import com.bratanex.guia.restaurantes.view.home.trips.HomeMyTripsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.realm.Realm;
import io.realm.RealmResults;

/** Copies of other people's trips: the guide's trips tab and a public trip link. */
public class CloneTripsTest extends TripsUi {

    static RealmResults<Trip> myTripsTitled(String title) {
        Realm realm = Realm.getDefaultInstance();
        // Refresh first, so the query sees rows written by other threads since this thread's Realm
        // was last updated, instead of a stale snapshot.
        realm.refresh();
        return realm.where(Trip.class).equalTo("titulo", title).findAll();
    }

    @Test
    public void aGuideTripIsListedAndCopiedIntoMyTrips() {
        startApp(false);
        HomeMyTripsFragment trips = tripsTab();
        trips.getView().findViewById(R.id.tv_viajes_guia).performClick();
        RecyclerView guide = trips.getView().findViewById(R.id.trips_scroll_vertical);
        // The guide list must be showing exactly two cards before they are searched by name.
        assertTrue(waitFor(() -> guide.getVisibility() == View.VISIBLE && guide.getChildCount() == 2, 5000));
        View rioja = null;
        for (int i = 0; i < guide.getChildCount(); i++)
            if (text(guide.getChildAt(i), R.id.trip_name).equals("Ruta del vino por Rioja Alta")) rioja = guide.getChildAt(i);
        assertNotNull(rioja);

        rioja.performClick();
        TripMemoriesDialogFragment trip = await(TripMemoriesDialogFragment.class, 5000);
        assertTrue(waitFor(() -> text(trip.getView(), R.id.user_trip_title).equals("Ruta del vino por Rioja Alta"), 5000));
        trip.getView().findViewById(R.id.clonar_btn).performClick();

        // The confirmation text shows that the clone request went through.
        assertEquals(home.getString(R.string.ahora_tienes_una_copia), confirmation());
        trips.getView().findViewById(R.id.tv_trip_title).performClick();
        // the list reload replaces the local copy made for the clone screen by the server's trips
        assertTrue(waitFor(() -> cardNames(trips).contains("Ruta del vino por Rioja Alta")
                && myTripsTitled("Ruta del vino por Rioja Alta").size() == 1, 8000));
        // The copy carries the original trip's four plans.
        assertEquals(4, myTripsTitled("Ruta del vino por Rioja Alta").first().getPlanes().size());
    }

    @Test
    public void aPublicTripLinkOpensTheTripAndCopiesIt() throws Exception {
        startApp(true);
        // someone else's trip, made public from their phone
        String created = otherPhone("gigya:pedro", "POST", "/travel", "{\"titulo\":\"Costa gallega\",\"destinos\":["
                + "{\"recurso_id\":6873,\"nombre\":\"Sevilla\",\"coords\":\"37.3891,-5.9845\"},"
                + "{\"recurso_id\":4316,\"nombre\":\"Madrid\",\"coords\":\"40.4168,-3.7038\"}]}");
        // Takes the value of the leading "id" field from the JSON answer; (?s) lets the trailing
        // .* run across line breaks.
        String id = created.replaceAll("(?s)^\\{\"id\":\"([^\"]+)\".*", "$1");
        otherPhone("gigya:pedro", "POST", "/travel/" + id + "/media", "{\"archivo\":\"viajes/" + id + "/pedro/playa.jpg\"}");
        String urls = otherPhone("gigya:pedro", "GET", "/travel/" + id + "/public-travel", null);
        // Uses the link shared without photos.
        String link = urls.replaceAll("(?s).*\"url_sin_fotos\":\"([^\"]+)\".*", "$1");

        ShareTripsManagementActivity share = Robolectric.buildActivity(ShareTripsManagementActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        watch(share);
        // Holds the dialog found inside the lambda so it can be used after the wait.
        final TripMemoriesDialogFragment[] shown = new TripMemoriesDialogFragment[1];
        assertTrue(waitFor(() -> {
            AppRunner.launchNextStarted(); // the location permission screen
            // The share screen adds the summary dialog with an empty tag.
            shown[0] = (TripMemoriesDialogFragment) share.getFragmentManager().findFragmentByTag("");
            return shown[0] != null && shown[0].getView() != null;
        }, 15000));
        assertEquals("Costa gallega", text(shown[0].getView(), R.id.user_trip_title));
        // the link was shared without photos, so the summary gets none of the trip's
        assertTrue(Realm.getDefaultInstance().where(Trip.class).equalTo("id", id).findFirst().getMedia().isEmpty());
        shown[0].getView().findViewById(R.id.clonar_btn).performClick();

        // Cloning from the share screen goes on to the home activity, where the confirmation is
        // shown.
        assertNotNull(started(GR17HomeActivity.class, 10000));
        assertEquals(home.getString(R.string.ahora_tienes_una_copia), confirmation());
        listAgain();
        RealmResults<Trip> copies = myTripsTitled("Costa gallega");
        assertEquals(1, copies.size());
        // The copy gets an id of its own, so it is a new trip and not the shared one stored
        // locally.
        assertTrue(!copies.first().getId().equals(id));
    }
}
