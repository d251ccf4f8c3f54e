/*
 * Exercises trip photos end to end under Robolectric native graphics, so drawn pixels and decoded
 * JPEG sizes are real. galleryPhoto writes a solid blue JPEG with GPS in its EXIF, and
 * pickInGallery answers the gallery pick with those files. addPhotos runs the whole add flow from
 * a trip card up to the upload confirmation. Tests then check storage through storedTrip and
 * local, uploaded bytes through uploaded, pictures through blue, selected cells through
 * assertSelectedInPlace and maps through markers. Most tests start from tripWithPhotos, whose
 * order of playa then plaza the later index and deletion checks depend on.
 */
package com.bratanex.guia.restaurantes.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;
import androidx.viewpager.widget.ViewPager;

import com.andremion.louvre.home.GalleryActivity;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.generic.LocalMedia;
import com.bratanex.guia.restaurantes.lib.model.generic.Media;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.view.home.myProfile.AuthSeleccionarRegistroDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.HomeMyProfileFragment;
import com.bratanex.guia.restaurantes.view.home.myProfile.MemoriesConfirmDeleteMedia;
import com.bratanex.guia.restaurantes.view.home.myProfile.MemoriesFragment;
import com.bratanex.guia.restaurantes.view.home.myProfile.TripMapMemoriesDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.TripMemoriesDialogFragment;
import com.bratanex.guia.restaurantes.view.home.myProfile.TripMemoriesRecuerdosDialogFragment;
import com.bratanex.guia.restaurantes.view.home.trips.FotoGridDialogViewer;
import com.bratanex.guia.restaurantes.view.home.trips.FullImageDialog;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;
import com.bratanex.guia.restaurantes.view.home.trips.TripMapPhotosDialog;
import com.bratanex.guia.restaurantes.view.home.trips.TripPhotosActivity;
import com.mapbox.mapboxsdk.maps.MapView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import io.realm.Realm;

