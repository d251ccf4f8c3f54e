/*
 * Drives the profile's memories screen through UI steps on top of TripsUi. Each test starts the
 * app with an account and creates a trip through the fetcher. memories() opens the memories list
 * and waits for its rows, and moreOptions() opens the options of the first row, from which a trip
 * is shared, unshared or deleted. Other tests open a trip's summary to reach its route rows, or
 * the kind buttons to reach a results map. Outcomes are read from on-screen text, from the stored
 * trip, and again after listAgain().
 */
package com.bratanex.guia.restaurantes.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.home.myProfile.BorrarViajeDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.HomeMyProfileFragment;
import com.bratanex.guia.restaurantes.view.home.myProfile.MemoriesFragment;
import com.bratanex.guia.restaurantes.view.home.myProfile.MoreOptionsDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.ResultsMemoriesDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.TripExtendedMemoriesDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.TripMemoriesDialogFragment;
import com.bratanex.guia.restaurantes.view.home.trips.OpcionesCompartirViajeDialogFragment;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import org.junit.Test;

/** Profile › "Mis recuerdos": the trips summary, its routes and saved-places map, sharing a trip publicly and deleting it from there. */
public class MemoriesTest extends TripsUi {

    /** Opens "Mis recuerdos" from the profile tab and waits for the trips in it. */
    MemoriesFragment memories() {
        // The profile tab is selected first so that its fragment exists under
        // HomeMyProfileFragment.TAG in the child fragment manager; otherwise the lookup would give
        // null.
        guia().onSectionSelection(HomeMyProfileFragment.TAG);
        HomeMyProfileFragment profile = (HomeMyProfileFragment) guia().getChildFragmentManager().findFragmentByTag(HomeMyProfileFragment.TAG);
        // performClick does nothing on a view with no listener, so the test waits up to 5000 ms
        // for the profile to set one before tapping.
        assertTrue(waitFor(() -> profile.getView().findViewById(R.id.constraintLayout_mis_recuerdos).hasOnClickListeners(), 5000));
        profile.getView().findViewById(R.id.constraintLayout_mis_recuerdos).performClick();
        MemoriesFragment memories = await(MemoriesFragment.class, 5000);
        assertNotNull(memories);
        // Waiting for at least one row lets callers use getChildAt(0) at once; on timeout the
        // assertion fails here rather than on a null row later.
        assertTrue(waitFor(() -> trips(memories).getChildCount() > 0, 5000));
        return memories;
    }

    static ViewGroup trips(MemoriesFragment memories) {
        return memories.getView().findViewById(R.id.lista_memorias_viajes);
    }

    MoreOptionsDialog moreOptions(MemoriesFragment memories) {
        // Always the first row's overflow button, so callers rely on the trip they just created
        // being listed first.
        trips(memories).getChildAt(0).findViewById(R.id.more_options_white).performClick();
        MoreOptionsDialog options = await(MoreOptionsDialog.class, 5000);
        assertNotNull(options);
        return options;
    }

    @Test
    public void aTripIsSharedPubliclyAndThenNoLonger() {
        startApp(true);
        String id = tripThroughFetcher("Escapada al sur");
        MemoriesFragment memories = memories();
        assertEquals("Escapada al sur", text(trips(memories).getChildAt(0), R.id.user_trip_title));
        // The kilometre total is polled until it reads exactly "390 km" rather than read once.
        assertTrue(waitFor(() -> text(memories.getView(), R.id.user_kms).equals("390 km"), 5000));

        MoreOptionsDialog options = moreOptions(memories);
        // Before any sharing, the stop-sharing option is hidden; once the trip is public, the same
        // view is expected to be VISIBLE.
        assertEquals(View.GONE, options.getView().findViewById(R.id.dejar_compartir_viaje).getVisibility());
        options.getView().findViewById(R.id.compartir).performClick();
        await(OpcionesCompartirViajeDialogFragment.class, 5000).getView().findViewById(R.id.share_with_photos).performClick();
        Intent chooser = nextIntent();
        // The share sheet arrives as a chooser whose EXTRA_INTENT holds the actual send intent,
        // and the link is that intent's EXTRA_TEXT.
        String url = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(url, url.contains("/es/compartir-viaje/"));
        // back works again, and the link with photos shows the public trip with its photos
        assertTrue(!Utils.isBackBlocked());
        // The last path segment of the link is passed as the public key:
        // ".../es/compartir-viaje/abc" gives "abc". The answer must then name the trip's own id.
        TripFetcher.getPublicTravel(answers, url.substring(url.lastIndexOf('/') + 1));
        assertEquals("GET_PUBLIC_TRIP=" + id, answers.next());
        assertTrue(storedTrip(id).isCompartir_fotos());

        // back on the screen later, the trip reads as public and can stop being so
        options.dismiss();
        // With the first dialog dismissed, the screen is left and reopened, and the stored trip is
        // polled until it exists and is public.
        leaveAndComeBack();
        assertTrue(waitFor(() -> storedTrip(id) != null && storedTrip(id).isEs_publico(), 5000));
        MoreOptionsDialog again = moreOptions(memories);
        assertEquals(View.VISIBLE, again.getView().findViewById(R.id.dejar_compartir_viaje).getVisibility());
        again.getView().findViewById(R.id.dejar_compartir_viaje).performClick();
        assertEquals(home.getString(R.string.the_trip_is_not_available), confirmation());
        listAgain();
        assertTrue(!storedTrip(id).isEs_publico());
    }

