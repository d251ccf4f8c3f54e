package com.bratanex.guia.restaurantes.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;
import com.bratanex.guia.restaurantes.view.adapter.ListaPlanesAdapter;
import com.bratanex.guia.restaurantes.view.home.trips.CreateEditTripDialog;
import com.bratanex.guia.restaurantes.view.home.trips.OpcionesPlanDialog;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;
import com.bratanex.guia.restaurantes.view.home.trips.ValorarPlanesDialogFragment;
import com.bratanex.guia.restaurantes.view.search.list.AnadirPlanTripDialog;
import com.bratanex.guia.restaurantes.view.search.rrtt.ResourceDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Plans in a trip: adding a place from its sheet, marking it visited, rating and deleting it. */
public class PlansTest extends TripsUi {

    static PlanTrip storedPlan(String tripId, String name) {
        return storedTrip(tripId).getPlanes().where().equalTo("nombre", name).findFirst();
    }

    /** Opens the sheet of the place, as the trip's destination cards open it, and taps its "+"; returns the dialog once it lists the trips. */
    AnadirPlanTripDialog openAdd(String resourceId) {
        ResourceDialog sheet = new ResourceDialog();
        sheet.setRecursoId(resourceId);
        sheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        sheet.setPossibleAddToPlan(true);
        sheet.show(home.getFragmentManager(), ListaPlanesAdapter.class.getName());
        assertTrue(waitFor(() -> sheet.getView() != null && sheet.getView().findViewById(R.id.btn_add).hasOnClickListeners(), 5000));
        sheet.getView().findViewById(R.id.btn_add).performClick();

        AnadirPlanTripDialog add = await(AnadirPlanTripDialog.class, 5000);
        RecyclerView trips = add.getView().findViewById(R.id.rv_trips);
        assertTrue(waitFor(() -> trips.getChildCount() > 0, 5000));
        return add;
    }

    /** As openAdd, then adds the place to the first trip listed. */
    AnadirPlanTripDialog addFromSheet(String resourceId, boolean pickAtOnce) {
        AnadirPlanTripDialog add = openAdd(resourceId);
        RecyclerView trips = add.getView().findViewById(R.id.rv_trips);
        if (!pickAtOnce) {
            // adding before picking a trip is refused, and the trips can still be picked
            add.getView().findViewById(R.id.btn_add).performClick();
            assertEquals(home.getString(R.string.must_select_trip), ShadowToast.getTextOfLatestToast());
        }
        trips.getChildAt(0).performClick();
        add.getView().findViewById(R.id.btn_add).performClick();
        assertTrue(waitFor(() -> add.getView().findViewById(R.id.plan_added).getVisibility() == View.VISIBLE, 5000));
        return add;
    }

    @Test
    public void aPlaceIsAddedToATripFromItsSheet() {
        startApp(false);
        String id = tripThroughFetcher("Escapada");
        AnadirPlanTripDialog add = addFromSheet("10009", false);
        assertEquals(home.getString(R.string.your_plan_was_added) + " a Escapada", text(add.getView(), R.id.message_auto_dismiss_dialog));
        assertNotNull(storedPlan(id, "Huerta Viva"));
    }

    /** Back from "create a new trip" left unsaved, a listed trip can be picked again and the place added to it. */
    @Test
    public void aTripCanBePickedAfterLeavingANewOne() {
        startApp(true);
        String id = tripThroughFetcher("Escapada");
        AnadirPlanTripDialog add = openAdd("10009");
        RecyclerView trips = add.getView().findViewById(R.id.rv_trips);
        View addButton = add.getView().findViewById(R.id.btn_add);
        trips.getChildAt(trips.getChildCount() - 1).performClick();
        addButton.performClick();
        await(CreateEditTripDialog.class, 5000).getView().findViewById(R.id.close_button_layout).performClick();
        assertTrue(waitFor(addButton::isEnabled, 5000));
        trips.getChildAt(0).performClick();
        addButton.performClick();
        assertTrue(waitFor(() -> add.getView().findViewById(R.id.plan_added).getVisibility() == View.VISIBLE, 5000));
        assertNotNull(storedPlan(id, "Huerta Viva"));
    }

    @Test
    public void aDestinationIsAddedToATripFromItsSheet() {
        startApp(false);
        String id = tripThroughFetcher("Escapada");
        addFromSheet("1262", true);
        // the trip, as listed again after the add, ends in the destination and has no plan for it
        assertEquals("Bilbao", storedTrip(id).getDestinos().last().getNombre());
        assertEquals(3, storedTrip(id).getDestinos().size());
        assertEquals(0, storedTrip(id).getPlanes().size());
    }

    @Test
    public void aPlanIsMarkedVisitedRatedAndAnotherDeleted() {
        startApp(false);
        String id = tripThroughFetcher("Escapada");
        addPlace(id, "10009");
        addPlace(id, "20001");
        TripDialog trip = openCard(tripsTab(), "Escapada");

        // Madrid's card lists its two plans
        RecyclerView destinos = trip.getView().findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> destinos.getChildCount() == 2, 5000));
        ViewGroup madrid = (ViewGroup) destinos.getChildAt(0);
        madrid.findViewById(R.id.categoryExpandBtnLL).performClick();
        RecyclerView plans = madrid.findViewById(R.id.innerRecyclerView);
        assertTrue(waitFor(() -> plans.getChildCount() == 2, 5000));

        planCard(plans, "Hotel Plaza Mayor").findViewById(R.id.switch_mode).performClick();
        await(OpcionesPlanDialog.class, 5000).getView().findViewById(R.id.borrar_plan).performClick();
        assertEquals(home.getString(R.string.the_plan_was_deleted), confirmation());
        listAgain();
        assertEquals(1, storedTrip(id).getPlanes().size());

        // the trip screen opens again in place of the old one, not over it
        assertTrue(waitFor(() -> find(TripDialog.class) != trip, 6000));
        assertEquals(1, shown().stream().filter(f -> f instanceof TripDialog).count());
        TripDialog reopened = find(TripDialog.class);
        RecyclerView destinos2 = reopened.getView().findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> destinos2.getChildCount() == 2, 5000));
        ViewGroup madrid2 = (ViewGroup) destinos2.getChildAt(0);
        madrid2.findViewById(R.id.categoryExpandBtnLL).performClick();
        RecyclerView plans2 = madrid2.findViewById(R.id.innerRecyclerView);
        assertTrue(waitFor(() -> plans2.getChildCount() == 1, 5000));
        planCard(plans2, "Huerta Viva").findViewById(R.id.switch_mode).performClick();
        OpcionesPlanDialog options = await(OpcionesPlanDialog.class, 5000);
        // a plan not yet visited is not offered for rating
        assertFalse(options.getView().findViewById(R.id.valorar_plan).isShown());
        options.getView().findViewById(R.id.marcar_como_visitado).performClick();
        ValorarPlanesDialogFragment rate = await(ValorarPlanesDialogFragment.class, 5000);
        assertTrue(storedPlan(id, "Huerta Viva").isVisitado());
        rate.getView().findViewById(R.id.like).performClick();
        assertEquals(home.getString(R.string.gracias_por_valorar_el_plan), confirmation());
        assertEquals(1, storedPlan(id, "Huerta Viva").getLike());
    }

    /** The card of the plan named name in a destination's plan list. */
    static View planCard(RecyclerView plans, String name) {
        for (int i = 0; i < plans.getChildCount(); i++)
            if (name.equals(text(plans.getChildAt(i), R.id.tv_title))) return plans.getChildAt(i);
        throw new AssertionError("no plan " + name);
    }
}
