/*
 * Shows the user's trips and adds one article, destination or resource to the trip they pick.
 * onResume calls updateUI, which opens a Realm instance, reads the first User and requests that
 * user's trips. The "LIST_TRAVELS" reply reaches onDataReady, which builds the selectable list
 * through createPlanList. The add button sends PlanFetcher.addPlanToTravel, and its
 * "ADD_PLAN_TO_TRAVEL" reply makes onDataReadyWithResult set mIsPlanAdded and request the trips
 * again. So the second "LIST_TRAVELS" reply shows a confirmation, stamps the trip id locally,
 * closes mRealm and dismisses. The setters must run before the dialog is shown, because onResume
 * reads and copies their values.
 */
package com.bratanex.guia.restaurantes.view.search.list;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.generic.AppState;
import com.bratanex.guia.restaurantes.lib.model.generic.Articulo;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.request.PlanFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ExtendedResource;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;
import com.bratanex.guia.restaurantes.view.home.trips.CreateEditTripDialog;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Receives the fetchers' results through the DataRetrievingListener callbacks (onError,
 * onDataReady, onDataReadyWithResult), and acts as the Updatable handed to CreateEditTripDialog so
 * that dialog can re-enable the add button.
 */
public class AnadirPlanTripDialog extends DialogFragment implements DataRetrievingListener, Updatable {

    /**
     * Root of the inflated layout; every view lookup in this class goes through it, so it must be
     * set by onCreateView before updateUI or createPlanList run.
     */
    private ConstraintLayout mContainer;
    /**
     * Opened in updateUI and kept open across the asynchronous callbacks so createPlanList, the
     * click handler and onDataReady share one instance; it is set to null after closing so later
     * code can tell it must reopen.
     */
    Realm mRealm;
    private User mUser;
    ExtendedResource mResource;
    /**
     * True only between onCreateView and the next onResume, which lets onResume tell a fresh view
     * from a resume of an already shown one.
     */
    boolean isCreated;

    /**
     * Selects the branch everywhere by string comparison: "-1" means an article, "22" a
     * destination, any other value a resource; it must be non-null before createPlanList.
     */
    String mCategoriaId;
    /**
     * Parsed with Integer.parseInt for the Realm lookups and also compared as a string against a
     * plan's recurso_id, so it must hold a plain decimal id such as "1234".
     */
    String mResourceId;
    private TripSimpleAdapter mTsa;
    /**
     * Id of the trip chosen on the add click; onDataReady later uses it to find the trip for the
     * message and to stamp it onto the destination or resource.
     */
    String mTravelId;
    /**
     * Switches onDataReady between building the list (false) and showing the confirmation (true);
     * only onDataReadyWithResult sets it.
     */
    boolean mIsPlanAdded;
    private Button mAddbutton;
    private Updatable mUpdatable;
    private HomeToolbarClickedListener mToolbarButtonClicked;
    private HomeDiscoverFragment mDiscoverFragmentForUpdate;
    private TripDialog mTripDialogToUpdate;
    /**
     * Chain of open dialogs handed on to CreateEditTripDialog; this dialog appends itself to the
     * same list object, so both dialogs see the same entries.
     */
    private ArrayList<DialogFragment> mAncestors;
    /**
     * Which of mArticulo, mPlanDestino or mResource gets loaded depends on mCategoriaId in
     * createPlanList; the other two stay null.
     */
    Articulo mArticulo;
    PlanDestino mPlanDestino;

    /**
     * Passed on both to the replacement dialog in onResume and to CreateEditTripDialog when a new
     * trip is created.
     */
    public void setToolbarButtonClicked(HomeToolbarClickedListener toolbarButtonClicked) {
        mToolbarButtonClicked = toolbarButtonClicked;
    }

