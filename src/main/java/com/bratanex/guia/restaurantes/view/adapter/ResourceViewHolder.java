/*
 * Binds one card of a discovery or search list to either an editorial article or a catalogue item
 * and opens the matching detail dialog when the card is tapped. There are two bind paths. The
 * first takes an Articulo and always opens the web article dialog. The second takes an Object and
 * branches on whether it is a Resource or an Experiencia, and for a Resource on its category and
 * supercategory ids. Each tap also sends a "descubrir" tracking event with the action, the 1-based
 * list position and the item's name. Event-type labels are read from the default Realm, which is
 * opened and closed inside one bind.
 */
package com.bratanex.guia.restaurantes.view.adapter;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoEvento;
import com.bratanex.guia.restaurantes.lib.model.generic.Articulo;
import com.bratanex.guia.restaurantes.lib.model.generic.Localidad;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Experiencia;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.ResourcesUtil;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;
import com.bratanex.guia.restaurantes.view.search.rrtt.ArticleDialogWeb;
import com.bratanex.guia.restaurantes.view.search.rrtt.ResourceDialog;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches the card's child views once per inflated row, so a recycled row reuses them across many
 * binds. Any of them may be null when the row layout lacks that id, which is why most uses are
 * null-checked.
 */
public class ResourceViewHolder extends RecyclerView.ViewHolder {
    private final ImageView mImageView;
    private final TextView mTitleTextView;
    private final TextView mAddress;
    /**
     * Not final because the Object bind looks this view up again before resetting it.
     */
    private ImageView mSoles;
    private TextView mPresupuesto;

    public ResourceViewHolder(final View itemView) {
        super(itemView);
        this.mTitleTextView = itemView.findViewById(R.id.tv_title);
        this.mImageView = itemView.findViewById(R.id.iv_image);
        this.mSoles = itemView.findViewById(R.id.soles);
        this.mAddress = itemView.findViewById(R.id.tv_address);
        this.mPresupuesto = itemView.findViewById(R.id.tv_presupuesto_eat);
    }

