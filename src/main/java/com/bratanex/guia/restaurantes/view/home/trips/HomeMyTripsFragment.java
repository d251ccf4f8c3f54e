/*
 * Shows the signed-in user's trips in a horizontal list and the guide's curated trips in a
 * vertical list, with two title tabs that cross-fade between them over one second. updateUI copies
 * the first stored User out of Realm and asks TripFetcher for that user's trips. The answers
 * return through the DataRetrievingListener and AuthListener callbacks, which drive a chain:
 * LIST_TRAVELS sends one weather request per trip that has a destination, drawing the personal
 * list calls getGRTrips, and LIST_TRAVELS_BRATANEX fills the vertical list and sets which views
 * are visible for the active tab. When shared travellers lack photos, their profiles are requested
 * first, and the list is drawn once the last one answers or an error arrives.
 */
package com.bratanex.guia.restaurantes.view.home.trips;

import android.app.DialogFragment;
import android.app.Fragment;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.generic.UserShared;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.WeatherFetcher;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.lib.model.trip.TripGR;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.adapter.TripGRRealmAdapter;
import com.bratanex.guia.restaurantes.view.adapter.TripRealmAdapter;
import com.bratanex.guia.restaurantes.view.base.GRFragment;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;
import com.bratanex.guia.restaurantes.view.home.myProfile.HomeMyProfileFragment;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

/**
 * Each updateUI call restarts the whole load chain, so onResume, onHiddenChanged and update can
 * each trigger a full reload. The fields below carry state between the asynchronous callbacks of
 * that chain.
 */
@SuppressWarnings("ResourceType")
public class HomeMyTripsFragment extends GRFragment implements DataRetrievingListener, AuthListener {

    public static final String TAG = HomeMyTripsFragment.class.getSimpleName();

    /**
     * Root of the inflated layout. It is null until onCreateView runs, and updateUI checks for
     * null before touching any view.
     */
    private View mView;

    /**
     * Taken from the parent fragment in onCreate. It receives section changes from the bottom
     * navigation buttons and is passed to both adapters.
     */
    private HomeToolbarClickedListener onToolbarButtonClicked;

    /**
     * Detached copy of the first stored User, taken in updateUI so it stays readable after that
     * Realm instance closes.
     */
    private User mUser;
    private RecyclerView mTripsRecyclerView;

    /**
     * drawMyTripsData sets this when any trip has shared users. onState clears it when the last
     * requested profile answers.
     */
    private boolean downloadingPhotosFromGigya = false;
    /**
     * Full uid, with its prefix, of the last traveller whose profile was requested. onState
     * redraws only when the answer for this uid arrives.
     */
    private String mLastUid;

    /**
     * onResume sets this to true just before calling updateUI, which clears it at its end.
     * onHiddenChanged reloads only while it is false.
     */
    boolean resumed = false;
    /**
     * Latest hidden state from onHiddenChanged. onResume skips the reload while the fragment is
     * hidden.
     */
    private boolean mHidden;
    /**
     * Adapter position the horizontal list scrolls to after each redraw. It is set by update.
     */
    private int mPosition;
    private RecyclerView mScrollGRView;
    /**
     * Whether the last LIST_TRAVELS_BRATANEX result held any guide trips. The guide tab's delayed
     * handler and onDataReady both read it.
     */
    private boolean mIsGRTravelsAvailable;

    /**
     * Which tab is shown, either MY_TRAVELS (0) or TRAVELS_GUIA_BRATANEX (1). Tab clicks and
     * update set it, and the LIST_TRAVELS_BRATANEX branch reads it.
     */
    private int mActiveTab = 0;
    private int MY_TRAVELS = 0;
    private int TRAVELS_GUIA_BRATANEX = 1;
    private Bundle mSavedInstanceState;

    /**
     * Number of weather answers expected for the current trip list, and the number received so
     * far. When the two match, onDataReadyWithResult redraws and resets both to zero.
     */
    private int numeroViajes = 0;
    private int numeroViajesRecibidos = 0;
    private LayoutInflater mInflater;

    public HomeMyTripsFragment() {

    }

