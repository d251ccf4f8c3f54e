/*
 * Lets the user build a trip as an origin plus an ordered list of destinations, with a title and
 * optional departure and return dates, then stores it in the local Realm database and sends it to
 * the server through TripFetcher. Setters called before the dialog is shown choose the mode:
 * setTripId loads an existing trip for editing, while setPlanToAdd, setArticuloToAdd or
 * setPlanDestino seed a destination, and the plan or article is added once the trip has been
 * created. updateUI runs on every resume, rebuilds the list and wires the listeners, and
 * validateTrip enables or dims the save button after each edit. saveTrip writes Realm and starts
 * the request, and onDataReadyWithResult or onError then chains follow-up requests, shows a
 * success or error dialog and dismisses this one. Utils.blockBack is raised while a save is
 * pending and lowered by the error handler, the success paths and plain exits.
 */
package com.bratanex.guia.restaurantes.view.home.trips;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.generic.Articulo;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.request.PlanFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ExtendedResource;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.lib.utils.ConstantsMeth;
import com.bratanex.guia.restaurantes.lib.utils.DateUtils;
import com.bratanex.guia.restaurantes.lib.utils.LogUtils;
import com.bratanex.guia.restaurantes.lib.utils.ViewUtil;
import com.bratanex.guia.restaurantes.services.NotificationEvents;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.adapter.AutoCompleteAdapter;
import com.bratanex.guia.restaurantes.view.adapter.ListaDestinosAdapter;
import com.bratanex.guia.restaurantes.view.adapter.OnStartDragListener;
import com.bratanex.guia.restaurantes.view.components.AutoDismissDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.components.MapboxUtils;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

/**
 * Serves as listener for auth events, drag starts from the destination adapter, date picks and
 * data-retrieval results. The drag, date and data-result callbacks do work; onDataReady and the
 * three auth callbacks are empty.
 */