    @Test
    public void aTripIsDeletedFromMyMemories() {
        startApp(true);
        String id = tripThroughFetcher("Para borrar");
        MoreOptionsDialog options = moreOptions(memories());
        options.getView().findViewById(R.id.borrar).performClick();
        // The borrar tap only opens the confirmation; the delete goes ahead on its ok button.
        await(BorrarViajeDialog.class, 5000).getView().findViewById(R.id.ok).performClick();

        assertEquals(home.getString(R.string.the_travel_was_deleted), confirmation());
        // the profile section reloads (it used to crash here)
        waitFor(() -> false, 3000);
        // The trip must be gone from storage both right after the delete and after the list is
        // fetched again.
        assertNull(storedTrip(id));
        listAgain();
        assertNull(storedTrip(id));
    }

    @Test
    public void routesListTheTripsPlaces() {
        startApp(true);
        String id = tripThroughFetcher("Escapada al sur");
        // The saved place is the row expected between the trip's two destinations in the routes
        // list.
        addPlace(id, "10009");
        trips(memories()).getChildAt(0).findViewById(R.id.trip_image).performClick();
        TripMemoriesDialogFragment summary = await(TripMemoriesDialogFragment.class, 5000);
        assertTrue(waitFor(() -> summary.getView().findViewById(R.id.label_buttons_rutas).hasOnClickListeners(), 5000));
        summary.getView().findViewById(R.id.label_buttons_rutas).performClick();

        // Madrid, its restaurant, Sevilla (it crashed: the row's root was not the adapter's type)
        RecyclerView routes = await(TripExtendedMemoriesDialog.class, 5000).getView().findViewById(R.id.lista_planes);
        assertTrue(waitFor(() -> routes.getChildCount() == 3, 5000));
        // Index 1 is the plan row, and its title comes from the saved place.
        assertEquals("Huerta Viva", text(routes.getChildAt(1), R.id.tv_title));
    }

    @Test
    public void aMarkerOnTheSavedPlacesMapShowsItsPlace() {
        startApp(true);
        addPlace(tripThroughFetcher("Escapada al sur"), "10009");
        RecyclerView kinds = memories().getView().findViewById(R.id.user_buttons);
        // trips, localities, then the kind of the saved restaurant
        assertTrue(waitFor(() -> kinds.getAdapter().getItemCount() == 3, 5000));
        // findViewHolderForAdapterPosition gives null until the row is laid out, so the item count
        // alone is not enough to read position 2.
        assertTrue(waitFor(() -> kinds.findViewHolderForAdapterPosition(2) != null, 5000));
        View comer = kinds.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Comer", text(comer, R.id.label_item));
        comer.findViewById(R.id.button_item).performClick();
        ResultsMemoriesDialog results = await(ResultsMemoriesDialog.class, 5000);

        results.getView().findViewById(R.id.map_button_container).performClick();
        // A one-element array lets the async callback hand the map out of the lambda.
        MapboxMap[] map = new MapboxMap[1];
        ((MapView) results.getView().findViewById(R.id.map_view)).getMapAsync(m -> map[0] = m);
        assertTrue(waitFor(() -> map[0] != null && map[0].getMarkers().size() == 1, 5000));
        assertTrue(map[0].performMarkerClick(map[0].getMarkers().get(0)));
        // its card shows the place and where it is (it crashed on a map shown from the start; the address read an id)
        View card = results.getView().findViewById(R.id.resource_map);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Huerta Viva", text(card, R.id.tv_title));
        assertEquals("Madrid", text(card, R.id.tv_address));
        // closing the map takes its card with it
        results.getView().findViewById(R.id.map_button_container).performClick();
        // isShown is false when the card or any of its ancestors is not visible, so this holds
        // whether the card itself or the whole map is hidden.
        assertFalse(card.isShown());
    }
}