    /**
     * Binds the toolbar listener to the given parent. A null parent, or one that does not
     * implement HomeToolbarClickedListener, ends in a RuntimeException, so this fragment can only
     * live inside such a parent.
     */
    public void onAttachToParentFragment(Fragment fragment)
    {
        try
        {
            if(fragment != null) {
                onToolbarButtonClicked = (HomeToolbarClickedListener) fragment;
            } else {
                throw new RuntimeException("FRAGMENT CAN'T BE NULL");
            }

        }
        catch (ClassCastException e)
        {
            throw new RuntimeException("FRAGMENT MUST BE THE LISTENER");
        }
    }

    private GestureDetector mDetector;
    private GestureDetectorCompat mGestureDetectorCompat;

    /**
     * Binds the listener before any view exists, so the navigation handlers set up in onCreateView
     * can use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GRTrackingManager.trackScreen(getActivity(), "mis_viajes-planificar");
        onAttachToParentFragment(getParentFragment());
    }

    /**
     * Inflates the layout and wires the two tab titles and the two bottom navigation buttons. No
     * data is loaded here; loading starts in onResume or onHiddenChanged.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_home_my_trips, container, false);
        mSavedInstanceState = savedInstanceState;
        GRTrackingManager.trackScreen(getActivity(), "mis_viajes");

        final ConstraintLayout description = mView.findViewById(R.id.gr_trips_description);
        final TextView misViajes = mView.findViewById(R.id.tv_trip_title);
        final TextView viajesGuiaBratanex = mView.findViewById(R.id.tv_viajes_guia);

        // Switches to the personal tab. It highlights that title and fades the horizontal list in
        // and the guide views out over 1000 ms, then sets the final visibilities after the same
        // delay so the faded views stop taking space.
        misViajes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActiveTab = MY_TRAVELS;
                misViajes.setTextColor(getResources().getColor(R.color.blue_dark));
                viajesGuiaBratanex.setTextColor(getResources().getColor(R.color.blue_dark_a30));
                mView.findViewById(R.id.trips_scroll_horizontal).animate().alpha(1).setDuration(1000);
                description.animate().alpha(0).setDuration(1000);
                mView.findViewById(R.id.trips_scroll_vertical).animate().alpha(0).setDuration(1000);
                mView.findViewById(R.id.not_gr_trips).setVisibility(View.GONE);
                // Runs on the main thread after the fade. The faded views keep alpha 0, so the
                // other tab's click must fade them back to 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        description.setVisibility(View.GONE);
                        mView.findViewById(R.id.trips_scroll_vertical).setVisibility(View.GONE);
                        mView.findViewById(R.id.trips_scroll_horizontal).setVisibility(View.VISIBLE);
                    }
                }, 1000);

            }
        });

        // Switches to the guide tab with the mirror-image animation. The not_gr_trips message
        // appears only after the fade, and only when no guide trips came back.
        viajesGuiaBratanex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActiveTab = TRAVELS_GUIA_BRATANEX;
                misViajes.setTextColor(getResources().getColor(R.color.blue_dark_a30));
                viajesGuiaBratanex.setTextColor(getResources().getColor(R.color.blue_dark));
                mView.findViewById(R.id.trips_scroll_horizontal).animate().alpha(0).setDuration(1000);
                description.animate().alpha(1).setDuration(1000);
                mView.findViewById(R.id.trips_scroll_vertical).animate().alpha(1).setDuration(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mView.findViewById(R.id.trips_scroll_horizontal).setVisibility(View.GONE);

                        // Read after the fade, so it reflects the latest LIST_TRAVELS_BRATANEX
                        // result that has arrived.
                        if(mIsGRTravelsAvailable) {
                            description.setVisibility(View.VISIBLE);
                            mView.findViewById(R.id.trips_scroll_vertical).setVisibility(View.VISIBLE);
                        } else {
                            description.setVisibility(View.GONE);
                            mView.findViewById(R.id.trips_scroll_vertical).setVisibility(View.GONE);
                            mView.findViewById(R.id.not_gr_trips).setVisibility(View.VISIBLE);
                        }
                    }
                }, 1000);
            }
        });
        // Marks the current section in the bottom navigation and tints the loading spinner.
        mView.findViewById(R.id.bottom_navigation_item_my_trips).setSelected(true);
        ((ProgressBar)mView.findViewById(R.id.progressBar)).getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), android.graphics.PorterDuff.Mode.SRC_IN);

        ((ImageButton)mView.findViewById(R.id.bottom_navigation_item_discover)).setOnClickListener(new View.OnClickListener() {
            // Both navigation buttons mark the host activity as coming from the menu rather than a
            // flip, then ask the parent to switch sections. The cast assumes the host is
            // GR17HomeActivity.
            @Override
            public void onClick(View view) {
                ((GR17HomeActivity)getActivity()).mFromMenu = true;
                ((GR17HomeActivity)getActivity()).mFromFlip = false;
                onToolbarButtonClicked.onSectionSelection(HomeDiscoverFragment.TAG);
            }
        });

        ((ImageButton)mView.findViewById(R.id.bottom_navigation_item_memories)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((GR17HomeActivity)getActivity()).mFromMenu = true;
                ((GR17HomeActivity)getActivity()).mFromFlip = false;
                onToolbarButtonClicked.onSectionSelection(HomeMyProfileFragment.TAG);
            }
        });

       return mView;
    }

    /**
     * These lifecycle overrides only pass through to the superclass.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Every branch re-enables back navigation, shows a full-screen ErrorDialogFragment and marks
     * it to close the app. The key passed in only picks the message text.
     */
    @Override
    public void onError(String whatError) {
        Utils.blockBack(false);
        // The network error needs an exact match. "LIST_TRAVELS" is a substring check, so it also
        // covers "LIST_TRAVELS_BRATANEX". Only the fallback branch sets an activity to kill.
        if (whatError.equals("NO_NETWORK_CONNECTION"))
        {
            ErrorDialogFragment mErrorDialogFragment = new ErrorDialogFragment();
            mErrorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            mErrorDialogFragment.show(getFragmentManager(), HomeMyTripsFragment.class.getName());
            mErrorDialogFragment.setMustCloseTheApp(true);
            mErrorDialogFragment.setmTextError(getString(R.string.no_network_connection));
        }
        else if(whatError.contains("LIST_TRAVELS")) {
            ErrorDialogFragment mErrorDialogFragment = new ErrorDialogFragment();
            mErrorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            mErrorDialogFragment.show(getFragmentManager(), HomeMyTripsFragment.class.getName());
            mErrorDialogFragment.setMustCloseTheApp(true);
            mErrorDialogFragment.setmTextError(getString(R.string.error_creando_la_lista_de_viajes));
        }
        else
        {
            ErrorDialogFragment mErrorDialogFragment = new ErrorDialogFragment();
            mErrorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            mErrorDialogFragment.show(getFragmentManager(), HomeMyTripsFragment.class.getName());
            mErrorDialogFragment.setActivityToKill(getActivity());
            mErrorDialogFragment.setMustCloseTheApp(true);
            mErrorDialogFragment.setmTextError(getString(R.string.error_en_la_app));
        }
    }

