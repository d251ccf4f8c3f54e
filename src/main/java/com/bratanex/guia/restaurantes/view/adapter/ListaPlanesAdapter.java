/*
 * Builds the row list for one trip read from the default Realm and binds it into a RecyclerView.
 * The constructor calls getData, which flattens the trip's destinations, and after each one the
 * plans whose locality matches it, into one mixed list of PlanDestino and PlanTrip objects.
 * onBindViewHolder sends each row by runtime type to bindDestino or bindResource. The same getData
 * pass sets mIsSharedPlan, which decides in both binders whether the owner photo and the ok/ko
 * vote panels are wired. Vote taps call PlanFetcher.scorePlan with this adapter as listener, and a
 * SCORE_PLAN result swaps in a fresh TripDialog.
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
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Acts as the list adapter and as the DataRetrievingListener passed to PlanFetcher.scorePlan, so
 * vote results come back through onDataReadyWithResult.
 */
public class ListaPlanesAdapter extends RecyclerView.Adapter<ListaPlanesAdapter.ViewHolder> implements DataRetrievingListener {



    private final Context mContext;
    private final Activity mActivity;
    private final HomeMyTripsFragment mFragmentParent;
    private final String mId;
    /**
     * When true the trip is shown as separate visited and pending lists, and each row is kept only
     * if its isVisitado matches mIsVisitedList; when false, rows are kept only in the pending
     * (non-visited) adapter.
     */
    private final boolean mIsThereVisitedList;
    private DialogFragment mDialogFragmentParent;
    /**
     * Mixed list of PlanDestino and PlanTrip rows; its order is the adapter position order, and
     * getItemCount is its size.
     */
    private ArrayList<Object> mThingsToRender = new ArrayList<Object>();
    private final boolean mIsVisitedList;
    private final boolean mIsPossibleToAddPlanes;
    /**
     * Starts false and is written only inside getData's loops, so a trip with no destinations is
     * never treated as shared.
     */
    private boolean mIsSharedPlan;
    /**
     * Opened in getData and read later by getPhoto and the category lookups in bindResource, so
     * binding relies on this instance staying open.
     */
    private Realm mRealm;
    private HomeToolbarClickedListener mHomeToolBarClickedListener;
    /**
     * Memories mode skips all visited filtering and hides the more-options button on every row.
     */
    private boolean mIsFromMemories;
    private Trip mTrip;
    /**
     * Parent passed on to the opened dialogs; when it is a TripDialog it is told about score
     * updates and dismissed after a SCORE_PLAN result.
     */
    private Updatable mUpdatable;

    public ListaPlanesAdapter(
            Context mContext,
            final String mId,
            final Activity mActivity,
            final HomeMyTripsFragment fragment_parent,
            Updatable updatable,
            boolean isPossibleToAddPlanes,
            HomeToolbarClickedListener homeToolbarClickListener,
            boolean isFromMemories,
            final boolean mIsThereVisitedList,
            final boolean mIsVisitedList) {
        // Every flag must be assigned before getData runs below, because the filtering reads them.
        this.mActivity = mActivity;
        this.mContext = mContext;
        this.mId = mId;
        mFragmentParent = fragment_parent;
        mUpdatable = updatable;
        mIsPossibleToAddPlanes = isPossibleToAddPlanes;
        mHomeToolBarClickedListener = homeToolbarClickListener;
        this.mIsFromMemories = isFromMemories;
        this.mIsThereVisitedList = mIsThereVisitedList;
        this.mIsVisitedList = mIsVisitedList;
        getData();
    }

    /**
     * The value is handed to OpcionesPlanDialog.setParent; it stays null unless set before a
     * more-options tap.
     */
    public void setDialogFragmentParent(DialogFragment mDialogFragment) {
        mDialogFragmentParent = mDialogFragment;
    }

