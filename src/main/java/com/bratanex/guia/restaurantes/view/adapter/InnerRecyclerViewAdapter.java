/*
 * Shows the places of one trip plan as cards in a RecyclerView: the unvisited places become rows,
 * and the visited ones go into a collapsible nested list under the last row. The constructor
 * splits the given PlanTrip list into the unvisited rows and the visitedPlaces field, reads the
 * local user and the trip from Realm, and decides once whether the plan is shared.
 * ViewHolder.bindResource fills each unvisited row, opening Realm for its lookups and closing it
 * at the end. Taps open a detail dialog, a custom-plan screen or an options dialog. In a shared
 * plan a vote goes to PlanFetcher.scorePlan, and its reply arrives in onDataReadyWithResult.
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class InnerRecyclerViewAdapter extends
    RecyclerView.Adapter<InnerRecyclerViewAdapter.ViewHolder>
    implements DataRetrievingListener {

  /**
   * Holds one entry per visited place, each starting at 1. Only entry 0 is read and bumped by the
   * visited-section toggle, so its parity keeps the open or closed state across rebinds of the
   * last row.
   */
  private ArrayList<Integer> counter = new ArrayList<>();

  /**
   * Rows shown by this adapter. The list is never empty, because getNonVisitedPlaces adds a
   * placeholder when every place is visited.
   */
  public ArrayList<PlanTrip> mNonVisitedPlaces;

  private Realm mRealm;

  private DialogFragment mDialogFragmentParent;

  private Context mContext;

  private Activity mActivity;

  private Updatable mUpdatable;

  private HomeToolbarClickedListener mHomeToolBarClickedListener;

  private final HomeMyTripsFragment mFragmentParent;

  /**
   * Trip id: it finds the Trip below, goes to the nested visited adapter, and is written into a
   * PlanDestino that has no trip.
   */
  private String mId;

  private User mUser;

  /**
   * Computed once in the constructor; it decides whether each row shows the author photo and the
   * voting panel.
   */
  private Boolean mIsSharedPlan;

  private Trip mTrip;

  private LinearLayout mlistPlans;

  /**
   * Filled by getNonVisitedPlaces during construction. Field initializers run before the
   * constructor body, so the list already exists when that method clears it.
   */
  ArrayList<PlanTrip> visitedPlaces = new ArrayList<>();

  public InnerRecyclerViewAdapter(ArrayList<PlanTrip> resources, Context context,
      Activity activity,
      Updatable updatable,
      HomeToolbarClickedListener homeToolbarButtonClickListener,
      HomeMyTripsFragment fragmentParent, String id) {
    // This Realm instance is open only while the constructor or a bindResource call runs.
    mRealm = Realm.getDefaultInstance();
    // Must come before the counter loop, which sizes counter from the visitedPlaces this call
    // fills.
    mNonVisitedPlaces = getNonVisitedPlaces(resources);
    mContext = context;
    mActivity = activity;
    mUpdatable = updatable;
    mHomeToolBarClickedListener = homeToolbarButtonClickListener;
    mFragmentParent = fragmentParent;
    mId = id;

    // For example, 2 visited places give counter [1, 1].
    for (int i = 0; i < visitedPlaces.size(); i++) {
      counter.add(1);
    }

    // Reads the first stored User and the Trip whose id equals mId, both before this instance is
    // closed below.
    mUser = mRealm.where(User.class).findFirst();
    mTrip = mRealm.where(Trip.class).equalTo("id", mId).findFirst();

    // The plan counts as shared when the user state is anything but -1 and the trip has more than
    // one member. For example, state 0 with two usuarios counts as shared.
    mIsSharedPlan = mUser.getState() != -1 &&
        mTrip != null &&
        mTrip.getUsuarios() != null &&
        mTrip.getUsuarios().size() > 1;
    mRealm.close();
  }

  /**
   * The nested visited adapter gets the value held at bind time, and the options dialog gets the
   * value held when it is opened.
   */
  public void setDialogFragmentParent(DialogFragment dialogFragmentParent) {
    mDialogFragmentParent = dialogFragmentParent;
  }

  @Override
  public void onDataReady(final String whoIsReady) {

  }

  @Override
  public void onDataReadyWithResult(String whoIsReady, String idResult) {
    // The vote is stored: the screen that showed the voting overlay is rebuilt with the new score.
    if (whoIsReady.equals("SCORE_PLAN") && mUpdatable != null) mUpdatable.update();
  }

  @Override
  public void onError(String error) {
  }

  @Override
  public InnerRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,
      int i) {
    // Inflated without attaching, since RecyclerView adds the view itself. ViewHolder casts the
    // root to RelativeLayout, so the layout root must be one.
    View itemView = LayoutInflater.from(viewGroup.getContext())
        .inflate(
            R.layout.item_resource_card_view,
            viewGroup, false);

    return new InnerRecyclerViewAdapter.ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(final InnerRecyclerViewAdapter.ViewHolder viewHolder,
      final int position) {

    // Container of the visited-places section. Every card has one, but it is shown only on the
    // last row.
    ConstraintLayout cl = viewHolder.mItemlLayout.findViewById(R.id.sitios_visitadosContainer);

    // A row with a null or empty id is the placeholder from getNonVisitedPlaces: its card and
    // shared panel are hidden, so only the visited section can show.
    if ((mNonVisitedPlaces.get(position).getId() != null) &&
        (!mNonVisitedPlaces.get(position).getId().isEmpty())) {
      viewHolder.bindResource(mNonVisitedPlaces.get(position));
    } else {
      CardView cv = viewHolder.itemView.findViewById(R.id.cardView);
      cv.setVisibility(View.GONE);

      ConstraintLayout sharedCL = viewHolder.itemView.findViewById(R.id.sharedCL);
      sharedCL.setVisibility(View.GONE);

      cl.setVisibility(View.GONE);
    }

    Log.e("DEVLOG", "PositionResource: " + position);
    Log.e("DEVLOG", "getItemCount: " + getItemCount());

    // The last row hosts the visited section. With 3 unvisited and 2 visited places, getItemCount
    // is 3 and position 2 builds the nested list of 2.
    if (position == getItemCount() - 1) {
      cl.setVisibility(View.VISIBLE);

      final ConstraintLayout clSitiosVisitados =
          viewHolder.mItemlLayout.findViewById(R.id.sitios_visitados_label);
      final RecyclerView rvSitiosVisitados =
          viewHolder.mItemlLayout.findViewById(R.id.innerRecyclerView);

      // A new nested adapter over the same visitedPlaces list is built on every bind of the last
      // row, laid out as a one-column grid.
      VisitedRecyclerViewAdapter visitedAdapter = new VisitedRecyclerViewAdapter(visitedPlaces, mContext, mActivity, mUpdatable,
          mHomeToolBarClickedListener, mFragmentParent,
          mId);
      visitedAdapter.setDialogFragmentParent(mDialogFragmentParent);
      rvSitiosVisitados.setAdapter(visitedAdapter);
      rvSitiosVisitados.setLayoutManager(new GridLayoutManager(mContext, 1));

      // With no visited places the header is hidden, and counter is empty in that case too.
      if (visitedPlaces.size() == 0) {
        clSitiosVisitados.setVisibility(View.GONE);
      }

      // Chevron icon that the toggle below swaps between its two drawables.
      final ImageView arrowImage = viewHolder.mItemlLayout.findViewById(R.id.arrow_iv);

      Log.e("DEVLOG", "counter: " + counter.toString());

      clSitiosVisitados.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          // The click count's parity toggles the visited list open or closed
          if (counter.get(0) % 2 == 0) {
            rvSitiosVisitados.setVisibility(View.VISIBLE);
            arrowImage.setImageDrawable(mActivity.getResources().getDrawable(R.drawable
                .ic_chevron1_left_18px));
          } else {
            rvSitiosVisitados.setVisibility(View.GONE);
            arrowImage.setImageDrawable(mActivity.getResources().getDrawable(R.drawable
                .ic_chevron_left_18px));
          }

          // Counter starts at 1, so the first tap takes the odd branch and hides the list: 1 hides
          // it, 2 shows it, 3 hides it again.
          counter.set(0, counter.get(0) + 1);
        }
      });
    } else {
      // Views are recycled, so a card that was once the last row must hide the section again.
      cl.setVisibility(View.GONE);
    }

  }

  /**
   * Splits the input in order: visited places go into the cleared visitedPlaces field and the rest
   * are returned. For example, [A visited, B, C visited] returns [B] and leaves visitedPlaces as
   * [A, C]. If every place is visited, the result is one empty PlanTrip.
   */
  private ArrayList<PlanTrip> getNonVisitedPlaces(ArrayList<PlanTrip> resources) {

    ArrayList<PlanTrip> nonVisited = new ArrayList<>();
    visitedPlaces.clear();

    for (PlanTrip pt : resources) {
      if (pt.isVisitado()) {
        visitedPlaces.add(pt);
      } else {
        nonVisited.add(pt);
      }
    }

    // Empty placeholder so a row exists to host the visited places section
    if (nonVisited.size() == 0) {
      nonVisited.add(new PlanTrip());
    }

    return nonVisited;
  }

  @Override
  public int getItemCount() {
    return mNonVisitedPlaces.size();
  }

  /**
   * Inner rather than static, so it reads the adapter's fields, including the shared mRealm slot
   * that bindResource opens and closes around each bind.
   */
  public class ViewHolder extends
      RecyclerView.ViewHolder {

    RelativeLayout mItemlLayout;
    ConstraintLayout mMoreOptions;
    Drawable mDefaultBackground;

    public ViewHolder(View itemView) {
      super(itemView);
      // Captured before any bind changes it, so rows with a category can restore it after the view
      // was recycled from a grey custom-plan row.
      mDefaultBackground = itemView.getBackground();

      mItemlLayout = (RelativeLayout) itemView;

      // Button that opens OpcionesPlanDialog for the bound place.
      mMoreOptions =
          mItemlLayout.findViewById(R.id.switch_mode);
    }

    public void bindResource(final PlanTrip resource) {
      // Opens Realm into the adapter's field. The Categoria queries and getPhoto below read
      // through it, so every Realm read must stay above the close at the end.
      mRealm = Realm.getDefaultInstance();
      ((ImageView) mItemlLayout.findViewById(R.id.iv_categoria)).setImageDrawable(null);
      // A recycled view may still show the previous row's badge and picture, so both are cleared
      // before new content loads.
      Glide.clear((ImageView) mItemlLayout.findViewById(R.id.iv_image));
      TextView mRTitleTV = mItemlLayout.findViewById(R.id.tv_title);
      mRTitleTV.setText(resource.getNombre());

      Integer categoryId = resource.getCategoria();

      // Where a tap goes depends on the place: one with an editorial URL opens the article, one
      // with a category opens the resource dialog, and one with neither is a custom plan, opened
      // in CreateCustomPlanActivity with its trip and plan ids.
      mItemlLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

          LogUtils.log(ListaPlanesAdapter.class.getCanonicalName(), "*** Launch dialog for:"
              + resource.getRecurso_id(), "ERROR");

          if (resource.getUrl_editorial() != null) {
            Utils.blockBack(true);
            ArticleDialogWeb articleDialogWeb = new ArticleDialogWeb();
            articleDialogWeb.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            articleDialogWeb.setArticleId(resource.getRecurso_id());
            articleDialogWeb.setmIsAddeableToTrip(true);
            articleDialogWeb.setToolbarButtonClicked(mHomeToolBarClickedListener);
            articleDialogWeb.setIsAddedToTrip(true);
            articleDialogWeb.show(mActivity.getFragmentManager(),
                ResourceViewHolder.class.getName());
          } else if (categoryId != null) {
            Utils.blockBack(true);
            ResourceDialog resourceDialog = new ResourceDialog();
            resourceDialog.setRecursoId(String.valueOf(resource.getRecurso_id()));
            resourceDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            resourceDialog.setUpdatableParentDialog(mUpdatable);
            resourceDialog.setToolbarButtonClicked(mHomeToolBarClickedListener);
            resourceDialog.setPossibleAddToPlan(true);
            resourceDialog.show(mActivity.getFragmentManager(),
                ListaPlanesAdapter.class.getName());
          } else {
            Intent intent = new Intent(mActivity, CreateCustomPlanActivity.class);
            intent.putExtra("travel_id", resource.getViaje());
            intent.putExtra("plan_id", resource.getId());
            mActivity.startActivity(intent);

          }

        }
      });

      // -1 means no supercategory, and -1 is also what custom plans pass to loadImage. The lookup
      // expects a Categoria to be stored for the id.
      int supercategory = -1;
      if (categoryId != null) {
        supercategory = mRealm.where(Categoria.class)
            .equalTo("id", categoryId)
            .findFirst().getSupercategoria();
      }

      // Category places get the default background back; custom plans get a grey one, with their
      // description as the subtitle.
      if (categoryId != null) {
        mItemlLayout.setBackground(mDefaultBackground);
        // Supercategory 3 shows a rating badge: suns for "1" to "3", one badge for "R", another
        // shared by "SG" and "SR". Any other value leaves the image empty.
        if (supercategory == 3) {
          // This location is replaced further down, by the article label when there is an
          // editorial URL or else by the category name.
          TextView mRSubTitleTV = mItemlLayout.findViewById(R.id.tv_second_line);
          mRSubTitleTV.setText(resource.getLocalizacion());

          String califrestaurante = resource.getCalificacion_restaurante();

          if (califrestaurante != null && califrestaurante.length() > 0) {

            if (califrestaurante.equals("1") || califrestaurante.equals("2") ||
                califrestaurante.equals("3")) {

              ImageView iv = mItemlLayout.findViewById(R.id.iv_categoria);
              iv.setImageDrawable(ResourcesUtil.getSunsDrawable(mActivity,
                  Integer.parseInt(califrestaurante), false));
            } else if (califrestaurante.equals("R")) {
              ImageView iv = mItemlLayout.findViewById(R.id.iv_categoria);
              iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.sello_r_sol));

            } else if (califrestaurante.equals("SG") || califrestaurante
                .equals("SR")) {

              ImageView iv = mItemlLayout.findViewById(R.id.iv_categoria);
              iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.sello_s_sol));

            }
          }
        }
      } else {
        mItemlLayout.setBackground(
            new ColorDrawable(mContext.getResources().getColor(R.color.grey_lighter)));

        TextView mRSubTitleTV = mItemlLayout.findViewById(R.id.tv_second_line);
        mRSubTitleTV.setText(resource.getDescripcion());
      }

      // This block sets the final subtitle: editorial places read as an article, and category
      // places show the category name.
      if (resource.getUrl_editorial() != null) {
        LogUtils.log(ListaPlanesAdapter.class.getCanonicalName(),
            "***  EDITORIAL" + resource.getUrl_editorial(), "ERROR");
        TextView mRSubTitleTV = mItemlLayout.findViewById(R.id.tv_second_line);
        mRSubTitleTV.setText(R.string.article);
      } else {
        if (resource.getCategoria() != null) {
          String mCategoria = mRealm.where(Categoria.class)
              .equalTo("id", resource.getCategoria())
              .findFirst()
              .getCategory();

          // Same badge rules as the earlier block, applied again after the category name is set.
          if (supercategory == 3) {
            TextView mRSubTitleTV = mItemlLayout.findViewById(R.id.tv_second_line);
            mRSubTitleTV.setText(mCategoria);

            String califrestaurante = resource.getCalificacion_restaurante();

            if (califrestaurante != null && califrestaurante.length() > 0) {

              if (califrestaurante.equals("1") || califrestaurante.equals("2") ||
                  califrestaurante.equals("3")) {

                ImageView iv = mItemlLayout.findViewById(R.id.iv_categoria);
                iv.setImageDrawable(ResourcesUtil.getSunsDrawable(mActivity,
                    Integer.parseInt(califrestaurante), false));
              } else if (califrestaurante.equals("R")) {
                ImageView iv = mItemlLayout.findViewById(R.id.iv_categoria);
                iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.sello_r_sol));

              } else if (califrestaurante.equals("SG") || califrestaurante
                  .equals("SR")) {

                ImageView iv = mItemlLayout.findViewById(R.id.iv_categoria);
                iv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.sello_s_sol));

              }
            }
          } else {
            final TextView mRSubTitleTV = mItemlLayout.findViewById(R.id.tv_second_line);
            mRSubTitleTV.setText(mCategoria);

            // Other supercategories show stars parsed from a numeric string; for example, "4"
            // passes 4 to getStarsDrawable.
            if (resource.getEstrellas_alojamiento() != null) {
              ImageView iv = mItemlLayout.findViewById(R.id.iv_categoria);
              iv.setImageDrawable(ResourcesUtil.getStarsDrawable(mActivity,
                  Integer.parseInt(resource.getEstrellas_alojamiento())));
            }
          }
        }
      }

      // The picture is requested as an 80 dp square, and custom plans pass -1 for supercategory
      // and category. Without an image, iv_image stays empty after the Glide.clear above.
      Imagen image = resource.getImagen();
      if (image != null) {
        if (categoryId != null) {
          ImageViewUtil
              .loadImage(new Imagen(image.getUrl()),
                  (ImageView) mItemlLayout.findViewById(
                      R.id.iv_image),
                  supercategory, categoryId, ImageViewUtil.convertDpToPixel(80.0F), "SQUARE",
                  false, true);
        } else {
          ImageViewUtil
              .loadImage(new Imagen(image.getUrl()),
                  (ImageView) mItemlLayout.findViewById(
                      R.id.iv_image),
                  -1, -1, ImageViewUtil.convertDpToPixel(80.0F), "SQUARE",
                  false, true);
        }
      }

      // The author badge is reset before it is filled, so a recycled row never keeps a previous
      // author's photo or text.
      if (mIsSharedPlan) {
        ((TextView) mItemlLayout.findViewById(R.id.image_tw)).setBackground(null);
        ((TextView) mItemlLayout.findViewById(R.id.image_tw)).setText("");
        // getPhoto reads mRealm, so this call has to come before the close at the end of
        // bindResource.
        addPhoto((TextView) mItemlLayout.findViewById(R.id.image_tw),
            getPhoto(resource.getUsuario()));

        mItemlLayout.findViewById(R.id.like_plan_panel).setVisibility(View.VISIBLE);

        ((TextView) mItemlLayout.findViewById(R.id.ok_tw))
            .setText("" + resource.getPuntuacion_positiva());
        ((TextView) mItemlLayout.findViewById(R.id.ko_tw))
            .setText("" + resource.getPuntuacion_negativa());

        // The side with more votes turns orange and the other grey; for example, 3 against 1 makes
        // ok orange. A tie greys both, and exactly one of the three checks matches.
        if (resource.getPuntuacion_positiva() > resource.getPuntuacion_negativa()) {
          ((ImageView) mItemlLayout.findViewById(R.id.ok_iw))
              .setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ok_naranja));
          ((ImageView) mItemlLayout.findViewById(R.id.ko_iw))
              .setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ko_gris));
        }

        if (resource.getPuntuacion_positiva() < resource.getPuntuacion_negativa()) {
          ((ImageView) mItemlLayout.findViewById(R.id.ko_iw))
              .setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ko_naranja));
          ((ImageView) mItemlLayout.findViewById(R.id.ok_iw))
              .setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ok_gris));
        }

        if (resource.getPuntuacion_positiva() == resource.getPuntuacion_negativa()) {
          ((ImageView) mItemlLayout.findViewById(R.id.ok_iw))
              .setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ok_gris));

          ((ImageView) mItemlLayout.findViewById(R.id.ko_iw))
              .setImageDrawable(mActivity.getResources().getDrawable(R.drawable.carita_ko_gris));
        }

        // Thumbs-up toggles the vote: a current score of 1 is withdrawn by sending 0, and any
        // other score sends 1. The server reply comes back to onDataReadyWithResult.
        mItemlLayout.findViewById(R.id.ok_panel).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (mUpdatable instanceof TripDialog) {
              ((TripDialog) mUpdatable).actualizandoLasPuntuacionesDelPlan();
            }

            if (resource.getPuntuacion() == 1) {
              PlanFetcher.scorePlan(InnerRecyclerViewAdapter.this,
                  resource.getViaje(), resource.getId(), 0);
            } else {
              PlanFetcher.scorePlan(InnerRecyclerViewAdapter.this,
                  resource.getViaje(), resource.getId(), 1);
            }
          }
        });

        // Mirror of the ok panel: a current -1 is sent as 0, and anything else as -1.
        mItemlLayout.findViewById(R.id.ko_panel).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (mUpdatable instanceof TripDialog) {
              ((TripDialog) mUpdatable).actualizandoLasPuntuacionesDelPlan();
            }

            if (resource.getPuntuacion() == -1) {
              PlanFetcher.scorePlan(InnerRecyclerViewAdapter.this,
                  resource.getViaje(), resource.getId(), 0);
            } else {
              PlanFetcher.scorePlan(InnerRecyclerViewAdapter.this,
                  resource.getViaje(), resource.getId(), -1);
            }
          }
        });
      } else {
        // Plans that are not shared hide the author section.
        mItemlLayout.findViewById(R.id.ownwer_plan).setVisibility(View.GONE);
      }

      mMoreOptions.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          openMoreOptionsDialog(resource);
        }
      });

      // Closes the instance opened at the top. None of the listeners set above read mRealm;
      // openMoreOptionsDialog opens its own instance.
      mRealm.close();
    }

    /**
     * Before the dialog gets the resource, a PlanDestino with no trip gets mId as its trip. The
     * write is done in a transaction on a separate Realm instance, which is then committed,
     * refreshed and closed.
     */
    private void openMoreOptionsDialog(Object resource) {
      OpcionesPlanDialog opcionesPlanDialog = new OpcionesPlanDialog();
      opcionesPlanDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
      final Realm realm = Realm.getDefaultInstance();
      // A transaction is started only if none is open, but commitTransaction below runs in both
      // cases.
      if (!realm.isInTransaction()) {
        realm.beginTransaction();
      }

      if (resource instanceof PlanDestino) {
        PlanDestino planDestino = (PlanDestino) resource;

        if (planDestino.getViaje() == null) {
          planDestino.setViaje(mId);
        }
      }

      realm.commitTransaction();
      realm.refresh();
      realm.close();

      opcionesPlanDialog.setResource(resource);
      // False because this adapter lists the unvisited places.
      opcionesPlanDialog.isVisitedList(false);

      opcionesPlanDialog.setUpdatable(mUpdatable);

      opcionesPlanDialog.setHomeToolbarButtonClickListener(mHomeToolBarClickedListener);
      opcionesPlanDialog.setParent(mDialogFragmentParent);
      opcionesPlanDialog.setGrFragment(mFragmentParent);
      opcionesPlanDialog.show(mActivity.getFragmentManager(),
          ListaPlanesAdapter.class.getName());


    }

    /**
     * A value containing "http" is treated as a picture URL: it is loaded as a 16x16 bitmap,
     * cropped to a circle and set as the background. Any other value is drawn as white 10sp
     * centred text on the profile background. Null leaves the badge as bindResource cleared it.
     */
    private void addPhoto(final TextView image_tv, String user) {
      if (user != null) {
        if (user.contains("http")) {
          Glide.with(mActivity)
              .load(user)
              .asBitmap()
              .override(16, 16)
              .centerCrop()
              .transform(new CropCircleTransformation(mActivity))
              .into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource,
                    GlideAnimation<? super Bitmap> glideAnimation) {
                  image_tv.setBackground(new BitmapDrawable(mActivity.getResources(), resource));
                }
              });
        } else {
          image_tv.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_user_profile));
          image_tv.setTextSize(10);
          image_tv.setTextColor(Color.WHITE);
          image_tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
          image_tv.setText(user);
        }
      }
    }

    /**
     * Scans every stored UserShared and returns the photo of the first one whose uid matches. It
     * returns null when uid is null or nothing matches, and it needs mRealm open, as it is inside
     * bindResource.
     */
    private String getPhoto(String uid) {
      RealmResults<UserShared> users = mRealm.where(UserShared.class).findAll();
      String photo = null;
      for (UserShared user : users) {
        if (uid != null && uid.equals(user.getUid())) {
          photo = user.getPhoto();
          break;
        }
      }
      return photo;
    }
  }
}