    /**
     * Reloads when the fragment is shown again, unless resumed marks an onResume reload. If
     * HomeDiscoverFragment asks for the personal trips, it performs a click on the title, which
     * runs the same tab switch as a tap.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mHidden = hidden;
        GRTrackingManager.trackScreen(getActivity(), "mis_viajes-planificar");
        if (!hidden && !resumed) {
            LogUtils.log(HomeMyTripsFragment.class.getName(), "@@@ UPDATED BY HIDDEN", "ERROR");
            updateUI();
            if(HomeDiscoverFragment.getHasToShowMyTrips()) {
                mView.findViewById(R.id.tv_trip_title).performClick();
            }
        }
    }

    /**
     * Reloads with a given scroll position and tab. For example, update(2, 1) scrolls the
     * horizontal list to item 2 once it is drawn and keeps the guide tab active. The spinner and
     * title colours change now; list visibility is set later, when LIST_TRAVELS_BRATANEX arrives.
     */
    public void update(int position, int active) {
        LogUtils.log(HomeMyTripsFragment.class.getName(), "@@@ UPDATED POSITION:" + position, "ERROR");
        mPosition = position;
        mView.findViewById(R.id.loading).setVisibility(View.VISIBLE);
        mView.findViewById(R.id.trips_scroll_horizontal).setVisibility(View.GONE);
        mActiveTab = active;

        final TextView misViajes = mView.findViewById(R.id.tv_trip_title);
        final TextView viajesGuiaBratanex = mView.findViewById(R.id.tv_viajes_guia);

        if(mActiveTab == MY_TRAVELS) {
            misViajes.setTextColor(getResources().getColor(R.color.blue_dark));
            viajesGuiaBratanex.setTextColor(getResources().getColor(R.color.blue_dark_a30));
        } else {
            viajesGuiaBratanex.setTextColor(getResources().getColor(R.color.blue_dark));
            misViajes.setTextColor(getResources().getColor(R.color.blue_dark_a30));

        }
        updateUI();
    }