    public void setAncestors(ArrayList<DialogFragment> ancestors) {
        mAncestors = ancestors;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back press only dismisses while AppState reports no running async task; it reads that
        // flag through its own short-lived Realm instance, separate from mRealm.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);
                Realm realm = Realm.getDefaultInstance();
                AppState appState = realm.where(AppState.class).findFirst();
                // The inflater check only guards against the activity returning no inflater
                // service.
                boolean canDismiss = inflater != null && !appState.isInAsyncTask();
                realm.close();
                if (canDismiss)
                    dismissAllowingStateLoss();
            }
        };
    }

    /**
     * Its update() is called once the plan has been added and stored locally, just before the
     * delayed dismiss.
     */
    public void setUpdatable(Updatable updatable) {
        mUpdatable = updatable;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The returned layout becomes the dialog content and is kept in mContainer for all later
        // lookups.
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_trip_selection_add_plan, null, false);
        isCreated = true;
        return mContainer;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isCreated is set only in onCreateView, so this branch runs once per view. A later resume
        // on the same instance replaces it with a fresh dialog. That copy gets the same category,
        // resource, updatable, toolbar listener and ancestors. It also gets the discover
        // fragment and trip dialog set through the other setters.
        if (isCreated) {
            isCreated = false;
            updateUI();
        } else {
            dismissAllowingStateLoss();
            AnadirPlanTripDialog atpd = new AnadirPlanTripDialog();
            atpd.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            atpd.setCategoriaId(mCategoriaId);
            atpd.setResourceId(mResourceId);
            atpd.setUpdatable(mUpdatable);
            atpd.setDiscoverFragmentForUpdate(mDiscoverFragmentForUpdate);
            atpd.setTripDialogToUpdate(mTripDialogToUpdate);
            // Blocks back navigation until the replacement's trip request ends; onError and the
            // "LIST_TRAVELS" branch of onDataReady release it.
            Utils.blockBack(true);
            atpd.setToolbarButtonClicked(mToolbarButtonClicked);
            if (mAncestors != null)
                atpd.setAncestors(mAncestors);
            atpd.show(getActivity().getFragmentManager(), getClass().getSimpleName());
        }
    }


    private void updateUI() {
        // Not closed here on purpose: the instance and mUser are used again when the trip list
        // arrives.
        mRealm = Realm.getDefaultInstance();
        mUser = mRealm.where(User.class).findFirst();
        // The answer comes back through onDataReady("LIST_TRAVELS") or onError, and that path then
        // builds the list.
        TripFetcher.getUserTrips(AnadirPlanTripDialog.this, mUser.getUid());
        ((ProgressBar) mContainer.findViewById(R.id.progressBar)).getIndeterminateDrawable().setColorFilter(getActivity().getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
        ((TextView) mContainer.findViewById(R.id.progress_text)).setText(getString(R.string.creando_la_lista_de_viajes_disponiles));
        // Brings the progress overlay above the list so it covers it while the request runs.
        mContainer.findViewById(R.id.progress).bringToFront();

        mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);
    }

    public void setCategoriaId(String categoriaId) {
        mCategoriaId = categoriaId;
    }

    public void setResourceId(String resourceId) {
        mResourceId = resourceId;
    }


    @Override
    public void onError(String errDesc) {
        // Releases the back block in every error case, because the dialog is dismissed right
        // after.
        Utils.blockBack(false);
        // Only the exact text "NO_NETWORK_CONNECTION" selects the network message; any text
        // containing "LIST_TRAVELS", such as "ERROR_LIST_TRAVELS", selects the trip-list message,
        // and everything else gets the generic one.
        if (errDesc.equals("NO_NETWORK_CONNECTION")) {
            ErrorDialogFragment error_dialog = new ErrorDialogFragment();
            error_dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            error_dialog.show(getFragmentManager(), AnadirPlanTripDialog.class.getName());
            error_dialog.setmTextError(getString(R.string.no_network_connection));
            dismissAllowingStateLoss();
        } else {
            if (errDesc.contains("LIST_TRAVELS")) {
                ErrorDialogFragment error_dialog = new ErrorDialogFragment();
                error_dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                error_dialog.show(getFragmentManager(), AnadirPlanTripDialog.class.getName());
                error_dialog.setmTextError(getString(R.string.error_creando_la_lista_de_viajes));
                dismissAllowingStateLoss();
            } else {
                ErrorDialogFragment error_dialog = new ErrorDialogFragment();
                error_dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                error_dialog.show(getFragmentManager(), AnadirPlanTripDialog.class.getName());
                error_dialog.setmTextError(getString(R.string.error_en_la_app));
                dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Runs when the first trip list arrives. It fills the title from the item being added, builds
     * the trip list and attaches the add handler that starts the add request.
     */
    public void createPlanList() {
        // Hides the loading overlay before the list is built.
        mContainer.findViewById(R.id.progress).setVisibility(View.GONE);

        View ibClose = mContainer.findViewById(R.id.btn_close);

        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        // Live results of every stored trip; the adapter shows them and the click handler searches
        // them again to get the stored Trip object for the selected row.
        final RealmResults<Trip> trips = mRealm.where(Trip.class).findAll();
        boolean showEmptyList;

        // Category "-1" is an article, "22" is a destination, anything else a resource
        boolean isArticulo = mCategoriaId.equals("-1");
        boolean isDestino = mCategoriaId.equals("22");

        if (isArticulo) {
            // The loaded object supplies the title now, and the add click and the new-trip flow
            // read it again.
            mArticulo = mRealm.where(Articulo.class).equalTo("id", Integer.parseInt(mResourceId)).findFirst();
            TextView tv_title = (TextView) mContainer.findViewById(R.id.tv_title);
            tv_title.setText(getActivity().getString(R.string.add_resource_to, mArticulo.getTitulo()));
        } else if (isDestino) {
            mPlanDestino = mRealm.where(PlanDestino.class).equalTo("recurso_id", Integer.parseInt(mResourceId)).findFirst();
            TextView tv_title = (TextView) mContainer.findViewById(R.id.tv_title);
            tv_title.setText(getActivity().getString(R.string.add_resource_to, mPlanDestino.getNombre()));
        } else {
            mResource = mRealm.where(ExtendedResource.class).equalTo("recurso_id", Integer.parseInt(mResourceId)).findFirst();
            TextView tv_title = (TextView) mContainer.findViewById(R.id.tv_title);
            tv_title.setText(getActivity().getString(R.string.add_resource_to, mResource.getName()));
        }

        // The empty-list mode is used unless there is at least one trip and the user state is 1 or
        // -1; for example 3 trips with state 0 gives true, and 3 trips with state 1 gives false.
        showEmptyList = !((trips.size() > 0 && mUser.getState() == 1) || (trips.size() > 0 && mUser.getState() == -1));
        mAddbutton = (Button) mContainer.findViewById(R.id.btn_add);
        mTsa = new TripSimpleAdapter(trips, mResourceId, showEmptyList, mAddbutton, getActivity());
        mTsa.setClickable(true);
        // The add button is enabled only when trips exist; otherwise it keeps the state set in the
        // layout.
        if (trips.size() > 0) {
            mAddbutton.setClickable(true);
            mAddbutton.setEnabled(true);
            mAddbutton.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_btn_orange));
        }

        RecyclerView rvTrips = (RecyclerView) mContainer.findViewById(R.id.rv_trips);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.div_v_trip_picker));
        rvTrips.addItemDecoration(divider);
        // swapAdapter with true drops the views of any previous adapter instead of reusing them.
        rvTrips.swapAdapter(mTsa, true);

        mAddbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The list and the button are locked first so a second tap cannot start another
                // request; each branch that stops early unlocks them again.
                mTsa.setClickable(false);
                v.setEnabled(false);
                View selectedTripView = mTsa.getSelectedView();
                if (selectedTripView != null) {
                    // The adapter stores each row's Trip in the view tag; a Trip with a null id
                    // stands for the create-new-trip row.
                    Trip selectedTrip = (Trip) selectedTripView.getTag();
                    if (selectedTrip != null && selectedTrip.getId() != null) {
                        Trip originalTrip = null;
                        // Looks up the stored Trip with the same id among the live results; if
                        // several match, the last one wins, and its destination list is the one
                        // changed below.
                        for (Trip originTr : trips) {
                            if (originTr.getId().equals(selectedTrip.getId())) {
                                originalTrip = originTr;
                            }
                        }

                        mTravelId = originalTrip.getId();

                        // Destinations are written into the local trip inside a transaction before
                        // the server call. mRealm stays open, so onDataReadyWithResult reuses it.
                        if (mCategoriaId.equals("22")) {
                            RealmList<PlanDestino> destinos = originalTrip.getDestinos();
                            // Duplicates are found by comparing recurso ids as strings, not by
                            // object identity.
                            if (isDestinoAlreadyOnTravel(destinos, mPlanDestino)) {
                                Toast.makeText(getActivity(), R.string.error_destination_is_already_added, Toast.LENGTH_LONG).show();
                                mTsa.setClickable(true);
                                v.setEnabled(true);
                                mTsa.setClickable(true);
                            } else {
                                // A transaction is begun only if none is open, because beginning
                                // one while another is open on the same instance fails.
                                if (!mRealm.isInTransaction()) {
                                    mRealm.beginTransaction();
                                }
                                destinos.add(mPlanDestino);
                                mRealm.copyToRealmOrUpdate(originalTrip);
                                mRealm.commitTransaction();

                                ((ProgressBar) mContainer.findViewById(R.id.progressBar)).getIndeterminateDrawable().setColorFilter(getActivity().getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
                                ((TextView) mContainer.findViewById(R.id.progress_text)).setText(getString(R.string.adding_plan_to_travel));
                                mContainer.findViewById(R.id.progress).bringToFront();
                                mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);
                                // The last argument is false for destinations and resources and
                                // true only for articles; the destination's recurso id is sent as
                                // the plan id.
                                PlanFetcher.addPlanToTravel(AnadirPlanTripDialog.this, originalTrip.getId(), mPlanDestino.getRecursoIdAsString(), false);
                            }
                        } else if (mCategoriaId.equals("-1")) {
                            // Articles are checked against the trip's plans by the same recurso_id
                            // comparison as resources.
                            if (isPlanAlreadyOnTravel(originalTrip.getPlanes(), mResourceId)) {
                                Toast.makeText(getActivity(), R.string.error_article_already_added, Toast.LENGTH_LONG).show();
                                v.setEnabled(true);
                                mTsa.setClickable(true);
                            } else {
                                ((ProgressBar) mContainer.findViewById(R.id.progressBar)).getIndeterminateDrawable().setColorFilter(getActivity().getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
                                ((TextView) mContainer.findViewById(R.id.progress_text)).setText(getString(R.string.adding_plan_to_travel));
                                mContainer.findViewById(R.id.progress).bringToFront();
                                mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("action", "anadir_plan_al_viaje");
                                // The tracking event is sent before the request, so it is recorded
                                // even if the request later fails.
                                GRTrackingManager.trackEvent(getActivity(), "plan", params);
                                PlanFetcher.addPlanToTravel(AnadirPlanTripDialog.this, originalTrip.getId(), mResourceId, true);
                            }
                        } else {
                            if (isPlanAlreadyOnTravel(originalTrip.getPlanes(), mResourceId)) {
                                Toast.makeText(getActivity(), R.string.error_plan_is_already_added, Toast.LENGTH_LONG).show();
                                v.setEnabled(true);
                                mTsa.setClickable(true);
                            } else {
                                ((ProgressBar) mContainer.findViewById(R.id.progressBar)).getIndeterminateDrawable().setColorFilter(getActivity().getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("action", "anadir_plan_al_viaje");
                                GRTrackingManager.trackEvent(getActivity(), "plan", params);
                                ((TextView) mContainer.findViewById(R.id.progress_text)).setText(getString(R.string.adding_plan_to_travel));
                                mContainer.findViewById(R.id.progress).bringToFront();
                                mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);
                                // The reply arrives through
                                // onDataReadyWithResult("ADD_PLAN_TO_TRAVEL") or onError.
                                PlanFetcher.addPlanToTravel(AnadirPlanTripDialog.this, originalTrip.getId(), mResourceId, false);
                            }
                        }
                    } else if (selectedTrip.getId() == null) {
                        // Creating a trip passes on the item to add: the article for category
                        // "-1", the resource if one was loaded, or else the destination id.
                        CreateEditTripDialog ceTrip = new CreateEditTripDialog();
                        if (mCategoriaId.equals("-1"))
                            ceTrip.setArticuloToAdd(mArticulo);
                        else if (mResource != null)
                            ceTrip.setPlanToAdd(mResource);
                        else
                            ceTrip.setPlanDestino(mPlanDestino.getId());

                        // This dialog is appended to the shared ancestor list, or to a new list if
                        // none was set.
                        if (mAncestors != null) {
                            mAncestors.add(AnadirPlanTripDialog.this);
                            ceTrip.setAncestors(mAncestors);
                        } else {
                            mAncestors = new ArrayList<>();
                            mAncestors.add(AnadirPlanTripDialog.this);
                            ceTrip.setAncestors(mAncestors);
                        }

                        ceTrip.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        // Registering this dialog as ancestor updatable lets the new-trip dialog
                        // call update(), which re-enables the add button.
                        ceTrip.setAncestorUpdatable(AnadirPlanTripDialog.this);
                        ceTrip.setToolbarButtonClicked(mToolbarButtonClicked);
                        ceTrip.show(getFragmentManager(), AnadirPlanTripDialog.class.getSimpleName());
                        // The button and the list also come back after 2 seconds, even if no
                        // callback arrives.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                v.setEnabled(true);
                                mTsa.setClickable(true);
                            }
                        }, 2000);
                    }
                } else {
                    // No row is selected, so the user is told to pick one and the controls are
                    // unlocked.
                    Toast.makeText(getActivity(), getActivity().getString(R.string.must_select_trip), Toast.LENGTH_LONG).show();
                    v.setEnabled(true);
                    mTsa.setClickable(true);
                }
            }

            // Returns true if any plan's numeric recurso_id, turned into a string, equals the
            // given id; for example id "1234" matches recurso_id 1234, and an empty list returns
            // false.
            private boolean isPlanAlreadyOnTravel(RealmList<PlanTrip> planTrips, String planTripId) {
                for (PlanTrip plan : planTrips) {
                    if (planTripId.equals(String.valueOf(plan.getRecurso_id()))) {
                        return true;
                    }
                }
                return false;

            }

            // Returns true if any destination in the trip has the same recurso id string as the
            // one being added; an empty list returns false.
            private boolean isDestinoAlreadyOnTravel(RealmList<PlanDestino> planDestinos, PlanDestino planDestino) {
                for (PlanDestino plan : planDestinos) {
                    if (planDestino.getRecursoIdAsString().equals(plan.getRecursoIdAsString())) {
                        return true;
                    }
                }
                return false;

            }
        });
    }

    @Override
    public void onDataReady(String component) {

        // Only "LIST_TRAVELS" is handled, and it arrives twice: once to build the list, and again
        // after a successful add.
        if (component.equals("LIST_TRAVELS")) {
            Utils.blockBack(false);
            mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
            if (!mIsPlanAdded) {
                createPlanList();
            } else {
                // Swaps the trip list for the confirmation panel.
                mContainer.findViewById(R.id.list_selected_trip).setVisibility(View.GONE);
                mContainer.findViewById(R.id.plan_added).setVisibility(View.VISIBLE);

                if (mDiscoverFragmentForUpdate != null) {
                    mDiscoverFragmentForUpdate.updateFromSearch();
                }
                // If the trip can no longer be found, the confirmation text is simply left as it
                // is.
                Trip t = mRealm.where(Trip.class).equalTo("id", mTravelId).findFirst();
                if (t != null) {
                    // A trip titled "-" is named after its last destination, so a trip whose last
                    // destination is called "Roma" shows as "Viaje a Roma".
                    String titleTrip = t.getTitulo().equals("-") ? "Viaje a " + t.getDestinos().last().getNombre() : t.getTitulo();
                    if (mTripDialogToUpdate != null) {
                        mTripDialogToUpdate.update();
                    }

                    String dialogText = getString(R.string.your_plan_was_added)
                            + " a " + titleTrip;
                    TextView tvText = (TextView) mContainer.findViewById(R.id.message_auto_dismiss_dialog);
                    tvText.setText(dialogText);
                }

                // Stamps the chosen trip id onto the local destination or resource; for articles
                // nothing is written, but the transaction is still opened and committed.
                if (!mRealm.isInTransaction()) {
                    mRealm.beginTransaction();
                }
                if (!mCategoriaId.equals("-1")) {
                    if (mCategoriaId.equals("22")) {
                        mPlanDestino.setViaje(mTravelId);
                        mRealm.copyToRealmOrUpdate(mPlanDestino);
                    } else {
                        mResource.setViaje(mTravelId);
                        mRealm.copyToRealmOrUpdate(mResource);
                    }
                }
                mRealm.commitTransaction();
                // Refreshes, then closes and nulls the instance, so onDestroy does not close it
                // twice.
                mRealm.refresh();
                mRealm.close();
                mRealm = null;

                if (mUpdatable != null)
                    mUpdatable.update();

                // The dismiss waits 1000 ms so the confirmation stays visible briefly.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissAllowingStateLoss();
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void onDataReadyWithResult(String componentName, String resultado) {

        // Marks the add as done and requests the trips again, so the next "LIST_TRAVELS" reply
        // takes the confirmation path in onDataReady.
        if (componentName.equals("ADD_PLAN_TO_TRAVEL")) {
            Utils.setState("UPDATE_ACTIVE_TRIP");
            mIsPlanAdded = true;
            // mRealm may already have been closed and nulled, so a new instance is opened here and
            // kept for onDataReady.
            if (mRealm == null)
                mRealm = Realm.getDefaultInstance();
            User u = mRealm.where(User.class).findFirst();
            TripFetcher.getUserTrips(AnadirPlanTripDialog.this, u.getUid());
        }
    }

    @Override
    public void update() {
        // Logs at "ERROR" level, then re-enables the add button; mAddbutton exists only after
        // createPlanList has run.
        LogUtils.log(AnadirPlanTripDialog.class.getName(), "#### UPDATE ANADIR PLAN TRIP DIALOG ####", "ERROR");
        mAddbutton.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the instance only if onDataReady has not already done so.
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
    }

    /**
     * This fragment's updateFromSearch is called after a successful add, and onResume copies it to
     * the replacement dialog.
     */
    public void setDiscoverFragmentForUpdate(HomeDiscoverFragment discoverFragmentForUpdate) {
        mDiscoverFragmentForUpdate = discoverFragmentForUpdate;
    }

    /**
     * This dialog's update() is called once the added plan's trip is found, and onResume copies it
     * to the replacement dialog.
     */
    public void setTripDialogToUpdate(TripDialog tripDialogToUpdate) {
        mTripDialogToUpdate = tripDialogToUpdate;
    }
}
