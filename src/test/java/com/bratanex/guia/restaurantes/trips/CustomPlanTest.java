package com.bratanex.guia.restaurantes.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.EditText;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.home.trips.CreateCustomPlanActivity;
import com.bratanex.guia.restaurantes.view.home.trips.OpcionesPlanTripDialog;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import replacement.backend.Backend;

/**
 * A plan of one's own with a photo from the gallery (J24). The voice note is left out: the host's
 * MediaRecorder writes no file, so there is nothing to upload.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomPlanTest extends TripsUi {

    String tripId;

    /** Registered user, a trip, its "add your plan" screen filled in with a title, text, place and photo. */
    CreateCustomPlanActivity planWithPhoto() throws IOException {
        startApp(true);
        tripId = tripThroughFetcher("Escapada");
        TripDialog trip = openCard(tripsTab(), "Escapada");
        trip.getView().findViewById(R.id.planes_trip_button).performClick();
        await(OpcionesPlanTripDialog.class, 5000).getView().findViewById(R.id.add_custom_plan).performClick();
        CreateCustomPlanActivity plan = started(CreateCustomPlanActivity.class, 5000);
        assertNotNull(plan);
        watch(plan);
        ((EditText) plan.findViewById(R.id.titulo_plan)).setText("Picnic en el parque");
        ((EditText) plan.findViewById(R.id.text_plan)).setText("Llevar mantel");
        pick(plan.findViewById(R.id.ubicacion_plan), "Sevilla");
        plan.findViewById(R.id.take_photo).performClick();
        PhotosTest.pickInGallery(plan, PhotosTest.galleryPhoto("cesta.jpg", 37.3891, -5.9845));
        // the user looks at the photo before saving; its resized copy is written by then
        assertTrue(waitFor(() -> PhotosTest.resized(tripId + ".jpg").exists(), 5000));
        return plan;
    }

    PlanTrip storedPlan() {
        listAgain();
        return storedTrip(tripId).getPlanes().where().equalTo("nombre", "Picnic en el parque").findFirst();
    }

    @Test
    public void aPlanWithAPhotoIsAddedToTheTrip() throws IOException {
        CreateCustomPlanActivity plan = planWithPhoto();
        plan.findViewById(R.id.create_plan_button).performClick();

        assertEquals(plan.getString(R.string.your_plan_was_added), confirmation());
        assertTrue(waitFor(plan::isFinishing, 5000));
        PlanTrip stored = storedPlan();
        assertNotNull(stored);
        assertEquals("Llevar mantel", stored.getDescripcion());
        byte[] photo = backend.media(stored.getImagen().getUrl());
        assertNotNull(stored.getImagen().getUrl(), photo);
        Bitmap b = BitmapFactory.decodeByteArray(photo, 0, photo.length);
        assertEquals(200, b.getWidth());
    }

    @Test
    public void aFailedUploadShowsAnErrorThatClosesTheScreen() throws IOException, InterruptedException {
        CreateCustomPlanActivity plan = planWithPhoto();
        plan.findViewById(R.id.create_plan_button).performClick();
        // the connection drops once the token request has been answered, before the photo goes up
        Backend down = Backend.start(0);
        down.stop();
        CountDownLatch dropped = new CountDownLatch(1);
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... none) {
                System.setProperty("guia.endpoint", down.url());
                dropped.countDown();
                return null;
            }
        }.execute();
        assertTrue(dropped.await(5, TimeUnit.SECONDS));

        // §5-23: the failure only went to the log and the screen stayed blocked
        assertTrue(waitFor(() -> !errors.isEmpty(), 5000));
        assertTrue(errors.toString(), errors.get(0).endsWith(plan.getString(R.string.error_subiendo_la_imagen_o_el_sonido)));
        ErrorDialogFragment error = (ErrorDialogFragment) plan.getFragmentManager().findFragmentByTag(errors.get(0).split(": ")[0]);
        error.getView().findViewById(R.id.back_error).performClick();
        assertTrue(plan.isFinishing());
        assertFalse(Utils.isBackBlocked());
        System.setProperty("guia.endpoint", backend.url());
        assertNull(storedPlan());
    }
}