    /**
     * Starts the load chain by hiding every list behind the spinner and then requesting the user's
     * trips. With no stored User nothing is requested, so the spinner stays up.
     */
    private void updateUI() {
        if(mView != null) {
            mView.findViewById(R.id.loading).setVisibility(View.VISIBLE);
            mView.findViewById(R.id.gr_trips_description).setVisibility(View.GONE);
            mView.findViewById(R.id.trips_scroll_horizontal).setVisibility(View.GONE);
            mView.findViewById(R.id.trips_scroll_vertical).setVisibility(View.GONE);
        }

        Realm realm = Realm.getDefaultInstance();
        LogUtils.log(HomeMyTripsFragment.class.getName(), "@@@ UPDATE UI", "ERROR");
        User user = realm.where(User.class).findFirst();
        // copyFromRealm detaches the user, so mUser stays usable after realm.close below.
        mUser = user != null ? realm.copyFromRealm(user) : null;
        if(mUser != null) {
            TripFetcher.getUserTrips(this, mUser.getUid());
        }
        realm.close();
        resumed = false;
    }

    @Override
    public void onDataReady(String dataReady) {
        Realm realm = Realm.getDefaultInstance();

        // The load runs as a chain. getUserTrips answers with LIST_TRAVELS, and drawing that list
        // calls getGRTrips, which answers with LIST_TRAVELS_BRATANEX. Any other key is ignored here.
        if(dataReady.equals("LIST_TRAVELS")) {
            // Counts the trips that can send a weather request. For example, 3 trips with one
            // lacking destinations give numeroViajes 2, and after two WEATHER answers
            // onDataReadyWithResult draws the list again.
            RealmResults<Trip> mTrips = realm.where(Trip.class).findAll().sort("fecha_modificacion", Sort.DESCENDING);

            mTrips = mTrips.sort("fecha_modificacion", Sort.DESCENDING);

            numeroViajes = mTrips.size();

            for(Trip _Viaje : mTrips) {
                // Only the last destination of each trip is used for its weather request.
                PlanDestino _Plan = _Viaje.getDestinos().isEmpty() ? null : _Viaje.getDestinos().last();
                if(_Plan != null) {
                    WeatherFetcher.weather(this, _Plan.getRecursoIdAsString());
                } else {
                    numeroViajes--;
                }
            }
            // Draws at once without waiting for weather. The redraw after all answers replaces the
            // adapter.
            drawMyTripsData();
        }

        if(dataReady.equals("LIST_TRAVELS_BRATANEX")) {

            mScrollGRView = mView.findViewById(R.id.trips_scroll_vertical);

            RealmResults<TripGR> mTrips = realm.where(TripGR.class)
                    .equalTo("bratanex_travel", true)
                    .findAll().sort("fecha_modificacion", Sort.DESCENDING);
            mTrips = mTrips.sort("fecha_modificacion", Sort.DESCENDING);

            // The flag follows the latest result, so an empty list makes the second tab show the
            // not_gr_trips message.
            if(!mTrips.isEmpty()) {
                mIsGRTravelsAvailable = true;
            } else {
                mIsGRTravelsAvailable = false;
            }

            // The vertical list is rebuilt each time with a fresh adapter over trips flagged
            // bratanex_travel, newest modification first.
            mScrollGRView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            TripGRRealmAdapter adapter = new TripGRRealmAdapter(mTrips, true, getActivity(), this, onToolbarButtonClicked);
            mScrollGRView.setAdapter(adapter);

            // Only here do the spinner and the lists settle for the active tab. On the personal
            // tab, the horizontal list becomes visible.
            if(mActiveTab == MY_TRAVELS) {
                mView.findViewById(R.id.loading).setVisibility(View.GONE);
                mView.findViewById(R.id.trips_scroll_horizontal).setVisibility(View.VISIBLE);
                mView.findViewById(R.id.trips_scroll_vertical).setVisibility(View.GONE);
                mView.findViewById(R.id.gr_trips_description).setVisibility(View.GONE);
            }

            // On the guide tab, this shows either the list with its description or the
            // not_gr_trips message.
            if(mActiveTab == TRAVELS_GUIA_BRATANEX) {
                mView.findViewById(R.id.loading).setVisibility(View.GONE);
                mView.findViewById(R.id.trips_scroll_horizontal).setVisibility(View.GONE);
                if (!mIsGRTravelsAvailable) {
                    mView.findViewById(R.id.not_gr_trips).setVisibility(View.VISIBLE);
                    mView.findViewById(R.id.trips_scroll_vertical).setVisibility(View.GONE);
                    mView.findViewById(R.id.gr_trips_description).setVisibility(View.GONE);
                } else {
                    mView.findViewById(R.id.trips_scroll_vertical).setVisibility(View.VISIBLE);
                    mView.findViewById(R.id.gr_trips_description).setVisibility(View.VISIBLE);
                    mView.findViewById(R.id.not_gr_trips).setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Fills the horizontal list and then requests the guide trips, which continues the chain.
     * Users in states -1, 1, 10 or 8 skip the shared-traveller handling. For other users,
     * travellers without a photo have their profiles requested first, and drawing waits for
     * onState or onGigyaError.
     */
    private void drawMyTripsData() {
        Realm realm = Realm.getDefaultInstance();

        if (mUser.isValid()) {

            if (mUser.getState() == -1 || mUser.getState() == 1 || mUser.getState() == 10 || mUser.getState() == 8) {
                mTripsRecyclerView = mView.findViewById(R.id.trips_scroll_horizontal);
                RealmResults<Trip> mTrips = realm.where(Trip.class).findAll().sort("fecha_modificacion", Sort.DESCENDING);

                // The placeholder trip is inserted after the query. The re-sort below builds new
                // results that include it.
                addNewTrip(realm);

                mTrips = mTrips.sort("fecha_modificacion", Sort.DESCENDING);
                mTripsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                mTripsRecyclerView.scrollToPosition(mPosition);

                TripRealmAdapter adapter = new TripRealmAdapter(mTrips, true, getActivity(), this, onToolbarButtonClicked);
                mTripsRecyclerView.setAdapter(adapter);

                TripFetcher.getGRTrips(this);
                realm.close();

                return;
            }

            RealmResults<Trip> mTrips = realm.where(Trip.class).findAll();

            // Collects distinct travellers whose photo is null or empty, across all trips.
            // Duplicates are dropped through contains, which relies on UserShared's equals.
            ArrayList<UserShared> usersWithoutPhotos = new ArrayList<>();
            for (Trip _Trip : mTrips) {
                if (!_Trip.getUsuarios().isEmpty()) {
                    // Set for any trip with shared users, even when all of them already have
                    // photos. In that case the else-if branch below draws directly.
                    downloadingPhotosFromGigya = true;
                    for (UserShared _User : _Trip.getUsuarios()) {
                        if (_User.getPhoto() == null || _User.getPhoto().isEmpty()) {
                            if (!usersWithoutPhotos.contains(_User)) {
                                usersWithoutPhotos.add(_User);
                            }
                        }
                    }
                }
            }

            if(!usersWithoutPhotos.isEmpty()) {
                mView.findViewById(R.id.trips_scroll_horizontal).setVisibility(View.GONE);
                mView.findViewById(R.id.loading).setVisibility(View.VISIBLE);
                // Only the last collected traveller's uid is kept, so the redraw waits for that
                // answer, whatever order the others arrive in.
                mLastUid = usersWithoutPhotos.get(usersWithoutPhotos.size() - 1).getUid();

                for(UserShared _User : usersWithoutPhotos) {
                    String mUID = _User.getUid();
                    // The request takes the uid without its prefix, so "gigya:abc" becomes "abc".
                    // onState adds the prefix back when it compares.
                    mUID = mUID.substring(mUID.indexOf(":") + 1);
                    LoginManager.getUserProfileForSharedTravels(mUID, this, getActivity());
                }
                realm.close();
            } else if (downloadingPhotosFromGigya) {
                RecyclerView mScrollView = mView.findViewById(R.id.trips_scroll_horizontal);

                mTrips = realm.where(Trip.class).findAll().sort("fecha_modificacion", Sort.DESCENDING);
                addNewTrip(realm);
                mTrips = mTrips.sort("fecha_modificacion", Sort.DESCENDING);

                mScrollView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                mScrollView.scrollToPosition(mPosition);
                TripRealmAdapter adapter = new TripRealmAdapter(mTrips, true, getActivity(), this, onToolbarButtonClicked);
                mScrollView.setAdapter(adapter);

                TripFetcher.getGRTrips(this);
                realm.close();
            }

            // Reached when no trip has shared users, so no profile lookups are needed.
            if (!downloadingPhotosFromGigya) {
                RecyclerView mScrollView = mView.findViewById(R.id.trips_scroll_horizontal);
                mScrollView.scrollToPosition(mPosition);
                mTrips = realm.where(Trip.class).findAll().sort("fecha_modificacion", Sort.DESCENDING);

                addNewTrip(realm);
                mTrips = mTrips.sort("fecha_modificacion", Sort.DESCENDING);

                mScrollView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                TripRealmAdapter adapter = new TripRealmAdapter(mTrips, true, getActivity(), this, onToolbarButtonClicked);
                mScrollView.setAdapter(adapter);

                TripFetcher.getGRTrips(this);
                realm.close();
            }
        }
    }

    private void addNewTrip(Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Trip _Trip = new Trip();
                _Trip.setTitulo("@NEW_TRIP@");
                _Trip.setFecha_modificacion("1970-01-01T00:00:00");
                realm.insertOrUpdate(_Trip);
            }
        });
    }

    /**
     * Reloads only while the fragment is visible. It sets resumed before updateUI, which clears it
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.log(HomeMyTripsFragment.class.getName(), "@@@ RESUME TRIP HIDDEN:" + mHidden, "ERROR");
        if (!mHidden) {
            LogUtils.log(HomeMyTripsFragment.class.getName(), "@@@ UPDATED BY RESUME", "ERROR");
            resumed = true;
            updateUI();
        }
    }

    /**
     * Counts weather answers; only the WEATHER key matters, and the result string is ignored. When
     * the count reaches numeroViajes, both counters reset and the list is drawn again.
     */
    @Override
    public void onDataReadyWithResult(String dataReady, String dataResult) {
        if(dataReady.equals("WEATHER")) {
            numeroViajesRecibidos++;
            if(numeroViajes == numeroViajesRecibidos) {
                numeroViajes = 0;
                numeroViajesRecibidos = 0;
                drawMyTripsData();
            }
        }
    }

    /**
     * Fallback when a profile lookup fails. It draws the trips without waiting for more profiles
     * and continues the chain with getGRTrips, leaving downloadingPhotosFromGigya set.
     */
    @Override
    public void onGigyaError(int error) {
        RecyclerView mScrollView = mView.findViewById(R.id.trips_scroll_horizontal);
        mScrollView.removeAllViews();
        mScrollView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        Realm realm = Realm.getDefaultInstance();
        mScrollView.scrollToPosition(mPosition);
        RealmResults<Trip> mTrips = realm.where(Trip.class).findAll().sort("fecha_modificacion", Sort.DESCENDING);

        addNewTrip(realm);

        mTrips = mTrips.sort("fecha_modificacion", Sort.DESCENDING);

        TripRealmAdapter adapter = new TripRealmAdapter(mTrips, true, getActivity(), this, onToolbarButtonClicked);
        mScrollView.setAdapter(adapter);
        realm.close();

        TripFetcher.getGRTrips(this);
    }

    /**
     * Redraws only for the answer about the last requested traveller, comparing mLastUid against
     * the UID with its prefix restored. For example, mLastUid "gigya:abc" matches UID "abc".
     * Answers about other travellers are ignored, and state and regToken are not used.
     */
    @Override
    public void onState(int state, String UID, String regToken) {
        if(mLastUid.equals("gigya:" + UID)) {
            downloadingPhotosFromGigya = false;
            RecyclerView mScrollView = mView.findViewById(R.id.trips_scroll_horizontal);
            mScrollView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            Realm realm = Realm.getDefaultInstance();
            mScrollView.scrollToPosition(mPosition);
            RealmResults<Trip> mTrips = realm.where(Trip.class).findAll().sort("fecha_modificacion", Sort.DESCENDING);

            addNewTrip(realm);

            mTrips = mTrips.sort("fecha_modificacion", Sort.DESCENDING);

            TripRealmAdapter adapter = new TripRealmAdapter(mTrips, true, getActivity(), this, onToolbarButtonClicked);
            mScrollView.setAdapter(adapter);
            realm.close();

            TripFetcher.getGRTrips(this);
        }
    }

    /**
     * Required by AuthListener; login events need no action here.
     */
    @Override
    public void onUserLogged(String uid, boolean hasPreferences) {

    }
}
