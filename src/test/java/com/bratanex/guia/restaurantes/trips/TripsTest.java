/*
 * Runs the trips tab the way a user reaches it: creating a trip from the new-trip card, a save
 * that fails when the backend cannot be reached, editing a trip made elsewhere, deleting from a
 * card's menu, reloading when the activity comes back, and the trip map's markers. Each test
 * starts with startApp(false), so no new account is signed up, yet a user is stored. addCity and
 * deleteCity work the destination list of CreateEditTripDialog and wait until it settles, so that
 * later lookups by adapter position find the intended row. State on the server is checked by
 * listing the trips again and reading Realm.
 */
package com.bratanex.guia.restaurantes.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.view.home.myProfile.BorrarViajeDialog;
import com.bratanex.guia.restaurantes.view.home.trips.CreateEditTripDialog;
import com.bratanex.guia.restaurantes.view.home.trips.HomeMyTripsFragment;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;
import com.bratanex.guia.restaurantes.view.home.trips.TripMapDialog;
import com.bratanex.guia.restaurantes.view.search.rrtt.ResourceDialog;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import org.junit.Test;

import java.time.Duration;

import io.realm.Realm;
import replacement.backend.Backend;

/** The trips tab as the user reaches it: list, create, view, edit and delete trips. */
public class TripsTest extends TripsUi {

    /** Taps "add city" and picks the city in the new row. */
    static void addCity(CreateEditTripDialog dialog, String city) {
        RecyclerView destinos = dialog.getView().findViewById(R.id.destinos_list);
        // The count taken before the tap is the position of the row the tap adds. With one
        // destination, n is 1 and the new row sits at position 1.
        int n = destinos.getAdapter().getItemCount();
        dialog.getView().findViewById(R.id.add_city).performClick();
        // The new row may not be laid out right away, so its view holder is awaited before its
        // field is typed into.
        assertTrue(waitFor(() -> destinos.findViewHolderForAdapterPosition(n) != null, 5000));
        pick(destinos.findViewHolderForAdapterPosition(n).itemView.findViewById(R.id.aAutocomplete), city);
    }

    /** Taps the X of the destination at the position. */
    static void deleteCity(CreateEditTripDialog dialog, int position) {
        RecyclerView destinos = dialog.getView().findViewById(R.id.destinos_list);
        int n = destinos.getAdapter().getItemCount();
        // Each row has its own X, found inside the holder at that adapter position.
        destinos.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.close_icon).performClick();
        // Waiting for one row fewer and no running animation keeps later position lookups on
        // settled rows.
        assertTrue(waitFor(() -> destinos.getAdapter().getItemCount() == n - 1 && !destinos.isAnimating(), 5000));
        // the user's next tap comes after the list has settled (half a second)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    // ------------------------------------------------------------------ tests

    @Test
    public void newTripCardCreatesATripThatOpensAndIsListed() {
        // Without registration the account started by AppRunner is used.
        startApp(false);
        HomeMyTripsFragment trips = tripsTab();
        // cardNames counts only cards whose trip layout is visible, so the trailing new-trip card
        // is not listed and a new user's list is empty.
        assertTrue(cardNames(trips).isEmpty());

        CreateEditTripDialog create = newTripDialog(trips);
        // The generated title has two spaces before the city, exactly as the dialog writes it.
        assertEquals("Viaje a  Sevilla", text(create.getView(), R.id.travel_to));
        assertEquals("390 km", text(create.getView(), R.id.distance));
        assertTrue(create.getView().findViewById(R.id.create_trip_button).isEnabled());
        // Madrid and Sevilla were picked in newTripDialog, so the save button is enabled.
        create.getView().findViewById(R.id.create_trip_button).performClick();
        // A save that returned with its Realm transaction still open would fail here.
        assertFalse("the save left its write open", Realm.getDefaultInstance().isInTransaction());

        assertEquals(home.getString(R.string.the_travel_was_added_succesfully), confirmation());
        TripDialog trip = await(TripDialog.class, 6000);
        assertNotNull(trip);
        // The trip screen shows the title with a single space, unlike the editor.
        assertTrue(waitFor(() -> text(trip.getView(), R.id.trip_name).equals("Viaje a Sevilla"), 5000));
        assertEquals("390 km", text(trip.getView(), R.id.trip_destinos));
        // The stored title is "-" while the screen shows the generated name, so the stored trip is
        // found by that value.
        Trip stored = Realm.getDefaultInstance().where(Trip.class).equalTo("titulo", "-").findFirst();
        assertEquals("Madrid", stored.getDestinos().first().getNombre());
        assertEquals("Sevilla", stored.getDestinos().last().getNombre());
        // The distance is kept as a string without the unit.
        assertEquals("390", stored.getKms());

        trip.getView().findViewById(R.id.arrow_back).performClick();
        // Going back to the list brings the new trip's card into it.
        assertTrue(waitFor(() -> cardNames(trips).contains("Viaje a Sevilla"), 8000));
    }

