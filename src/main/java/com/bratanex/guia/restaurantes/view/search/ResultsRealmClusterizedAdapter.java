/*
 * Shows Realm-backed search results as list rows and opens a detail dialog when a row is tapped.
 * onCreateViewHolder picks the row layout once per holder, from the clustered flag or from the
 * first stored Soles2019 and SearchCriteria records. onBindViewHolder hands each position to
 * ViewHolder.bind. bind fills title, address, category, image and badges according to the
 * resource's supercategory id, and installs a click listener. On a tap the listener logs a
 * "search" tracking event and shows either the article web dialog or the resource dialog, passing
 * along the shared filter stack and the objects those dialogs update.
 */
package com.bratanex.guia.restaurantes.view.search;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Soles2019;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Supracategoria;
import com.bratanex.guia.restaurantes.lib.model.generic.FilterApplied;
import com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.ResourcesUtil;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.adapter.ResourceViewHolder;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;
import com.bratanex.guia.restaurantes.view.search.rrtt.ArticleDialogWeb;
import com.bratanex.guia.restaurantes.view.search.rrtt.ResourceDialog;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Extends Realm's recycler adapter, so getData() is the ordered collection given to the
 * constructor, and with autoUpdate set the list follows changes to that collection.
 */
public class ResultsRealmClusterizedAdapter extends RealmRecyclerViewAdapter<Resource, ResultsRealmClusterizedAdapter.ViewHolder> {

    /**
     * Both detail dialogs are shown through this manager.
     */
    private final FragmentManager mFragmentManager;
    private final HomeToolbarClickedListener mToolbarButtonClicked;
    private final Activity mActivity;
    /**
     * Set only in the constructor; when true, every row is inflated from the clustered layout and
     * the Realm lookup in onCreateViewHolder is skipped.
     */
    private boolean mClustered;
    private final Updatable mUpdatable;
    /**
     * Passed to the resource dialog and used to build the FilterApplied entry that each resource
     * click appends.
     */
    private final String mSearchCriteriaUIID;
    /**
     * May arrive as null from the constructor; the first click on a non-editorial row replaces it
     * with an empty stack. After that it is only copied, never pushed onto.
     */
    private Stack<FilterApplied> mFiltersToReachThisResult;

    private final HomeDiscoverFragment mHomeDiscoverfragmentToUpdate;
    /**
     * Handed to both dialog types so they can refresh a trip after an item is added.
     */
    private TripDialog mTripDialogToUpdate;
    private String mItemsToShow;


