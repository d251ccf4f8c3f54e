/*
 * Builds the discover home page: a header with a static map of the active trip's destinations, the
 * trip title, dates and weather, and below it rows of experiences, articles, 48-hour cities and
 * live events read from the single stored Descubrir record. updateUI asks RRTTDiscoverFetcher for
 * fresh data, and the fetchers report back through onDataReady, onDataReadyWithResult and onError,
 * which rebuild the header, rows and map from Realm. One-shot navigation comes from an "action"
 * code in the activity's private preferences: open search, jump to my trips, scroll to articles,
 * or fetch trips and open a trip dialog. resetNotificationPreferences then wipes that code. The
 * mRealm field is shared by the lifecycle methods and these callbacks and is swapped for new
 * instances several times, so Realm objects taken from an earlier instance can become invalid.
 */
package com.bratanex.guia.restaurantes.view.home.discover;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Tiempo;
import com.bratanex.guia.restaurantes.lib.model.generic.AppState;
import com.bratanex.guia.restaurantes.lib.model.generic.Descubrir;
import com.bratanex.guia.restaurantes.lib.model.generic.Meteo;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.model.generic.ResourceForStartingApp;
import com.bratanex.guia.restaurantes.lib.model.generic.Row;
import com.bratanex.guia.restaurantes.lib.model.generic.Temperatura;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.request.RRTTDiscoverFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.WeatherFetcher;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover;
import com.bratanex.guia.restaurantes.lib.utils.DateUtils;
import com.bratanex.guia.restaurantes.lib.utils.geo.Geodetic2D;
import com.bratanex.guia.restaurantes.lib.utils.geo.StaticMap;
import com.bratanex.guia.restaurantes.lib.utils.geo.WebMercatorStaticMap;
import com.bratanex.guia.restaurantes.services.NotificationEvents;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.LatLngUtil;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.adapter.SuggestionAdapter;
import com.bratanex.guia.restaurantes.view.base.LocationAwareActivity;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.components.MapStaticImageView;
import com.bratanex.guia.restaurantes.view.components.MapboxUtils;
import com.bratanex.guia.restaurantes.view.components.VectorGeometryDrawView;
import com.bratanex.guia.restaurantes.view.home.myProfile.HomeMyProfileFragment;
import com.bratanex.guia.restaurantes.view.home.myProfile.TripMemoriesDialogFragment;
import com.bratanex.guia.restaurantes.view.home.trips.HomeMyTripsFragment;
import com.bratanex.guia.restaurantes.view.search.SearchDialogFragment;
import com.bratanex.guia.restaurantes.view.search.rrtt.ArticleDialogWeb;
import com.bratanex.guia.restaurantes.view.search.rrtt.ResourceDialog;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Fetchers report to this fragment through the DataRetrievingListener methods. It must be nested
 * in a parent fragment that implements HomeToolbarClickedListener, and it casts getActivity() to
 * both GR17HomeActivity and LocationAwareActivity, so a host of any other type makes those calls
 * throw ClassCastException.
 */
public class HomeDiscoverFragment extends Fragment implements DataRetrievingListener {

    public static final String TAG = "HomeDiscoverFragment";
    public static final int SEARCH_ACTIVITY = 1;
    private RecyclerView mOtherSuggestionsView;
    private TextView mOtherSuggestionsTextView;
    private View mView;
    private HomeToolbarClickedListener mToolbarClickedListener;
    private LinearLayout mRowContainer;
    /**
     * Opened in onAttach and closed in onPause, but the field keeps the closed instance. onStart,
     * initTripInfo, the delayed terms check, onDataReady and the WEATHER callback each swap in a
     * new default instance.
     */
    private Realm mRealm;
    private ViewGroup mContainer;
    private LottieAnimationView mWeatherIcon;
    private TextView mTemperaturaTW;
    private ViewGroup mWeatherView;
    private View mFlipButton;
    private ImageView mForeground;
    private LayoutInflater mInflater;
    private MapStaticImageView mMapView;
    private VectorGeometryDrawView mVgd;
    private ScrollView mScrollView;
    /**
     * Holds the last inflated articles row (tipologia 3 or 6). The scroll animation in updateMap
     * scrolls toward it and does nothing while it is null.
     */
    private LinearLayout rowArticlesAux;
    /**
     * Active trip taken from Descubrir in initTripInfo. A null value means no trip, which the map
     * click listener reads through getTripDiscover.
     */
    private TripDiscover tripDiscover = null;
    /**
     * One-shot guard, so an "S2019" action starts TripFetcher.getGRTrips at most once per fragment
     * instance.
     */
    private boolean goToSuns = true;
    /**
     * Set when the trip fetch for "S2019" is started. The next onDataReady consumes it by
     * switching sections.
     */
    private boolean forceMyTrips = false;
    /**
     * Created in onResume and emptied in onPause, so the 5-second terms check is dropped if the
     * fragment pauses before it runs.
     */
    private Handler mTermsHandler;
    /**
     * Static, so its value is shared by every instance and outlives this fragment. The map click
     * listener sets it when there is no trip.
     */
    public static Boolean hasToShowMyTrips = false;