    @Test
    public void aFailedSaveShowsOneErrorAndClosesTheDialog() {
        startApp(false);
        CreateEditTripDialog create = newTripDialog(tripsTab());
        // Started and then stopped at once, this backend's url no longer answers.
        Backend down = Backend.start(0);
        down.stop();
        // Setting guia.endpoint sends the app's next requests to that url.
        System.setProperty("guia.endpoint", down.url());
        create.getView().findViewById(R.id.create_trip_button).performClick();

        // The first error is awaited before the test continues.
        assertTrue(waitFor(() -> !errors.isEmpty(), 5000));
        // Half a second more gives a second error dialog the time to appear, so the check below
        // would see it too.
        waitFor(() -> false, 500);
        // the save's own error only, not also the generic one
        assertEquals("[" + CreateEditTripDialog.class.getName() + ": " + home.getString(R.string.no_network_connection) + "]",
                errors.stream().filter(e -> e.startsWith(CreateEditTripDialog.class.getName())).collect(java.util.stream.Collectors.toList()).toString());
        // The failed save also closes the editor.
        assertNull(find(CreateEditTripDialog.class));
    }

    @Test
    public void editingATripFromItsScreenRenamesItAndKeepsItsDates() throws Exception {
        // The trip is posted under the stored user's own uid, as another device of the same user
        // would post it.
        startApp(false);
        // a trip with dates, made on another device of the user
        String id = otherPhone(storedUser().getUid(), "POST", "/travel", "{\"titulo\":\"Escapada\",\"fecha_inicio\":\"2027-03-01\",\"fecha_fin\":\"2027-03-05\",\"destinos\":["
                + "{\"recurso_id\":4316,\"nombre\":\"Madrid\",\"coords\":\"40.4168,-3.7038\"},{\"recurso_id\":6873,\"nombre\":\"Sevilla\",\"coords\":\"37.3891,-5.9845\"}]}")
                .replaceAll("(?s)^\\{\"id\":\"([^\"]+)\".*", "$1");
        HomeMyTripsFragment trips = tripsTab();
        TripDialog trip = openCard(trips, "Escapada");
        assertEquals("Escapada", text(trip.getView(), R.id.trip_name));

        trip.getView().findViewById(R.id.edit_viaje).performClick();
        CreateEditTripDialog edit = await(CreateEditTripDialog.class, 5000);
        assertEquals("Madrid", text(edit.getView(), R.id.deAutocomplete));
        TextView title = edit.getView().findViewById(R.id.travel_to);
        // A touch reaches the title before its text is replaced, the same way a user's edit
        // starts.
        title.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        title.setText("Ruta del sur");
        // two cities more, then both deleted again: the own title stays (it became "Viaje a  Sevilla")
        addCity(edit, "Valencia");
        addCity(edit, "Bilbao");
        // Deleting 2 before 1 keeps the second position valid: once Bilbao is gone, Valencia is
        // still at 1.
        deleteCity(edit, 2);
        deleteCity(edit, 1);
        // Adding and deleting cities changes the generated title, yet the title typed by the user
        // survives.
        assertEquals("Ruta del sur", title.getText().toString());
        edit.getView().findViewById(R.id.create_trip_button).performClick();

        assertEquals(home.getString(R.string.the_travel_was_edited_succesfully), confirmation());
        assertTrue(waitFor(() -> text(trip.getView(), R.id.trip_name).equals("Ruta del sur"), 5000));
        // Re-listing from the backend refreshes Realm, so the checks below read what the server
        // kept.
        TripFetcher.getUserTrips(answers, Realm.getDefaultInstance().where(User.class).findFirst().getUid());
        // The result of waitFor is not checked here; the assertions that follow fail if the
        // listing never arrived.
        waitFor(() -> answers.got.contains("LIST_TRAVELS"), 5000);
        assertEquals("Ruta del sur", storedTrip(id).getTitulo());
        assertEquals(2, storedTrip(id).getDestinos().size());
        // Editing only the title and cities leaves the trip's start and end dates unchanged.
        assertEquals("2027-03-01", storedTrip(id).getFecha_inicio());
        assertEquals("2027-03-05", storedTrip(id).getFecha_fin());
    }