    /**
     * Holds no view references; bind looks every view up by id on each call, so a reused holder
     * must have every field it shows set again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The click listener captures this resource and position, so a recycled holder gets a
         * fresh listener on each bind and taps always act on the current row.
         */
        public void bind(final int position) {
            final Resource resource = getData().get(position);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Evitamos doble clic
                    v.setEnabled(false);
                    // The listener sits on itemView, so v and itemView are the same view. The
                    // Handler uses the looper of the UI thread that runs onClick, and re-enables
                    // the row 1000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            itemView.setEnabled(true);
                        }
                    }, 1000);

                    // A default Realm instance is opened per click for the category-name lookups
                    // and closed once the chosen dialog has been shown.
                    Realm realm = Realm.getDefaultInstance();
                    // Rows of type "editorial" open the article web view. Every other type opens
                    // the resource sheet. Both branches log an event with the same four keys.
                    if(resource.getType().equals("editorial")){
                        //search, planes_'supercategoría',
                        // posicion item en la lista,
                        // titulo del artículo,
                        // tipo de contenido (editorial)


                        String supercategoria = "";
                        // An id of 0 means no supercategory, so the action is just "planes_". A
                        // non-zero id is looked up in Supracategoria and its name is appended.
                        if (resource.getSupercategoria_id() != 0) {
                            supercategoria = realm.where(Supracategoria.class).equalTo("id", resource.getSupercategoria_id()).findFirst().getSupercategoria();
                        }
                        Map<String, String> params = new HashMap<>();
                        params.put("action", "planes_" + supercategoria);
                        // Adapter positions start at zero, so the third row is reported as "3".
                        params.put("position_in_list", "" + (position+1));
                        params.put("destination", resource.getTitulo());
                        params.put("content_type", "editorial");

                        // The event is sent before the dialog is built, so it is logged even
                        // though a click is ignored for the next second.
                        GRTrackingManager.trackEvent(mActivity, "search", params);


                        // The article dialog gets only the article id and can add the article to a
                        // trip. It is tagged with ResourceViewHolder's class name.
                        ArticleDialogWeb dw = new ArticleDialogWeb();
                        dw.setStyle(ArticleDialogWeb.STYLE_NORMAL, R.style.AppTheme);
                        dw.setArticleId(resource.getId());
                        dw.setmIsAddeableToTrip(true);
                        dw.setToolbarButtonClicked(mToolbarButtonClicked);
                        dw.setTripDialogToUpdate(mTripDialogToUpdate);
                        dw.setDiscoverFragmentForUpdate(mHomeDiscoverfragmentToUpdate);
                        dw.show(mFragmentManager, ResourceViewHolder.class.getName());

                    } else {

                        String categoria = "";
                        // Uses the category id, not the supercategory id. The event differs from
                        // the editorial one in using the name as destination and "ficha" as
                        // content type.
                        if (resource.getCategoria_id() != 0) {
                            categoria = realm.where(Categoria.class).equalTo("id", resource.getCategoria_id()).findFirst().getCategory();
                        }
                        Map<String, String> params = new HashMap<>();
                        params.put("action", "planes_" + categoria);
                        params.put("position_in_list", "" + (position+1));
                        params.put("destination", resource.getNombre());
                        params.put("content_type", "ficha");

                        GRTrackingManager.trackEvent(mActivity, "search", params);


                        ResourceDialog rd = new ResourceDialog();
                        rd.setRecursoId(String.valueOf(resource.getId()));
                        rd.setStyle(ResourceDialog.STYLE_NORMAL, R.style.AppTheme);
                        rd.setToolbarButtonClicked(mToolbarButtonClicked);
                        rd.setUpdatableParentDialog(mUpdatable);
                        rd.setSearchCriteriaUIID(mSearchCriteriaUIID);
                        rd.setTripDialogToUpdate(mTripDialogToUpdate);
                        rd.setDiscoverFragmentForUpdate(mHomeDiscoverfragmentToUpdate);
                        // The stack is created lazily. Each click on a non-editorial item gives
                        // the dialog its own copy with one more entry, so entries do not build up
                        // across clicks.
                        if(mFiltersToReachThisResult == null){
                            mFiltersToReachThisResult = new Stack<>();
                        }
                        Stack<FilterApplied> filters = new Stack<>();
                        filters.addAll(mFiltersToReachThisResult);
                        // The new last entry records the current search criteria id, so the
                        // dialog's stack ends with the search that produced this row.
                        filters.push(new FilterApplied(mSearchCriteriaUIID));
                        rd.setFiltersToReachThisResult(filters);
                        // Only the resource branch calls this, just before showing its dialog; the
                        // article branch does not.
                        Utils.blockBack(true);
                        // The resource dialog is tagged with ResultsRealmAdapter's class name, not
                        // this adapter's.
                        rd.show(mFragmentManager, ResultsRealmAdapter.class.getName());
                    }
                    realm.close();
                }
            });


            // The test below checks only for id 3 and has an else branch, so id-1 rows also run
            // that else branch. It rewrites the same text fields and loads the image again at 80
            // dp.
            if (resource.getSupercategoria_id() == 1) {
                TextView title = itemView.findViewById(R.id.tv_title);
                TextView address = itemView.findViewById(R.id.tv_address);
                TextView tipoRecurso = itemView.findViewById(R.id.tv_tipo_recurso);
                // The category name is set first so that non-editorial rows keep it; editorial
                // rows then replace it with the article label.
                tipoRecurso.setText(resource.getCategoria());
                if (resource.getType().equals("editorial")) {
                    title.setText(resource.getTitulo());
                    address.setText(resource.getAntetitulo());
                    tipoRecurso.setText(mActivity.getString(R.string.article));
                } else {
                    title.setText(resource.getNombre());
                    address.setText(resource.getDireccion());
                }
                ImageView imageView = itemView.findViewById(R.id.iv_image);

                // In this branch the image load is skipped when there is no image, leaving
                // whatever a recycled holder last showed.
                if (resource.getImagen() != null) {
                    ImageViewUtil.loadImage(resource.getImagen(), imageView, resource.getSupercategoria_id(),
                            resource.getCategoria_id(),
                            ImageViewUtil.convertDpToPixel(79), "SQUARE", false, true);
                }
            }

            // Caso de Comer
            if (resource.getSupercategoria_id() == 3) {
                TextView title = itemView.findViewById(R.id.tv_title);
                TextView address = itemView.findViewById(R.id.tv_address);
                TextView tipoRecurso = itemView.findViewById(R.id.tv_tipo_recurso);
                tipoRecurso.setText(resource.getCategoria());

                // Only the first budget's tag is shown. Both visibility states are set explicitly
                // because holders are reused across rows.
                RealmList<Presupuesto> presupuestos =resource.getPresupuesto();
                if(!presupuestos.isEmpty()) {
                    itemView.findViewById(R.id.tv_presupuesto_eat).setVisibility(View.VISIBLE);
                    TextView tv_presupuesto = itemView.findViewById(R.id.tv_presupuesto_eat);
                    tv_presupuesto.setText(presupuestos.get(0).getTag());
                } else {
                    itemView.findViewById(R.id.tv_presupuesto_eat).setVisibility(View.GONE);
                }

                if (resource.getType().equals("editorial")) {
                    // The budget view is looked up with a null check here, although the lines
                    // above already used it directly.
                    if (itemView.findViewById(R.id.tv_presupuesto_eat) != null) {
                        itemView.findViewById(R.id.tv_presupuesto_eat).setVisibility(View.GONE);
                    }
                    // An empty or missing antetitulo makes the title fall back to the name; the
                    // address line still receives the antetitulo.
                    if(resource.getAntetitulo()!=null && !resource.getAntetitulo().isEmpty()){
                        title.setText(resource.getTitulo());
                    } else { // No tiene antetítulo. Se muestra el nombre
                        title.setText(resource.getNombre());
                    }
                    address.setText(resource.getAntetitulo());
                    tipoRecurso.setText(mActivity.getString(R.string.article));
                } else {
                    title.setText(resource.getNombre());
                    // Addresses of five characters or fewer are not written. Longer ones are
                    // parsed as HTML and set as plain text, so "Calle &amp; Mayor" shows as "Calle
                    // & Mayor".
                    if(resource.getDireccion()!=null && resource.getDireccion().length()>5) {
                        address.setText(Html.fromHtml(resource.getDireccion()).toString());
                    }
                }


                ImageView imageView = itemView.findViewById(R.id.iv_image);
                ImageViewUtil.loadImage(resource.getImagen(), imageView, resource.getSupercategoria_id(),
                        resource.getCategoria_id(),
                        ImageViewUtil.convertDpToPixel(79), "SQUARE", false, true);

                // Añadimos soles si los hay y los establecemos según su número
                String soles = resource.getSoles();
                // A null or empty value leaves the badge view untouched. "0" hides it, and any
                // other value makes it visible. "1" to "3" are parsed to an int for the suns
                // drawable, so "2" gives getSunsDrawable(…, 2, false). "R", "SG" and "SR" pick
                // fixed seals, and any other value keeps the previous image.
                if(soles != null && soles.length() > 0) {
                    ImageView solesView = ((ImageView) itemView.findViewById(R.id.soles));

                    if(!soles.equals("0")) {
                        solesView.setVisibility(View.VISIBLE);
                    } else {
                        solesView.setVisibility(View.GONE);
                    }

                    if(soles.equals("1") || soles.equals("2") || soles.equals("3")) {
                        solesView.setImageDrawable(ResourcesUtil.getSunsDrawable(mActivity, Integer.parseInt(soles), false));
                    } else if (soles.equals("R")) {
                        solesView.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.sello_r_sol));
                    } else if (soles.equals("SG") || soles.equals("SR")) {
                        solesView.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.sello_s_sol));
                    }
                }
            } else {
                // Reached for every supercategory id except 3, including 1, 2 and 0.
                TextView title = itemView.findViewById(R.id.tv_title);
                TextView address = itemView.findViewById(R.id.tv_address);
                TextView tipoRecurso = itemView.findViewById(R.id.tv_tipo_recurso);
                tipoRecurso.setText(resource.getCategoria());
                // The type is null-checked only here; a null type is treated as non-editorial.
                if (resource.getType() != null && resource.getType().equals("editorial")) {
                    title.setText(resource.getTitulo());
                    address.setText(resource.getAntetitulo());
                    tipoRecurso.setText(mActivity.getString(R.string.article));
                } else {
                    title.setText(resource.getNombre());
                    address.setText(resource.getDireccion());
                    //En caso de que sea alojamiento se muestra las estrellas
                    if(resource.getSupercategoria_id() == 2 && !resource.getType().equals("editorial")) {
                        int stars = resource.getEstrellasAlojamiento();

                        ImageView solesView = ((ImageView) itemView.findViewById(R.id.soles));
                         if(stars!=0) {
                             solesView.setVisibility(View.VISIBLE);
                             solesView.setImageDrawable(ResourcesUtil.getStarsDrawable(mActivity, stars));
                         } else {
                             solesView.setVisibility(View.GONE);
                         }

                        // Same first-tag budget display as the id-3 branch, with both visibility
                        // states set.
                        TextView tv_presupuesto = itemView.findViewById(R.id.tv_presupuesto_eat);
                        RealmList<Presupuesto> presupuestos = resource.getPresupuesto();
                        if(presupuestos.isEmpty()) {
                            tv_presupuesto.setVisibility(View.GONE);
                        } else {
                            tv_presupuesto.setVisibility(View.VISIBLE);
                            tv_presupuesto.setText(presupuestos.get(0).getTag());
                        }
                    }
                }


                ImageView imageView = itemView.findViewById(R.id.iv_image);

                // Loaded at 80 dp here against 79 dp in the other branches, and without a
                // null-image check.
                ImageViewUtil.loadImage(resource.getImagen(), imageView, resource.getSupercategoria_id(),
                        resource.getCategoria_id(),
                        ImageViewUtil.convertDpToPixel(80), "SQUARE", false, true);
            }

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Default layout, used when the list is not clustered and the Soles2019 condition below
        // does not hold.
        int viewTypeId = R.layout.item_search_result_resource;

        if (mClustered) {
            viewTypeId = R.layout.item_search_result_resource_clustered_list;
        } else {
            // se comprueba si la búsqueda se realizo desde el filtro de los soles para mostrar el ViewHolder correspondiente
            Realm realm = Realm.getDefaultInstance();
            // Only the first stored record of each type is read. The variant layout is chosen only
            // when the flag value is exactly "true" and the category string is exactly "31". A new
            // Realm is opened and closed for every holder created.
            Soles2019 soles = realm.where(Soles2019.class).findFirst();
            SearchCriteria searchCriteria = realm.where(SearchCriteria.class).findFirst();
            if (soles.getValue().equals("true") && searchCriteria.getCategoriasId() != null && searchCriteria.getCategoriasId().equals("31")) {
                viewTypeId = R.layout.item_search_result_resource2;
            }
            realm.close();
        }

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewTypeId, parent, false);
        return new ViewHolder(v);
    }

    public ResultsRealmClusterizedAdapter(OrderedRealmCollection<Resource> data, boolean autoUpdate,
                                          FragmentManager fragmentManager, HomeToolbarClickedListener htb,
                                          Activity activity, final boolean clustered,
                                          Updatable parentUpdatable, String searchCriteriaUIID,
                                          Stack<FilterApplied> filtersToReachThisResult, HomeDiscoverFragment mHomeDiscoverfragment, TripDialog tripDialogToUpdate, String itemsToShow) {
        // Realm's adapter keeps the collection and, when autoUpdate is true, registers for its
        // change notifications.
        super(data, autoUpdate);
        mFragmentManager = fragmentManager;
        mToolbarButtonClicked = htb;
        mActivity = activity;
        mClustered = clustered;
        mUpdatable = parentUpdatable;
        mSearchCriteriaUIID = searchCriteriaUIID;
        // Stored as given, possibly null; the click handler creates an empty stack on demand.
        mFiltersToReachThisResult = filtersToReachThisResult;
        mHomeDiscoverfragmentToUpdate = mHomeDiscoverfragment;
        mTripDialogToUpdate = tripDialogToUpdate;
        mItemsToShow = itemsToShow;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All binding logic lives in the holder, which reads the resource for this position
        // straight from getData().
        holder.bind(position);
    }
}
