package com.bratanex.guia.restaurantes.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.home.trips.CreateCustomPlanActivity;
import com.bratanex.guia.restaurantes.view.home.trips.OpcionesPlanTripDialog;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import replacement.backend.Backend;

/**
 * A plan of one's own with a photo from the gallery. The voice note is left out: the host's
 * MediaRecorder writes no file, so there is nothing to upload.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomPlanTest extends TripsUi {

    String tripId;
    /** The plan screen's controller, to take the app to the background and back. */
    ActivityController<CreateCustomPlanActivity> screen;

    /** Registered user, a trip, and its "add your plan" screen, opened from the trip. */
    CreateCustomPlanActivity planScreen() {
        startApp(true);
        tripId = tripThroughFetcher("Escapada");
        return planScreen(openCard(tripsTab(), "Escapada"));
    }

    CreateCustomPlanActivity planScreen(TripDialog trip) {
        trip.getView().findViewById(R.id.planes_trip_button).performClick();
        await(OpcionesPlanTripDialog.class, 5000).getView().findViewById(R.id.add_custom_plan).performClick();
        Intent next = nextIntent();
        assertEquals(CreateCustomPlanActivity.class.getName(), next.getComponent().getClassName());
        screen = Robolectric.buildActivity(CreateCustomPlanActivity.class, next).setup();
        CreateCustomPlanActivity plan = screen.get();
        watch(plan);
        return plan;
    }

    /** The screen filled in with a title, text and place, and a photo from the gallery when one is named. */
    static CreateCustomPlanActivity fill(CreateCustomPlanActivity plan, String title, String photo) throws IOException {
        ((EditText) plan.findViewById(R.id.titulo_plan)).setText(title);
        ((EditText) plan.findViewById(R.id.text_plan)).setText("Llevar mantel");
        pick(plan.findViewById(R.id.ubicacion_plan), "Sevilla");
        if (photo != null) {
            plan.findViewById(R.id.take_photo).performClick();
            PhotosTest.pickInGallery(plan, PhotosTest.galleryPhoto(photo, 37.3891, -5.9845));
        }
        return plan;
    }

    CreateCustomPlanActivity planWithPhoto() throws IOException {
        return fill(planScreen(), "Picnic en el parque", "cesta.jpg");
    }

    /** Saves the plan as the user does: the confirmation shows and the screen closes. */
    void save(CreateCustomPlanActivity plan) {
        plan.findViewById(R.id.create_plan_button).performClick();
        assertEquals(plan.getString(R.string.your_plan_was_added), confirmation());
        assertTrue(waitFor(plan::isFinishing, 5000));
    }

    /** Points the app at url once the token request just sent has been answered (AsyncTasks run one at a time). */
    static void afterTheTokenRequest(String url) throws InterruptedException {
        CountDownLatch set = new CountDownLatch(1);
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... none) {
                System.setProperty("guia.endpoint", url);
                set.countDown();
                return null;
            }
        }.execute();
        assertTrue(set.await(5, TimeUnit.SECONDS));
    }

    PlanTrip storedPlan(String name) {
        listAgain();
        return storedTrip(tripId).getPlanes().where().equalTo("nombre", name).findFirst();
    }

    /** Back on the trip, the plan opened from its place's card for editing. */
    CreateCustomPlanActivity openAgain(String name) {
        leaveAndComeBack();
        TripDialog trip = await(TripDialog.class, 5000);
        RecyclerView destinos = trip.getView().findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> destinos.getChildCount() == 2, 5000));
        ViewGroup sevilla = (ViewGroup) destinos.getChildAt(1);
        sevilla.findViewById(R.id.categoryExpandBtnLL).performClick();
        RecyclerView plans = sevilla.findViewById(R.id.innerRecyclerView);
        assertTrue(waitFor(() -> plans.getChildCount() > 0, 5000));
        PlansTest.planCard(plans, name).performClick();
        CreateCustomPlanActivity edit = started(CreateCustomPlanActivity.class, 5000);
        assertNotNull(edit);
        assertEquals(name, ((EditText) edit.findViewById(R.id.titulo_plan)).getText().toString());
        return edit;
    }

    @Test
    public void plansWithPhotosAreAddedToTheTripKeepTheirOwnAndOpenAgain() throws IOException {
        save(planWithPhoto());
        PlanTrip stored = storedPlan("Picnic en el parque");
        assertNotNull(stored);
        assertEquals("Llevar mantel", stored.getDescripcion());
        String url = stored.getImagen().getUrl();
        byte[] photo = PhotosTest.uploaded(url);
        assertNotNull(url, photo);
        Bitmap b = BitmapFactory.decodeByteArray(photo, 0, photo.length);
        assertEquals(200, b.getWidth());

        // a second plan's photo, from a file of the same name (the trip's), goes up under a key of its own
        save(fill(planScreen(await(TripDialog.class, 5000)), "Merienda", "tarta.jpg"));
        String second = storedPlan("Merienda").getImagen().getUrl();
        assertNotEquals(url, second);
        assertNotNull(second, PhotosTest.uploaded(second));
        assertEquals(url, storedPlan("Picnic en el parque").getImagen().getUrl());

        CreateCustomPlanActivity edit = openAgain("Picnic en el parque");
        assertEquals(View.GONE, edit.findViewById(R.id.take_photo).getVisibility());
        assertTrue(waitFor(() -> PhotosTest.blue(((ImageView) edit.findViewById(R.id.photo_plan)).getDrawable()), 5000));
    }

    @Test
    public void switchingAppsWhileThePhotoGoesUpStillSavesThePlan() throws IOException, InterruptedException {
        CreateCustomPlanActivity plan = planWithPhoto();
        try (ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            plan.findViewById(R.id.create_plan_button).performClick();
            // a slow connection: the photo is still going up when the user switches to another app and back
            afterTheTokenRequest("http://127.0.0.1:" + slow.getLocalPort());
            assertTrue(waitFor(() -> plan.findViewById(R.id.progress).isShown(), 5000));
            System.setProperty("guia.endpoint", backend.url());
            screen.pause().resume();
            // the upload goes on after the switch (it used to be cancelled, leaving no plan, back
            // blocked and the button disabled for good)
            assertEquals(plan.getString(R.string.your_plan_was_added), confirmation());
            assertTrue(waitFor(plan::isFinishing, 5000));
        }
        assertNotNull(PhotosTest.uploaded(storedPlan("Picnic en el parque").getImagen().getUrl()));
    }

    @Test
    public void aPlanWithoutAPhotoOpensAgainForEditing() throws IOException {
        save(fill(planScreen(), "Paseo por el río", null));
        // it crashed: the backend's plan without a photo had an image the app can't read
        CreateCustomPlanActivity edit = openAgain("Paseo por el río");
        assertEquals(View.VISIBLE, edit.findViewById(R.id.take_photo).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.fotos).getVisibility());
    }

    @Test
    public void anEmptyTitleShowsAToastAndLeavesBackAndTheButtonWorking() {
        CreateCustomPlanActivity plan = planScreen();
        plan.findViewById(R.id.create_plan_button).performClick();
        assertEquals(plan.getString(R.string.debemos_tener_al_menos_el_titulo_del_plan), ShadowToast.getTextOfLatestToast());
        assertFalse(Utils.isBackBlocked());
        assertTrue(plan.findViewById(R.id.create_plan_button).isEnabled());
    }

    @Test
    public void aFailedUploadShowsAnErrorThatClosesTheScreen() throws IOException, InterruptedException {
        CreateCustomPlanActivity plan = planWithPhoto();
        plan.findViewById(R.id.create_plan_button).performClick();
        // the connection drops once the token request has been answered, before the photo goes up
        Backend down = Backend.start(0);
        down.stop();
        afterTheTokenRequest(down.url());

        // the failure used to go only to the log, and the screen stayed blocked
        assertTrue(waitFor(() -> !errors.isEmpty(), 5000));
        assertTrue(errors.toString(), errors.get(0).endsWith(plan.getString(R.string.error_subiendo_la_imagen_o_el_sonido)));
        ErrorDialogFragment error = (ErrorDialogFragment) plan.getFragmentManager().findFragmentByTag(errors.get(0).split(": ")[0]);
        assertFalse(error.getView().findViewById(R.id.close_app).isShown());
        error.getView().findViewById(R.id.back_error).performClick();
        assertTrue(plan.isFinishing());
        assertFalse(Utils.isBackBlocked());
        System.setProperty("guia.endpoint", backend.url());
        assertNull(storedPlan("Picnic en el parque"));
    }
}