    @Test
    public void aTripIsDeletedFromItsCardMenu() {
        startApp(false);
        String id = tripThroughFetcher("Para borrar");
        HomeMyTripsFragment trips = tripsTab();
        RecyclerView list = cards(trips);
        // The trip just created is the first card, and its menu opens the delete dialog.
        list.getChildAt(0).findViewById(R.id.more_options_trip).performClick();
        BorrarViajeDialog delete = await(BorrarViajeDialog.class, 5000);
        delete.getView().findViewById(R.id.ok).performClick();

        assertEquals(home.getString(R.string.the_travel_was_deleted), confirmation());
        assertTrue(waitFor(() -> !cardNames(trips).contains("Para borrar"), 8000));
        // The trip is gone from Realm as soon as the card disappears.
        assertNull(storedTrip(id));
        TripFetcher.getUserTrips(answers, Realm.getDefaultInstance().where(User.class).findFirst().getUid());
        waitFor(() -> answers.got.contains("LIST_TRAVELS"), 5000);
        // It is still missing after a fresh listing, so the backend deleted it as well.
        assertNull(storedTrip(id));
    }

    @Test
    public void theTripsListReloadsWhenTheAppComesBack() {
        startApp(false);
        String id = tripThroughFetcher("Publicable");
        tripsTab();
        // a change made on the server only, as another device of the user would make it
        TripFetcher.makeTheTravelPublicAndGetURLToShare(answers, id, false);
        assertTrue(answers.next().startsWith("MAKE_PUBLIC_TRAVEL_AND_GET_URL="));
        // Realm still holds the old value.
        assertTrue(!storedTrip(id).isEs_publico());

        // Pausing, stopping, restarting and resuming home is what triggers the reload under test.
        leaveAndComeBack();
        assertTrue(waitFor(() -> storedTrip(id) != null && storedTrip(id).isEs_publico(), 5000));
    }

    @Test
    public void theTripMapShowsItsDestinationsAndOpensThePlaceFromAMarker() {
        startApp(false);
        tripThroughFetcher("Con mapa");
        TripDialog trip = openCard(tripsTab(), "Con mapa");
        // The share_viaje button opens the map dialog.
        trip.getView().findViewById(R.id.share_viaje).performClick();
        TripMapDialog map = await(TripMapDialog.class, 5000);
        assertNotNull(map);

        // A one-element array lets the map callback hand the map back to the test.
        MapboxMap[] got = new MapboxMap[1];
        ((MapView) map.getView().findViewById(R.id.map_trip)).getMapAsync(m -> got[0] = m);
        // One marker for each of the two destinations.
        assertTrue(waitFor(() -> got[0] != null && got[0].getMarkers().size() == 2, 5000));
        Marker sevilla = null;
        // The Sevilla marker is picked out by its resource id string.
        for (Marker m : got[0].getMarkers()) if ("PD#6873".equals(((TripMapDialog.PlanMarker) m).getResource_id())) sevilla = m;
        assertNotNull(sevilla);

        View card = map.getView().findViewById(R.id.resource_map);
        // The image is not shown before any marker is selected.
        assertFalse(map.getView().findViewById(R.id.iv_image).isShown());
        // performMarkerClick returns true once the marker click is handled, and the card then
        // fills with that place.
        assertTrue(got[0].performMarkerClick(sevilla));
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Sevilla", text(map.getView(), R.id.tv_title));
        // The selected marker's title changes to its selected form.
        assertEquals("SELECTED#PD", sevilla.getTitle());
        card.performClick();
        // Tapping the card opens the place's ResourceDialog.
        assertNotNull(await(ResourceDialog.class, 5000));
    }
}