    /**
     * Rebuilds mThingsToRender from scratch, so repeated calls do not duplicate rows.
     */
    private void getData() {

        mThingsToRender.clear();

        mRealm = Realm.getDefaultInstance();

        // refresh brings this instance up to the latest committed data; it is skipped while a
        // write transaction is open on this thread.
        if (!mRealm.isInTransaction()) {
            mRealm.refresh();
        }


        // The trip is looked up by its id field; destinations and plans are read straight from its
        // Realm lists, so row order follows their stored order.
        Trip trip = mRealm.where(Trip.class).equalTo("id", mId).findFirst();
        RealmList<PlanDestino> planesDestinos = trip.getDestinos();
        RealmList<PlanTrip> planesRecurso = trip.getPlanes();
        // Only the first stored User is read; its state decides below whether sharing is
        // considered at all.
        User user = mRealm.where(User.class).findFirst();


        // Each destination is followed by the plans located in it, filtered by visited state
        for (PlanDestino planDestino : planesDestinos) {

            // Trace for a destination with isVisitado true: split lists and mIsVisitedList true
            // adds it; split lists and mIsVisitedList false skips it; no split and mIsVisitedList
            // false adds it regardless of state.
            if(!mIsFromMemories){
                if (mIsThereVisitedList ) {
                    if (planDestino.isVisitado() && mIsVisitedList) {
                        mThingsToRender.add(planDestino);
                    }
                    if (!planDestino.isVisitado() && !mIsVisitedList) {
                        mThingsToRender.add(planDestino);
                    }
                } else {
                    if (!mIsVisitedList) {
                        mThingsToRender.add(planDestino);
                    }
                }
            }else{
                mThingsToRender.add(planDestino);
            }
                // A user state of -1 forces non-shared; otherwise the trip counts as shared once
                // it has more than one user, e.g. two users gives true. The value cannot change
                // between iterations since user and trip are fixed.
                if (user.getState() == -1) {
                    mIsSharedPlan = false;
                } else {

                    if (trip.getUsuarios() != null && trip.getUsuarios().size() > 1) {
                        mIsSharedPlan = true;
                    }
                }




            // Every plan is checked against every destination, so a plan whose locality matches no
            // destination is never listed, and one matching two destinations with the same
            // resource id is listed twice.
            for (PlanTrip planRecurso : planesRecurso) {
                if (planRecurso.getLocalidad() == planDestino.getRecurso_id()) {

                    // Same visited filter as for destinations, applied to each plan on its own, so
                    // a plan can appear under a destination that was itself filtered out.
                    if(!mIsFromMemories) {
                        if (mIsThereVisitedList){
                            if (planRecurso.isVisitado() && mIsVisitedList) {
                                mThingsToRender.add(planRecurso);
                            }
                            if (!planRecurso.isVisitado() && !mIsVisitedList) {
                                mThingsToRender.add(planRecurso);
                            }
                        } else{
                            if (!mIsVisitedList) {
                                mThingsToRender.add(planRecurso);
                            }
                        }
                    }else{
                        mThingsToRender.add(planRecurso);
                    }

                    if (user.getState() == -1) {
                        mIsSharedPlan = false;
                    } else {

                        if (trip.getUsuarios() != null && trip.getUsuarios().size() > 1) {
                            mIsSharedPlan = true;
                        }
                    }
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // One layout serves both row kinds; the binders reset the parts that differ between them.
        ConstraintLayout itemLayout = (ConstraintLayout) LayoutInflater.from(mContext)
                .inflate(R.layout.item_search_result_resource_trip_list, parent, false);

        // Visited rows get a half-transparent white overlay. View.setForeground exists only from
        // API 23; on older versions the layout's own foreground view is shown
        // instead.
        if(mIsVisitedList){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                itemLayout.setForeground(mActivity.getDrawable(R.color.white_a50));
            }else{
                itemLayout.findViewById(R.id.foreground).setVisibility(View.VISIBLE);
            }

        }
        return new ViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the two row types are ever added by getData, so one of these branches matches each
        // position.
        Object thing = mThingsToRender.get(position);
        if (thing instanceof PlanDestino) {
            holder.bindDestino((PlanDestino) thing);
        }
        if (thing instanceof PlanTrip) {
            holder.bindResource((PlanTrip) thing);
        }
    }

    /**
     * Scans every stored UserShared and returns the photo of the first whose uid equals who;
     * returns null when who is null or no uid matches.
     */
    private String getPhoto(String who) {
        RealmResults<UserShared> usersShared = mRealm.where(UserShared.class).findAll();

        for (UserShared usuario : usersShared){
            if (who != null && who.equals(usuario.getUid())) {

                return usuario.getPhoto();
            }
        }


        return null;
    }

    @Override
    public int getItemCount() {

        return mThingsToRender.size();
    }

    /**
     * A value containing "http" is loaded asynchronously as a 16x16 circle-cropped bitmap and set
     * as the view's background; any other non-null value is shown as the text itself, white at
     * size 10 on the profile background. Null leaves the view as the caller cleared it.
     */
    private void addPhoto(final TextView image_tv, String photo) {

        if (photo != null) {
            if (photo.contains("http")) {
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
                image_tv.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_user_profile));
                image_tv.setTextSize(10);
                image_tv.setTextColor(Color.WHITE);
                image_tv.setGravity(Gravity.CENTER);
                image_tv.setText(photo);
            }
        }
    }

