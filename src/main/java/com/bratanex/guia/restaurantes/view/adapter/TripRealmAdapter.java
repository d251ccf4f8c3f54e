/*
 * Binds Realm Trip records to trip cards, each about 90% of the screen wide, and a special trip
 * titled "@NEW_TRIP@" becomes an add-trip card instead. For a normal trip, bind reads the last
 * destination's Meteo for a weather animation and shows a static map with the route drawn over it.
 * It also shows the distance between destinations, a title and the shared users' avatars, and may
 * write a refreshed photo back to Realm. Taps open the trip, delete, registration or create-trip
 * dialogs, and the adapter passes itself as Updatable so those dialogs can trigger update(). bind
 * opens the default Realm on its own thread and closes it in both branches.
 */
package com.bratanex.guia.restaurantes.view.adapter;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.ModoViaje;
import com.bratanex.guia.restaurantes.lib.model.generic.AppState;
import com.bratanex.guia.restaurantes.lib.model.generic.Meteo;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.generic.UserShared;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.lib.utils.ConstantsMeth;
import com.bratanex.guia.restaurantes.lib.utils.geo.StaticMap;
import com.bratanex.guia.restaurantes.lib.utils.geo.WebMercatorStaticMap;
import com.bratanex.guia.restaurantes.utils.LatLngUtil;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.components.MapStaticImageView;
import com.bratanex.guia.restaurantes.view.components.MapboxUtils;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.components.VectorGeometryDrawView;
import com.bratanex.guia.restaurantes.view.home.myProfile.AuthSeleccionarRegistroDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.BorrarViajeDialog;
import com.bratanex.guia.restaurantes.view.home.trips.CreateEditTripDialog;
import com.bratanex.guia.restaurantes.view.home.trips.HomeMyTripsFragment;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;
import com.bratanex.guia.restaurantes.view.search.SearchDialogFragment;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Holders are built in onCreateViewHolder, which also stores the card width in mWidth. bind reads
 * mWidth later to size the route-drawing view, so the two stay in step.
 */
public class TripRealmAdapter extends RealmRecyclerViewAdapter<Trip, TripRealmAdapter.ViewHolder> implements Updatable {

    /**
     * Only the five-argument constructor sets this field, mFragmentParent and
     * mToolbarButtonClicked. onCreateViewHolder, bind and update all read them, so the adapter
     * needs that constructor before it can build any card.
     */
    private Activity mActivity;
    private HomeMyTripsFragment mFragmentParent;
    /**
     * The card width in pixels. It is rewritten every time a holder is created and reused in bind
     * for the drawing view.
     */
    private int mWidth;
    private HomeToolbarClickedListener mToolbarButtonClicked;

    public TripRealmAdapter(OrderedRealmCollection<Trip> data, boolean autoUpdate) {
        super(data, autoUpdate);
    }

    public TripRealmAdapter(OrderedRealmCollection<Trip> data, boolean autoUpdate, boolean updateOnModification) {
        super(data, autoUpdate, updateOnModification);
    }

    /**
     * The RealmResults are handed to the Realm adapter base class, which keeps them as getData().
     * With autoUpdate on, it refreshes the list when the results change.
     */
    public TripRealmAdapter(RealmResults<Trip> viajes, boolean autoUpdate, final Activity activity, HomeMyTripsFragment fragmentParent, HomeToolbarClickedListener onToolbarButtonClicked) {
        super(viajes, autoUpdate);

        mActivity = activity;
        mFragmentParent = fragmentParent;

        mToolbarButtonClicked = onToolbarButtonClicked;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ConstraintLayout v = (ConstraintLayout) LayoutInflater.from(mActivity).inflate(R.layout.item_trip, parent, false);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The display width comes from the activity's window metrics, not from the parent, so
        // every card gets the same width however wide the RecyclerView is.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // The card takes 90% of the screen width: 1080 px gives 1080 - 108 = 972. Math.round on a
        // double returns a long, hence the cast to int.
        mWidth = (int)Math.round(displayMetrics.widthPixels - displayMetrics.widthPixels * .1);  //calculamos el ancho
        layoutParams.width = mWidth;
        v.setLayoutParams(layoutParams);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The Trip at this adapter position is passed on together with the position, which decides
        // the first card's margin and goes to TripDialog.
        holder.bind(getData().get(position), position);
    }