    private Descubrir mDescubrir;
    /**
     * Unmanaged list of destination positions in trip order, built in initTripInfo and read by
     * both map data sources in updateMap.
     */
    private RealmList<Position> mPositions;
    /**
     * Taken from mDescubrir.getRows(). onStart uses isValid() on it to notice that its Realm was
     * closed or the data deleted, and then refetches.
     */
    private RealmList<Row> mRows;

    /**
     * Called from onCreate with getParentFragment(). It throws RuntimeException when the fragment
     * is not nested or the parent does not implement HomeToolbarClickedListener, because every
     * section switch goes through that listener.
     */
    public void onAttachToParentFragment(Fragment fragment) {

        if (fragment == null) throw new RuntimeException("FRAGMENT CAN'T BE NULL");
        if (!(fragment instanceof HomeToolbarClickedListener))
            throw new RuntimeException("FRAGMENT MUST BE THE LISTENER");
        mToolbarClickedListener = (HomeToolbarClickedListener) fragment;
    }

    /**
     * Runs only once onAttach has set mRealm. After onPause closed that instance, a new one
     * replaces it. If the cached rows are no longer valid, the page is refetched and the Utils
     * state is reset to MODE_NORMAL.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mRealm != null) {
            mRealm = Realm.getDefaultInstance();
            if (mRows != null && !mRows.isValid()) {
                Log.e("***", "UPDATING ON START");
                updateUI();
                Utils.setState("MODE_NORMAL");
            }
        }
    }

    /**
     * Opens the instance that onCreateView and initTripInfo query before any callback arrives.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mRealm = Realm.getDefaultInstance();

    }

    /**
     * Drops the pending terms check before closing mRealm. This Runnable would otherwise run later
     * and open a fresh instance on its own.
     */
    @Override
    public void onPause() {
        super.onPause();
        mTermsHandler.removeCallbacksAndMessages(null);
        mRealm.close();
    }

