/*
 * Shows the memories list of one trip in a full dialog. On every resume updateList clears the
 * container and rebuilds a RecyclerView backed by ListaPlanesAdapter. It also wires the back row
 * to dismiss and the map button to open TripMapDialog. The trip comes from setTrip once, or
 * otherwise from Realm by the id from setTravelId, so one of them must be called before the dialog
 * resumes.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.adapter.ListaPlanesAdapter;
import com.bratanex.guia.restaurantes.view.home.trips.TripMapDialog;

import io.realm.Realm;

public class TripExtendedMemoriesDialog extends DialogFragment {
    private ConstraintLayout mContainer;
    /**
     * Static, so it is shared by every instance and readable through getTrip after the dialog is
     * gone.
     */
    private static Trip mTravel;
    private ListaPlanesAdapter mListaPlanesAdapter;

    private HomeToolbarClickedListener mToolbarButtonClicked;

    /**
     * Used both for the Realm lookup and for the map dialog.
     */
    String mTravelId = "";
    /**
     * True after setTrip. updateList uses mTravel once and clears this, so later resumes query
     * Realm by mTravelId.
     */
    private boolean tripNotification = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_memories_trip_extended, null);


        return mContainer;
    }


    private void updateList() {
        final LinearLayout listContainer = (LinearLayout) mContainer.findViewById(R.id.dialog_trip_list_container);
        // Clearing first keeps repeated resumes from stacking several lists.
        listContainer.removeAllViews();

        Realm realm = Realm.getDefaultInstance();
        // Refresh picks up writes made by other Realm instances; it is skipped while a transaction
        // is open.
        if (!realm.isInTransaction()) {
            realm.refresh();
        }

        // When querying by id, first() throws if no stored trip matches mTravelId.
        Trip trip = tripNotification ? mTravel : realm.where(Trip.class)
                .beginGroup()
                .equalTo("id", mTravelId)
                .endGroup()
                .findAll()
                .first();

        NestedScrollView mScrollView = (NestedScrollView) mContainer.findViewById(R.id.nested_scroll_dialog);
        // Each rebuild starts scrolled back to the top.
        mScrollView.smoothScrollTo(0, 0);
        //listeners back
        mContainer.findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        mContainer.findViewById(R.id.map_button_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TripMapDialog mapDialog = new TripMapDialog();
                mapDialog.setmTripId(mTravelId);
                mapDialog.setmMenuBar(true);
                mapDialog.setToolbarButtonClicked(mToolbarButtonClicked);
                mapDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                mapDialog.show(getFragmentManager(), TripExtendedMemoriesDialog.class.getSimpleName());
                // Back is blocked after showing the map dialog.
                Utils.blockBack(true);
            }
        });

        ConstraintLayout mIconShare = (ConstraintLayout) mContainer.findViewById(R.id.share);
        mIconShare.setVisibility(View.GONE);
        //TODO: Falta código de compartir.
        mIconShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // memories list
        LinearLayout mMemoriesLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.list_trip_no_date_section, null);
        RecyclerView recyclerViewNoDate = (RecyclerView) mMemoriesLayout.findViewById(R.id.lista_planes);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins and padding are raw pixel values.
        ll.setMargins(16, 50, 16, 0);
        recyclerViewNoDate.setPadding(0, 0, 0, 50);
        recyclerViewNoDate.setLayoutParams(ll);
        recyclerViewNoDate.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Only the trip id goes to the adapter, read before realm.close below, since managed Realm
        // objects cannot be read after their instance closes.
        mListaPlanesAdapter = new ListaPlanesAdapter(getActivity(), trip.getId(), getActivity(), null, null, false, mToolbarButtonClicked, true, false, false);
        realm.close();
        if (tripNotification) {
            // A trip given by setTrip is passed to the adapter directly; the flag is then cleared
            // so the next rebuild reads from Realm.
            mListaPlanesAdapter.setTrip(mTravel);
            tripNotification = false;
        }
        recyclerViewNoDate.setAdapter(mListaPlanesAdapter);
        listContainer.addView(mMemoriesLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume so the list is rebuilt each time the dialog returns.
        updateList();
    }

    /**
     * Always the trip ID
     * @param travelId
     */
    public void setTravelId(String travelId) {
        mTravelId = travelId;
    }

    /**
     * Stores the trip statically and makes the next updateList use it instead of the Realm lookup.
     */
    public void setTrip(Trip mTrip) {
        mTravel = mTrip;
        tripNotification = true;
    }

    /**
     * Returns the last trip set through setTrip by any instance.
     */
    public static Trip getTrip(){
        return mTravel;
    }
}
