/*
 * Drives the trips screens while two accounts share one trip. The owner creates the trip and gets
 * an invitation link, a second account signed in on the same emulated phone joins with it, and the
 * tests check the member count, the error on reuse, member initials, the photo carried after a
 * profile change and how a vote is shown. Every test starts with startApp(true), so an account and
 * its backend session exist before any trip is created. Confirmations and errors are caught
 * through TripsUi.watch, which openInvitation also applies to the share activity so that dialogs
 * shown there are recorded.
 */
package com.bratanex.guia.restaurantes.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.AppRunner;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.view.ShareTripsManagementActivity;
import com.bratanex.guia.restaurantes.view.home.AcceptShareTripDialogFragment;
import com.bratanex.guia.restaurantes.view.home.myProfile.EditUserProfileMemoriesDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.HomeMyProfileFragment;
import com.bratanex.guia.restaurantes.view.home.myProfile.TripChangePhotoPerfilActivity;
import com.bratanex.guia.restaurantes.view.home.trips.OpcionesPlanDialog;
import com.bratanex.guia.restaurantes.view.home.trips.HomeMyTripsFragment;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;




/** Trips with friends: invitations, joining from the link and votes. */
public class SharedTripsTest extends TripsUi {

    /** Opens an invitation link on this phone (the site's link opens ShareTripsManagementActivity) and accepts it. */
    ShareTripsManagementActivity openInvitation(String link) {
        // setup() runs the whole start of the activity, so the accept dialog must already be added
        // when it returns; the lookup below finds it by its canonical class name as tag.
        ShareTripsManagementActivity share = Robolectric.buildActivity(ShareTripsManagementActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // Watching has to begin before the click, so that the confirmation or error the acceptance
        // leads to ends up in confirmations or errors.
        watch(share);
        AcceptShareTripDialogFragment accept = (AcceptShareTripDialogFragment) share.getFragmentManager()
                .findFragmentByTag(AcceptShareTripDialogFragment.class.getCanonicalName());
        // Only the tap happens here; joining, opening home or showing the already-used error
        // follows asynchronously, so callers wait for those afterwards.
        accept.getView().findViewById(R.id.ok).performClick();
        return share;
    }

    @Test
    public void aFriendInvitedFromTheTripJoinsThroughTheLinkOnlyOnce() {
        // startApp(true) registers "Ana" and opens her backend session, so the trip created next
        // is hers.
        startApp(true);
        String id = tripThroughFetcher("Con amigos");
        TripDialog trip = openCard(tripsTab(), "Con amigos");
        // The add-people button starts a share chooser, which the app runner does not play, so
        // nextIntent takes it from the application's queue of started activities.
        trip.getView().findViewById(R.id.add_people_button).performClick();
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The link is the text extra of the intent wrapped inside the chooser.
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The path holds the trip id and then a token after the last slash, the same layout
        // joinThroughLink reads.
        assertTrue(link, link.contains("/unirse-al-viaje/" + id + "/"));

        // the friend, signed in on their phone, opens the link
        register("Luis");
        // Luis is now the stored user, so the acceptance is made on his behalf.
        openInvitation(link);
        // started keeps playing the device's launches for up to 20 s until the home activity
        // appears.
        GR17HomeActivity friendsHome = started(GR17HomeActivity.class, 20000);
        assertNotNull(friendsHome);
        assertEquals(home.getString(R.string.ahora_estas_en_el_viaje), confirmation());
        // Home is opened on the trips tab, which is named by the active_fragment extra.
        assertEquals(HomeMyTripsFragment.TAG, friendsHome.getIntent().getStringExtra("active_fragment"));
        // Listing Luis's trips writes the trip into Realm again, so its member list includes the
        // join; the uid is the prefix followed by the stored account's id.
        TripFetcher.getUserTrips(answers, "gigya:" + storedUser().getGigyaUid());
        assertEquals("LIST_TRAVELS", answers.next());
        // Ana and Luis.
        assertEquals(2, storedTrip(id).getUsuarios().size());

        // the same link a second time
        openInvitation(link);
        // The second tap yields an error dialog instead of a confirmation. Each entry in errors
        // reads "tag: message", and the tag here is the share activity's class name.
        assertTrue(waitFor(() -> !errors.isEmpty(), 10000));
        assertEquals(ShareTripsManagementActivity.class.getName() + ": " + home.getString(R.string.error_invitation_already_used), errors.get(0));
    }

    @Test
    public void aSharedTripsCardShowsEachMembersInitialsFromTheirProfile() throws Exception {
        startApp(true);
        String id = tripThroughFetcher("Con amigos");
        // This answer reads "CREATE_TRAVEL_INVITATION=<url>". joinThroughLink keeps only what
        // follows the last slash, so the key prefix does no harm.
        TripFetcher.createInvitationToTrip(answers, id);
        String link = answers.next();
        register("Luis");
        // Luis joins by a direct HTTP call to the backend, not through the screens.
        joinThroughLink(storedUser().getUid(), id, link);
        // Re-listing refreshes Realm, and the trips tab then reads the refreshed member list.
        listAgain();
        // each member's initials come from their Gigya profile (accounts.getAccountInfo), Luis's own too
        ViewGroup members = cards(tripsTab()).getChildAt(0).findViewById(R.id.travel_users);
        assertEquals(2, members.getChildCount());
        // The owner comes first with "An" from Ana, then the joiner with "Lu" from Luis: the first
        // two letters of each name.
        assertEquals("An", text(members.getChildAt(0), R.id.photo_tw));
        assertEquals("Lu", text(members.getChildAt(1), R.id.photo_tw));
    }

    @Test
    public void afterAProfilePhotoChangeTheCardTakesItAndAPlanIsStillDeleted() throws Exception {
        startApp(true);
        String id = tripThroughFetcher("Con foto");
        // addPlace gives the trip one plan, which is the plan deleted later.
        addPlace(id, "10009");
        // the photo is changed from the profile tab
        guia().onSectionSelection(HomeMyProfileFragment.TAG);
        ((HomeMyProfileFragment) guia().getChildFragmentManager().findFragmentByTag(HomeMyProfileFragment.TAG))
                .getView().findViewById(R.id.constraintLayout_user_panel).performClick();
        // The storage permission is granted before tapping change photo, so the gallery pick is
        // not stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        await(EditUserProfileMemoriesDialog.class, 5000).getView().findViewById(R.id.cambiar_foto).performClick();
        // The photo screen is a separate activity, started and played by AppRunner.
        TripChangePhotoPerfilActivity photo = AppRunner.runUntilStarted(TripChangePhotoPerfilActivity.class, 5000);
        PhotosTest.pickInGallery(photo, PhotosTest.galleryPhoto("picked.jpg", 40.4168, -3.7038));
        String done = home.getString(R.string.la_foto_de_perfil_se_ha_cambiado_correctamente);
        // The upload has finished only once the photo screen's uploading text shows the success
        // message.
        assertTrue(waitFor(() -> done.equals(text(photo.getWindow().getDecorView(), R.id.uploading_text)), 10000));

        TripDialog trip = openCard(tripsTab(), "Con foto");
        RecyclerView destinos = trip.getView().findViewById(R.id.recyclerView);
        // Two rows, one for each destination, origin and end.
        assertTrue(waitFor(() -> destinos.getChildCount() == 2, 5000));
        // Expanding the first destination reveals its plan cards in the inner list.
        destinos.getChildAt(0).findViewById(R.id.categoryExpandBtnLL).performClick();
        RecyclerView plans = destinos.getChildAt(0).findViewById(R.id.innerRecyclerView);
        assertTrue(waitFor(() -> plans.getChildCount() == 1, 5000));
        // The plan's switch opens its options dialog, and that dialog holds the delete button.
        PlansTest.planCard(plans, "Huerta Viva").findViewById(R.id.switch_mode).performClick();
        await(OpcionesPlanDialog.class, 5000).getView().findViewById(R.id.borrar_plan).performClick();
        assertEquals(home.getString(R.string.the_plan_was_deleted), confirmation());
        // The trip's first member, the owner, carries the same photo as the stored user, so the
        // changed photo reached the trip data that the deletion reloaded.
        assertEquals(storedUser().getPhoto(), storedTrip(id).getUsuarios().first().getPhoto());
    }

    /** The person with that uid joins the trip from their own phone through the invitation link. */
    private void joinThroughLink(String uid, String id, String link) throws Exception {
        // The token is everything after the link's last slash, so
        // ".../unirse-al-viaje/<id>/<token>" yields "<token>". It is posted in JSON to the
        // add_user path under the joiner's uid header.
        otherPhone(uid, "POST", "/travel/" + id + "/add_user/", "{\"token\":\"" + link.substring(link.lastIndexOf('/') + 1) + "\"}");
    }

    /** A view of a destination card's own vote row (its plans' cards, listed inside it, have one each too). */
    private static View ownVote(View destinationCard, int id) {
        // Only direct children of the card are scanned, so the vote rows of plan cards nested
        // further down are skipped.
        ViewGroup card = (ViewGroup) destinationCard;
        // The first direct child whose id is ownwer_plan holds the row; the view with the asked id
        // is looked up inside it.
        for (int i = 0; i < card.getChildCount(); i++) if (card.getChildAt(i).getId() == R.id.ownwer_plan) return card.getChildAt(i).findViewById(id);
        // A card with no direct vote row fails the test at once, before any search by view id.
        throw new AssertionError("no vote row");
    }

    private static String likes(View destinationCard) {
        // The like count is the text of ok_tw inside the row's ok_panel.
        return text(ownVote(destinationCard, R.id.ok_panel), R.id.ok_tw);
    }

    /** The drawable resource a vote face shows. */
    private static int face(View destinationCard, int id) {
        Drawable face = ((ImageView) ownVote(destinationCard, id)).getDrawable();
        assertNotNull("a vote face shows nothing", face);
        // The Robolectric shadow keeps the resource id a drawable was created from, so the face
        // can be compared with R.drawable constants.
        return shadowOf(face).getCreatedFromResId();
    }

    @Test
    public void aVoteOnASharedTripCountsAtOnce() throws Exception {
        startApp(true);
        String id = tripThroughFetcher("Con amigos");
        TripFetcher.createInvitationToTrip(answers, id);
        String link = answers.next();
        // Luis joins only on the backend, so this phone stays signed in as Ana, who casts the
        // vote.
        joinThroughLink("gigya:luis", id, link);

        TripDialog trip = openCard(tripsTab(), "Con amigos");
        RecyclerView destinos = trip.getView().findViewById(R.id.recyclerView);
        // The test waits for both destination rows and a count of "0", so the single vote below
        // has a known starting point.
        assertTrue(waitFor(() -> destinos.getChildCount() == 2 && likes(destinos.getChildAt(0)).equals("0"), 5000));
        ownVote(destinos.getChildAt(0), R.id.ok_panel).performClick();
        // The overlay shows straight after the tap, before the looper is moved on.
        assertEquals(View.VISIBLE, trip.getView().findViewById(R.id.loading).getVisibility());
        // the vote is stored and shown, and the "updating the vote" overlay goes
        assertTrue(waitFor(() -> trip.getView().findViewById(R.id.loading).getVisibility() == View.GONE, 5000));
        assertEquals("1", likes(destinos.getChildAt(0)));
        // the winning side turns orange and the other keeps its grey face
        assertEquals(R.drawable.carita_ok_naranja, face(destinos.getChildAt(0), R.id.ok_iw));
        assertEquals(R.drawable.carita_ko_gris, face(destinos.getChildAt(0), R.id.ko_iw));
    }
}


