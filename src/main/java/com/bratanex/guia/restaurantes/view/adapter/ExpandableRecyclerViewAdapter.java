/*
 * Shows a trip plan's destinations as expandable cards, each holding a nested single-column list
 * of that destination's entries built by InnerRecyclerViewAdapter. Each card's open or closed
 * state lives in a per-position counter whose parity decides visibility, so a card keeps its state
 * when it is rebound. When the trip has more than one user and the stored user's state is not -1,
 * cards also show the author's photo or initials, taken from stored UserShared records, plus like
 * and dislike counts. The like and dislike panels send votes through PlanFetcher.scorePlan with
 * this adapter as listener, and a finished vote triggers the Updatable's refresh.
 */
package com.bratanex.guia.restaurantes.view.adapter;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.generic.UserShared;
import com.bratanex.guia.restaurantes.lib.model.request.PlanFetcher;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.myProfile.EditarViajeDialog;
import com.bratanex.guia.restaurantes.view.home.trips.HomeMyTripsFragment;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;
import com.bratanex.guia.restaurantes.view.search.rrtt.ResourceDialog;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Implements DataRetrievingListener so that it can pass itself as the callback target of
 * PlanFetcher.scorePlan.
 */
public class ExpandableRecyclerViewAdapter extends RecyclerView.Adapter<ExpandableRecyclerViewAdapter.ViewHolder>
    implements DataRetrievingListener {

    private ArrayList<PlanDestino> mPlanDestinoList;
    /**
     * Index-aligned with mPlanDestinoList: the nested list at position i holds the entries shown
     * inside destination card i. Both lists are the caller's own objects, not copies.
     */
    private ArrayList<ArrayList> mPlanTripList;
    private Context mContext;
    private Activity mActivity;
    private Updatable mUpdatable; //Para actualizar la pantalla en la que esta
    private HomeToolbarClickedListener mHomeToolBarClickedListener;
    private final HomeMyTripsFragment mFragmentParent;
    /**
     * One entry per destination, indexed by adapter position. An odd value means the card is
     * expanded and an even value means it is collapsed.
     */
    private ArrayList<Integer> counter = new ArrayList<>();
    /**
     * Trip id, used to find the Trip in Realm and passed on to every inner adapter.
     */
    private String mId;
    // Open only while the constructor or a bind runs.
    private Realm mRealm = Realm.getDefaultInstance();
    private User mUser;
    private Trip mTrip;
    private Boolean mIsSharedPlan; //Indicará si hay que mostrar o no el panel del owner del plan.
    private DialogFragment mDialogFragmentParent;

    public ExpandableRecyclerViewAdapter(final Context context, final Activity activity,
                                         final ArrayList<PlanDestino> nameList,
                                         final ArrayList<ArrayList> itemNameList,
                                         final Updatable updatable,
                                         final HomeToolbarClickedListener homeToolBarClickedListener,
                                         final HomeMyTripsFragment fragmentParent,
                                         final String id) {
        mPlanDestinoList = nameList;
        mPlanTripList = itemNameList;
        mContext = context;
        mActivity = activity;
        mUpdatable = updatable;
        mHomeToolBarClickedListener = homeToolBarClickedListener;
        mFragmentParent = fragmentParent;
        mId = id;

        Log.d("namelist", nameList.toString());
        // Every counter starts at 1, which is odd, so every card starts expanded. The counter is
        // sized to the list as it is at construction.
        for (int i = 0; i < nameList.size(); i++) {
            counter.add(1);
        }

        mUser = mRealm.where(User.class).findFirst();
        mTrip = mRealm.where(Trip.class).equalTo("id", mId).findFirst();
        // A user state of -1 turns the shared-plan panel off whatever the trip holds. Otherwise
        // the trip must exist and list at least two usuarios. For example, a trip with 2 users
        // gives true, and one with 1 user or a null list gives false.
        if (mUser.getState() == -1) {
            mIsSharedPlan = false;
        } else {
            if (mTrip != null && mTrip.getUsuarios() != null && mTrip.getUsuarios().size() > 1) {
                mIsSharedPlan = true;
            } else {
                mIsSharedPlan = false;
            }
        }
        // mUser and mTrip are only read above, so the instance is closed here. onBindViewHolder
        // opens a fresh one because getPhoto queries mRealm.
        mRealm.close();
    }

    /**
     * The dialog is handed to each inner adapter when a card binds, so only cards bound after this
     * call receive it.
     */
    public void setDialogFragmentParent(DialogFragment dialogFragmentParent) {
        mDialogFragmentParent = dialogFragmentParent;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_locality_card_view, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PlanDestino place = mPlanDestinoList.get(position);
        // Reassigns mRealm to an open instance for this bind, since getPhoto below runs its query
        // through the field. It is closed again at the end of the method.
        mRealm = Realm.getDefaultInstance();

        holder.tv_title.setText(place.getNombre());

        // A new inner adapter is built on every bind, over the nested list at the same position.
        InnerRecyclerViewAdapter adapter = new InnerRecyclerViewAdapter(mPlanTripList.get(position), mContext, mActivity, mUpdatable, mHomeToolBarClickedListener, mFragmentParent, mId);
        adapter.setDialogFragmentParent(mDialogFragmentParent);
        holder.cardRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        // Example of the parity rule: a counter of 1 shows the list with flecha1, and after one
        // arrow click the counter is 2, which hides the list and shows flecha2.
        if (counter.get(position) % 2 == 0) {
            holder.dropBtn.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.flecha2));
            holder.cardRecyclerView.setVisibility(View.GONE);
        } else {
            holder.dropBtn.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.flecha1));
            holder.cardRecyclerView.setVisibility(View.VISIBLE);
        }

        // Tapping the destination image opens its resource detail dialog, keyed by recurso_id,
        // with adding to a plan enabled.
        holder.imageLocality.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Utils.blockBack(true);
                ResourceDialog resourceDialog = new ResourceDialog();
                resourceDialog.setRecursoId(String.valueOf(place.getRecurso_id()));
                resourceDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                resourceDialog.setUpdatableParentDialog(mUpdatable);
                resourceDialog.setPossibleAddToPlan(true);
                resourceDialog.setToolbarButtonClicked(mHomeToolBarClickedListener);
                resourceDialog.show(mActivity.getFragmentManager(), ListaPlanesAdapter.class.getName());
            }
        });

        // The listener keeps the position of this bind. Each tap toggles visibility from the
        // current parity and then increments, so the next tap reverses it.
        holder.arrowLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Función para poder expandir la lista sin cerrar las demás.
                if (counter.get(position) % 2 == 0) {  //Según la paridad del contador se muestra u oculta la lista y se cambia la flecha.
                    holder.dropBtn.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.flecha1));
                    holder.cardRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    holder.dropBtn.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.flecha2));
                    holder.cardRecyclerView.setVisibility(View.GONE);
                }
                counter.set(position, counter.get(position) + 1);  //Sumo uno al contador y lo guardo.
            }
        });

        // The switch_mode area opens the trip editing dialog. The tag uses the TripDialog class
        // name.
        holder.switchMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditarViajeDialog editarViajeDialog = new EditarViajeDialog();
                editarViajeDialog.show(mActivity.getFragmentManager(), TripDialog.class.getName());
            }
        });

        if (mIsSharedPlan) {
            String photo = getPhoto(place.getUsuario()); // Foto o iniciales del usuario que creó el lugar
            // Clears any photo or initials left over from the recycled holder's previous card. If
            // getPhoto returns null, addPhoto does nothing and the circle stays empty.
            holder.image_tv.setBackground(null);
            holder.image_tv.setText("");

            addPhoto(holder.image_tv, photo);

            // Concatenating with "" turns the counts into strings for setText.
            holder.ok_tv.setText("" + place.getPuntuacion_positiva());
            holder.ko_tv.setText("" + place.getPuntuacion_negativa());

            // The face with more votes is drawn orange and the other grey. For example, 3 positive
            // and 1 negative gives an orange ok face and a grey ko face. When the counts are
            // equal, both faces are grey.
            if (place.getPuntuacion_positiva() > place.getPuntuacion_negativa()) {
                holder.ok_iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ok_naranja));
                holder.ko_iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ko_gris));
            }

            if (place.getPuntuacion_positiva() < place.getPuntuacion_negativa()) {
                holder.ko_iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ko_naranja));
                holder.ok_iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ok_gris));
            }

            if (place.getPuntuacion_positiva() == place.getPuntuacion_negativa()) {
                holder.ok_iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ok_gris));
                holder.ko_iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ko_gris));
            }

            // The like panel toggles the user's own vote. If getPuntuacion() is already 1, it
            // sends 0 to withdraw the like, and any other value sends 1.
            holder.ok_panel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mUpdatable instanceof TripDialog) {
                        ((TripDialog) mUpdatable).actualizandoLasPuntuacionesDelPlan(); //Seteo un flag para que el trip dialog sepa que está actualizando manualmente las puntuaciones, y no borre el lugar pq se ha dado un like.
                    }

                    if (place.getPuntuacion() == 1) {
                        PlanFetcher.scorePlan(ExpandableRecyclerViewAdapter.this, place.getViaje(), place.getId(), 0);
                    } else {
                        PlanFetcher.scorePlan(ExpandableRecyclerViewAdapter.this, place.getViaje(), place.getId(), 1);
                    }
                }
            });

            holder.ko_panel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mUpdatable instanceof TripDialog) {
                        ((TripDialog) mUpdatable).actualizandoLasPuntuacionesDelPlan(); //Seteo un flag para que el trip dialog sepa que está actualizando manualmente las puntuaciones, y no borre el lugar pq se ha dado un dislike.
                    }

                    // This mirrors the like panel. A current vote of -1 sends 0 to withdraw the
                    // dislike, and anything else sends -1.
                    if (place.getPuntuacion() == -1) {
                        PlanFetcher.scorePlan(ExpandableRecyclerViewAdapter.this, place.getViaje(), place.getId(), 0);
                    } else {
                        PlanFetcher.scorePlan(ExpandableRecyclerViewAdapter.this, place.getViaje(), place.getId(), -1);
                    }
                }
            });

        } else {
            // Without a shared plan, the whole owner and voting panel is hidden.
            holder.owner_plan.setVisibility(View.GONE);
        }

        // The image is loaded only when the destination has an Imagen. It is rebuilt from its URL
        // at a height of 80dp converted to pixels.
        if (place.getImagen() != null)

            ImageViewUtil.loadImage(new Imagen(place.getImagen().getUrl()), holder.imageLocality, 1, 22,
                    ImageViewUtil.convertDpToPixel(80), "SIXTEENNINE", false, false);

        // With no nested entries there is nothing to expand, so the arrow row is hidden.
        if (mPlanTripList.get(position).size() == 0) {
            holder.arrowLL.setVisibility(View.GONE);
        } else {
            holder.arrowLL.setVisibility(View.VISIBLE);
        }
        // The inner adapter is attached last, after the layout manager and the visibility state
        // have been set.
        holder.cardRecyclerView.setAdapter(adapter);
        // The Glide callback in addPhoto does not use Realm, so closing here does not affect loads
        // that are still pending.
        mRealm.close();
    }

    @Override
    public int getItemCount() {
        // Only destination cards count as rows. Nested entries are rows of the inner adapters.
        return mPlanDestinoList.size();
    }

    /**
     * Child views are looked up once per inflated card and reused on each rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView dropBtn;
        RecyclerView cardRecyclerView;
        RelativeLayout cardView;
        ImageView imageLocality;
        LinearLayout arrowLL;
        ConstraintLayout switchMode;
        TextView image_tv; // Foto o iniciales a mostrar en circulo
        TextView ok_tv;
        TextView ko_tv;
        ImageView ok_iv;
        ImageView ko_iv;
        ConstraintLayout ok_panel;
        ConstraintLayout ko_panel;
        ConstraintLayout owner_plan;

        public ViewHolder(View itemView) {
            super(itemView);

            this.tv_title = (TextView) itemView.findViewById(R.id.categoryTitle);
            this.dropBtn = (ImageView) itemView.findViewById(R.id.categoryExpandBtn);
            this.cardRecyclerView = (RecyclerView) itemView.findViewById(R.id.innerRecyclerView);
            this.cardView = (RelativeLayout) itemView.findViewById(R.id.cardView);
            this.imageLocality = (ImageView) itemView.findViewById(R.id.localityImageView);
            this.arrowLL = (LinearLayout) itemView.findViewById(R.id.categoryExpandBtnLL);
            this.switchMode = (ConstraintLayout) itemView.findViewById(R.id.switch_mode);
            this.image_tv = (TextView) itemView.findViewById(R.id.image_tw);
            this.ok_tv = (TextView) itemView.findViewById(R.id.ok_tw);
            this.ko_tv = (TextView) itemView.findViewById(R.id.ko_tw);
            this.ok_iv = (ImageView) itemView.findViewById(R.id.ok_iw);
            this.ko_iv = (ImageView) itemView.findViewById(R.id.ko_iw);
            this.ok_panel = (ConstraintLayout) itemView.findViewById(R.id.ok_panel);
            this.ko_panel = (ConstraintLayout) itemView.findViewById(R.id.ko_panel);
            // The id spelling ownwer_plan must match the layout resource exactly.
            this.owner_plan = (ConstraintLayout) itemView.findViewById(R.id.ownwer_plan);
        }
    }

    /**
     * Scans every stored UserShared for a matching uid. It returns null when uid is null or
     * nothing matches.
     */
    private String getPhoto(String uid) {
        // mRealm must be open, so this is only valid during onBindViewHolder. The query loads
        // every UserShared and compares them one by one.
        RealmResults<UserShared> users = mRealm.where(UserShared.class).findAll();
        for (UserShared user: users) {
            if (uid != null && uid.equals(user.getUid())) {
                return  user.getPhoto();
            }
        }
        return null;
    }

    /**
     * Treats a value containing "http" as an image URL and anything else as initials text. A null
     * value leaves the view as onBindViewHolder cleared it.
     */
    private void addPhoto(final TextView image_tv, String photo) {

        if (photo != null ) {
            if (photo.contains("http")) {
                // The load is asynchronous. The bitmap is scaled to 16 by 16, center-cropped and
                // cut to a circle, then set as the TextView's background rather than its text.
                Glide.with(mActivity)
                        .load(photo)
                        .asBitmap()
                        .override(16, 16)
                        .centerCrop()
                        .transform(new CropCircleTransformation(mActivity))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                image_tv.setBackground(new BitmapDrawable(mActivity.getResources(), resource));
                            }
                        });
            } else {
                // The initials are drawn as white 10sp centred text on the profile background
                // drawable.
                image_tv.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_user_profile));
                image_tv.setTextSize(10);
                image_tv.setTextColor(Color.WHITE);
                image_tv.setGravity(Gravity.CENTER);
                image_tv.setText(photo);
            }
        }
    }

    /**
     * Callbacks from PlanFetcher.scorePlan. A stored vote rebuilds the screen that showed the
     * voting overlay, so the overlay goes and the new score shows.
     */
    @Override
    public void onDataReady(String whoIsReady) {

    }

    @Override
    public void onDataReadyWithResult(String whoIsReady, String idResult) {
        // Only results tagged "SCORE_PLAN" refresh the screen. Other tags, or a missing Updatable,
        // are ignored.
        if (whoIsReady.equals("SCORE_PLAN") && mUpdatable != null) mUpdatable.update();
    }

    @Override
    public void onError(String error) {

    }
}