    /**
     * Inflates and caches the views and wires the buttons. It then either requests data when the
     * app state is "STARTING" or builds the page straight from what Realm already holds.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_home_discover, container, false);
        mInflater = inflater;
        // Kept as the parent for inflating row layouts with proper layout params, and for looking
        // up views in onError and initTripInfo.
        mContainer = container;
        // Get LinearLayout
        mRowContainer = (LinearLayout) mView.findViewById(R.id.rows_container);
        mMapView = (MapStaticImageView) mView.findViewById(R.id.mv_map);
        mForeground = (ImageView) mView.findViewById(R.id.foreground);
        mWeatherView = (ViewGroup) mView.findViewById(R.id.v_weather);
        mWeatherIcon = (LottieAnimationView) mView.findViewById(R.id.iv_weather);
        mTemperaturaTW = (TextView) mView.findViewById(R.id.tv_weather);
        mOtherSuggestionsTextView = (TextView) mView.findViewById(R.id.tv_title_other_trips_suggestions);
        mOtherSuggestionsView = (RecyclerView) mView.findViewById(R.id.rv_other_trips_suggestions);
        mVgd = (VectorGeometryDrawView) mView.findViewById(R.id.draw);

        ImageButton btnSearch = (ImageButton) mView.findViewById(R.id.btn_search);
        // In night mode the search icon and the map foreground switch to their dark-theme
        // drawables.
        if (Utils.getDayNight().equals(Utils.NIGHT)) {
            btnSearch.setImageDrawable(getResources().getDrawable(R.drawable.btn_search_white));
            mForeground.setImageDrawable(getResources().getDrawable(R.drawable.fg_black_map));
        }
        // Logs a search event with action "buscador_icono_lupa", then opens the full-screen search
        // dialog. This fragment is passed in so the search can call back updateFromSearch.
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<>();
                params.put("action", "buscador_icono_lupa");
                GRTrackingManager.trackEvent(getActivity(), "search", params);
                SearchDialogFragment frag = new SearchDialogFragment();
                frag.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                frag.show(getFragmentManager(), HomeDiscoverFragment.class.getName());
                frag.setDiscoverFragmentForUpdate(HomeDiscoverFragment.this);
                frag.setToolbarClickedListener(mToolbarClickedListener);
            }
        });
        // Turns to the chat page; enabled again when this page is hidden or shown.
        mFlipButton = mView.findViewById(R.id.btn_flip_to_chat);
        mFlipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling stops repeated taps from flipping twice. The activity flags mark this
                // page change as a flip rather than a menu choice before flipPage runs.
                mFlipButton.setEnabled(false);
                ((GR17HomeActivity) getActivity()).mFromMenu = false;
                ((GR17HomeActivity) getActivity()).mFromFlip = true;
                ((GR17HomeActivity) getActivity()).flipPage();
            }
        });
        // Selection
        (mView.findViewById(R.id.bottom_navigation_item_discover)).setSelected(true);

        // The games button selects the profile section, the same target as the memories button
        // below, and marks the change as coming from the menu.
        ImageButton gamesButton = (ImageButton) mView.findViewById(R.id.bottom_navigation_item_games);
        gamesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((GR17HomeActivity) getActivity()).mFromMenu = true;
                ((GR17HomeActivity) getActivity()).mFromFlip = false;
                mToolbarClickedListener.onSectionSelection(HomeMyProfileFragment.TAG);
            }
        });
        // Marks the change as a menu choice and asks the parent to show the my-trips section.
        ImageButton myTripsButton = (ImageButton) mView.findViewById(R.id.bottom_navigation_item_my_trips);
        myTripsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((GR17HomeActivity) getActivity()).mFromMenu = true;
                ((GR17HomeActivity) getActivity()).mFromFlip = false;
                mToolbarClickedListener.onSectionSelection(HomeMyTripsFragment.TAG);
            }
        });
        ImageButton memoriesButton = (ImageButton) mView.findViewById(R.id.bottom_navigation_item_memories);
        memoriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((GR17HomeActivity) getActivity()).mFromMenu = true;
                ((GR17HomeActivity) getActivity()).mFromFlip = false;
                mToolbarClickedListener.onSectionSelection(HomeMyProfileFragment.TAG);
            }
        });

        // Fallback for when onAttach did not leave an instance.
        if (mRealm == null) {
            mRealm = Realm.getDefaultInstance();
        }


        // Read before the transaction opens. It is changed only in the STARTING branch.
        AppState appState = mRealm.where(AppState.class).findFirst();
        // The transaction is opened before the branch. Both branches commit it here.
        // The WEATHER callback commits whatever transaction is still open on this instance before
        // replacing it.
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
        // In the STARTING state there is no stored page yet. updateUI requests it, the app state
        // record becomes MODE_NORMAL in the same transaction, and progressUp shows the blocking
        // overlay until onDataReady or onError hides it.
        if (Utils.getState().equals("STARTING")) {
            updateUI();
            if (appState != null) {
                appState.setState("MODE_NORMAL");
            }
            mRealm.commitTransaction();
            progressUp();
        } else {

            // Clearing first avoids duplicate rows. initTripInfo must run before initRows and
            // updateMap, because it loads mDescubrir, tripDiscover and mPositions, which both of
            // those read.
            mRowContainer.removeAllViews();
            initTripInfo(mView.findViewById(R.id.v_header));
            initRows();
            updateMap();
            // Data came from storage, so the loading overlay is hidden at once.
            mView.findViewById(R.id.loading).setVisibility(View.INVISIBLE);
            mRealm.commitTransaction();
        }

        return mView;
    }

    /**
     * Five seconds after each resume, the check opens a fresh instance, reads the first User, and
     * asks for acceptance of the legal conditions only when that user has not accepted them yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        mTermsHandler = new Handler();
        mTermsHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Closing the previous instance invalidates Realm objects taken from it, such as
                // mRows, which onStart later detects.
                if (mRealm != null) {
                    mRealm.close();
                }
                mRealm = Realm.getDefaultInstance();
                User user = mRealm.where(User.class).findFirst();
                if (user != null && !user.isCondiciones_legales_aceptadas())
                    showAlertDialog(user);
            }
        }, 5000);
    }

    /**
     * Returns when detached. The dialog appears only when the user record says "not accepted" and
     * the "grantgdpr" flag in the "gdpr" preferences file is also unset (default false).
     */
    private void showAlertDialog(final User user) {
        if (getActivity() == null) {
            return;
        }
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("gdpr", Context.MODE_PRIVATE);
        final Boolean isSet = sharedPreferences.getBoolean("grantgdpr", false);

        if (!isSet) {
            final Dialog dialog = new Dialog(getActivity());
            // The title feature must be requested before setContentView, and the dialog cannot be
            // cancelled, so only the accept button closes it.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_gdpr);
            dialog.setCancelable(false);
            // Copies the window's current attributes and widens them to full width. They are
            // applied after show().
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

            // Throws NullPointerException when the dialog has no window, instead of failing later
            // in copyFrom.
            Objects.requireNonNull(dialog.getWindow());
            lp.copyFrom(dialog.getWindow().getAttributes());

            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            // Links in the legal text must be clickable
            TextView text = dialog.findViewById(R.id.tv_content);
            text.setMovementMethod(LinkMovementMethod.getInstance());

            dialog.findViewById(R.id.bt_accept).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens its own instance for the write and closes it afterwards. It then saves
                    // the same acceptance in the "gdpr" preferences, so later checks skip the
                    // dialog.
                    Realm realm = Realm.getDefaultInstance();
                    if (!realm.isInTransaction()) {
                        realm.beginTransaction();
                    }
                    user.setCondiciones_legales_aceptadas(true);
                    realm.commitTransaction();
                    realm.close();
                    SharedPreferences sharedPref = getActivity().getSharedPreferences("gdpr", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("grantgdpr", true);
                    editor.apply();
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        }

    }

    /**
     * Turns each stored row into a view by its tipologia code: 4 becomes experiences, 3 or 6
     * becomes articles, 5 becomes 48-hour cities, and 7 becomes live events. Rows with other codes
     * or empty lists are skipped, and order follows mRows. For example, a row with tipologia 6 and
     * two articles inflates row_articulos and becomes rowArticlesAux.
     */
    private void initRows() {
        if (mDescubrir != null) {
            mRows = mDescubrir.getRows();
        } else {
            mRows = null;
        }
        if (mRows != null && mRows.isValid()) {
            for (Row row : mRows) {
                if (row.getTipologia() == 4 && !row.getExperiencias().isEmpty()) {
                    ConstraintLayout linear = (ConstraintLayout) mInflater.inflate(R.layout.row_experiencias, mContainer, false);
                    ((TextView) linear.findViewById(R.id.tv_title_experiences)).setText(row.getNombre());
                    RecyclerView rvExperiencias = (RecyclerView) linear.findViewById(R.id.rv_experiences);
                    // If the list is no longer valid, the row is still added with its title but
                    // without an adapter, so it shows no items.
                    if (row.getExperiencias().isValid()) {
                        rvExperiencias.setAdapter(new ExperienciasRowAdapter(row.getExperiencias(), getActivity(), mToolbarClickedListener, this));
                    }
                    mRowContainer.addView(linear);
                }
                if ((row.getTipologia() == 3 || row.getTipologia() == 6) && !row.getArticulos().isEmpty()) {
                    LinearLayout linear = (LinearLayout) mInflater.inflate(R.layout.row_articulos, mContainer, false);
                    ((TextView) linear.findViewById(R.id.tv_title_latest_articles)).setText(row.getNombre());
                    // With several article rows, the last one wins.
                    rowArticlesAux = linear;
                    RecyclerView recyclerView = (RecyclerView) linear.findViewById(R.id.rv_latest_articles);

                    if (row.getArticulos().isValid()) {
                        recyclerView.setAdapter(new ArticulosRowAdapter(row.getArticulos(), getActivity(), mToolbarClickedListener, this));
                    }
                    mRowContainer.addView(linear);
                }
                if (row.getTipologia() == 5 && !row.getCiudades48h().isEmpty()) {
                    ConstraintLayout linear = (ConstraintLayout) mInflater.inflate(R.layout.row_ciudades_48, mContainer, false);
                    RecyclerView recyclerView = (RecyclerView) linear.findViewById(R.id.rv_cities_in_48h);
                    ((TextView) linear.findViewById(R.id.tv_title_cities_in_48h)).setText(row.getNombre());
                    recyclerView.setAdapter(new Ciudades48hRowAdapter(row.getCiudades48h(), mToolbarClickedListener, getActivity(), this));
                    mRowContainer.addView(linear);
                }
                if (row.getTipologia() == 7 && !row.getEventosVivos().isEmpty()) {
                    ConstraintLayout linear = (ConstraintLayout) mInflater.inflate(R.layout.row_eventos_vivos, mContainer, false);
                    ((TextView) linear.findViewById(R.id.tv_title_alive_events)).setText(row.getNombre());
                    RecyclerView recyclerEventosVivos = (RecyclerView) linear.findViewById(R.id.rv_alive_events);
                    recyclerEventosVivos.setAdapter(new EventosVivosRowAdapter(row.getEventosVivos(), getActivity()));
                    mRowContainer.addView(linear);
                }
            }
        }

        // resetNotificationPreferences wipes "action", so among these checks only the first match
        // fires. For example, after "A005" opens search, the my-trips and "S2019" checks below
        // read an empty action. The search is started by a click performed 150 ms later, which
        // also logs the tracking event.
        if (hasToSearch()) {
            resetNotificationPreferences();
            View v = mView;
            if (v != null) {
                final ImageButton btnSearch = (ImageButton) v.findViewById(R.id.btn_search);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("LIFECYCLE", "PerformClick en HomeDiscoverFragment");
                        btnSearch.performClick();
                    }
                }, 150);
            }
        }
        // "A002" or "E002" clears the action and jumps to the my-trips section, marked as a menu
        // change.
        if (goToMyTrips()) {
            resetNotificationPreferences();
            ((GR17HomeActivity) getActivity()).mFromMenu = true;
            ((GR17HomeActivity) getActivity()).mFromFlip = false;
            mToolbarClickedListener.onSectionSelection(HomeMyTripsFragment.TAG);

        }
        // The preferences are not reset here. The trip list arrives in onDataReady, which switches
        // sections because forceMyTrips is set and resets the preferences once it opens the trip
        // dialog.
        if (suns2019() && goToSuns) {
            TripFetcher.getGRTrips(this);
            goToSuns = false;
            forceMyTrips = true;
        }
    }

    /**
     * The listener must be bound here, before onCreateView wires click handlers that call it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GRTrackingManager.trackScreen(getActivity(), "descubrir");
        onAttachToParentFragment(getParentFragment());
    }


    /**
     * Picks a map data source. With a trip, the static map is fitted to the sector covering
     * mPositions. Without one, it is centred on the device location or on KM0. The map is
     * requested at half the view size, so a 1080 by 1920 view asks for a 540 by 960 map.
     */
    private void updateMap() {
        if (mDescubrir != null && mDescubrir.getTrip() != null) {

            mMapView.clear();
            mMapView.setDataSource(new MapStaticImageView.DataSource() {
                @Override
                public StaticMap staticMapForSize(int screenWidth, int screenHeight) {
                    return WebMercatorStaticMap.staticMapFor(
                            screenWidth / 2, screenHeight / 2,
                            LatLngUtil.getSector(mPositions),
                            75,
                            24);
                }

                @Override
                public String getImageUrlForStaticMap(StaticMap staticMap, MapStaticImageView.MapStyle style) {
                    mVgd.clear();
                    // Each URL request also clears and redraws the destination overview on the
                    // vector overlay, keeping the overlay in step with the map image.
                    mMapView.drawOverview(mVgd, mPositions, 2, true, false);
                    return MapboxUtils.getMapBoxURL(staticMap, true, style);
                }
            });
        } else {

            mMapView.setDataSource(new MapStaticImageView.DataSource() {
                @Override
                public StaticMap staticMapForSize(int screenWidth, int screenHeight) {
                    // getLocation() can return null. The KM0 fallback then uses 5 as its last
                    // argument, while a known location uses 10 and also clears the overlay.
                    Location lastLocation = ((LocationAwareActivity) getActivity()).getLocation();
                    if (lastLocation == null) {
                        return WebMercatorStaticMap.staticMapFor(
                                screenWidth / 2, screenHeight / 2,
                                Geodetic2D.fromDegrees(LocationAwareActivity.KM0.getLatitude(), LocationAwareActivity.KM0.getLongitude()),
                                5);
                    } else {
                        mVgd.clear();
                        return WebMercatorStaticMap.staticMapFor(
                                screenWidth / 2, screenHeight / 2,
                                Geodetic2D.fromDegrees(lastLocation.getLatitude(), lastLocation.getLongitude()),
                                10);
                    }
                }

                @Override
                public String getImageUrlForStaticMap(StaticMap staticMap, MapStaticImageView.MapStyle style) {
                    return MapboxUtils.getMapBoxURL(staticMap, true, style);
                }
            });
        }
        // "A003" or "E003" clears the action and scrolls toward the articles row. The Runnable
        // runs 150 ms later, after initRows has set rowArticlesAux, even when this method ran from
        // initTripInfo before initRows.
        mScrollView = (ScrollView) mView.findViewById(R.id.scrollView2);
        if (hasToScrollToVasAQuererIr()) {
            resetNotificationPreferences();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (rowArticlesAux == null) {
                        return;
                    }
                    float screenHeight = mView.getHeight();
                    float y = rowArticlesAux.getY();
                    // Target scroll is the row's top plus half the page height minus half the row
                    // height. For example, y 2000, page 1600 and row 400 give 2000 + 800 - 200 =
                    // 2600, animated over 500 ms.
                    float targetY = y + (screenHeight / 2.f) - ((float) rowArticlesAux.getHeight() / 2.f);
                    ObjectAnimator.ofInt(mScrollView, "scrollY", (int) targetY)
                            .setDuration(500).start();
                }
            }, 150);
        }
    }

    /**
     * Empties the activity's private preferences, dropping "action", "travel_id" and "message_id",
     * so a one-shot action does not repeat. It keeps "last_app_version", which is rewritten as -1
     * when it was absent.
     */
    public void resetNotificationPreferences() {
        SharedPreferences prefs = getActivity().getPreferences(Context.MODE_PRIVATE);
        int lastAppVersion = prefs.getInt("last_app_version", -1);
        prefs.edit().clear().apply();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("last_app_version", lastAppVersion);
        editor.apply();
    }

    private boolean hasToScrollToVasAQuererIr() {
        SharedPreferences prefs = getActivity().getPreferences(Context.MODE_PRIVATE);

        // A missing action reads as "", which matches none of these codes.
        return prefs.getString("action", "").equals("A003") || prefs.getString("action", "").equals("E003");
    }

    private boolean hasToSearch() {

        SharedPreferences prefs = getActivity().getPreferences(Context.MODE_PRIVATE);

        return prefs.getString("action", "").equals("A005") || prefs.getString("action", "").equals("E005");
    }

    private boolean goToMyTrips() {
        Log.e("LIFECYCLE", "Has to search HomeDiscoverFragment ");

        SharedPreferences prefs = getActivity().getPreferences(Context.MODE_PRIVATE);

        return prefs.getString("action", "").equals("A002") || prefs.getString("action", "").equals("E002");
    }

    private boolean suns2019() {
        Log.e("LIFECYCLE", "Go to S2019 ");

        SharedPreferences prefs = getActivity().getPreferences(Context.MODE_PRIVATE);

        return prefs.getString("action", "").equals("S2019") || prefs.getString("action", "").equals("S2019");
    }


    /**
     * Reopens mRealm if it was closed, loads the Descubrir record, and fills the header for either
     * the active trip or the empty state. It then sizes the header, map and overlay to a shared
     * height and refreshes the map.
     */
    private void initTripInfo(final View view) {
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        mDescubrir = mRealm.where(Descubrir.class).findFirst();
        if (mDescubrir != null) {
            tripDiscover = mDescubrir.getTrip();
        }

        TextView tv_trip_title = (TextView) view.findViewById(R.id.tv_trip_title);
        if (Utils.getDayNight().equals(Utils.NIGHT)) {
            tv_trip_title.setTextColor(Color.WHITE);
            mTemperaturaTW.setTextColor(Color.WHITE);
            mForeground.setImageDrawable(getResources().getDrawable(R.drawable.fg_black_map));
        }

        TextView tv_trip_date = (TextView) view.findViewById(R.id.tv_trip_date);
        if (Utils.getDayNight().equals(Utils.NIGHT)) {
            tv_trip_date.setTextColor(Color.WHITE);
        }
        int h;
        // With a valid trip the header starts at the taller discover_header_more_one height. It
        // falls back to discover_header_empty_h when there is no suggestions row.
        if (tripDiscover != null && tripDiscover.isValid()) {
            h = (int) getActivity().getResources().getDimension(R.dimen.discover_header_more_one);
            String title = tripDiscover.getTitulo();
            mWeatherIcon.setVisibility(View.VISIBLE);
            mWeatherView.setVisibility(View.VISIBLE);
            // A title of "-", a blank title, or one equal to the travel_to text is replaced with
            // travel_to plus the last destination. For example, "-" becomes travel_to followed by
            // " Lisboa" when the trip ends in Lisboa.
            if (title != null && (title.trim().equals("-") || title.trim().isEmpty() || title.trim().contentEquals(getActivity().getResources().getText(R.string.travel_to)))) {
                title = getActivity().getResources().getText(R.string.travel_to) + " " + tripDiscover.getUltimoDestino();
            }
            tv_trip_title.setText(title);
            tv_trip_date.setVisibility(View.VISIBLE);
            // A date of "1970-01-01" counts as unset, like null. If either date is unset the date
            // line is hidden.
            if (tripDiscover.getFecha_inicio() != null && !tripDiscover.getFecha_inicio().equals("1970-01-01") && tripDiscover.getFecha_fin() != null && !tripDiscover.getFecha_fin().equals("1970-01-01")) {

                tv_trip_date.setText(DateUtils.toPeriodTripString(tripDiscover.getFechaInicioMilis(),
                        tripDiscover.getFechaFinMilis()));
            } else {
                tv_trip_date.setVisibility(View.GONE);
            }
            //Siguientes planes
            Row row = mDescubrir.getPlanesRecomendadosViajeActivo();
            RealmList<PlanDestino> destinos = tripDiscover.getDestinos();
            mPositions = new RealmList<>();

            for (PlanDestino destino : destinos) {
                mPositions.add(destino.getPosition());
            }
            // Weather is requested for the last destination only. The answer arrives in
            // onDataReadyWithResult as "WEATHER" with the Meteo id.
            if (!destinos.isEmpty()) {
                PlanDestino planDestino = destinos.last();
                if (planDestino != null) {
                    Log.e(HomeDiscoverFragment.class.getCanonicalName(), "*** Retrieving weather in:" + planDestino.getNombre());
                    WeatherFetcher.weather(this, planDestino.getRecursoIdAsString());
                }
            }
            // Suggestions come from the row returned by getPlanesRecomendadosViajeActivo. A
            // missing or invalid list shrinks the header instead.
            if (row != null && row.getItems().isValid()) {
                RecyclerView rv_trip_suggestions = (RecyclerView) mView.findViewById(R.id.rv_trip_suggestions);
                rv_trip_suggestions.setHasFixedSize(true);
                rv_trip_suggestions.bringToFront();
                rv_trip_suggestions.setVisibility(View.VISIBLE);
                rv_trip_suggestions.setAdapter(new SuggestionAdapter(row.getItems(),
                        getActivity(), true, true, mToolbarClickedListener, this));
            } else {
                h = (int) getActivity().getResources().getDimension(R.dimen.discover_header_empty_h);
            }
            mOtherSuggestionsView.setVisibility(View.GONE);
        } else {
            h = (int) getActivity().getResources().getDimension(R.dimen.discover_header_empty_h);
            tv_trip_title.setText(R.string.your_trip_starts_here);
            tv_trip_date.setText(R.string.start_planning);
            mView.findViewById(R.id.v_weather).setVisibility(View.GONE);
            mView.findViewById(R.id.iv_weather).setVisibility(View.GONE);
            // The lookup goes through the parent container and may return null, which is checked.
            RecyclerView ls = (RecyclerView) mContainer.findViewById(R.id.rv_trip_suggestions);
            if (ls != null)
                ls.setVisibility(View.INVISIBLE);
            mOtherSuggestionsView.setVisibility(View.GONE);
            // Tapping the map with no active trip sets hasToShowMyTrips and opens the my-trips
            // section. With a trip, it only clears the flag.
            mMapView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getTripDiscover() == null) {
                        ((GR17HomeActivity) getActivity()).mFromMenu = true;
                        ((GR17HomeActivity) getActivity()).mFromFlip = false;
                        hasToShowMyTrips = true;
                        mToolbarClickedListener.onSectionSelection(HomeMyTripsFragment.TAG);
                    } else {
                        hasToShowMyTrips = false;
                    }
                }
            });
        }
        // The map and the overlay share one params object, so both take height h. The header
        // container is set to the same height.
        ViewGroup.LayoutParams layoutParams = mMapView.getLayoutParams();
        layoutParams.height = h;
        view.getLayoutParams().height = h;
        view.invalidate();
        mMapView.setLayoutParams(layoutParams);
        mVgd.setLayoutParams(layoutParams);
        updateMap();
    }

    /**
     * Re-enables the flip button each time visibility changes. When shown again, it logs the
     * screen and refetches if the state is UPDATE_ACTIVE_TRIP.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mFlipButton != null)
            mFlipButton.setEnabled(true);
        if (!hidden) {
            GRTrackingManager.trackScreen(getActivity(), "descubrir");
            if (Utils.getState().equals("UPDATE_ACTIVE_TRIP")) {
                updateUI();
                Utils.setState("MODE_NORMAL");
            }
        }
    }

    /**
     * Entry point for the search and resource dialogs, which receive this fragment to request a
     * refresh.
     */
    public void updateFromSearch() {
        updateUI();
    }

    /**
     * Sends the location as "longitude,latitude", longitude first. For example, latitude 40.4 and
     * longitude -3.7 give "-3.7,40.4", and the string is null without a fix. No request goes out
     * when there is no User, but the overlay is shown either way.
     */
    public void updateUI() {
        User user = mRealm.where(User.class).findFirst();
        String locationLatLngString = null;

        Location location = ((LocationAwareActivity) getActivity()).getLocation();
        if (location != null) {
            locationLatLngString = location.getLongitude() + "," + location.getLatitude();
        }
        if (user != null) {
            RRTTDiscoverFetcher.discoverCoords(this, user.getUid(), locationLatLngString);
        }
        progressUp();
    }

    /**
     * The empty click listener makes the overlay consume taps, so views beneath it are blocked
     * while loading. The spinner is tinted blue_light.
     */
    private void progressUp() {
        if (mView != null) {
            final View loading = mView.findViewById(R.id.loading);
            loading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            ProgressBar progressBar = (ProgressBar) mView.findViewById(R.id.progressBar);
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
            loading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only "DC" and "NO_NETWORK_CONNECTION" are handled. Each shows an error dialog flagged to
     * close the app and hides the overlay. Any other code leaves the overlay visible.
     */
    @Override
    public void onError(String code) {
        if (code.equals("DC")) {
            ErrorDialogFragment frag = new ErrorDialogFragment();
            frag.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            frag.setMustCloseTheApp(true);
            frag.show(getFragmentManager(), HomeDiscoverFragment.class.getName());
            mContainer.findViewById(R.id.loading).setVisibility(View.GONE);
        } else if (code.equals("NO_NETWORK_CONNECTION")) {
            ErrorDialogFragment frag = new ErrorDialogFragment();
            frag.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            frag.show(getFragmentManager(), HomeDiscoverFragment.class.getName());
            frag.setMustCloseTheApp(true);
            frag.setmTextError(getString(R.string.no_network_connection));
            mContainer.findViewById(R.id.loading).setVisibility(View.GONE);
        }
    }

    /**
     * When the "S2019" fetch is pending, it opens my trips and, 700 ms later, selects this
     * fragment's section again as a menu change.
     */
    @Override
    public void onDataReady(String ready) {
        if (forceMyTrips) {
            forceMyTrips = false;
            mToolbarClickedListener.onSectionSelection(HomeMyTripsFragment.TAG);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((GR17HomeActivity) getActivity()).mFromMenu = true;
                    ((GR17HomeActivity) getActivity()).mFromFlip = false;
                    mToolbarClickedListener.onSectionSelection(TAG);
                }
            }, 700);
        }

        // For the trip list, a stored "travel_id" opens that trip's memories dialog. It reports
        // the notification's message id and action through NotificationEvents and then wipes the
        // preferences. Without an id nothing happens.
        if (ready.equals("LIST_TRAVELS_BRATANEX")) {
            SharedPreferences prefs = getActivity().getPreferences(Context.MODE_PRIVATE);

            if (!prefs.getString("travel_id", "").isEmpty()) {
                TripMemoriesDialogFragment frag = new TripMemoriesDialogFragment();
                frag.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                frag.setIsCloneScreen(true);
                frag.setmPerformNotification(true);
                frag.setTripId(prefs.getString("travel_id", ""));
                frag.setHomeDiscoverFragment(this);
                frag.show(getFragmentManager(), "");
                frag.setFromNotification(true);
                NotificationEvents ne = new NotificationEvents();
                ne.notifySuns(prefs.getString("message_id", ""), prefs.getString("action", ""));
                resetNotificationPreferences();
            }
        } else {
            // Any other ready code rebuilds the whole page from a fresh instance. Closing the old
            // one first invalidates its objects, such as mRows.
            if (mRealm != null) {
                mRealm.close();
            }
            mRealm = Realm.getDefaultInstance();
            mRowContainer.removeAllViews();
            initTripInfo(mView.findViewById(R.id.v_header));
            initRows();
            updateMap();
            // The pending start resource can open a resource dialog (by id), a web article dialog
            // (by url), or both. Every ResourceForStartingApp record is then deleted, so each one
            // is shown only once.
            ResourceForStartingApp resourceForStartingApp = mRealm.where(ResourceForStartingApp.class).findFirst();
            if (resourceForStartingApp != null) {
                if (resourceForStartingApp.getId() != null) {
                    ResourceDialog resourceDialog = new ResourceDialog();
                    resourceDialog.setRecursoId(resourceForStartingApp.getId());
                    resourceDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    resourceDialog.setPossibleAddToPlan(true);
                    resourceDialog.setDiscoverFragmentForUpdate(HomeDiscoverFragment.this);
                    resourceDialog.show(getActivity().getFragmentManager(), HomeDiscoverFragment.class.getName());
                }

                if (resourceForStartingApp.getUrl() != null) {
                    ArticleDialogWeb webArticleDialog = new ArticleDialogWeb();
                    webArticleDialog.setURLToFind(resourceForStartingApp.getUrl());
                    webArticleDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    webArticleDialog.setmIsAddeableToTrip(true);
                    webArticleDialog.setDiscoverFragmentForUpdate(HomeDiscoverFragment.this);
                    webArticleDialog.show(getActivity().getFragmentManager(), HomeDiscoverFragment.class.getName());
                }
                if (!mRealm.isInTransaction()) {
                    mRealm.beginTransaction();
                }
                mRealm.delete(ResourceForStartingApp.class);
                mRealm.commitTransaction();
            }
            mView.findViewById(R.id.loading).setVisibility(View.INVISIBLE);

        }


    }

    /**
     * For "GET_PUBLIC_TRIP", the result is the trip id for the memories dialog. For "WEATHER", it
     * is the Meteo id, which Integer.parseInt turns into a number and throws NumberFormatException
     * on non-numeric text.
     */
    @Override
    public void onDataReadyWithResult(String ready, String result) {
        if (ready.equals("GET_PUBLIC_TRIP")) {

            SharedPreferences prefs = getActivity().getPreferences(Context.MODE_PRIVATE);
            TripMemoriesDialogFragment frag = new TripMemoriesDialogFragment();
            frag.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            frag.setIsCloneScreen(true);
            frag.setmPerformNotification(true);
            frag.setTripId(result);
            frag.setHomeDiscoverFragment(this);
            frag.show(getFragmentManager(), "");
            frag.setFromNotification(true);
            NotificationEvents ne = new NotificationEvents();
            ne.notifySuns(prefs.getString("message_id", ""), prefs.getString("action", ""));
            resetNotificationPreferences();

        }

        if (ready.equals("WEATHER")) {
            // The refresh follows the commit. The new instance is opened before the old one is
            // closed, and the Meteo query then runs on the new instance.
            if (mRealm.isInTransaction()) {
                mRealm.commitTransaction();
                mRealm.refresh();
            }
            Realm previousRealm = mRealm;
            mRealm = Realm.getDefaultInstance();
            previousRealm.close();
            Meteo meteo = mRealm.where(Meteo.class).equalTo("id", Integer.parseInt(result)).findFirst();
            if (meteo != null) {
                // first() throws on an empty list, so an empty list yields null, which the null
                // check below handles.
                Tiempo tiempo = meteo.getCielo().isEmpty() ? null : meteo.getCielo().first();

                String icon = null;
                if ((tiempo != null)) {
                    icon = Utils.getResourceFile(tiempo);
                }
                // The Lottie folder and animation are built from the icon name. For example, icon
                // "<icon>" loads "weather_icons/<icon>/data.json" with images from
                // "weather_icons/<icon>/images" and loops it.
                mWeatherIcon.setImageAssetsFolder("weather_icons/" + icon + "/images");
                mWeatherIcon.setAnimation("weather_icons/" + icon + "/data.json");
                mWeatherIcon.loop(true);
                mWeatherIcon.setMinimumHeight(300);
                mWeatherIcon.setMinimumWidth(300);
                mWeatherIcon.playAnimation();
                // The first maximum temperature is shown with "º" appended, so 23 becomes "23º".
                // An empty list leaves the previous text.
                Temperatura temperatura = meteo.getT_max().isEmpty() ? null : meteo.getT_max().first();

                if (temperatura != null) {
                    String t = temperatura.getTemperatura() + "º";
                    mTemperaturaTW.setText(t);
                }

            }
        }
    }

    /**
     * Read by the map click listener to decide between opening my trips and clearing the flag.
     */
    public TripDiscover getTripDiscover() {
        return tripDiscover;

    }

    /**
     * Static accessor for the shared flag set by the map click listener.
     */
    public static Boolean getHasToShowMyTrips() {
        return hasToShowMyTrips;
    }
}