    /**
     * Binds an editorial article card. The listener captures this call's article, position and row
     * label, so each rebind replaces the previous listener rather than adding one. The row
     * argument becomes the tracking action, which lets one holder report different list rows.
     */
    public void bindViewHolder(final Articulo articulo, final Activity activity, int heightPicture,
                               String ratio, final HomeToolbarClickedListener mHomeToolbarClickedListener, final HomeDiscoverFragment mHomeDiscoverFragmentToUpdate,final int position,final String row) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Prevent Clik rapid two times
                Utils.avoidDoubleCLick(ResourceViewHolder.this.itemView);
                ArticleDialogWeb articleDialog = new ArticleDialogWeb();
                articleDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                // The dialog is given only the article id, not the object, together with the
                // listener and the discover fragment it can update later.
                articleDialog.setArticleId(articulo.getId());
                articleDialog.setmIsAddeableToTrip(true);
                articleDialog.setToolbarButtonClicked(mHomeToolbarClickedListener);
                articleDialog.setDiscoverFragmentForUpdate(mHomeDiscoverFragmentToUpdate);
                // The holder's class name is used as the fragment tag, so every dialog opened from
                // these cards shares one tag.
                articleDialog.show(activity.getFragmentManager(),
                        ResourceViewHolder.class.getName());
                Map<String, String> params = new HashMap<>();
                params.put("action", row);
                // Position is shifted by one so tracking reports 1-based slots: the first card,
                // position 0, is sent as "1".
                params.put("position_in_list",""+(position+1));
                params.put("destination",""+articulo.getTitulo());
                GRTrackingManager.trackEvent(activity, "descubrir",params);
            }
        });

        if (mTitleTextView != null)
            mTitleTextView.setText(articulo.getTitulo());

        //Adding IMAGE


        if (articulo != null && articulo.getImagen() == null) {
            // With no image object, loadImage is still called with null so a recycled row does not
            // keep the previous picture. The zeros fill the supercategory and category slots that
            // the Resource calls use. If an image exists but its URL is null, neither branch runs
            // and the view is left as it was.
            ImageViewUtil.loadImage(null, mImageView, 0, 0,
                    ImageViewUtil.convertDpToPixel(heightPicture), ratio,false,true);
        } else if (mImageView != null && articulo.getImagen().getUrl() != null) {
            ImageViewUtil.loadImage(articulo.getImagen(), mImageView, 0, 0,
                    ImageViewUtil.convertDpToPixel(heightPicture), ratio, false,true);
        }
    }

    /**
     * Binds a suggestion or experience card. The resource is typed Object so one adapter can mix
     * Resource and Experiencia items. Other types get a click listener that does nothing and no
     * view content.
     */
    public void bindViewHolder(final Object resource, final Activity activity, int heightPicture,
                               String ratio, final Updatable mParentUpdatable, final HomeToolbarClickedListener mHomeToolbarClickedListener,
                               final String mSearchCriteriaUIID,final HomeDiscoverFragment mDiscoverFragmentToUpdate
                                    ,final int position) {

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Prevent Clik rapid two times
                Utils.avoidDoubleCLick(ResourceViewHolder.this.itemView);
                // For a Resource, tracking is sent before the dialog is chosen. The type string
                // "editorial" picks the web article dialog, and any other type opens the resource
                // detail dialog.
                if(resource instanceof Resource) {
                    Map<String, String> params = new HashMap<>();
                    params.put("action", "seleccion_sugerencias");
                    params.put("position_in_list",""+(position+1));
                    params.put("destination",""+((Resource) resource).getNombre());
                    GRTrackingManager.trackEvent(activity, "descubrir",params);
                    //Para las sugerencias mostrar el recurso o editorial
                    if (((Resource)resource).getType().equals("editorial")) {
                        ArticleDialogWeb articleDialogWeb = new ArticleDialogWeb();
                            // Utils.blockBack(true) is called on both the editorial and resource
                            // paths before their dialogs are shown.
                            Utils.blockBack(true);
                            articleDialogWeb.setmIsAddeableToTrip(true);
                            articleDialogWeb.setArticleId(((Resource)resource).getId());

                        articleDialogWeb.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        articleDialogWeb.setToolbarButtonClicked(mHomeToolbarClickedListener);
                        articleDialogWeb.setDiscoverFragmentForUpdate(mDiscoverFragmentToUpdate);

                        articleDialogWeb.show(activity.getFragmentManager(),
                                ResourceViewHolder.class.getName());
                    } else {

                            ResourceDialog resourceDialog = new ResourceDialog();
                            Utils.blockBack(true);
                            // The resource dialog takes the id as a String, so the numeric id is
                            // converted here. It also receives the parent Updatable and the
                            // search-criteria id, which the article dialog does not.
                            resourceDialog.setRecursoId(String.valueOf(((Resource)resource).getId()));

                        resourceDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        resourceDialog.setPossibleAddToPlan(true);
                        resourceDialog.setUpdatableParentDialog(mParentUpdatable);
                        resourceDialog.setSearchCriteriaUIID(mSearchCriteriaUIID);
                        resourceDialog.setToolbarButtonClicked(mHomeToolbarClickedListener);
                        resourceDialog.setDiscoverFragmentForUpdate(mDiscoverFragmentToUpdate);

                        resourceDialog.show(activity.getFragmentManager(),
                                ResourceViewHolder.class.getName());
                    }
                }
                //Para las experiencias mostrar el detalle del recurso
                if(resource instanceof Experiencia){
                    Map<String, String> params = new HashMap<>();
                    params.put("action", "seleccion-experiencias");
                    params.put("position_in_list",""+(position+1));
                    params.put("destination",""+((Experiencia) resource).getNombre());
                    GRTrackingManager.trackEvent(activity, "descubrir",params);

                    ResourceDialog resourceDialog = new ResourceDialog();
                        Utils.blockBack(true);
                        resourceDialog.setRecursoId(String.valueOf(((Experiencia)resource).getId()));
                    resourceDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    resourceDialog.setUpdatableParentDialog(mParentUpdatable);
                    resourceDialog.setPossibleAddToPlan(true);
                    resourceDialog.setToolbarButtonClicked(mHomeToolbarClickedListener);
                    resourceDialog.setSearchCriteriaUIID(mSearchCriteriaUIID);
                    resourceDialog.setDiscoverFragmentForUpdate(mDiscoverFragmentToUpdate);
                    resourceDialog.show(activity.getFragmentManager(),
                                    ResourceViewHolder.class.getName());
                }
            }
        });
        // Both badge views start hidden on every bind. This matters because rows are recycled:
        // without the reset, a row that once showed stars or a budget tag would keep them for an
        // item that has neither. Only the supercategory branches below turn them back on.
        mSoles = itemView.findViewById(R.id.soles);
        if (mSoles != null) mSoles.setVisibility(View.GONE);
        mPresupuesto = itemView.findViewById(R.id.tv_presupuesto_eat);
        if (mPresupuesto != null) mPresupuesto.setVisibility(View.GONE);
        /**
         * Detección y representación de los tipos de recurso
         */
        //Categoría 22: imagen y nombre
        if(resource instanceof Resource &&
                ((Resource) resource).getCategoria_id() == 22) {
            if (mImageView != null) {
                ImageViewUtil.loadImage(((Resource) resource).getImagen(), mImageView, ((Resource) resource).getSupercategoria_id(),
                        ((Resource) resource).getCategoria_id(), ImageViewUtil.convertDpToPixel(heightPicture), ratio, false,true);
            }
            mTitleTextView.setText(((Resource) resource).getNombre());
        }
        //Eventos
        if(resource instanceof Resource && ((Resource) resource).getCategoria_id() == 29) {
            if (mImageView != null) {
                ImageViewUtil.loadImage(((Resource) resource).getImagen(), mImageView, ((Resource) resource).getSupercategoria_id(),
                        ((Resource) resource).getCategoria_id(), ImageViewUtil.convertDpToPixel(heightPicture),ratio, false,true);
            }
            mTitleTextView.setText(((Resource) resource).getNombre());
            //AutoSizeTextType
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mTitleTextView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                // Lets event titles shrink between 12 and 16 dp in 1 dp steps to fit the card.
                mTitleTextView.setAutoSizeTextTypeUniformWithConfiguration(12, 16, 1, TypedValue.COMPLEX_UNIT_DIP);
            }
            // Each bind opens its own Realm instance. The finally block closes it even if the
            // query throws, so instances do not pile up while the list scrolls.
            Realm realm = Realm.getDefaultInstance();
            try {
                TipoEvento resultTipoEvento = realm.where(TipoEvento.class).
                        equalTo("id", Integer.valueOf(((Resource) resource).getTipo_evento_id())).findFirst();
                if(resultTipoEvento != null) {
                    String title = resultTipoEvento.getValue();
                    TextView mTipoEvento = itemView.findViewById(R.id.tv_type);
                    if (mTipoEvento != null) {
                        mTipoEvento.setText(title);
                    }
                }
            } finally {
                realm.close();
            }
        } else if(resource != null &&
                resource instanceof Resource) {
            if (mTitleTextView != null) {
                mTitleTextView.setText(((Resource) resource).getNombre());
            }
            // Only the first locality is shown in the address line. When the list is empty the
            // address view is not cleared.
            if (!((Resource) resource).getLocalidades().isEmpty()){
                String location = ((Resource) resource).getLocalidades().get(0).getName();
                if (mAddress != null) {
                    mAddress.setText(location);
                }
            }

            /**
             * Si es hoteles preparo el presupuesto y las estrellas (SOLES)
             *
             */

            if (((Resource) resource).getSupercategoria_id() == 2 && !((Resource) resource).getPresupuesto().isEmpty()) {
                RealmList<Presupuesto> presupuestosList = ((Resource) resource).getPresupuesto();
                if (mPresupuesto != null) {
                    if (presupuestosList.isEmpty()) {
                        mPresupuesto.setVisibility(View.GONE);
                    } else {
                        mPresupuesto.setVisibility(View.VISIBLE);
                        mPresupuesto.setText(presupuestosList.get(0).getTag());
                    }
                }
                int estrellas = ((Resource) resource).getEstrellasAlojamiento();
                //Hay que añadir las estrellas si existen
                if (mSoles != null) {
                    // A star count of 0 keeps the badge hidden. Any other value is turned into a
                    // drawable by ResourcesUtil.getStarsDrawable.
                    if (estrellas != 0) {
                        mSoles.setVisibility(View.VISIBLE);
                        mSoles.setImageDrawable(ResourcesUtil.getStarsDrawable(activity, estrellas));
                    } else {
                        mSoles.setVisibility(View.GONE);
                    }
                }
            }
            // Restaurant branch: same budget handling as the hotel branch, but the badge comes
            // from the soles code string instead of a star count.
            if (((Resource) resource).getSupercategoria_id() == 3 && !((Resource) resource).getPresupuesto().isEmpty()) {
                //RESTAURANTES
                RealmList<Presupuesto> presupuestosList = ((Resource) resource).getPresupuesto();
                if (mPresupuesto != null) {
                    if (presupuestosList.isEmpty()) {
                        mPresupuesto.setVisibility(View.GONE);
                    } else {
                        mPresupuesto.setVisibility(View.VISIBLE);
                        mPresupuesto.setText(presupuestosList.get(0).getTag());
                    }
                }

                //CAMBIO SOLES
                String solesCant = ((Resource) resource).getSoles();
                // Worked cases. "2" becomes visible and shows the two-sun drawable. "R" shows
                // icn_r. "SG" or "SR" shows seleccionado_gr. "0" is never made visible and falls
                // to the final else, which hides it. "5" is made visible and then hidden by that
                // same else. Null or empty leaves the badge as reset, hidden.
                if (solesCant != null && solesCant.length() > 0 && mSoles != null) {
                    if(!(solesCant.equals("0"))){
                        mSoles.setVisibility(View.VISIBLE);
                    }
                    if(solesCant.equals("1") || solesCant.equals("2")
                                || solesCant.equals("3")) {
                        // parseInt runs only after the string has matched "1", "2" or "3", so it
                        // cannot fail here.
                        mSoles.setImageDrawable(ResourcesUtil.getSunsDrawable(activity,Integer.parseInt(solesCant),false));
                    } else if(solesCant.equals("R")) {
                            mSoles.setImageDrawable(activity.getResources().getDrawable(R.drawable.icn_r));
                    } else if(solesCant.equals("SG") || solesCant.equals("SR")) {
                            mSoles.setImageDrawable(activity.getResources().getDrawable(R.drawable.seleccionado_gr));
                    } else {
                        mSoles.setVisibility(View.GONE);
                    }

                }
                // Runs after the soles logic, so when this flag is the string "true" its icon
                // replaces any sun or "R" badge chosen above.
                if (mSoles != null && ((Resource) resource).getEs_de_eltenedor().equals("true")) {
                    mSoles.setVisibility(View.VISIBLE);
                    mSoles.setImageResource(R.mipmap.ic_eltenedor);
                }
            }

            // Editorial resources override the name with their titulo. They also override the
            // locality with a non-empty antetitulo, so the headline and kicker show instead of the
            // catalogue fields.
            if (resource != null && ((Resource) resource).getTitulo() != null &&
                    ((Resource) resource).getType().equals("editorial")) {

                if (mTitleTextView != null) {
                    mTitleTextView.setText(((Resource) resource).getTitulo());
                }
                if (resource != null && ((Resource) resource).getAntetitulo() != null
                        && !((Resource) resource).getAntetitulo().isEmpty()){
                    if (mAddress != null) {
                        mAddress.setText(((Resource) resource).getAntetitulo());
                    }
                }
            }
            // The image is loaded last with the resource's supercategory and category ids, so
            // loadImage receives the same ids that picked the badges above.
            if (mImageView != null) {
                ImageViewUtil.loadImage(((Resource) resource).getImagen(), mImageView, ((Resource) resource).getSupercategoria_id(),
                        ((Resource) resource).getCategoria_id(), ImageViewUtil.convertDpToPixel(heightPicture),ratio, false,true);
            }
        } else if(resource instanceof Experiencia){
            // An experience shows its first locality in a separate tv_where view, not the address
            // view. That text is filled only when the title view exists.
            if (mTitleTextView != null) {
                mTitleTextView.setText(((Experiencia) resource).getNombre());
                RealmList<Localidad> localidades = ((Experiencia) resource).getLocalidades();
                if(localidades != null && !localidades.isEmpty() ) {
                    String name = localidades.first().getName();
                    TextView whereTextView = itemView.findViewById(R.id.tv_where);
                    whereTextView.setText(name);
                }
            }
            // Experiences have no category ids, so zeros are passed in those loadImage slots, the
            // same as in the article bind.
            if (mImageView != null) {
                ImageViewUtil.loadImage(((Experiencia) resource).getImagen(),
                        mImageView, 0,0,ImageViewUtil.convertDpToPixel(heightPicture),
                        ratio, false,true);
            }
        }
    }



}
