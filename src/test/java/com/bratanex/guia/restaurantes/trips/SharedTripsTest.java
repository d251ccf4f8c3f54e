package com.bratanex.guia.restaurantes.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.view.ShareTripsManagementActivity;
import com.bratanex.guia.restaurantes.view.home.AcceptShareTripDialogFragment;
import com.bratanex.guia.restaurantes.view.home.trips.HomeMyTripsFragment;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;

import org.junit.Test;
import org.robolectric.Robolectric;



/** Trips with friends: invitations, joining from the link and votes (J23, J27, J29). */
public class SharedTripsTest extends TripsUi {

    /** Opens an invitation link on this phone (the site's link opens ShareTripsManagementActivity) and accepts it. */
    ShareTripsManagementActivity openInvitation(String link) {
        ShareTripsManagementActivity share = Robolectric.buildActivity(ShareTripsManagementActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        watch(share);
        AcceptShareTripDialogFragment accept = (AcceptShareTripDialogFragment) share.getFragmentManager()
                .findFragmentByTag(AcceptShareTripDialogFragment.class.getCanonicalName());
        accept.getView().findViewById(R.id.ok).performClick();
        return share;
    }

    @Test
    public void aFriendInvitedFromTheTripJoinsThroughTheLinkOnlyOnce() {
        startApp(true);
        String id = tripThroughFetcher("Con amigos");
        TripDialog trip = openCard(tripsTab(), "Con amigos");
        trip.getView().findViewById(R.id.add_people_button).performClick();
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.contains("/unirse-al-viaje/" + id + "/"));

        // the friend, signed in on their phone, opens the link
        register("Luis");
        openInvitation(link);
        GR17HomeActivity friendsHome = started(GR17HomeActivity.class, 20000);
        assertNotNull(friendsHome);
        assertEquals(home.getString(R.string.ahora_estas_en_el_viaje), confirmation());
        assertEquals(HomeMyTripsFragment.TAG, friendsHome.getIntent().getStringExtra("active_fragment"));
        TripFetcher.getUserTrips(answers, "gigya:" + storedUser().getGigyaUid());
        assertEquals("LIST_TRAVELS", answers.next());
        assertEquals(2, storedTrip(id).getUsuarios().size());

        // the same link a second time
        openInvitation(link);
        assertTrue(waitFor(() -> !errors.isEmpty(), 10000));
        assertEquals(ShareTripsManagementActivity.class.getName() + ": " + home.getString(R.string.error_invitation_already_used), errors.get(0));
    }

    @Test
    public void aSharedTripsCardShowsEachMembersInitialsFromTheirProfile() throws Exception {
        startApp(true);
        String id = tripThroughFetcher("Con amigos");
        TripFetcher.createInvitationToTrip(answers, id);
        String link = answers.next();
        register("Luis");
        otherPhone(storedUser().getUid(), "POST", "/travel/" + id + "/add_user/", "{\"token\":\"" + link.substring(link.lastIndexOf('/') + 1) + "\"}");
        listAgain();
        // each member's initials come from their Gigya profile (accounts.getAccountInfo), Luis's own too
        ViewGroup members = cards(tripsTab()).getChildAt(0).findViewById(R.id.travel_users);
        assertEquals(2, members.getChildCount());
        assertEquals("An", text(members.getChildAt(0), R.id.photo_tw));
        assertEquals("Lu", text(members.getChildAt(1), R.id.photo_tw));
    }

    /** A destination card's own like panel (its plans' cards, listed inside it, have one each too). */
    private static View likePanel(View destinationCard) {
        ViewGroup card = (ViewGroup) destinationCard;
        for (int i = 0; i < card.getChildCount(); i++) if (card.getChildAt(i).getId() == R.id.ok_panel) return card.getChildAt(i);
        throw new AssertionError("no like panel");
    }

    private static String likes(View destinationCard) {
        return text(likePanel(destinationCard), R.id.ok_tw);
    }

    @Test
    public void aVoteOnASharedTripCountsAtOnce() throws Exception {
        startApp(true);
        String id = tripThroughFetcher("Con amigos");
        TripFetcher.createInvitationToTrip(answers, id);
        String link = answers.next();
        otherPhone("gigya:luis", "POST", "/travel/" + id + "/add_user/", "{\"token\":\"" + link.substring(link.lastIndexOf('/') + 1) + "\"}");

        TripDialog trip = openCard(tripsTab(), "Con amigos");
        RecyclerView destinos = trip.getView().findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> destinos.getChildCount() == 2 && likes(destinos.getChildAt(0)).equals("0"), 5000));
        likePanel(destinos.getChildAt(0)).performClick();
        assertEquals(View.VISIBLE, trip.getView().findViewById(R.id.loading).getVisibility());
        // the vote is stored and shown, and the "updating the vote" overlay goes (§5-9)
        assertTrue(waitFor(() -> trip.getView().findViewById(R.id.loading).getVisibility() == View.GONE, 5000));
        assertEquals("1", likes(destinos.getChildAt(0)));
    }
}