@SuppressWarnings("unchecked")
public class CreateEditTripDialog extends DialogFragment implements AuthListener,
        OnStartDragListener,
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener,
        DataRetrievingListener {

    /**
     * Set to true by title and date edits and by the clean-dates button, and reset to false when
     * an existing trip is loaded. validateTrip reads it to pick its edit branch, and onDialogExit
     * reads it to decide whether to ask before closing.
     */
    private boolean hasChanges;
    /**
     * Start point of the trip. In edit mode it is the first stored destination, taken out of the
     * list, and it is replaced whenever the user picks a suggestion in the origin field.
     */
    PlanDestino mOrigen = null;
    /**
     * A non-null value means edit mode. saveTrip reuses it as the trip id and calls updateTrip
     * instead of createTrip.
     */
    private String mTripId;
    /**
     * Trip title; the value "-" means no custom title, in which case the label is built from the
     * last destination name.
     */
    String mTravelTo;
    /**
     * Destinations after the origin, shared with ListaDestinosAdapter, so changes made through the
     * adapter are seen here. updateUI creates it anew on each resume, and saveTrip inserts the
     * origin at index 0 before storing.
     */
    private ArrayList<PlanDestino> mPlanDestinosList;
    private AutoCompleteTextView mDeAutocomplete;
    private Button mCreateEditButton;
    private Updatable mAncestorUpdatable;
    private ArrayList<DialogFragment> mAncestors;
    private TextView mIda;
    private TextView mVuelta;
    /**
     * Departure date in epoch milliseconds; 0 means no date chosen.
     */
    private long mDateDe = 0;
    /**
     * Destination seeded by setPlanToAdd or setPlanDestino; updateUI appends it to the list and
     * uses its name in the title label.
     */
    private PlanDestino mPlaceDestino;
    private ImageView mCleanDates;
    /**
     * Return date in epoch milliseconds; 0 means no date chosen.
     */
    private long mDateA = 0;
    private int mParentPosition;
    /**
     * Realm-managed Trip loaded by id in updateUI when editing.
     */
    Trip mTripToEdit;
    /**
     * Plan that is sent to the new trip with addPlanToTravel after creation succeeds; a non-null
     * value also marks the list as not a new plan.
     */
    private ExtendedResource mPlanToAdd = null;
    /**
     * Article that is sent to the new trip, flagged as an article, after creation succeeds, when
     * no plan is set.
     */
    private Articulo mArticuloToAdd = null;
    /**
     * Id of a stored PlanDestino to seed as destination; updateUI falls back to loading it from
     * Realm when mPlaceDestino is still null.
     */
    private String mPlanDestinoToAddId = null;
    private ConstraintLayout mContainer;
    private HomeMyTripsFragment mGrFragment;
    private HomeToolbarClickedListener mToolbarButtonClicked;
    private TextView mDistance;
    /**
     * True from the moment the title field is touched until it loses focus or the keyboard closes;
     * only while true do keystrokes update mTravelTo.
     */
    private boolean mIsTitleFocused;
    /**
     * Handle of the keyboard visibility listener registered in updateUI; onPause releases it so
     * the registration made on each resume does not pile up.
     */
    private Unregistrar mKeyboardUnregistrar;

    @Override
    public void onDataReady(String whoIsReady) {
    }

    @Override
    public void onState(int state, String UID, String regToken) {
    }

    @Override
    public void onUserLogged(String UID, boolean askForPreferences) {
    }

    @Override
    public void onGigyaError(int error) {
    }

    /**
     * Notified with update() after an edit succeeds, and dismissed after a creation succeeds when
     * it is itself a DialogFragment.
     */
    public void setAncestorUpdatable(Updatable ancestorUpdatable) {
        mAncestorUpdatable = ancestorUpdatable;
    }

    /**
     * Takes the first locality of the plan as the destination and gives it the plan's own
     * coordinates. The plan must have at least one locality.
     */
    public void setPlanToAdd(ExtendedResource planToAdd) {
        mPlanToAdd = planToAdd;
        mPlaceDestino = mPlanToAdd.getLocalidades().first().toPlanDestino();
        mPlaceDestino.setCoords(mPlanToAdd.getCoords());
    }

    public void setArticuloToAdd(Articulo articuloToAdd) {
        mArticuloToAdd = articuloToAdd;
    }

    /**
     * Switches the dialog to edit mode; it must be called before the dialog resumes, because
     * updateUI reads it there.
     */
    public void setTripId(String tripId) {
        mTripId = tripId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps the keyboard hidden when the dialog opens and pans the window, rather than
        // resizing it, when the keyboard appears.
        getDialog()
                .getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back presses are ignored while Utils.isBackBlocked is true, which saveTrip sets while a
        // request is pending. Otherwise the flag is cleared and the exit goes through
        // onDialogExit, so unsaved changes can still trigger the confirmation.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (!Utils.isBackBlocked()) {
                    Utils.blockBack(false);
                    onDialogExit();
                }
            }
        };
        return dialog;
    }

    public void setGrFragment(HomeMyTripsFragment grFragment) {
        mGrFragment = grFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root is kept in mContainer because updateUI, saveTrip and setPlanDestino look up
        // their views through it.
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_create_edit_trip, null, false);
        return mContainer;
    }

    @Override
    public void onResume() {
        // updateUI runs before super on every resume, so the list, adapter and listeners are
        // rebuilt each time from the stored trip and the seeded destination.
        updateUI();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Removes the activity-wide keyboard listener so the next updateUI can register a fresh
        // one without stacking callbacks.
        if (mKeyboardUnregistrar != null) {
            mKeyboardUnregistrar.unregister();
            mKeyboardUnregistrar = null;
        }
        super.onPause();
    }

    /**
     * Looks up the views, builds the destination list and its adapter, loads the trip when
     * editing, adds any seeded destination, and then attaches every listener. The local Realm
     * instance opened here is closed at the end.
     */
    private void updateUI() {
        RecyclerView destinosList = mContainer.findViewById(R.id.destinos_list);
        destinosList.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        final TextView add = mContainer.findViewById(R.id.add_city);
        // A new list on each call; the adapter below receives this same instance, so both sides
        // work on one list.
        mPlanDestinosList = new ArrayList<>();
        mDeAutocomplete = mContainer.findViewById(R.id.deAutocomplete);
        mDistance = mContainer.findViewById(R.id.distance);
        final TextView travelTo = mContainer.findViewById(R.id.travel_to);
        ScrollView scrollDestinos = mContainer.findViewById(R.id.scroll_destinos);
        mCreateEditButton = mContainer.findViewById(R.id.create_trip_button);
        mIda = mContainer.findViewById(R.id.ida);
        mVuelta = mContainer.findViewById(R.id.vuelta);
        mCleanDates = mContainer.findViewById(R.id.clean_dates);

        destinosList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // True only when neither a plan nor a stored destination id was seeded; setting an article
        // alone still counts as a new plan.
        boolean isNewPlan = mPlanToAdd == null && mPlanDestinoToAddId == null;

        final ListaDestinosAdapter listDestinosAdapter = new ListaDestinosAdapter(getActivity(), mPlanDestinosList,
                CreateEditTripDialog.this, add, mTripId, mContainer, isNewPlan);
        listDestinosAdapter.setOrigen(mOrigen);
        listDestinosAdapter.setParentDialog(CreateEditTripDialog.this);
        destinosList.setAdapter(listDestinosAdapter);

        scrollDestinos.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        // Suggestions appear only after three typed characters.
        mDeAutocomplete.setThreshold(3);

        Realm planDestinoRealm = Realm.getDefaultInstance();
        if (mTripId != null) {
            hasChanges = false;
            // The trip must exist in Realm, since its destinations are read without a null check.
            mTripToEdit = planDestinoRealm.where(Trip.class).beginGroup().equalTo("id", mTripId).endGroup().findFirst();

            for (PlanDestino pd : mTripToEdit.getDestinos()) {
                mPlanDestinosList.add(pd);
            }

            mTravelTo = mTripToEdit.getTitulo();
            listDestinosAdapter.setTitle(mTravelTo);
            // Index 0 of the stored destinations is the origin: it is handed to the adapter and
            // then removed, so the list holds only the later stops. The stored trip needs at least
            // one destination.
            listDestinosAdapter.setOrigen(mPlanDestinosList.get(0));
            mOrigen = mPlanDestinosList.remove(0);
            mDeAutocomplete.setText(mOrigen.getNombre());
            // The adapter is seeded with the origin so that getSelectedObject returns it, and
            // validateTrip and saveTrip treat the origin as already picked.
            mDeAutocomplete.setAdapter(new AutoCompleteAdapter(getActivity(), mOrigen));

            // Writes the route distance into mDistance; saveTrip later parses the kilometre value
            // from that text.
            MapboxUtils.getDistanceFromPlacesMemories(mOrigen, mPlanDestinosList, ConstantsMeth.getMapboxToken(), mDistance);

            // A null or "-" title means no custom title, so the label becomes the travel-to
            // string, two spaces, and the last destination name, for example with stops Toledo and
            // Sevilla it ends in "  Sevilla".
            if ((mTravelTo == null || mTravelTo.equals("-")) && !mPlanDestinosList.isEmpty() && !mPlanDestinosList.get(0).isEmpty()) {
                TextView textView = mContainer.findViewById(R.id.travel_to);
                textView.setText(getActivity().getResources().getString(R.string.travel_to) + "  " + mPlanDestinosList.get(mPlanDestinosList.size() - 1).getNombre());
            } else {
                TextView textView = mContainer.findViewById(R.id.travel_to);
                textView.setText(mTravelTo);
            }
            mCreateEditButton.setText(getString(R.string.guardar_cambios));

            // A missing date or "1970-01-01", the epoch day, counts as no date. A real date
            // narrows the horizontal padding from 26dp to 16dp and reveals the clean-dates button.
            if (mTripToEdit.getFecha_inicio() != null && !mTripToEdit.getFecha_inicio().equals("1970-01-01")) {
                mIda.setPadding((int) Utils.convertDpToPixel(16, getActivity()), (int) Utils.convertDpToPixel(8, getActivity()),
                        (int) Utils.convertDpToPixel(16, getActivity()), (int) Utils.convertDpToPixel(8, getActivity()));
                mIda.setText(DateUtils.toDateString(mTripToEdit.getFechaInicioMilis()));
                mDateDe = mTripToEdit.getFechaInicioMilis();
                mCleanDates.setVisibility(View.VISIBLE);
            }
            if (mTripToEdit.getFecha_fin() != null && !mTripToEdit.getFecha_fin().equals("1970-01-01")) {
                mVuelta.setText(DateUtils.toDateString(mTripToEdit.getFechaFinMilis()));
                mDateA = mTripToEdit.getFechaFinMilis();
            }
            // hasChanges is false here, so validateTrip takes its last branch, which enables the
            // button when an origin is selected and the first destination is filled.
            validateTrip();
        }
        // Runs in both create and edit mode. When only an id was given, the destination is loaded
        // from Realm, and the title is reset to "-" with a label of the travel-to string, one
        // space, and that destination name.
        if (mPlaceDestino != null || mPlanDestinoToAddId != null) {
            if (mPlaceDestino == null && mPlanDestinoToAddId != null) {
                mPlaceDestino = planDestinoRealm.where(PlanDestino.class).equalTo("id", mPlanDestinoToAddId).findFirst();
            }
            mPlanDestinosList.add(mPlaceDestino);
            mTravelTo = "-";
            ((TextView) mContainer.findViewById(R.id.travel_to)).setText(getActivity().getResources().getString(R.string.travel_to) + " " + mPlaceDestino
                    .getNombre());
        }

        ((ConstraintLayout) mContainer.findViewById(R.id.close_button_layout)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogExit();
            }
        });

        // Clears both dates to 0, restores the placeholder texts and the wider 26dp padding, hides
        // itself, and revalidates the trip.
        mCleanDates.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hasChanges = true;
                mIda.setPadding((int) Utils.convertDpToPixel(26, getActivity()), (int) Utils.convertDpToPixel(8, getActivity()),
                        (int) Utils.convertDpToPixel(26, getActivity()), (int) Utils.convertDpToPixel(8, getActivity()));
                mIda.setText(getString(R.string.ida));
                mVuelta.setText(getString(R.string.vuelta));
                mDateA = 0;
                mDateDe = 0;
                mCleanDates.setVisibility(View.GONE);
                validateTrip();
            }
        });

        mIda.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Disables the field for 300 ms so repeated taps cannot open several pickers.
                mIda.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIda.setEnabled(true);
                    }
                }, 300L);
                Calendar now = Calendar.getInstance();
                // The picker opens on today. Its fragment tag IDA routes the result in onDateSet,
                // and its OK text shows the return label because confirming leads straight to the
                // return picker.
                com.wdullaer.materialdatetimepicker.date.DatePickerDialog dpd = com.wdullaer.materialdatetimepicker.date.DatePickerDialog
                        .newInstance(CreateEditTripDialog.this, now.get(Calendar.YEAR), now
                                        .get(Calendar.MONTH),
                                now.get(Calendar.DAY_OF_MONTH));
                dpd.setTitle(getString(R.string.ida));
                dpd.setOkText(getResources().getString(R.string.vuelta));
                dpd.setAccentColor(getResources().getColor(R.color.orange));
                dpd.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), IDA);
                // Cancelling the departure picker clears both dates, as the clean-dates button
                // does, but it neither revalidates nor marks changes.
                dpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        mIda.setPadding((int) Utils.convertDpToPixel(26, getActivity()), (int) Utils.convertDpToPixel(8, getActivity()),
                                (int) Utils.convertDpToPixel(26, getActivity()), (int) Utils.convertDpToPixel(8, getActivity()));
                        mIda.setText(getString(R.string.ida));
                        mVuelta.setText(getString(R.string.vuelta));
                        mDateA = 0;
                        mDateDe = 0;
                        mCleanDates.setVisibility(View.GONE);
                    }
                });
            }
        });

        // The return date is chosen only through the picker chained from the departure date, so a
        // tap here only shows a hint.
        mVuelta.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), getString(R.string.poner_primero_fecha_de_ida), Toast.LENGTH_LONG).show();
            }
        });

        // Touching the title clears it, marks it as "-" and starts capturing keystrokes. Returning
        // false lets the field still receive the touch for focus and the cursor.
        travelTo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                travelTo.setText("");
                mTravelTo = "-";
                mIsTitleFocused = true;
                return false;
            }
        });

        travelTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // The guard keeps programmatic setText calls on the label, made while capture is
                // off, from counting as user edits. Revalidation here runs only when the list has
                // more than one entry.
                if (mIsTitleFocused) {
                    mTravelTo = s.toString();
                    listDestinosAdapter.setTitle(mTravelTo);
                    hasChanges = true;
                    if (mPlanDestinosList.size() > 1) {
                        validateTrip();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // On focus loss the typed text becomes the title, with an empty title stored as "-", and
        // the change is marked, capture stops and the trip is revalidated.
        travelTo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!travelTo.hasFocus()) {
                    mTravelTo = travelTo.getText().toString();
                    if (mTravelTo.isEmpty()) {
                        mTravelTo = "-";
                    }
                    listDestinosAdapter.setTitle(mTravelTo);
                    hasChanges = true;
                    mIsTitleFocused = false;
                    validateTrip();
                }
            }
        });

        // A closing keyboard commits the title exactly as a focus loss does, since the field may
        // keep focus after the keyboard is hidden.
        mKeyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (!isOpen) {
                    mTravelTo = travelTo.getText().toString();
                    if (mTravelTo.isEmpty()) {
                        mTravelTo = "-";
                    }
                    listDestinosAdapter.setTitle(mTravelTo);
                    hasChanges = true;
                    mIsTitleFocused = false;
                    // The listener is registered on the activity and is removed in onPause.
                    // validateTrip uses getString and getResources, which need
                    // the fragment to be attached.
                    if (isAdded()) {
                        validateTrip();
                    }
                }
            }
        });

        // Touching the origin field empties it, swaps in an adapter with no selection and clears
        // the adapter's origin, which disables saving until a suggestion is picked. mOrigen itself
        // keeps its old value.
        mDeAutocomplete.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mDeAutocomplete.setText("");
                mDeAutocomplete.setAdapter(new AutoCompleteAdapter(getActivity(), null));
                listDestinosAdapter.setOrigen(null);
                mCreateEditButton.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a70));
                mCreateEditButton.setEnabled(false);
                return false;
            }
        });

        mDeAutocomplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The adapter reports which suggestion was picked. The block below calls get(0),
                // so it needs at least one destination in the list.
                mOrigen = ((AutoCompleteAdapter) mDeAutocomplete.getAdapter()).getSelectedObject();
                listDestinosAdapter.setOrigen(mOrigen);
                ViewUtil.hideKeyboard(mDeAutocomplete, true);
                if (mPlanDestinosList != null && !mPlanDestinosList.get(0).isEmpty()) {
                    // Origen y destino completados
                    validateTrip();
                    mDistance.setVisibility(View.VISIBLE);
                    // The distance text is refreshed for the new origin, because saveTrip reads
                    // the kilometres from it.
                    MapboxUtils.getDistanceFromPlacesMemories(mOrigen, mPlanDestinosList, ConstantsMeth.getMapboxToken(), mDistance);

                    // Same title rule as on load: with no custom title, the label names the last
                    // destination.
                    if ((mTravelTo == null || mTravelTo.equals("-")) && !mPlanDestinosList.isEmpty()) {
                        TextView textView = mContainer.findViewById(R.id.travel_to);
                        textView.setText(getActivity().getResources().getString(R.string.travel_to) + "  " + mPlanDestinosList.get(mPlanDestinosList.size() - 1).getNombre());
                    } else {
                        TextView textView = mContainer.findViewById(R.id.travel_to);
                        textView.setText(mTravelTo);
                    }
                }
            }
        });

        // Keeps the activity's keyboard hidden as well, in line with the dialog window's setting.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Long-pressing a destination lets it be dragged to reorder; onStartDrag also starts drags
        // that the adapter requests.
        ItemTouchHelper.Callback callback = new EditItemTouchHelperCallback(listDestinosAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(destinosList);

        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends an empty PlanDestino as a placeholder row and notifies its index, for
                // example index 2 when the list has grown to three entries.
                mPlanDestinosList.add(new PlanDestino());
                listDestinosAdapter.notifyItemInserted(mPlanDestinosList.size() - 1);
            }
        });

        mCreateEditButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The button is disabled for one second so a double tap cannot start two saves.
                v.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                    }
                }, 1000L);

                saveTrip();

                NotificationEvents notificationEvents = new NotificationEvents();
                // The share-trip notification event is sent right after saveTrip starts the
                // request, without waiting for its result.
                notificationEvents.notifyAction(getResources().getString(R.string.shareTrip_notification_event_code), null);

            }
        });
        planDestinoRealm.close();
    }

    /**
     * Created in updateUI; onStartDrag hands it the row to drag.
     */
    private ItemTouchHelper mItemTouchHelper;

    /**
     * Drag flags allow only vertical moves. Swipe flags are declared, but isItemViewSwipeEnabled
     * returns false so gestures never start a swipe; onSwiped forwards to onItemDismiss if a swipe
     * is ever started.
     */
    private class EditItemTouchHelperCallback extends ItemTouchHelper.Callback {

        private final ListaDestinosAdapter mAdapter;

        public EditItemTouchHelperCallback(ListaDestinosAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, ViewHolder source, ViewHolder target) {
            // Forwards the source and target positions so the adapter can reorder the shared list;
            // returning true tells ItemTouchHelper the move was applied.
            mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(ViewHolder viewHolder, int direction) {
            mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
        }
    }

    /**
     * Sets the save button to enabled with the solid orange background, or disabled with the faded
     * one, and returns whether the trip can be saved. The first failing rule shows a toast; the
     * later rules only set the button.
     */
    public boolean validateTrip() {
        // With exactly one destination and no usable origin, meaning no adapter, no selected
        // object, a null name or an empty field, the user is told to fill both origin and
        // destination. With any other list size this check is skipped.
        if ((mDeAutocomplete.getAdapter() == null || ((AutoCompleteAdapter) mDeAutocomplete
                .getAdapter())
                .getSelectedObject() == null
                || ((AutoCompleteAdapter) mDeAutocomplete.getAdapter()).getSelectedObject()
                .getNombre() == null
                || mDeAutocomplete.getText().toString().isEmpty())
                && mPlanDestinosList.size() == 1) {
            Toast.makeText(getActivity(), getString(R.string.el_viaje_origen_destino),
                    Toast.LENGTH_LONG).show();
            mCreateEditButton.setBackground(getResources().getDrawable(R.drawable
                    .bg_btn_orange_a70));
            mCreateEditButton.setEnabled(false);
            return false;
        }

        // A title of 255 characters or more is rejected; 254 still passes.
        if (mTravelTo != null && mTravelTo.length() > 254) {
            Toast.makeText(getActivity(), getString(R.string.el_titulo_del_viaje_es_muy_largo),
                    Toast.LENGTH_LONG).show();
            mCreateEditButton.setBackground(getResources().getDrawable(R.drawable
                    .bg_btn_orange_a70));
            mCreateEditButton.setEnabled(false);
            return false;
        } else {
            // Edit mode after a change only needs a selected origin with visible text to return
            // true.
            if (mTripId != null && hasChanges) {
                if (mDeAutocomplete.getAdapter() != null && ((AutoCompleteAdapter) mDeAutocomplete
                        .getAdapter())
                        .getSelectedObject() != null && !mDeAutocomplete.getText().toString()
                        .isEmpty()) {


                    // The button is enabled only when the first destination already has an id;
                    // otherwise true is returned and the button state is left as it was.
                    if (mPlanDestinosList != null && !mPlanDestinosList.isEmpty() && mPlanDestinosList.get(0).getId() != null) {
                        mCreateEditButton.setBackground(getResources().getDrawable(R.drawable
                                .bg_btn_orange));
                        mCreateEditButton.setEnabled(true);
                    }
                    return true;
                } else {
                    mCreateEditButton.setBackground(getResources().getDrawable(R.drawable
                            .bg_btn_orange_a70));
                    mCreateEditButton.setEnabled(false);
                    return false;
                }
            } else {
                // Create mode, or edit mode with no changes: a selected origin with non-empty text
                // and a filled first destination enable the button. The list must not be empty,
                // since get(0) is called.
                if (mDeAutocomplete.getAdapter() != null && ((AutoCompleteAdapter) mDeAutocomplete
                        .getAdapter())
                        .getSelectedObject() != null && !mDeAutocomplete.getText().toString()
                        .isEmpty()) {
                    if (mDeAutocomplete.getAdapter() != null && ((AutoCompleteAdapter)
                            mDeAutocomplete
                                    .getAdapter())
                            .getSelectedObject() != null && mPlanDestinosList != null
                            && !mPlanDestinosList.get(0).isEmpty()) {
                        mCreateEditButton.setBackground(getResources().getDrawable(R.drawable
                                .bg_btn_orange));
                        mCreateEditButton.setEnabled(true);
                        return true;
                    } else {
                        mCreateEditButton.setBackground(getResources().getDrawable(R.drawable
                                .bg_btn_orange_a70));
                        mCreateEditButton.setEnabled(false);
                        return false;
                    }
                } else {
                    mCreateEditButton.setBackground(getResources().getDrawable(R.drawable
                            .bg_btn_orange_a70));
                    mCreateEditButton.setEnabled(false);
                    return false;
                }
            }
        }
    }

    /**
     * Builds a Trip from the dialog state inside a Realm transaction, then either updates the
     * stored trip and calls updateTrip, or calls createTrip, and covers the dialog with the
     * progress overlay. Back presses stay blocked until a result or an error arrives.
     */
    public void saveTrip() {
        Utils.blockBack(true);
        Trip trip = new Trip();

        Realm myRealm = Realm.getDefaultInstance();
        // Starts a transaction only when none is already open, so the commits below always have
        // one to close.
        if (!myRealm.isInTransaction()) {
            myRealm.beginTransaction();
        }

        // The title is trimmed; an empty title, or one equal to the bare travel-to string, is
        // stored as "-". For example "  Ruta norte " becomes "Ruta norte".
        if (mTravelTo != null) {
            mTravelTo = mTravelTo.trim();
            if (mTravelTo.isEmpty() || mTravelTo.equals(getResources().getString(R.string.travel_to))) {
                mTravelTo = "-";
            }
        } else {
            mTravelTo = "-";
        }

        trip.setTitulo(mTravelTo);
        // The start date is taken from mDateDe only when a return date exists, and the end date
        // from mDateA only when a departure exists; otherwise the field is blanked and set to 0.
        if (mDateA != 0) {
            trip.setFechaInicioMilis(mDateDe);
        } else {
            trip.setFecha_inicio("");
            trip.setFechaInicioMilis(0L);
        }

        if (mDateDe != 0) {
            trip.setFechaFinMilis(mDateA);
        } else {
            trip.setFecha_fin("");
            trip.setFechaFinMilis(0L);

        }
        // A departure without a return date makes the end equal to the departure.
        if (mDateDe != 0 && mDateA == 0) {
            trip.setFechaFinMilis(mDateDe);
        }

        // The first User row supplies the uid, so a user must already be stored.
        String uid = myRealm.where(User.class).findFirst().getUid();
        RealmList<PlanDestino> destinos = new RealmList<PlanDestino>();
        // The origin is put back at index 0, so the stored destinations are origin then stops, the
        // order updateUI expects when it reloads a trip. Each entry is stamped with the uid, and
        // ruta collects the names, for example "-Madrid-Toledo".
        PlanDestino origen = ((AutoCompleteAdapter) mDeAutocomplete.getAdapter()).getSelectedObject();
        origen.setUsuario(uid);
        mPlanDestinosList.add(0, origen);
        String ruta = "";
        for (PlanDestino destino : mPlanDestinosList) {
            destino.setUsuario(uid);
            destinos.add(destino);
            ruta += "-" + destino.getNombre();
        }

        // The kilometres are the trimmed text before the first k of either case, for example
        // "123,4 km" gives "123,4". The lower-case contains check decides whether parsing is
        // attempted at all, and a failed substring is only logged.
        String stringKms = mDistance.getText().toString();
        if (stringKms != null) {
            try {
                if (!stringKms.isEmpty() && stringKms.contains("k")) {
                    String kmsValue = stringKms.substring(0, stringKms.toUpperCase().indexOf("K")).trim();
                    trip.setKms(kmsValue);
                }
            } catch (IndexOutOfBoundsException e) {
                LogUtils.log(CreateEditTripDialog.class.getName(), "Something is happening calculating the kms. Mapbox error?", "ERROR");
            }
        }
        trip.setDestinos(destinos);

        // The tracked screen name repeats the origin because ruta starts with it, for example
        // "mis_viajes-planificar-Madrid--Madrid-Toledo".
        if (origen != null && origen.getNombre() != null && ruta != null) {
            GRTrackingManager.trackScreen(getActivity(), "mis_viajes-planificar-" + origen.getNombre() + "-" + ruta);
        }
        if (mTripId != null) {

            // Edit path: reusing the id makes copyToRealmOrUpdate overwrite the stored trip, and
            // the commit and refresh happen before updateTrip so the request reads the new data.
            // Its result comes back as EDIT_TRAVEL.
            trip.setId(mTripId);
            ((TextView) mContainer.findViewById(R.id.progress_text)).setText(R.string.actualizando_los_datos_del_viaje);
            myRealm.copyToRealmOrUpdate(trip);
            myRealm.commitTransaction();
            myRealm.refresh();
            TripFetcher.updateTrip(this, mTripId);
        } else {
            // Create path: the transaction is committed without copying the trip into Realm, and
            // the Trip object is passed to createTrip. The tracking event names the first and last
            // stop.
            myRealm.commitTransaction();
            RealmList<PlanDestino> tripDestinos = trip.getDestinos();
            if (tripDestinos != null && !tripDestinos.isEmpty()) {
                Map<String, String> params = new HashMap<>();
                params.put("action", "crear_viaje");
                params.put("origin", tripDestinos.get(0).getNombre());
                params.put("destination", tripDestinos.get(tripDestinos.size() - 1).getNombre());
                GRTrackingManager.trackEvent(getActivity(), "mis_viajes", params);
            }
            TripFetcher.createTrip(this, trip);
        }

        // The tinted spinner is brought in front of the button and stays visible until the dialog
        // is dismissed.
        ProgressBar progressBar = (ProgressBar) mContainer.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(getActivity().getResources().getColor(R.color.blue_light),
                PorterDuff.Mode.SRC_IN);

        ViewUtil.sendViewToBack(mCreateEditButton);
        mContainer.findViewById(R.id.progress).bringToFront();
        mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);

        myRealm.close();
    }

    /**
     * Lowers the back block, picks an error text from the requester string, shows it in a
     * full-screen ErrorDialogFragment and dismisses this dialog. dismissAllowingStateLoss lets
     * that happen even after the activity has saved its state.
     */
    @Override
    public void onError(String requester) {
        Utils.blockBack(false);
        ErrorDialogFragment errorDialog;
        // The order of checks matters, because matching uses contains. "CREATE_TRAVEL" also
        // matches "CREATE_TRAVEL_INVITATION", so the creation branch excludes it and the
        // invitation case is handled further down.
        if (requester.equals("NO_NETWORK_CONNECTION")) {
            errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.show(getFragmentManager(), CreateEditTripDialog.class.getName());
            errorDialog.setmTextError(getString(R.string.no_network_connection));
            this.dismissAllowingStateLoss();
        } else if (requester.contains("CreateEditTripDialog")) {
            errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.show(getFragmentManager(), CreateEditTripDialog.class.getName());
            errorDialog.setmTextError(getString(R.string.error_autocomplete_location_creating_travel));
            this.dismissAllowingStateLoss();

        } else if (requester.contains("CREATE_TRAVEL") && !requester.contains("CREATE_TRAVEL_INVITATION")) {
            errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.show(getFragmentManager(), CreateEditTripDialog.class.getName());
            errorDialog.setmTextError(getString(R.string.error_creando_el_viaje));
            this.dismissAllowingStateLoss();
        } else if (requester.contains("LIST_TRAVELS")) {
            errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.show(getFragmentManager(), CreateEditTripDialog.class.getName());
            errorDialog.setmTextError(getString(R.string.error_API));
            this.dismissAllowingStateLoss();
        } else if (requester.contains("ADD_PLAN_TO_TRAVEL")) {
            errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.show(getFragmentManager(), CreateEditTripDialog.class.getName());
            errorDialog.setmTextError(getString(R.string.error_creando_el_plan));
            this.dismissAllowingStateLoss();
        } else if (requester.contains("EDIT_TRAVEL")) {
            errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.show(getFragmentManager(), CreateEditTripDialog.class.getName());
            errorDialog.setmTextError(getString(R.string.error_editing_travel));
            this.dismissAllowingStateLoss();
        } else if (requester.contains("CREATE_TRAVEL_INVITATION")) {
            errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.show(getFragmentManager(), CreateEditTripDialog.class.getName());
            errorDialog.setmTextError(getString(R.string.error_creando_la_invitacion_al_viaje));
            this.dismissAllowingStateLoss();
        } else {
            errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.show(getFragmentManager(), CreateEditTripDialog.class.getName());
            errorDialog.setmTextError(getString(R.string.error_en_la_app));
            this.dismissAllowingStateLoss();
        }
    }

    /**
     * Routes success results by requester name; each branch compares for an exact match.
     */
    @Override
    public void onDataReadyWithResult(String requester, final String idResult) {

        /* Despues de crear viaje, se añade el plan, articulo o trip seleccionado */
        if (requester.equals("CREATE_TRAVEL")) {
            // After creation the trip receives the seeded plan, or else the seeded article flagged
            // as an article, and those requests come back as ADD_PLAN_TO_TRAVEL. With nothing
            // seeded, the new trip opens at once.
            Utils.setState("UPDATE_ACTIVE_TRIP");
            if (mPlanToAdd != null) {
                PlanFetcher.addPlanToTravel(this, idResult, String.valueOf(mPlanToAdd
                        .getRecurso_id()), false);
            } else if (mArticuloToAdd != null) {
                PlanFetcher.addPlanToTravel(this, idResult, String.valueOf(mArticuloToAdd
                        .getId()), true);
            } else if (mTripId == null) {
                goToTripDialog(idResult);
            }
        }

        if (requester.equals("EDIT_TRAVEL")) {
            // After an edit the ancestor is refreshed, which requires that setAncestorUpdatable
            // was called. The success dialog lasts 2500 ms, and this dialog is dismissed after the
            // same delay.
            Utils.blockBack(false);
            Utils.setState("UPDATE_ACTIVE_TRIP");
            mAncestorUpdatable.update();

            AutoDismissDialogFragment dialog =
                    AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added,
                            2500L,
                            R.string.the_travel_was_edited_succesfully, false);
            dialog.show(getActivity().getFragmentManager(), "success");

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CreateEditTripDialog.this.dismissAllowingStateLoss();
                }
            }, 2500L);
        }

        if (requester.equals("ADD_PLAN_TO_TRAVEL")) {
            // The chained add finished, so the trip dialog opens with the id that this result
            // carries.
            goToTripDialog(idResult);
        }
    }

    /**
     * Shows a 2500 ms success message, tracks the creation and unloads the trips section. After
     * the same delay it lowers the back block, selects the trips section again, dismisses this
     * dialog and any ancestor dialog, and opens TripDialog for the new trip.
     */
    private void goToTripDialog(final String idResult) {
        AutoDismissDialogFragment dialog =
                AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added,
                        2500L,
                        R.string.the_travel_was_added_succesfully, false);
        dialog.show(getFragmentManager(), "success");

        GRTrackingManager.trackScreen(getActivity(), "mis_viajes-viaje_creado");

        if (mToolbarButtonClicked != null) {
            mToolbarButtonClicked.unloadFragment(HomeMyTripsFragment.TAG);
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Utils.blockBack(false);
                if (mToolbarButtonClicked != null) {
                    mToolbarButtonClicked.onSectionSelection(HomeMyTripsFragment.TAG);
                }
                CreateEditTripDialog.this.dismissAllowingStateLoss();

                if (mAncestorUpdatable != null && mAncestorUpdatable instanceof DialogFragment) {
                    ((DialogFragment) mAncestorUpdatable).dismiss();
                }

                TripDialog tripDialog = new TripDialog();
                tripDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                tripDialog.setTravelId(idResult);
                tripDialog.setParent(mGrFragment);
                tripDialog.setmParentPostion(0);
                tripDialog.setToolbarButtonClicked(mToolbarButtonClicked);

                // This dialog is appended to the ancestor chain handed to TripDialog, and a new
                // chain is started when none was given.
                if (mAncestors != null) {
                    mAncestors.add(CreateEditTripDialog.this);
                    tripDialog.setAncestors(mAncestors);
                } else {
                    mAncestors = new ArrayList<DialogFragment>();
                    mAncestors.add(CreateEditTripDialog.this);
                    tripDialog.setAncestors(mAncestors);
                }
                tripDialog.show(getActivity().getFragmentManager(), TripDialog.class.getName());
            }
        }, 2500L);
    }

    /**
     * Called through OnStartDragListener when the adapter wants a row dragged, for example from a
     * handle, without a long press.
     */
    @Override
    public void onStartDrag(ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear,
                          int dayOfMonth) {
        // Results are routed by the tag each picker was shown with. The Calendar keeps the current
        // time of day and only its date is replaced, with a zero-based month as Calendar expects.
        if (view.getTag().equals(IDA)) {
            mIda.setPadding((int) Utils.convertDpToPixel(16, getActivity()), (int) Utils.convertDpToPixel(8, getActivity()),
                    (int) Utils.convertDpToPixel(16, getActivity()), (int) Utils.convertDpToPixel(8, getActivity()));
            Calendar now = Calendar.getInstance();
            now.set(year, monthOfYear, dayOfMonth);
            mIda.setText(DateUtils.toDateString(now.getTimeInMillis()));
            // After a departure is set, the return picker opens at once on today, and confirming
            // it brings a VUELTA result back here.
            mDateDe = now.getTimeInMillis();

            Calendar today = Calendar.getInstance();
            com.wdullaer.materialdatetimepicker.date.DatePickerDialog dpd = com.wdullaer.materialdatetimepicker.date.DatePickerDialog
                    .newInstance(this, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));

            dpd.setTitle(getString(R.string.vuelta));
            // The return date cannot be earlier than the departure date
            dpd.setMinDate(now);

            dpd.setAccentColor(getResources().getColor(R.color.orange));
            dpd.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), VUELTA);
            // Cancelling the return picker discards the departure just chosen as well, leaving
            // both dates at 0.
            dpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    mIda.setPadding((int) Utils.convertDpToPixel(26, getActivity()), (int) Utils.convertDpToPixel(8, getActivity()),
                            (int) Utils.convertDpToPixel(26, getActivity()), (int) Utils.convertDpToPixel(8, getActivity()));
                    mIda.setText(getString(R.string.ida));
                    mVuelta.setText(getString(R.string.vuelta));
                    mDateA = 0;
                    mDateDe = 0;
                    mCleanDates.setVisibility(View.GONE);
                }
            });
        }
        // The return date is stored and the trip is revalidated before the change is marked.
        if (view.getTag().equals(VUELTA)) {
            Calendar now = Calendar.getInstance();
            now.set(year, monthOfYear, dayOfMonth);
            mVuelta.setText(DateUtils.toDateString(now.getTimeInMillis()));
            mDateA = now.getTimeInMillis();
            validateTrip();
            hasChanges = true;
        }
    }

    /**
     * Fragment tags given to the two pickers; onDateSet compares the picker's tag with them to
     * tell departure from return.
     */
    String IDA = "IDA";
    String VUELTA = "VUELTA";

    /**
     * Used after creation to unload and then reselect the trips section, and passed on to
     * TripDialog.
     */
    public void setToolbarButtonClicked(HomeToolbarClickedListener toolbarButtonClicked) {
        mToolbarButtonClicked = toolbarButtonClicked;
    }


    /**
     * Asks for confirmation only when there are changes, an origin is set and the destination list
     * is empty. Otherwise it lowers the back block and dismisses directly.
     */
    private void onDialogExit() {
        if (hasChanges && mOrigen != null && mPlanDestinosList.isEmpty()) {
            // Cambios en el viaje sin guardar
            ConfirmChangesOnTrip confirmChangesOnTrip = new ConfirmChangesOnTrip();
            confirmChangesOnTrip.setTripDialog(this);
            confirmChangesOnTrip.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            confirmChangesOnTrip.show(getFragmentManager(), CreateEditTripDialog.class.getName());
        } else {
            Utils.blockBack(false);
            this.dismissAllowingStateLoss();
        }
    }

    /**
     * Chain of dialogs passed to TripDialog after creation, with this dialog appended.
     */
    public void setAncestors(ArrayList<DialogFragment> ancestors) {
        mAncestors = ancestors;
    }

    public void setParentPosition(int parentPosition) {
        mParentPosition = parentPosition;
    }

    /**
     * Seeds a destination from a stored PlanDestino by copying its name, coordinates and resource
     * id into a new unmanaged object, which stays usable after the Realm below is closed. The id
     * must exist. Storing the id also marks the list as not a new plan, and updateUI appends
     * mPlaceDestino again when it rebuilds the list.
     */
    public void setPlanDestino(String planDestinoId) {
        // The view exists only after onCreateView, so hiding the keyboard is skipped before that.
        if (mContainer != null) {
            ViewUtil.hideKeyboard(mContainer.findViewById(R.id.travel_to), true);
        }
        mPlanDestinoToAddId = planDestinoId;

        Realm planDestinoRealm = Realm.getDefaultInstance();
        PlanDestino planDestino = planDestinoRealm.where(PlanDestino.class).equalTo("id", planDestinoId).findFirst();
        mPlaceDestino = new PlanDestino();
        mPlaceDestino.setNombre(planDestino.getNombre());
        mPlaceDestino.setCoords(planDestino.getCoords());
        mPlaceDestino.setRecurso_id(planDestino.getRecurso_id());

        if (mPlanDestinosList == null) {
            mPlanDestinosList = new ArrayList<>();
        }
        mPlanDestinosList.add(mPlaceDestino);
        planDestinoRealm.close();
    }
}
