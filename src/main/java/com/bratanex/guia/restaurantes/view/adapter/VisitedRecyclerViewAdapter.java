/*
 * Binds trip plans into cards. Each card shows a title, a second text line, a category icon (suns,
 * seals or stars), an image and, for shared trips, the owner's avatar with positive and negative
 * vote counts. The constructor reads the first User and the Trip with id mId from Realm once, to
 * decide mIsSharedPlan for every card. Tapping a card opens an article dialog, a resource dialog
 * or CreateCustomPlanActivity. The vote panels call PlanFetcher.scorePlan with this adapter as the
 * listener, and a "SCORE_PLAN" result refreshes mUpdatable. The switch-mode control opens
 * OpcionesPlanDialog after a Realm transaction that fills a missing trip id.
 */
package com.bratanex.guia.restaurantes.view.adapter;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.generic.UserShared;
import com.bratanex.guia.restaurantes.lib.model.request.PlanFetcher;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.ResourcesUtil;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.trips.CreateCustomPlanActivity;
import com.bratanex.guia.restaurantes.view.home.trips.HomeMyTripsFragment;
import com.bratanex.guia.restaurantes.view.home.trips.OpcionesPlanDialog;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;
import com.bratanex.guia.restaurantes.view.search.rrtt.ArticleDialogWeb;
import com.bratanex.guia.restaurantes.view.search.rrtt.ResourceDialog;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Implements DataRetrievingListener so that PlanFetcher.scorePlan can report back to this adapter
 * when a vote request finishes.
 */