    @Override
    public void update() {
        // Dialogs that got this adapter as their Updatable call this, and it only forwards a
        // refresh to the parent fragment with both arguments 0.
        mFragmentParent.update(0, 0);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout mTripLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            mTripLayout = (ConstraintLayout) itemView;
        }

        /**
         * Holders are recycled, so every view property set for one trip is set again or reset
         * here. Otherwise a card would keep the margins, weather, drawing or avatars of the trip
         * it showed before.
         */
        public void bind(final Trip trip, final int position) {
            // Only the first card gets a 24 dp left margin. All other positions have their margins
            // reset to zero, because a recycled holder may have been the first card.
            if(position == 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)itemView.getLayoutParams();
                layoutParams.setMargins((int) Utils.convertDpToPixel(24, mActivity), 0, 0, 0);
                itemView.setLayoutParams(layoutParams);
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)itemView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                itemView.setLayoutParams(layoutParams);
            }

            LottieAnimationView animationView = mTripLayout.findViewById(R.id.iv_weather);
            TextView textView = mTripLayout.findViewById(R.id.tv_weather);
            // The weather views start hidden and only become visible when a forecast is found and
            // parsed without error. A trip with no Meteo record therefore shows no weather from an
            // earlier bind.
            animationView.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.INVISIBLE);

            // This Realm instance serves the forecast query, the User and AppState reads and any
            // photo writes below. Each branch of the title check closes it.
            Realm realm = Realm.getDefaultInstance();
            try {
                // The forecast is looked up by the resource id of the trip's last destination. An
                // empty destination, sky or temperature list throws, and the catch below only logs
                // it, so the weather views stay hidden.
                Meteo meteo = realm.where(Meteo.class).equalTo("id", trip.getDestinos().last().getRecurso_id()).findFirst();
                if (meteo != null) {
                    // The first sky entry names the asset folder. The animation loads its images
                    // and data.json from "weather_icons/<name>/".
                    String file = Utils.getResourceFile(meteo.getCielo().first());
                    animationView.setImageAssetsFolder("weather_icons/" + file + "/images");
                    animationView.setAnimation("weather_icons/" + file + "/data.json");
                    animationView.loop(true);
                    animationView.setMinimumHeight(200);
                    animationView.setMinimumWidth(200);
                    animationView.playAnimation();
                    // The text shows the first maximum-temperature entry followed by a degree
                    // sign.
                    textView.setText(meteo.getT_max().first().getTemperatura()+ "º");
                    animationView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Log.e("Meteo", "Meteo: lista vacia");
            }

            // A trip whose title is exactly "@NEW_TRIP@" is the add-trip card, and every other
            // trip takes this branch.
            if (!trip.getTitulo().equals("@NEW_TRIP@")) {
                final VectorGeometryDrawView vgd = (VectorGeometryDrawView) mTripLayout.findViewById(R.id.draw);
                // The drawing view is cleared and set to the card width mWidth, so the route
                // overlay drawn later lines up with the card.
                vgd.clear();
                ViewGroup.LayoutParams layoutParams = vgd.getLayoutParams();
                layoutParams.width = mWidth;
                vgd.setLayoutParams(layoutParams);

                // The card and the drawing view get the same handler, each opening a TripDialog
                // for this trip id. The position is captured at bind time and passed to the
                // dialog.
                mTripLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Utils.avoidDoubleCLick(view);
                        TripDialog tripDialog = new TripDialog();
                        tripDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        tripDialog.setTravelId(trip.getId());
                        tripDialog.setParent(mFragmentParent);
                        tripDialog.setmParentPostion(position);
                        tripDialog.setToolbarButtonClicked(mToolbarButtonClicked);
                        tripDialog.show(mActivity.getFragmentManager(), TripRealmAdapter.class.getName());
                    }
                });
                vgd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Utils.avoidDoubleCLick(view);
                        TripDialog tripDialog = new TripDialog();
                        tripDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        tripDialog.setTravelId(trip.getId());
                        tripDialog.setParent(mFragmentParent);
                        tripDialog.setmParentPostion(position);
                        tripDialog.setToolbarButtonClicked(mToolbarButtonClicked);
                        tripDialog.show(mActivity.getFragmentManager(), TripRealmAdapter.class.getName());
                    }
                });

                // The destinations are read twice. Their positions fill a RealmList used by the
                // map callbacks, and the destinations themselves are copied into an ArrayList for
                // the distance request.
                final RealmList<PlanDestino> destinos = trip.getDestinos();

                final RealmList positions = new RealmList<>();
                for (PlanDestino planD : destinos) {
                    positions.add(planD.getPosition());
                }

                ArrayList<PlanDestino> arrayPlacePositions = new ArrayList<>();
                for (PlanDestino pos : destinos) {
                    arrayPlacePositions.add(pos);
                }

                // The trip_distance TextView is handed to the distance helper together with the
                // Mapbox token, so any distance text is written by that helper and not here.
                MapboxUtils.getDistanceFromPlaces(arrayPlacePositions, ConstantsMeth.getMapboxToken(), (TextView) mTripLayout.findViewById(R.id.trip_distance), null);

                final MapStaticImageView mMapView = (MapStaticImageView) mTripLayout.findViewById(R.id.mv_map);
                // The map stays hidden while it is reset, and becomes visible again once its data
                // source is set.
                mMapView.setVisibility(View.GONE);
                if (Utils.getDayNight().equals(Utils.DAY)) {
                    // View.setForeground exists only from API 23 (M), so older devices get no day
                    // or night overlay on the map.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        mMapView.setForeground(mActivity.getResources().getDrawable(R.drawable.fg_map));
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        mMapView.setForeground(mActivity.getResources().getDrawable(R.drawable.fg_black_map));
                    }
                }
                mMapView.clear();
                mMapView.setDataSource(new MapStaticImageView.DataSource() {
                    @Override
                    public StaticMap staticMapForSize(int width, int height) {
                        // The static map is requested at half the view size, for example 800x400
                        // becomes 400x200. It covers the sector that LatLngUtil computes from all
                        // destination positions.
                        return WebMercatorStaticMap.staticMapFor(width / 2, height / 2, LatLngUtil.getSector(positions), 24, 24);
                    }

                    @Override
                    public String getImageUrlForStaticMap(StaticMap staticMap, MapStaticImageView.MapStyle mapStyle) {
                        // The route overlay is drawn into the drawing view whenever the map view
                        // asks for a URL, so the overlay is redrawn with each map request.
                        mMapView.drawOverview(vgd, positions, 2, false, false);
                        return MapboxUtils.getMapBoxURL(staticMap, true, mapStyle);
                    }
                });
                mMapView.setVisibility(View.VISIBLE);

                mTripLayout.findViewById(R.id.more_options_trip).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        Utils.avoidDoubleCLick(view);
                        Realm realm = Realm.getDefaultInstance();
                        // When a ModoViaje record points at this trip, an error dialog with the
                        // "trip is in travel mode" message is shown instead of the delete dialog,
                        // so the trip cannot be deleted from here.
                        if (realm.where(ModoViaje.class).equalTo("tripId", trip.getId()).findFirst() != null) {
                            ErrorDialogFragment viewError = new ErrorDialogFragment();
                            viewError.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                            viewError.show(mActivity.getFragmentManager(), SearchDialogFragment.class.getName());
                            viewError.setMustCloseTheApp(false);
                            viewError.setmTextError(mActivity.getString(R.string.el_viaje_que_vas_a_eliminar_esta_en_modo_viaje));
                        } else {
                            // The options button is disabled while the delete dialog opens and is
                            // enabled again 500 ms later, so a quick second tap cannot open
                            // another dialog.
                            view.setEnabled(false);
                            BorrarViajeDialog borrar = new BorrarViajeDialog();
                            borrar.setmToolbarButtonClicked(mToolbarButtonClicked);
                            borrar.setmTravelId(trip.getId());
                            // The adapter goes to the delete dialog as its Updatable, which gives
                            // that dialog a way to call update() and refresh the parent fragment.
                            borrar.setUpdatableParent(TripRealmAdapter.this);
                            borrar.setIsFromTravelList(true);
                            borrar.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                            borrar.show(mActivity.getFragmentManager(), TripRealmAdapter.class.getName());

                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    view.setEnabled(true);
                                }
                            }, 500L);
                        }
                        realm.close();
                    }
                });

                // A title of "-" (ignoring surrounding spaces), or one equal to the travel_to
                // string, is replaced by the travel_to text, a space and the last destination's
                // name. A title of " - " thus shows as "<travel_to> <last destination>".
                if (!trip.getTitulo().trim().equals("-") && !trip.getTitulo().equals(mActivity.getString(R.string.travel_to))) {
                    ((TextView) mTripLayout.findViewById(R.id.trip_name)).setText(trip.getTitulo());
                } else {
                    ((TextView) mTripLayout.findViewById(R.id.trip_name)).setText(mActivity.getResources().getText(R.string.travel_to) + " " + trip.getUltimoDestino());
                }

                LinearLayout linearLayout = (LinearLayout) mTripLayout.findViewById(R.id.travel_users);
                RealmList<UserShared> usuarios = trip.getUsuarios();
                // Old avatars are removed first, because a recycled card would otherwise add the
                // new trip's avatars after the previous trip's.
                linearLayout.removeAllViews();

                // The first User is taken as the current user, and their uid is compared with each
                // shared user's uid.
                User mUser = realm.where(User.class).findFirst();
                AppState appState = realm.where(AppState.class).findFirst();
                // A missing or invalid AppState restarts the app and skips all avatars for this
                // card.
                if (appState == null || !appState.isValid()) {
                    Utils.doRestart(mActivity);
                } else {
                    for (UserShared userShared : usuarios) {
                        String uid = userShared.getUid();
                        // After a profile-photo change the current user's stale photo is replaced
                        // and committed at once, so no write is left open on this thread.
                        if (appState.isMustUpdateProfilePicture()) {
                            if (uid.equals(mUser.getUid()) && (userShared.getPhoto() == null || !userShared.getPhoto().equals(mUser.getPhoto()))) {
                                // Realm throws if a transaction is begun while one is already
                                // open, so a transaction is only begun when none is active. The
                                // commit that follows always ends it.
                                if (!realm.isInTransaction()) {
                                    realm.beginTransaction();
                                }
                                userShared.setPhoto(mUser.getPhoto());
                                realm.commitTransaction();
                            }
                        }
                        if (userShared.getPhoto() != null && !userShared.getPhoto().isEmpty()) {
                            Log.e("*** PHOTO:", userShared.getPhoto());
                            ImageViewUtil.addPhotoToLayout(userShared.getPhoto(), mActivity, linearLayout, "SIZE_USER_PHOTO_S", false);
                        } else {
                            // For the current user with no stored photo, the photo value comes
                            // from their own photo or, failing that (null), the first two
                            // characters of their name; a user without one ("") keeps the empty
                            // avatar. The flag is then cleared and the write committed, so the
                            // refresh is not repeated.
                            if (uid.equals(mUser.getUid()) && !"".equals(mUser.getPhoto())) {
                                if (!realm.isInTransaction()) {
                                    realm.beginTransaction();
                                }
                                if (mUser.getPhoto() == null) {
                                    if (mUser.getNombre() != null) {
                                        // Math.min keeps substring within range, so a name of one
                                        // character gives that character and a longer name gives
                                        // its first two.
                                        userShared.setPhoto(mUser.getNombre().substring(0, Math.min(2, mUser.getNombre().length())));
                                        userShared.setNombre(mUser.getNombre());
                                    }
                                } else {
                                    userShared.setPhoto(mUser.getPhoto());
                                    if (mUser.getEmail() != null) {
                                        userShared.setEmail(mUser.getEmail());
                                    }
                                }
                                appState.setMustUpdateProfilePicture(false);
                                realm.commitTransaction();
                                // The avatar is added from the value just committed, so the
                                // current user's card shows the refreshed photo or initials at
                                // once.
                                ImageViewUtil.addPhotoToLayout(userShared.getPhoto(), mActivity, linearLayout, "SIZE_USER_PHOTO_S", false);
                            } else {
                                ImageViewUtil.addPhotoToLayout(userShared.getPhoto(), mActivity, linearLayout, "SIZE_USER_PHOTO_S", false);
                            }
                        }
                    }
                }
                // This closes the Realm opened at the start of bind, once the trip data, User and
                // AppState have all been read or written.
                realm.close();

                // Borra layout de nuevo viaje
                hideNewTravelButton();
            } else { // Viaje de añadir uno nuevo
                // The add-trip card needs no Realm data at bind time, so the Realm is closed
                // before the views are switched. The click handler opens its own instance.
                realm.close();
                includeNewTravelButton();

                mTripLayout.findViewById(R.id.new_trip_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Utils.avoidDoubleCLick(view);
                        Realm realm = Realm.getDefaultInstance();

                        User user = realm.where(User.class).findFirst();

                        // Registration is required only when at least one real trip exists,
                        // meaning more than the sentinel item, and the user's state is -1 or 1.
                        // State 1 gets the confirm-email-and-sign-in message and -1 the
                        // must-register message. Any other case opens the create-trip dialog.
                        if ((getData().size() > 1 && user.getState() == -1) ||
                                (getData().size() > 1 && user.getState() == 1)) { // El size es mayor a 1 porque el de añadir viajes es 1 == no tiene viajes

                            AuthSeleccionarRegistroDialog registroDialog = new AuthSeleccionarRegistroDialog();
                            registroDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                            registroDialog.setFragmentParent(mFragmentParent);
                            if (user.getState() == 1) {
                                registroDialog.setResourceStringMessage(R.string.para_crear_un_nuevo_viaje_necesitas_aceptar_el_email_de_confirmacion_e_iniciar_sesion);
                            } else {
                                registroDialog.setResourceStringMessage(R.string.para_crear_un_nuevo_viaje_necesitas_estar_registrado);
                            }
                            registroDialog.show(mActivity.getFragmentManager(), TripRealmAdapter.class.getName());
                        } else {
                            CreateEditTripDialog createEditTripDialog = new CreateEditTripDialog();
                            createEditTripDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                            createEditTripDialog.setToolbarButtonClicked(mToolbarButtonClicked);
                            // The create dialog also gets this adapter as its Updatable. Unlike
                            // the other dialogs it is shown through the parent fragment's
                            // FragmentManager, under the TripDialog tag.
                            createEditTripDialog.setAncestorUpdatable(TripRealmAdapter.this);
                            createEditTripDialog.setGrFragment(mFragmentParent);
                            createEditTripDialog.show(mFragmentParent.getFragmentManager(), TripDialog.class.getSimpleName());
                        }
                        // The Realm opened for this click is closed after the User's state has
                        // been read and the chosen dialog shown.
                        realm.close();
                    }
                });
            }
        }

        /**
         * This brings back the map, trip details and drawing view and hides the add-trip layout,
         * because a holder that last showed the add-trip card would still have them switched.
         */
        private void hideNewTravelButton() {
            mTripLayout.findViewById(R.id.mv_map).setVisibility(View.VISIBLE);
            mTripLayout.findViewById(R.id.trip_layout).setVisibility(View.VISIBLE);
            mTripLayout.findViewById(R.id.draw).setVisibility(View.VISIBLE);
            mTripLayout.findViewById(R.id.new_trip_layout).setVisibility(View.GONE);
        }

        private void includeNewTravelButton() {
            // Only at night is the add-trip map image replaced, and by day the image from the
            // layout stays.
            ImageView mapa = (ImageView) mTripLayout.findViewById(R.id.mapa);
            if (Utils.getDayNight().equals(Utils.NIGHT)) {
                mapa.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.new_trip_map_night));
            }

            // Borra layout de viaje
            mTripLayout.findViewById(R.id.mv_map).setVisibility(View.GONE);
            mTripLayout.findViewById(R.id.trip_layout).setVisibility(View.GONE);
            mTripLayout.findViewById(R.id.draw).setVisibility(View.GONE);
            mTripLayout.findViewById(R.id.new_trip_layout).setVisibility(View.VISIBLE);

            // When real trips are also listed, the add-trip layout's left margin is set to 0 and a
            // new layout pass is requested. With only the add-trip item, the layout keeps its own
            // margin.
            if (getData().size() > 1) {
                ConstraintLayout newTripLayout = mTripLayout.findViewById(R.id.new_trip_layout);
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) newTripLayout.getLayoutParams();
                marginParams.leftMargin = 0;
                newTripLayout.requestLayout();
                Log.e("***", "TRIPS SIZE:" + getData().size());
            }
        }
    }
}
