package com.bratanex.guia.restaurantes.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.home.myProfile.BorrarViajeDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.HomeMyProfileFragment;
import com.bratanex.guia.restaurantes.view.home.myProfile.MemoriesFragment;
import com.bratanex.guia.restaurantes.view.home.myProfile.MoreOptionsDialog;
import com.bratanex.guia.restaurantes.view.home.trips.OpcionesCompartirViajeDialogFragment;

import org.junit.Test;

/** Profile › "Mis recuerdos": the trips summary, sharing a trip publicly and deleting it from there (J21, J28, J32). */
public class MemoriesTest extends TripsUi {

    /** Opens "Mis recuerdos" from the profile tab and waits for the trips in it. */
    MemoriesFragment memories() {
        guia().onSectionSelection(HomeMyProfileFragment.TAG);
        HomeMyProfileFragment profile = (HomeMyProfileFragment) guia().getChildFragmentManager().findFragmentByTag(HomeMyProfileFragment.TAG);
        assertTrue(waitFor(() -> profile.getView().findViewById(R.id.constraintLayout_mis_recuerdos).hasOnClickListeners(), 5000));
        profile.getView().findViewById(R.id.constraintLayout_mis_recuerdos).performClick();
        MemoriesFragment memories = await(MemoriesFragment.class, 5000);
        assertNotNull(memories);
        assertTrue(waitFor(() -> trips(memories).getChildCount() > 0, 5000));
        return memories;
    }

    static ViewGroup trips(MemoriesFragment memories) {
        return memories.getView().findViewById(R.id.lista_memorias_viajes);
    }

    MoreOptionsDialog moreOptions(MemoriesFragment memories) {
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
        assertTrue(waitFor(() -> text(memories.getView(), R.id.user_kms).equals("390 km"), 5000));

        MoreOptionsDialog options = moreOptions(memories);
        assertEquals(View.GONE, options.getView().findViewById(R.id.dejar_compartir_viaje).getVisibility());
        options.getView().findViewById(R.id.compartir).performClick();
        await(OpcionesCompartirViajeDialogFragment.class, 5000).getView().findViewById(R.id.share_with_photos).performClick();
        Intent chooser = nextIntent();
        String url = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(url, url.contains("/es/compartir-viaje/"));
        // back works again, and the link with photos shows the public trip with its photos
        assertTrue(!Utils.isBackBlocked());
        TripFetcher.getPublicTravel(answers, url.substring(url.lastIndexOf('/') + 1));
        assertEquals("GET_PUBLIC_TRIP=" + id, answers.next());
        assertTrue(storedTrip(id).isCompartir_fotos());

        // back on the screen later, the trip reads as public and can stop being so
        options.dismiss();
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
        await(BorrarViajeDialog.class, 5000).getView().findViewById(R.id.ok).performClick();

        assertEquals(home.getString(R.string.the_travel_was_deleted), confirmation());
        // the profile section reloads (§5-18: it crashed here)
        waitFor(() -> false, 3000);
        assertNull(storedTrip(id));
        listAgain();
        assertNull(storedTrip(id));
    }
}