public class VisitedRecyclerViewAdapter
        extends
        RecyclerView.Adapter<VisitedRecyclerViewAdapter.ViewHolder>
        implements
        DataRetrievingListener {

    /**
     * Trip id, used to find the Trip in the constructor and to fill the trip of a PlanDestino that
     * has none before the options dialog opens.
     */
    private String mId;
    private Context mContext;
    private Activity mActivity;
    private User mUser;
    private Trip mTrip;
    /**
     * Set on every constructor path, so it is never null when onBindViewHolder unboxes it.
     */
    private Boolean mIsSharedPlan;
    /**
     * Read by position during binds, and its size is the item count, so it must not be null and
     * must match what the RecyclerView was last notified about.
     */
    public ArrayList<PlanTrip> mVisitedTripList;
    /**
     * Realm instances are bound to the thread that opened them, so this adapter must be created
     * and bound on the same thread. It is open only while the constructor or a bind runs.
     */
    private Realm mRealm = Realm.getDefaultInstance();
    /**
     * Stays null until setDialogFragmentParent is called, and is passed unchanged to
     * OpcionesPlanDialog.setParent.
     */
    private DialogFragment mDialogFragmentParent;
    /**
     * Gets update() after a successful score and is checked for TripDialog before each vote. It is
     * also handed to ResourceDialog and OpcionesPlanDialog.
     */
    private Updatable mUpdatable;
    private HomeToolbarClickedListener mHomeToolBarClickedListener;
    /**
     * Passed to OpcionesPlanDialog.setGrFragment when the options dialog opens.
     */
    private final HomeMyTripsFragment mFragmentParent;

    /**
     * The arguments are only stored. All Realm work here happens on the instance opened by the
     * field initializer, which this constructor closes at its end.
     */
    public VisitedRecyclerViewAdapter (ArrayList<PlanTrip> placeList, Context context,
                                       Activity activity, Updatable parentFragmentUpdatable,
                                       HomeToolbarClickedListener homeToolBarClickedListener,
                                       HomeMyTripsFragment fragmentParent, String id) {
        super();
        mContext = context;
        mActivity = activity;
        mUpdatable = parentFragmentUpdatable;
        mHomeToolBarClickedListener = homeToolBarClickedListener;
        mFragmentParent = fragmentParent;
        mId = id;

        mVisitedTripList = placeList;
        // Realm's findFirst returns null when no User row exists, and getState() is called on the
        // result next, so a stored user is a precondition.
        mUser = mRealm.where(User.class)
                .findFirst();

        // May be null when no Trip has this id; the shared check below allows for that.
        mTrip = mRealm.where(Trip.class).equalTo("id",mId).findFirst();

        // A plan is shared when the trip has more than one user
        if(mUser.getState()==-1) {
            // A user state of -1 forces the non-shared layout even when the trip lists several
            // users, for example three.
            mIsSharedPlan = false;
        }
        else if(mTrip!=null && mTrip.getUsuarios()!=null && mTrip.getUsuarios().size()>1) {
            // For example, a trip with two users gets the avatar and voting layout on every card.
            mIsSharedPlan = true;
        }
        else {
            mIsSharedPlan = false;
        }
        // mUser and mTrip were read from this instance, so they must not be used after this close.
        mRealm.close();
    }
    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches item views
     * itself.
     */
    @Override public ViewHolder onCreateViewHolder ( ViewGroup parent, int viewType ) {
        View v = LayoutInflater.from(parent.getContext()) .inflate(R.layout.item_resource_card_view, parent,
                false);
        return new ViewHolder(v);
    }
    @Override public void onBindViewHolder ( final ViewHolder holder, final int position ) {
        final PlanTrip resource = mVisitedTripList.get(position);
        // Opens a fresh instance for this bind only. getPhoto and both Categoria lookups read
        // through mRealm, so they must run before the close at the end of this method.
        mRealm = Realm.getDefaultInstance();
        // View.setForeground needs API 23, and Context.getDrawable(int) needs API 21, hence the
        // check for API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // white_a50 is a color resource, which getDrawable turns into a color drawable laid
            // over the whole card.
            holder.mItemlLayout.setForeground(mActivity.getDrawable(R.color.white_a50));
        }
        TextView tvTitle = (TextView) holder.itemView.findViewById(R.id.tv_title);
        RecyclerView innerRecyclerView =
                (RecyclerView) holder.itemView.findViewById(R.id.innerRecyclerView);
        CardView cardView = (CardView) holder.itemView.findViewById(R.id.cardView);
        ImageView ivImage = (ImageView) holder.itemView.findViewById(R.id.iv_image);
        final ConstraintLayout switchMode =
                (ConstraintLayout) holder.itemView.findViewById(R.id.switch_mode);
        final TextView image_tw = (TextView) holder.itemView.findViewById(R.id.image_tw);
        final TextView okTw = (TextView) holder.itemView.findViewById(R.id.ok_tw);
        final TextView koTw = (TextView) holder.itemView.findViewById(R.id.ko_tw);
        final ImageView okIw = (ImageView) holder.itemView.findViewById(R.id.ok_iw);
        final ImageView koIw = (ImageView) holder.itemView.findViewById(R.id.ko_iw);
        final ConstraintLayout okPanel =
                (ConstraintLayout) holder.itemView.findViewById(R.id.ok_panel);
        final ConstraintLayout koPanel =
                (ConstraintLayout) holder.itemView.findViewById(R.id.ko_panel);
        final ConstraintLayout ownerPlan =
                (ConstraintLayout) holder.itemView.findViewById(R.id.ownwer_plan);
        final ConstraintLayout likePlanPanel =
                (ConstraintLayout) holder.itemView.findViewById(R.id.like_plan_panel);
        // The category icon is cleared and any pending Glide load is cancelled because holders are
        // recycled. Without this, a card could keep the previous item's icon or get its late
        // image.
        tvTitle.setText(resource.getNombre());
        ((ImageView) holder.itemView.findViewById(R.id.iv_categoria)).setImageDrawable(null);
        Glide.clear(ivImage);
        // A one-span grid, so the inner list shows one column. A new manager is set on every bind.
        innerRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        final Integer categoriaId = resource.getCategoria();
        // Stays -1 when the plan has no category, and is passed on as -1 to the image loader in
        // that case.
        int superCategoria = -1;
        // The order decides the target. An editorial URL opens the article dialog even if a
        // category is set. A category opens the resource dialog. A plan with neither opens
        // CreateCustomPlanActivity for editing.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick ( View view ) {
                LogUtils.log(ListaPlanesAdapter.class.getCanonicalName(),
                        "*** Launch dialog for:" + resource.getRecurso_id(), "ERROR");
                if (resource.getUrl_editorial() != null) {
                    Utils.blockBack(true);
                    ArticleDialogWeb articleDialogWeb = new ArticleDialogWeb();
                    articleDialogWeb.setStyle(DialogFragment.STYLE_NORMAL,
                            R.style.AppTheme);
                    articleDialogWeb.setArticleId(resource.getRecurso_id());
                    articleDialogWeb.setmIsAddeableToTrip(true);
                    articleDialogWeb.setToolbarButtonClicked(mHomeToolBarClickedListener);
                    articleDialogWeb.setIsAddedToTrip(true);
                    articleDialogWeb.show(mActivity.getFragmentManager(),
                            ResourceViewHolder.class.getName());
                } else if (categoriaId != null) {
                    Utils.blockBack(true);
                    ResourceDialog resourceDialog = new ResourceDialog();
                    resourceDialog.setRecursoId(String.valueOf(resource.getRecurso_id()));
                    resourceDialog.setStyle(DialogFragment.STYLE_NORMAL,
                            R.style.AppTheme);
                    resourceDialog.setUpdatableParentDialog(mUpdatable);
                    resourceDialog.setToolbarButtonClicked(mHomeToolBarClickedListener);
                    resourceDialog.setPossibleAddToPlan(true);
                    resourceDialog.show(mActivity.getFragmentManager(),
                            ListaPlanesAdapter.class.getName());
                } else {
                    Intent intent =
                            new Intent(mActivity, CreateCustomPlanActivity.class);
                    // CreateCustomPlanActivity gets the trip id under "travel_id" and the plan id
                    // under "plan_id".
                    intent.putExtra("travel_id", resource.getViaje());
                    intent.putExtra("plan_id", resource.getId());
                    mActivity.startActivity(intent);
                }
            }
        });
        // findFirst gives null when the category id has no Categoria row, and getSupercategoria
        // would then throw, so every category id must exist locally.
        if (categoriaId != null) {
            Categoria categoria =
                    mRealm.where(Categoria.class).equalTo("id", categoriaId).findFirst();
            superCategoria = categoria.getSupercategoria();
        }
        if (categoriaId != null) {
            // Restores the background captured when the holder was built. The no-category branch
            // replaces it with grey, and a recycled card would otherwise keep that grey.
            holder.itemView.setBackground(holder.mDefaultBackground);
            // Supercategory 3 first shows the location on the second line. The block further down
            // overwrites that text with the category name or the article label.
            if (superCategoria == 3) {
                ((TextView) holder.itemView.findViewById(R.id.tv_second_line)).setText(
                        resource.getLocalizacion());
                String calificacionRestaurante = resource.getCalificacion_restaurante();
                if (calificacionRestaurante != null && calificacionRestaurante.length() > 0) {
                    // The ratings "1" to "3" are parsed into a sun count. "R" and "SG"/"SR" map to
                    // seals, and any other value leaves the image empty.
                    if (calificacionRestaurante.equals("1") || calificacionRestaurante.equals("2") || calificacionRestaurante.equals(
                            "3")) {
                        ((ImageView) holder.itemView.findViewById(R.id.iv_categoria))
                                .setImageDrawable(ResourcesUtil.getSunsDrawable(mActivity,
                                        Integer.parseInt(calificacionRestaurante), false));
                    } else if (calificacionRestaurante.equals("R")) {
                        ((ImageView) holder.itemView.findViewById(R.id.iv_categoria))
                                .setImageDrawable(mActivity.getResources()
                                        .getDrawable(R.drawable.sello_r_sol));
                    } else if (calificacionRestaurante.equals("SG") || calificacionRestaurante.equals(
                            "SR")) {
                        ((ImageView) holder.itemView.findViewById(R.id.iv_categoria))
                                .setImageDrawable(mActivity.getResources()
                                        .getDrawable(R.drawable.sello_s_sol));
                    }
                }
            }
        } else {
            // Plans without a category get a grey card, and their description goes on the second
            // line.
            holder.itemView.setBackground(new ColorDrawable(mContext.getResources()
                    .getColor(R.color.grey_lighter)));
            ((TextView) holder.itemView.findViewById(R.id.tv_second_line)).setText(
                    resource.getDescripcion());
        }
        // This second pass decides the final second line. For example, a supercategory-3 plan with
        // an editorial URL ends up showing the article label, while the rating icon set above
        // stays.
        if (resource.getUrl_editorial() != null) {
            LogUtils.log(ListaPlanesAdapter.class.getCanonicalName(),
                    "***  EDITORIAL" + resource.getUrl_editorial(), "ERROR");
            ((TextView) holder.itemView.findViewById(R.id.tv_second_line)).setText(
                    R.string.article);
        } else if (resource.getCategoria() != null) {
            // Reads the same Categoria as above, by the same id, so the same missing-row rule
            // applies.
            Categoria categoria =
                    mRealm.where(Categoria.class).equalTo("id", resource.getCategoria())
                            .findFirst();
            String categoryText = categoria.getCategory();
            // For supercategory 3, the category name replaces the location written earlier. The
            // rating icon is set again with the same mapping.
            if (superCategoria == 3) {
                ((TextView) holder.itemView.findViewById(R.id.tv_second_line)).setText(
                        categoryText);
                String calificacionRestaurante = resource.getCalificacion_restaurante();
                if (calificacionRestaurante != null && calificacionRestaurante.length() > 0) {
                    if (calificacionRestaurante.equals("1") || calificacionRestaurante.equals("2") || calificacionRestaurante.equals(
                            "3")) {
                        ((ImageView) holder.itemView.findViewById(R.id.iv_categoria))
                                .setImageDrawable(ResourcesUtil.getSunsDrawable(mActivity,
                                        Integer.parseInt(calificacionRestaurante), false));
                    } else if (calificacionRestaurante.equals("R")) {
                        ((ImageView) holder.itemView.findViewById(R.id.iv_categoria))
                                .setImageDrawable(mActivity.getResources()
                                        .getDrawable(R.drawable.sello_r_sol));
                    } else if (calificacionRestaurante.equals("SG") || calificacionRestaurante.equals(
                            "SR")) {
                        ((ImageView) holder.itemView.findViewById(R.id.iv_categoria))
                                .setImageDrawable(mActivity.getResources()
                                        .getDrawable(R.drawable.sello_s_sol));
                    }
                }
            } else {
                ((TextView) holder.itemView.findViewById(R.id.tv_second_line)).setText(
                        categoryText);
                // The star count is parsed as an int, so a value that is not numeric, such as
                // "4*", throws NumberFormatException during the bind.
                if (resource.getEstrellas_alojamiento() != null) {
                    ((ImageView) holder.itemView.findViewById(R.id.iv_categoria))
                            .setImageDrawable(ResourcesUtil.getStarsDrawable(mActivity,
                                    Integer.parseInt(resource.getEstrellas_alojamiento())));
                }
            }
        }
        Imagen imagen = resource.getImagen();
        if (imagen != null) {
            // A new Imagen is built from only the URL, and is loaded as an 80 dp square into
            // iv_image using the category ids, or -1 and -1 without them.
            Imagen imagenOverride = new Imagen(imagen.getUrl());
            if (categoriaId != null) {
                ImageViewUtil.loadImage(imagenOverride,
                        (ImageView) holder.itemView.findViewById(R.id.iv_image), superCategoria,
                        categoriaId, ImageViewUtil.convertDpToPixel(80), "SQUARE", false, true);
            } else {
                ImageViewUtil.loadImage(imagenOverride,
                        (ImageView) holder.itemView.findViewById(R.id.iv_image), -1, -1,
                        ImageViewUtil.convertDpToPixel(80), "SQUARE", false, true);
            }
        }
        String photo = null;
        if (mIsSharedPlan) {
            // The plan's user uid is matched against the stored UserShared rows. A plan with no
            // matching row gets a null photo, and addPhoto then leaves the cleared view empty.
            photo = getPhoto(resource.getUsuario());
            // The avatar background and initials are cleared first, because a recycled card may
            // still hold another user's avatar.
            image_tw.setBackground(null);
            image_tw.setText("");
            // mItemlLayout is the item root, so this lookup finds the same image_tw view as above.
            addPhoto(((TextView) holder.mItemlLayout.findViewById(R.id.image_tw)), photo);
            likePlanPanel.setVisibility(View.GONE);
            // The counts are turned into strings by concatenation. Passing the int straight to
            // setText would be read as a resource id.
            okTw.setText("" + resource.getPuntuacion_positiva());
            koTw.setText("" + resource.getPuntuacion_negativa());
            // Only the larger side turns orange. For example, 4 positive and 2 negative shows an
            // orange happy face and a grey sad face.
            if (resource.getPuntuacion_positiva() > resource.getPuntuacion_negativa()) {
                okIw.setImageDrawable(mActivity.getResources()
                        .getDrawable(R.drawable.carita_ok_naranja));
                koIw.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ko_gris));
            }
            if (resource.getPuntuacion_positiva() < resource.getPuntuacion_negativa()) {
                koIw.setImageDrawable(mActivity.getResources()
                        .getDrawable(R.drawable.carita_ko_naranja));
                okIw.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ok_gris));
            }
            // A tie, including 0 and 0, greys both faces.
            if (resource.getPuntuacion_positiva() == resource.getPuntuacion_negativa()) {
                okIw.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ok_gris));
                koIw.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ko_gris));
            }
            // The ok panel toggles: if the user's current score is 1, it sends 0 to withdraw the
            // vote. Otherwise it sends 1, so a previous -1 changes straight to 1.
            okPanel.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick ( View v ) {
                    // The TripDialog is told before the request is sent. The result arrives later
                    // through onDataReadyWithResult.
                    if (mUpdatable instanceof TripDialog) {
                        ((TripDialog)mUpdatable).actualizandoLasPuntuacionesDelPlan();
                    }
                    if (resource.getPuntuacion() == 1) {
                        PlanFetcher.scorePlan(VisitedRecyclerViewAdapter.this, resource.getViaje(),
                                resource.getId(), 0);
                    } else {
                        PlanFetcher.scorePlan(VisitedRecyclerViewAdapter.this, resource.getViaje(),
                                resource.getId(), 1);
                    }
                }
            });
            // This mirrors the ok panel: a current score of -1 sends 0, and any other score sends
            // -1.
            koPanel.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick ( View v ) {
                    if (mUpdatable instanceof TripDialog) {
                        ((TripDialog)mUpdatable).actualizandoLasPuntuacionesDelPlan();
                    }
                    if (resource.getPuntuacion() == -1) {
                        PlanFetcher.scorePlan(VisitedRecyclerViewAdapter.this, resource.getViaje(),
                                resource.getId(), 0);
                    } else {
                        PlanFetcher.scorePlan(VisitedRecyclerViewAdapter.this, resource.getViaje(),
                                resource.getId(), -1);
                    }
                }
            });
        }
        else {
            // Non-shared trips hide the owner panel.
            ownerPlan.setVisibility(View.GONE);
        }
        if (resource.getImagen() != null) {
            // ivImage is the same iv_image view as the load above, so this 16:9 load with fixed
            // ids 1 and 22 also targets that view.
            ImageViewUtil.loadImage(new Imagen(resource.getImagen().getUrl()), ivImage, 1, 22,
                    ImageViewUtil.convertDpToPixel(80), "SIXTEENNINE", false, false);
        }
        // The resource passed on is the bound PlanTrip, captured for this position when the card
        // was bound.
        switchMode.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick ( View v ) {
                openMoreOptionsDialog(resource);
            }
        });
        // Matches the open at the start of this bind. Realm objects read during the bind are not
        // touched after this.
        mRealm.close();
    }
    @Override public int getItemCount () {
        return mVisitedTripList.size();
    }
    public class ViewHolder
            extends RecyclerView.ViewHolder {
        /**
         * The item layout's root must be a RelativeLayout, or the cast in the constructor throws
         * ClassCastException.
         */
        RelativeLayout mItemlLayout;
        final Drawable mDefaultBackground;
        public ViewHolder ( View itemView ) {
            super(itemView);
            // The layout's own background is captured before any bind changes it, so categorized
            // cards can get it back.
            mDefaultBackground = itemView.getBackground();
            mItemlLayout = (RelativeLayout) itemView;
        }
    }
    /**
     * Only the result-carrying callback is acted on here.
     */
    @Override public void onDataReady ( String whoIsReady ) {
    }
    /**
     * Only a "SCORE_PLAN" result with a non-null mUpdatable triggers a refresh. Other tags are
     * ignored.
     */
    @Override public void onDataReadyWithResult ( String whoIsReady, String resultId ) {
        // The vote is stored: the screen that showed the voting overlay is rebuilt with the new score.
        if (whoIsReady.equals("SCORE_PLAN") && mUpdatable != null) mUpdatable.update();
    }
    /**
     * A failed vote gives no feedback, and mUpdatable is not updated.
     */
    @Override public void onError ( String error ) {
    }
    /**
     * Must be called before a card's options control is used if the dialog should get a parent.
     * Otherwise it gets null.
     */
    public void setDialogFragmentParent(DialogFragment dialogFragmentParent) {
        mDialogFragmentParent = dialogFragmentParent;
    }

    /**
     * Takes Object, and only PlanDestino instances are changed. A bound PlanTrip passes through
     * the transaction unchanged unless it is also a PlanDestino.
     */
    private void openMoreOptionsDialog ( Object resource ) {
        final OpcionesPlanDialog mOpcionesPlanDialogFragment = new OpcionesPlanDialog();
        mOpcionesPlanDialogFragment.setStyle(DialogFragment.STYLE_NORMAL,
                R.style.AppTheme);
        Realm realm = Realm.getDefaultInstance();
        // A transaction already open on this thread is reused. The commit below then ends it too,
        // along with any changes made in it before this call.
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }
        if (resource instanceof PlanDestino) {
            PlanDestino mPlanDestino = (PlanDestino)resource;
            if (mPlanDestino.getViaje() == null) {
                // A PlanDestino without a trip is given this adapter's trip id, so the options
                // dialog gets a resource tied to the current trip.
                mPlanDestino.setViaje(mId);
            }
        }
        realm.commitTransaction();
        // The refresh brings this instance up to the committed state before the dialog works with
        // the resource.
        realm.refresh();
        // This closes only the reference taken in this method.
        realm.close();
        mOpcionesPlanDialogFragment.setResource(resource);
        // Marks the dialog as opened from the visited list and hands it the same listeners and
        // parents this adapter holds.
        mOpcionesPlanDialogFragment.isVisitedList(true);
        mOpcionesPlanDialogFragment.setUpdatable(mUpdatable);
        mOpcionesPlanDialogFragment.setHomeToolbarButtonClickListener(mHomeToolBarClickedListener);
        mOpcionesPlanDialogFragment.setParent(mDialogFragmentParent);
        mOpcionesPlanDialogFragment.setGrFragment(mFragmentParent);
        mOpcionesPlanDialogFragment.show(mActivity.getFragmentManager(),
                ListaPlanesAdapter.class.getName());
    }

    /**
     * The method scans every UserShared row and returns the photo of the first row whose uid
     * matches. It returns null when the uid is null or no row matches.
     */
    private String getPhoto(String uid) {
        // Reads through mRealm, which is open only during onBindViewHolder, so this must not be
        // called outside a bind.
        RealmResults<UserShared> userSharedList = mRealm.where(UserShared.class).findAll();
        String photo = null;
        for(UserShared user : userSharedList) {
            if(uid != null && uid.equals(user.getUid())) {
                photo = user.getPhoto();
                break;
            }
        }
        return photo;
    }

    /**
     * A null photo leaves the view as the caller cleared it. A value containing "http" loads an
     * avatar asynchronously. Any other value is shown as text.
     */
    private void addPhoto(final TextView image_tv, String photo) {
        if (photo != null) {
            if (photo.contains("http")) {
                // The image is decoded at 16 by 16 pixels, center-cropped and cut to a circle,
                // then handed over as a Bitmap instead of loaded into an ImageView.
                Glide.with(mActivity).load(photo).asBitmap().override(16, 16).centerCrop()
                        .transform(new CropCircleTransformation(mActivity))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override public void onResourceReady ( Bitmap resource,
                                                                    GlideAnimation<? super Bitmap>
                                                                            glideAnimation ) {
                                BitmapDrawable bitmapDrawable =
                                        new BitmapDrawable(mActivity.getResources(), resource);
                                // The circle bitmap becomes the TextView's background once Glide
                                // delivers it, after this bind has returned.
                                image_tv.setBackground(bitmapDrawable);
                            }
                        });
            } else {
                // Without a photo URL the text (initials) is shown over the profile background
                image_tv.setBackground(mActivity.getResources()
                        .getDrawable(R.drawable.bg_user_profile));
                // TextView.setTextSize(float) takes scaled pixels, so this is 10 sp.
                image_tv.setTextSize(10);
                image_tv.setTextColor(Color.WHITE);
                image_tv.setGravity(Gravity.CENTER);
                // The non-URL value itself is the text drawn over the profile background.
                image_tv.setText(photo);
            }
        }
    }
}