/** Trip photos: adding them from the gallery, viewing, sharing, mapping and deleting them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosTest extends TripsUi {

    /** A 400x300 JPEG in the phone's gallery, taken at lat,lon (GPS in its EXIF). */
    static Uri galleryPhoto(String name, double lat, double lon) throws IOException {
        // The file goes in the app's cache dir under the given name. The tests expect the resized
        // copy to carry the same name under resized().
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // A single solid colour keeps every pixel blue, which blue() looks for, and 400x300 is
        // what the upload test expects to become 200x150.
        b.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The GPS tags are written after compressing, because Bitmap.compress writes none;
        // saveAttributes rewrites the file in place.
        ExifInterface exif = new ExifInterface(f.getAbsolutePath());
        exif.setLatLong(lat, lon);
        exif.saveAttributes();
        return Uri.fromFile(f);
    }

    /** Plays the gallery the activity opened: the user picks the photos; its answer goes back. */
    static void pickInGallery(Activity activity, Uri... photos) {
        // getNextStartedActivity takes the next unread start off the shadow application's list.
        // The class-name check fails unless that start is the gallery the activity just opened.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), pick.getComponent().getClassName());
        // The chosen photos go into the pick intent as the gallery's selection, and the gallery is
        // then built from that same intent.
        pick.putParcelableArrayListExtra(GalleryActivity.EXTRA_SELECTION, new ArrayList<>(Arrays.asList(photos)));
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, pick).setup().get();
        // The result code and data the gallery set are handed to the activity as its activity
        // result.
        shadowOf(activity).receiveResult(pick, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
    }

    /** The resized copy of a picked photo that the app uploads. */
    static File resized(String name) {
        // The app's external pictures dir joined with the picked file's name; stored local paths
        // and shared Uris are compared against it.
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
    }

    /** Registered user, a trip with the two photos added from its screen; returns the trip id. */
    String tripWithPhotos() throws IOException {
        startApp(true);
        // Order matters: playa is added first and plaza second, and later tests expect first() to
        // be playa and pager page 1 to be plaza.
        return addPhotos(tripThroughFetcher("Con fotos"), galleryPhoto("playa.jpg", 37.3891, -5.9845), galleryPhoto("plaza.jpg", 40.4168, -3.7038));
    }

    /** The user adds the gallery photos to the trip "Con fotos" from its screen; returns its id. */
    String addPhotos(String id, Uri... picked) {
        // The card is found by the title "Con fotos", not by id, so callers must have created a
        // trip with that title.
        TripDialog trip = openCard(tripsTab(), "Con fotos");
        // The read permission is granted before the tap, so the permission is already held when
        // the button's flow runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        trip.getView().findViewById(R.id.add_photos_button).performClick();
        TripPhotosActivity photos = started(TripPhotosActivity.class, 5000);
        assertNotNull(photos);
        watch(photos);
        pickInGallery(photos, picked);

        assertEquals(home.getString(R.string.your_pics_was_added), confirmation());
        // The photos activity finishes by itself once the add completes; the test then leaves and
        // returns before handing back the id.
        assertTrue(waitFor(photos::isFinishing, 5000));
        leaveAndComeBack();
        return id;
    }

    /** What went up to the backend's bucket, by the address the app was given. */
    static byte[] uploaded(String address) {
        return backend.media(address.substring(address.indexOf("/s3/guia-media/") + "/s3/guia-media/".length()));
    }

    static LocalMedia local(Media m) {
        // Finds the local record whose id matches the media's id; findFirst gives null when there
        // is none.
        return Realm.getDefaultInstance().where(LocalMedia.class).equalTo("id", m.getId()).findFirst();
    }

    /** A photo's place that can't be read (its name has a space, so its original isn't matched) is none, not 0,0. */
    @Test
    public void aPhotoWhosePlaceIsNotReadIsLinkedWithoutOne() throws IOException {
        startApp(true);
        String id = addPhotos(tripThroughFetcher("Con fotos"), galleryPhoto("mi playa.jpg", 37.3891, -5.9845));
        // Only one photo was picked, so first() is that photo.
        assertEquals(1, storedTrip(id).getMedia().size());
        assertNull(storedTrip(id).getMedia().first().getCoords());
    }

    @Test
    public void photosPickedInTheGalleryAreUploadedAndShownOnTheTrip() throws IOException {
        String id = tripWithPhotos();
        // No errors may be recorded over the whole add flow; an empty errors list prints as "[]".
        assertEquals("[]", errors.toString());

        // each photo went up at half size, linked to the trip with the place it was taken at
        assertEquals(2, storedTrip(id).getMedia().size());
        Media playa = storedTrip(id).getMedia().first();
        // Coordinates are stored as "lat,lon" text carrying the EXIF values unchanged.
        assertEquals("37.3891,-5.9845", playa.getCoords());
        assertEquals(resized("playa.jpg").getAbsolutePath(), local(playa).getLocalPath());
        byte[] uploaded = uploaded(playa.getArchivo());
        assertNotNull(playa.getArchivo(), uploaded);
        // Decoding the uploaded bytes shows a real JPEG went up; 400x300 halved on each side is
        // 200x150.
        Bitmap b = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        assertEquals(200, b.getWidth());
        assertEquals(150, b.getHeight());

        // back on the trip, the photo strip replaces the "add photos" panel
        TripDialog trip = await(TripDialog.class, 5000);
        // The strip's entry view is polled until it turns visible.
        assertTrue(waitFor(() -> trip.getView().findViewById(R.id.add_fotos_to_travel).getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.VISIBLE, trip.getView().findViewById(R.id.photo_container).getVisibility());
    }

    /** Whether a drawable shows the blue of the gallery photos (not a placeholder). */
    static boolean blue(Drawable d) {
        // A null drawable counts as not blue, so waitFor keeps polling while the image has not
        // loaded.
        if (d == null) return false;
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, 8, 8);
        d.draw(new Canvas(b));
        // Only the centre pixel (4,4) of the 8x8 drawing is read. Blue above 200 with red and
        // green under 60 fails on a grey or white placeholder.
        int p = b.getPixel(4, 4);
        return Color.blue(p) > 200 && Color.red(p) < 60 && Color.green(p) < 60;
    }

    @Test
    public void aPhotoAddedFromTheUsersOtherPhoneShowsInTheTripsStrip() throws IOException {
        startApp(true);
        String id = tripThroughFetcher("Con fotos");
        // the other phone uploads the photo and links it to the trip; this phone has no copy of it
        String key = "viajes/" + id + "/tablet/playa.jpg";
        // The photo bytes are PUT straight to the backend's bucket address, not through the app,
        // and the 200 check confirms the store accepted them.
        HttpURLConnection put = (HttpURLConnection) new URL(backend.url() + "/s3/guia-media/" + key).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(Files.readAllBytes(Paths.get(galleryPhoto("playa.jpg", 37.3891, -5.9845).getPath())));
        }
        assertEquals(200, put.getResponseCode());
        // The media record is then posted for the same user, with archivo pointing at the key just
        // stored.
        otherPhone(storedUser().getUid(), "POST", "/travel/" + id + "/media", "{\"archivo\":\"" + key + "\",\"tipo\":\"image\"}");

        // the strip shows the stored picture, asked for by its address (it showed a placeholder)
        TripDialog trip = openCard(tripsTab(), "Con fotos");
        assertEquals(View.VISIBLE, trip.getView().findViewById(R.id.photo_container).getVisibility());
        ImageView first = trip.getView().findViewById(R.id.foto_1);
        // A blue drawable means the stored picture itself loaded, since the photo was solid blue.
        assertTrue(waitFor(() -> blue(first.getDrawable()), 5000));
    }

    /** The photo cells of a grid dialog. */
    static ViewGroup grid(View dialog) {
        return dialog.findViewById(R.id.grid_photos);
    }

    /** A selected cell keeps its whole photo in place, under the tint, with the check on it. */
    static void assertSelectedInPlace(ViewGroup cell, View photo) {
        // Idling the main looper runs pending layout and visibility posts before positions are
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cell.findViewById(R.id.mask).isShown() && cell.findViewById(R.id.check_blue).isShown());
        Rect inCell = placeIn(cell, photo);
        // The photo must have some height and lie wholly inside the cell's own bounds.
        assertTrue(inCell.height() > 0 && new Rect(0, 0, cell.getWidth(), cell.getHeight()).contains(inCell));
        // The tint mask must cover exactly the photo's rectangle.
        assertEquals(inCell, placeIn(cell, cell.findViewById(R.id.mask)));
        assertTrue(inCell.contains(placeIn(cell, cell.findViewById(R.id.check_blue))));
    }

    private static Rect placeIn(ViewGroup cell, View view) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        // Maps the view's own rectangle into the cell's coordinates; view must be a descendant of
        // cell.
        cell.offsetDescendantRectToMyCoords(view, rect);
        return rect;
    }

    /** Recreated (as on a rotation), the full-screen viewer shows the same photos again. */
    @Test
    public void fullScreenPhotosComeBackAfterARecreate() throws IOException {
        String id = tripWithPhotos();
        // The stored media are copied into a plain ArrayList for setPhotos.
        ArrayList<Media> photos = new ArrayList<>(Realm.getDefaultInstance().where(Trip.class).equalTo("id", id).findFirst().getMedia());
        // A bare Activity hosts the dialog through the framework fragment manager, so only the
        // dialog's own restore is exercised.
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        FullImageDialog full = new FullImageDialog();
        full.setPhotos(photos);
        full.show(host.get().getFragmentManager(), "full");
        // recreate destroys and rebuilds the activity, and the dialog is found again under the tag
        // "full". A pager count of 2 shows that both photos came back.
        host.recreate();
        FullImageDialog again = (FullImageDialog) host.get().getFragmentManager().findFragmentByTag("full");
        assertEquals(2, ((ViewPager) again.getView().findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void tripPhotosAreViewedSharedAndDeleted() throws IOException {
        String id = tripWithPhotos();
        TripDialog trip = await(TripDialog.class, 5000);
        assertTrue(waitFor(() -> trip.getView().findViewById(R.id.add_fotos_to_travel).getVisibility() == View.VISIBLE, 5000));
        trip.getView().findViewById(R.id.add_fotos_to_travel).performClick();
        FotoGridDialogViewer photos = await(FotoGridDialogViewer.class, 5000);
        assertEquals(2, grid(photos.getView()).getChildCount());
        assertFalse(photos.getView().findViewById(R.id.loading).isShown());
        assertEquals(home.getString(R.string.fotos), text(photos.getView(), R.id.titulo));

        // full screen, swiped to the second photo and shared: its file goes to the share sheet
        grid(photos.getView()).getChildAt(0).findViewById(0).performClick();
        FullImageDialog full = await(FullImageDialog.class, 5000);
        ((ViewPager) full.getView().findViewById(R.id.pager)).setCurrentItem(1);
        // After moving to page 1 (plaza), the always-false wait just spends 100 ms so the page
        // change can settle before sharing.
        waitFor(() -> false, 100);
        full.getView().findViewById(R.id.share_layout).performClick();
        // The chooser's EXTRA_INTENT holds the ACTION_SEND intent, whose stream must be plaza's
        // resized file.
        Intent send = nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(resized("plaza.jpg")), send.getParcelableExtra(Intent.EXTRA_STREAM));
        full.getView().findViewById(R.id.back_layout).performClick();

        // select the first photo and delete it
        View select = photos.getView().findViewById(R.id.switch_mode);
        // The same switch_mode view first enters selection mode and, once a photo is selected,
        // starts the delete.
        select.performClick();
        ViewGroup cell = (ViewGroup) grid(photos.getView()).getChildAt(0);
        cell.findViewById(0).performClick();
        assertEquals(home.getString(R.string.una_foto_seleccionada), text(photos.getView(), R.id.titulo));
        assertSelectedInPlace(cell, cell.findViewById(0));
        // The switch is awaited until it is enabled before it is tapped a second time to delete.
        assertTrue(waitFor(select::isEnabled, 2000));
        select.performClick();
        await(MemoriesConfirmDeleteMedia.class, 5000).getView().findViewById(R.id.ok).performClick();
        // while deleting, the loading bar stands in for the title bar and its buttons
        assertFalse(select.isShown());
        assertFalse(photos.getView().findViewById(R.id.back_layout).isShown());

        assertEquals(home.getString(R.string.fotos_borradas_ok), confirmation());
        // Playa, the first cell, is deleted, so one cell and one stored photo remain, also after
        // relisting, and the survivor is plaza's resized file.
        assertEquals(1, grid(photos.getView()).getChildCount());
        assertEquals(1, storedTrip(id).getMedia().size());
        listAgain();
        assertEquals(1, storedTrip(id).getMedia().size());
        assertEquals(resized("plaza.jpg").getAbsolutePath(), local(storedTrip(id).getMedia().first()).getLocalPath());
    }

    /** An anonymous user who adds photos is asked to sign in, one step of the choice at a time. */
    @Test
    public void anAnonymousUserAddingPhotosChoosesHowToSignInStepByStep() {
        // false starts without an account, so the add-photos tap leads to the sign-in choice.
        startApp(false);
        tripThroughFetcher("Sin cuenta");
        openCard(tripsTab(), "Sin cuenta").getView().findViewById(R.id.add_photos_button).performClick();
        View auth = await(AuthSeleccionarRegistroDialog.class, 5000).getView();
        // At first the Facebook button is hidden. After choosing to sign in, the register button
        // hides and the Facebook button appears with sign-in wording.
        assertFalse(auth.findViewById(R.id.facebook_button).isShown());
        auth.findViewById(R.id.iniciar_sesion_button).performClick();
        assertFalse(auth.findViewById(R.id.registrate_button).isShown());
        assertEquals(home.getString(R.string.inicia_sesion_con_facebook), text(auth, R.id.facebook_button));
        assertTrue(auth.findViewById(R.id.facebook_button).isShown());
    }

    /** The markers the map view of a dialog shows. */
    static int markers(View map) {
        // -1 means no answer yet, since 0 markers is a valid count. If the map is not ready within
        // 2000 ms, -1 is returned.
        final int[] n = {-1};
        ((MapView) map).getMapAsync(m -> n[0] = m.getMarkers().size());
        waitFor(() -> n[0] >= 0, 2000);
        return n[0];
    }

    @Test
    public void mapsOpenWhenAPhotosLocalCopyIsGone() throws IOException {
        String id = tripWithPhotos();
        // Deleting playa's resized copy, asserted to succeed, leaves the trip with one photo that
        // has no local file.
        assertTrue(resized("playa.jpg").delete());
        TripDialog trip = await(TripDialog.class, 5000);
        assertTrue(waitFor(() -> trip.getView().findViewById(R.id.add_fotos_to_travel).getVisibility() == View.VISIBLE, 5000));
        trip.getView().findViewById(R.id.add_fotos_to_travel).performClick();
        await(FotoGridDialogViewer.class, 5000).getView().findViewById(R.id.map_button_container).performClick();
        // the trip's map marks the photo at hand; the memories map marks both (they crashed)
        assertEquals(1, markers(await(TripMapPhotosDialog.class, 5000).getView().findViewById(R.id.map_trip)));
        // The memories map is built directly for the trip id, with its content view set before
        // show so that its map view can be found.
        TripMapMemoriesDialog memories = new TripMapMemoriesDialog(home, R.style.AppTheme, id);
        memories.setContentView(R.layout.dialog_trip_map_memories);
        memories.show();
        assertEquals(2, markers(memories.findViewById(R.id.map_trip)));
    }

    @Test
    public void photosShowOnMapsAndAreDeletedFromMyMemories() throws IOException {
        String id = tripWithPhotos();
        TripDialog trip = await(TripDialog.class, 5000);
        assertTrue(waitFor(() -> trip.getView().findViewById(R.id.add_fotos_to_travel).getVisibility() == View.VISIBLE, 5000));
        trip.getView().findViewById(R.id.add_fotos_to_travel).performClick();
        await(FotoGridDialogViewer.class, 5000).getView().findViewById(R.id.map_button_container).performClick();
        TripMapPhotosDialog map = await(TripMapPhotosDialog.class, 5000);
        // With both local copies present, both photos are marked.
        assertEquals(2, markers(map.getView().findViewById(R.id.map_trip)));
        map.getView().findViewById(R.id.back_layout).performClick();
        trip.dismiss();

        // Profile › Mis recuerdos › the trip › its memories
        guia().onSectionSelection(HomeMyProfileFragment.TAG);
        HomeMyProfileFragment profile = (HomeMyProfileFragment) guia().getChildFragmentManager().findFragmentByTag(HomeMyProfileFragment.TAG);
        assertTrue(waitFor(() -> profile.getView().findViewById(R.id.constraintLayout_mis_recuerdos).hasOnClickListeners(), 5000));
        profile.getView().findViewById(R.id.constraintLayout_mis_recuerdos).performClick();
        MemoriesFragment memories = await(MemoriesFragment.class, 5000);
        ViewGroup trips = memories.getView().findViewById(R.id.lista_memorias_viajes);
        assertTrue(waitFor(() -> trips.getChildCount() > 0, 5000));
        trips.getChildAt(0).findViewById(R.id.trip_image).performClick();
        TripMemoriesDialogFragment summary = await(TripMemoriesDialogFragment.class, 5000);
        assertTrue(waitFor(() -> summary.getView().findViewById(R.id.label_buttons_recuerdos).hasOnClickListeners(), 5000));
        // the user's own trip offers no copy of itself
        assertFalse(summary.getView().findViewById(R.id.clonar_panel).isShown());
        summary.getView().findViewById(R.id.label_buttons_recuerdos).performClick();
        TripMemoriesRecuerdosDialogFragment recuerdos = await(TripMemoriesRecuerdosDialogFragment.class, 5000);
        assertEquals(2, grid(recuerdos.getView()).getChildCount());

        recuerdos.getView().findViewById(R.id.map_button_container).performClick();
        // The memories map opens as a plain Dialog, so it is taken from ShadowDialog rather than
        // awaited as a fragment.
        android.app.Dialog memoriesMap = ShadowDialog.getLatestDialog();
        assertEquals(2, markers(memoriesMap.findViewById(R.id.map_trip)));
        memoriesMap.findViewById(R.id.back_layout).performClick();

        View select = recuerdos.getView().findViewById(R.id.switch_mode);
        // into selection mode and straight out by the back control, nothing selected: the grid
        // stays open and the mode switch can be tapped again
        assertTrue(select.isEnabled());
        select.performClick();
        assertEquals(home.getString(R.string.seleccionar_fotos), text(recuerdos.getView(), R.id.titulo));
        recuerdos.getView().findViewById(R.id.back_layout).performClick();
        waitFor(() -> false, 100);
        assertTrue(recuerdos.isAdded() && recuerdos.getView().isShown());
        assertTrue(select.isEnabled());
        select.performClick();
        // This time the second cell, plaza, is selected by tapping the cell itself.
        ViewGroup cell = (ViewGroup) grid(recuerdos.getView()).getChildAt(1);
        cell.performClick();
        assertEquals(home.getString(R.string.una_foto_seleccionada), text(recuerdos.getView(), R.id.titulo));
        assertSelectedInPlace(cell, cell.findViewById(R.id.image_grid));
        assertTrue(select.isEnabled());
        select.performClick();
        await(MemoriesConfirmDeleteMedia.class, 5000).getView().findViewById(R.id.ok).performClick();
        // While deleting, the map button is hidden.
        assertFalse(recuerdos.getView().findViewById(R.id.map_button_container).isShown());
        assertEquals(home.getString(R.string.fotos_borradas_ok), confirmation());
        assertEquals(1, grid(recuerdos.getView()).getChildCount());
        listAgain();
        // Plaza is gone, so the one photo left is playa with its resized local file.
        assertEquals(1, storedTrip(id).getMedia().size());
        assertEquals(resized("playa.jpg").getAbsolutePath(), local(storedTrip(id).getMedia().first()).getLocalPath());
    }
}