    @Override
    public void onDataReady(String key) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onDataReadyWithResult(String key, String result) {

        // Only SCORE_PLAN is handled; result is used as the travel id for the new TripDialog, and
        // other keys are ignored.
        if (key.equals("SCORE_PLAN")) {


            TripDialog dialog = new TripDialog();
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            dialog.setTravelId(result);
            dialog.setParent(mFragmentParent);
            dialog.setHasContextualMenu(true);
            dialog.show(mActivity.getFragmentManager(), ListaPlanesAdapter.class.getName());

            // After 500 ms the parent TripDialog, if that is what mUpdatable is, is dismissed, so
            // the freshly opened dialog takes its place; the state-loss variant lets the dismissal
            // run even if the activity state was already saved.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if(mUpdatable instanceof TripDialog) {
                        ((TripDialog) mUpdatable).dismissAllowingStateLoss();
                    }

                }
            }, 500);
        }
    }

    public void setTrip(Trip trip) {
        this.mTrip = trip;
    }

    /**
     * Holders are recycled between destination and plan rows, so each binder first resets the
     * background, the category icon and any pending Glide load on the main image.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout mItemlLayout;
        private final ConstraintLayout mMoreOptions;
        private final Drawable mDefaultItemBackground;


        public ViewHolder(View itemView) {
            super(itemView);
            mItemlLayout = (ConstraintLayout) itemView;
            mMoreOptions = (ConstraintLayout) mItemlLayout.findViewById(R.id.switch_mode);
            // The item background is captured at creation so that the grey background bindResource
            // sets for custom plans can be undone when the holder is reused.
            mDefaultItemBackground = mItemlLayout.findViewById(R.id.bg_item).getBackground();

        }

        public void bindDestino(final PlanDestino planDestino) {
            // Resets left over from a previous row, as the same holder may have shown a plan with
            // a badge, grey background or image.
            mItemlLayout.findViewById(R.id.bg_item).setBackground(mDefaultItemBackground);
            ((ImageView) mItemlLayout.findViewById(R.id.iv_categoria)).setImageDrawable(null);
            Glide.clear((ImageView) mItemlLayout.findViewById(R.id.iv_image));

            TextView title = (TextView) mItemlLayout.findViewById(R.id.tv_title);
            title.setText(planDestino.getNombre());

            TextView secondTag = (TextView) mItemlLayout.findViewById(R.id.tv_second_line);
            // Destinations always show the fixed locality label as their second line.
            secondTag.setText(mContext.getText(R.string.localidad));


            mItemlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Back is blocked before the detail dialog is shown; the dialog receives the
                    // destination's resource id as a string.
                    Utils.blockBack(true);
                    ResourceDialog dialog = new ResourceDialog();
                    dialog.setRecursoId(String.valueOf(planDestino.getRecurso_id()));
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    dialog.setUpdatableParentDialog(mUpdatable);
                    dialog.setPossibleAddToPlan(mIsPossibleToAddPlanes);
                    dialog.setToolbarButtonClicked(mHomeToolBarClickedListener);
                    dialog.show(mActivity.getFragmentManager(), ListaPlanesAdapter.class.getName());
                }
            });


            if (mIsSharedPlan) {
                TextView imageVoteResource_tv = (TextView) mItemlLayout.findViewById(R.id.image_tw);
                String photo = getPhoto(planDestino.getUsuario());
                // Background and text are cleared first because addPhoto does nothing for a null
                // photo and loads URL photos asynchronously.
                imageVoteResource_tv.setBackground(null);
                imageVoteResource_tv.setText("");
                addPhoto(imageVoteResource_tv, photo);

                if (!mIsVisitedList) {
                    mItemlLayout.findViewById(R.id.like_plan_panel).setVisibility(View.VISIBLE);
                }

                TextView ok_count = (TextView) mItemlLayout.findViewById(R.id.ok_tw);
                ok_count.setText(planDestino.getPuntuacion_positiva() + "");
                TextView ko_count = (TextView) mItemlLayout.findViewById(R.id.ko_tw);
                ko_count.setText(planDestino.getPuntuacion_negativa() + "");


                // Face icons: orange ok when positives exceed negatives, orange ko when negatives
                // exceed positives, both grey on a tie. For example, 3 vs 1 turns ok orange and 2
                // vs 2 greys both. In the unequal cases the other icon is grey.
                if (planDestino.getPuntuacion_positiva() > planDestino.getPuntuacion_negativa()) {
                    ImageView ok_iv = (ImageView) mItemlLayout.findViewById(R.id.ok_iw);
                    ok_iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ok_naranja));
                    ImageView ko_iv = (ImageView) mItemlLayout.findViewById(R.id.ko_iw);
                    ko_iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ko_gris));

                }
                if (planDestino.getPuntuacion_positiva() < planDestino.getPuntuacion_negativa()) {
                    ImageView ko_iv = (ImageView) mItemlLayout.findViewById(R.id.ko_iw);
                    ko_iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ko_naranja));
                    ImageView ok_iv = (ImageView) mItemlLayout.findViewById(R.id.ok_iw);
                    ok_iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ok_gris));
                }

                if (planDestino.getPuntuacion_positiva() == planDestino.getPuntuacion_negativa()) {
                    ImageView ok_iv = (ImageView) mItemlLayout.findViewById(R.id.ok_iw);
                    ok_iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ok_gris));
                    ImageView ko_iv = (ImageView) mItemlLayout.findViewById(R.id.ko_iw);
                    ko_iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ko_gris));
                }

                // Toggle: if the current score is already 1 the tap sends 0, otherwise 1. For
                // example, a score of -1 becomes 1 in one tap.
                mItemlLayout.findViewById(R.id.ok_panel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The parent TripDialog is told that scores are updating before the
                        // request starts; the result returns through onDataReadyWithResult.
                        if(mUpdatable instanceof TripDialog) {
                            ((TripDialog) mUpdatable).actualizandoLasPuntuacionesDelPlan();
                        }

                        if (planDestino.getPuntuacion() == 1) {
                            PlanFetcher.scorePlan(ListaPlanesAdapter.this, planDestino.getViaje(), planDestino.getId(), 0);
                        } else {
                            PlanFetcher.scorePlan(ListaPlanesAdapter.this, planDestino.getViaje(), planDestino.getId(), 1);
                        }
                    }
                });
                mItemlLayout.findViewById(R.id.ko_panel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(mUpdatable instanceof TripDialog) {
                            ((TripDialog) mUpdatable).actualizandoLasPuntuacionesDelPlan();
                        }

                        // Mirror of the ok toggle: a score of -1 sends 0, any other value sends
                        // -1.
                        if (planDestino.getPuntuacion() == -1) {
                            PlanFetcher.scorePlan(ListaPlanesAdapter.this, planDestino.getViaje(), planDestino.getId(), 0);
                        } else {
                            PlanFetcher.scorePlan(ListaPlanesAdapter.this, planDestino.getViaje(), planDestino.getId(), -1);
                        }

                    }
                });
            } else {
                // For destinations the owner area is made invisible and keeps its space; plan rows
                // use GONE instead.
                mItemlLayout.findViewById(R.id.ownwer_plan).setVisibility(View.INVISIBLE);
            }

            // The values 1 and 22 go in the slots where bindResource passes the supercategory and
            // category id; the target size is 80dp in pixels.
            if (planDestino.getImagen() != null) {
                ImageViewUtil.loadImage(
                        new Imagen(planDestino.getImagen().getUrl()),
                        ((ImageView) mItemlLayout.findViewById(R.id.iv_image)),
                        1,
                        22,
                        ImageViewUtil.convertDpToPixel(80f),
                        "SQUARE",
                        false,
                        true);
            }

            if (mIsFromMemories) {
                mMoreOptions.setVisibility(View.INVISIBLE);
            } else {
                mMoreOptions.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openMoreOptionsDialog(planDestino);
                    }
                });
            }
        }

        /**
         * The trip id is filled in on a destination that lacks one, inside a transaction, before
         * the object is given to the dialog; plans pass through unchanged. close releases only the
         * instance acquired here, leaving mRealm open.
         */
        private void openMoreOptionsDialog(Object mainPlan) {
            OpcionesPlanDialog dialog = new OpcionesPlanDialog();
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);

            Realm realm = Realm.getDefaultInstance();
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            if (mainPlan instanceof PlanDestino) {
                PlanDestino destino = (PlanDestino) mainPlan;
                if (destino.getViaje() == null) {
                    destino.setViaje(mId);
                }
            }
            realm.commitTransaction();
            realm.refresh();
            realm.close();

            // The dialog gets the row object, the list's visited flag and the same parents and
            // listeners this adapter was built with.
            dialog.setResource(mainPlan);
            dialog.isVisitedList(mIsVisitedList);
            dialog.setUpdatable(mUpdatable);
            dialog.setHomeToolbarButtonClickListener(mHomeToolBarClickedListener);
            dialog.setParent(mDialogFragmentParent);
            dialog.setGrFragment(mFragmentParent);


            dialog.show(mActivity.getFragmentManager(), ListaPlanesAdapter.class.getName());
        }

        public void bindResource(final PlanTrip resource) {
            mItemlLayout.findViewById(R.id.bg_item).setBackground(mDefaultItemBackground);
            ((ImageView) mItemlLayout.findViewById(R.id.iv_categoria)).setImageDrawable(null);
            Glide.clear((ImageView) mItemlLayout.findViewById(R.id.iv_image));

            TextView title = (TextView) mItemlLayout.findViewById(R.id.tv_title);
            title.setText(resource.getNombre());
            // A null category marks a custom plan: it gets a grey background, its description as
            // second line, and opens CreateCustomPlanActivity on tap.
            final Integer categoriId = resource.getCategoria();

            mItemlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    LogUtils.log(ListaPlanesAdapter.class.getCanonicalName(),
                            "*** Launch dialog for:" + resource.getRecurso_id(),
                            "ERROR");
                    // Tap priority: an editorial URL opens the article dialog, else a category
                    // opens the resource dialog, else the custom-plan activity starts with the
                    // travel_id and plan_id extras.
                    if (resource.getUrl_editorial() != null) {
                        Utils.blockBack(true);
                        ArticleDialogWeb article_dialog = new ArticleDialogWeb();
                        article_dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        article_dialog.setArticleId(resource.getRecurso_id());
                        article_dialog.setmIsAddeableToTrip(true);
                        article_dialog.setToolbarButtonClicked(mHomeToolBarClickedListener);
                        article_dialog.setIsAddedToTrip(true);
                        article_dialog.show(mActivity.getFragmentManager(), ResourceViewHolder.class.getName());
                    } else if (categoriId != null) {
                        Utils.blockBack(true);
                        ResourceDialog dialog = new ResourceDialog();
                        dialog.setRecursoId(String.valueOf(resource.getRecurso_id()));
                        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        dialog.setUpdatableParentDialog(mUpdatable);
                        dialog.setToolbarButtonClicked(mHomeToolBarClickedListener);
                        dialog.setPossibleAddToPlan(mIsPossibleToAddPlanes);
                        dialog.show(mActivity.getFragmentManager(), ListaPlanesAdapter.class.getName());

                    } else {
                        Intent intent = new Intent(mActivity, CreateCustomPlanActivity.class);
                        intent.putExtra("travel_id", resource.getViaje());
                        intent.putExtra("plan_id", resource.getId());
                        mActivity.startActivity(intent);
                    }
                }
            });

            // Stays -1 for custom plans; it picks the badge logic below and is passed to the image
            // loader.
            int supercategoria = -1;

            if (categoriId != null) {
                // The category is read from the first Categoria with this id; its supercategory
                // selects the rating branch.
                Categoria cat = mRealm.where(Categoria.class).equalTo("id", categoriId).findFirst();
                supercategoria = cat.getSupercategoria();
            }


            if (categoriId != null) {

                // Supercategory 3 shows the location and the restaurant rating badge here; the
                // block further down, for a plan with a category, then replaces this second line
                // with the category name and sets the same badge again.
                if (supercategoria == 3) {
                    TextView secondLine_tv = (TextView) mItemlLayout.findViewById(R.id.tv_second_line);
                    secondLine_tv.setText(resource.getLocalizacion());
                    // Rating mapping: "1" to "3" give that many suns, "R" gives the R seal, and
                    // "SG" or "SR" give the S seal. Empty or other values leave the badge empty.
                    String stars = resource.getCalificacion_restaurante();

                    if (stars != null && stars.length() > 0) {

                        if (stars.equals("1") || stars.equals("2") || stars.equals("3")) {

                            ImageView image = (ImageView) mItemlLayout.findViewById(R.id.iv_categoria);
                            image.setImageDrawable(ResourcesUtil.getSunsDrawable(mActivity, Integer.parseInt(stars), false));

                        } else if (stars.equals("R")) {

                            ImageView image = (ImageView) mItemlLayout.findViewById(R.id.iv_categoria);

                            image.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.sello_r_sol));
                        } else if (stars.equals("SG") || stars.equals("SR")) {
                            ImageView image = (ImageView) mItemlLayout.findViewById(R.id.iv_categoria);

                            image.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.sello_s_sol));
                        }
                    }
                }
            } else {
                // Custom plans get a grey background in place of the default one restored at the
                // top of this method.
                mItemlLayout.findViewById(R.id.bg_item).setBackground(new ColorDrawable(mContext.getResources().getColor(R.color.grey_lighter)));
                TextView secondLine_tv = (TextView) mItemlLayout.findViewById(R.id.tv_second_line);
                secondLine_tv.setText(resource.getDescripcion());
            }
            // This block sets the final second line: "article" for editorial plans, otherwise the
            // category name, overriding what was written above.
            if (resource.getUrl_editorial() != null) {

                LogUtils.log(ListaPlanesAdapter.class.getCanonicalName(),
                        "***  EDITORIAL" + resource.getUrl_editorial(),
                        "ERROR");
                TextView secondLine_tv = (TextView) mItemlLayout.findViewById(R.id.tv_second_line);
                secondLine_tv.setText(R.string.article);
            } else if (resource.getCategoria() != null) {


                // The category is fetched again by the same id as categoriId to get its display
                // name.
                Categoria categoria = mRealm.where(Categoria.class).equalTo("id", resource.getCategoria()).findFirst();
                String categoria_string = categoria.getCategory();

                if (supercategoria == 3) {
                    TextView secondLine_tv = (TextView) mItemlLayout.findViewById(R.id.tv_second_line);
                    secondLine_tv.setText(categoria_string);

                    String stars = resource.getCalificacion_restaurante();

                    if (stars != null && stars.length() > 0) {

                        if (stars.equals("1") || stars.equals("2") || stars.equals("3")) {

                            ImageView image = (ImageView) mItemlLayout.findViewById(R.id.iv_categoria);
                            image.setImageDrawable(ResourcesUtil.getSunsDrawable(mActivity, Integer.parseInt(stars), false));

                        } else if (stars.equals("R")) {

                            ImageView image = (ImageView) mItemlLayout.findViewById(R.id.iv_categoria);

                            image.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.sello_r_sol));
                        } else if (stars.equals("SG") || stars.equals("SR")) {
                            ImageView image = (ImageView) mItemlLayout.findViewById(R.id.iv_categoria);

                            image.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.sello_s_sol));
                        }
                    }
                } else {
                    // Categories outside supercategory 3 show accommodation stars; the stored
                    // value must be an integer string, since Integer.parseInt is applied to it.
                    TextView secondLine_tv = (TextView) mItemlLayout.findViewById(R.id.tv_second_line);
                    secondLine_tv.setText(categoria_string);
                    String stars = resource.getEstrellas_alojamiento();
                    if (stars != null) {
                        ImageView image = (ImageView) mItemlLayout.findViewById(R.id.iv_categoria);
                        image.setImageDrawable(ResourcesUtil.getStarsDrawable(mActivity, Integer.parseInt(stars)));
                    }
                }
            }

            // Plans with a category pass its supercategory and id to the loader; custom plans pass
            // -1 for both.
            Imagen imageResource = resource.getImagen();
            if (imageResource != null) {

                if (categoriId != null) {
                    ImageViewUtil.loadImage(
                            new Imagen(imageResource.getUrl()),
                            ((ImageView) mItemlLayout.findViewById(R.id.iv_image)),
                            supercategoria,
                            categoriId,
                            ImageViewUtil.convertDpToPixel(80f),
                            "SQUARE",
                            false,
                            true);
                } else {
                    ImageViewUtil.loadImage(
                            new Imagen(imageResource.getUrl()),
                            ((ImageView) mItemlLayout.findViewById(R.id.iv_image)),
                            -1,
                            -1,
                            ImageViewUtil.convertDpToPixel(80f),
                            "SQUARE",
                            false,
                            true);
                }

            }

            if (mIsSharedPlan) {


                // Same owner-photo reset and load as for destinations, keyed by the plan's user
                // uid.
                TextView imageVoteResource_tv = (TextView) mItemlLayout.findViewById(R.id.image_tw);
                String photo = getPhoto(resource.getUsuario());
                imageVoteResource_tv.setBackground(null);
                imageVoteResource_tv.setText("");
                addPhoto(imageVoteResource_tv, photo);

                if (!mIsVisitedList) {
                    mItemlLayout.findViewById(R.id.like_plan_panel).setVisibility(View.VISIBLE);
                }

                TextView ok_count = (TextView) mItemlLayout.findViewById(R.id.ok_tw);
                ok_count.setText(resource.getPuntuacion_positiva() + "");
                TextView ko_count = (TextView) mItemlLayout.findViewById(R.id.ko_tw);
                ko_count.setText(resource.getPuntuacion_negativa() + "");


                if (resource.getPuntuacion_positiva() > resource.getPuntuacion_negativa()) {
                    ImageView ok_iv = (ImageView) mItemlLayout.findViewById(R.id.ok_iw);
                    ok_iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ok_naranja));
                    ImageView ko_iv = (ImageView) mItemlLayout.findViewById(R.id.ko_iw);
                    ko_iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ko_gris));

                }
                if (resource.getPuntuacion_positiva() < resource.getPuntuacion_negativa()) {
                    ImageView ko_iv = (ImageView) mItemlLayout.findViewById(R.id.ko_iw);
                    ko_iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ko_naranja));
                    ImageView ok_iv = (ImageView) mItemlLayout.findViewById(R.id.ok_iw);
                    ok_iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ok_gris));
                }

                if (resource.getPuntuacion_positiva() == resource.getPuntuacion_negativa()) {
                    ImageView ok_iv = (ImageView) mItemlLayout.findViewById(R.id.ok_iw);
                    ok_iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ok_gris));
                    ImageView ko_iv = (ImageView) mItemlLayout.findViewById(R.id.ko_iw);
                    ko_iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ko_gris));
                }

                mItemlLayout.findViewById(R.id.ok_panel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        if(mUpdatable instanceof TripDialog) {
                            ((TripDialog) mUpdatable).actualizandoLasPuntuacionesDelPlan();
                        }

                        // Ok toggle for plans: a current score of 1 sends 0, any other value sends
                        // 1, e.g. 0 becomes 1.
                        if (resource.getPuntuacion() == 1) {
                            PlanFetcher.scorePlan(ListaPlanesAdapter.this, resource.getViaje(), resource.getId(), 0);
                        } else {
                            PlanFetcher.scorePlan(ListaPlanesAdapter.this, resource.getViaje(), resource.getId(), 1);
                        }
                    }
                });
                mItemlLayout.findViewById(R.id.ko_panel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(mUpdatable instanceof TripDialog) {
                            ((TripDialog) mUpdatable).actualizandoLasPuntuacionesDelPlan();
                        }

                        // Ko toggle for plans: a current score of -1 sends 0, any other value
                        // sends -1.
                        if (resource.getPuntuacion() == -1) {
                            PlanFetcher.scorePlan(ListaPlanesAdapter.this, resource.getViaje(), resource.getId(), 0);
                        } else {
                            PlanFetcher.scorePlan(ListaPlanesAdapter.this, resource.getViaje(), resource.getId(), -1);
                        }

                    }
                });
            } else {
                // Plan rows drop the owner area entirely, unlike destination rows, which keep its
                // space.
                mItemlLayout.findViewById(R.id.ownwer_plan).setVisibility(View.GONE);
            }

            // In memories mode the options button is hidden; otherwise it opens the options dialog
            // for this plan.
            if(mIsFromMemories){
                mMoreOptions.setVisibility(View.INVISIBLE);
            }else{
                mMoreOptions.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openMoreOptionsDialog(resource);
                    }
                });
            }
        }
    }
}
