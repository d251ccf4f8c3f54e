/*
 * Lists a user's saved trip content in a RecyclerView, and the label passed at construction
 * chooses the source. The source is one of three: editorial plans from all trips, the distinct
 * destinations of all trips, or the plans whose category belongs to the supercategory named by the
 * label. The constructor reads everything once from the default Realm into mResources or mCities,
 * fixes mNumItems, and shows either the empty view or the list. onCreateViewHolder and
 * ViewHolder.bind test the same label again to pick the row layout and the binding branch, so the
 * label must match the data that was loaded. Tapping a row opens a resource or article dialog
 * marked as already in the trip.
 */
package com.bratanex.guia.restaurantes.view.adapter;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Point;
import android.text.Html;
import android.text.Spanned;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Supracategoria;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.search.rrtt.ArticleDialogWeb;
import com.bratanex.guia.restaurantes.view.search.rrtt.ResourceDialog;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;

public class ResultMemoriesAdapter extends RecyclerView.Adapter<ResultMemoriesAdapter.ViewHolder> {
    /**
     * Holds the plans shown for the articles label and for supercategory labels; it stays empty
     * for the localities label.
     */
    private ArrayList<PlanTrip> mResources = new ArrayList<>();
    /**
     * Holds the destinations shown for the localities label; it is assigned only in that case and
     * is null otherwise.
     */
    private ArrayList<PlanDestino> mCities;
    /**
     * Row count fixed when the adapter is built; getItemCount returns this value, so later Realm
     * changes do not alter the number of rows.
     */
    int mNumItems;
    /**
     * Realm instance opened in the constructor and reused in bind for category lookups.
     */
    private final Realm mRealm;
    Activity mActivity;
    private String mLabel;

    public ResultMemoriesAdapter(Activity activity, String label, View empty_view, View list_results){
        this.mActivity = activity;
        this.mLabel = label;
        mRealm = Realm.getDefaultInstance();

        // With a null label the adapter restarts the activity and loads nothing, so mNumItems
        // stays 0 and neither view's visibility is changed.
        if(label==null)
            Utils.doRestart(mActivity);
        else {
            // The label is compared with localized resource strings, so matching depends on the
            // text those resources hold for the current locale.
            if (label.equals(mActivity.getResources().getString(R.string.articles))) {
                RealmResults<Trip> resultsTrip = mRealm.where(Trip.class).findAll();

                for (Trip t : resultsTrip) {
                    RealmList<PlanTrip> resultsPlanes = t.getPlanes();

                    for (PlanTrip p : resultsPlanes) {
                        // Only plans typed "editorial" are kept, and the contains check skips a
                        // plan already added from another trip, so each appears once.
                        if (p.getTipo().equals("editorial") && !mResources.contains(p)) {
                            mResources.add(p);
                        }
                    }
                }
                mNumItems = mResources.size();
            } else if (label.equals(mActivity.getResources().getString(R.string.localities))) {
                ArrayList<PlanDestino> citiesParsed = new ArrayList<>();
                RealmResults<Trip> resultsTrip = mRealm.where(Trip.class).findAll();

                for (Trip t : resultsTrip) {
                    RealmList<PlanDestino> resultsDestinos = t.getDestinos();

                    for (PlanDestino d : resultsDestinos) {
                        // A destination that several trips share is added only once.
                        if (!citiesParsed.contains(d))
                            citiesParsed.add(d);
                    }
                }
                mCities = citiesParsed;
                mNumItems = mCities.size();
            } else {
                // Any other label is taken as a supercategory name; findFirst returns null when
                // none matches, and getId on it would then throw.
                Supracategoria selectedSuper = mRealm.where(Supracategoria.class).equalTo("supercategoria", mLabel).findFirst();

                RealmResults<Categoria> resultsCateg =
                        mRealm.where(Categoria.class)
                                .equalTo("supercategoria", selectedSuper.getId())
                                .findAll();

                for (Categoria c : resultsCateg) {

                    // distinct on recurso_id keeps one plan per resource within a category, and
                    // the contains check below also drops repeats across categories.
                    RealmResults<PlanTrip> resultsPlanes = mRealm.where(PlanTrip.class)
                            .equalTo("categoria", c.getId())
                            .distinct("recurso_id")
                            .findAll();

                    for (PlanTrip p : resultsPlanes) {
                        if (!mResources.contains(p)) {
                            mResources.add(p);
                        }
                    }
                }
                mNumItems = mResources.size();
            }
            // Exactly one of the empty view and the list is shown, chosen by the count just
            // computed.
            if (mNumItems == 0) {
                empty_view.setVisibility(View.VISIBLE);
                list_results.setVisibility(View.GONE);
            } else {
                empty_view.setVisibility(View.GONE);
                list_results.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public ResultMemoriesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Destinations use the city card layout; every other label uses the resource list row.
        if (mLabel.equals(mActivity.getResources().getString(R.string.localities))) {
            ConstraintLayout resultLayout = (ConstraintLayout) LayoutInflater.from(mActivity).inflate(R.layout.item_memories_cities, parent, false);
            return new ResultMemoriesAdapter.ViewHolder(resultLayout);
        } else {
            ConstraintLayout resultLayout = (ConstraintLayout) LayoutInflater.from(mActivity).inflate(R.layout.item_search_result_resource_memories_list, parent, false);
            return new ResultMemoriesAdapter.ViewHolder(resultLayout);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ResultMemoriesAdapter.ViewHolder holder, int position) {
        holder.bind(position);

    }

    @Override
    public int getItemCount() {
        return mNumItems;
    }

    /**
     * Holds no view references; bind looks up each view by id on every call and reads the
     * adapter's label and lists.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(final int position) {
            if (mLabel.equals(mActivity.getResources().getString(R.string.localities))) {
                final PlanDestino city = mCities.get(position);

                // Captured before the click listener is built, so the dialog opens this
                // destination's resource.
                final String recurso_id = city.getRecursoIdAsString();

                Display display = Utils.scanForActivity(mActivity).getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                // Card height keeps a 16:9 ratio to the screen width; a 1080-pixel-wide screen
                // gives 9 * 1080 / 16 = 607 pixels, because integer division drops the fraction.
                int height = 9 * size.x / 16;

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                // Margins are in pixels: 32 on the left and right, 16 on the top and bottom.
                params.setMargins(32,16,32,16);
                itemView.setLayoutParams(params);

                final Imagen imagen = city.getImagen();

                //Obtengo el elemento ImageView del layout
                final ImageView mCityImage = itemView.findViewById(R.id.city_image);
                // The image is loaded at the card's computed height so that it fills the card in
                // 16:9 form.
                ImageViewUtil.loadImage(imagen, mCityImage,1,22,height,"SIXTEENNINE", false, true);

                TextView city_name_tv = itemView.findViewById(R.id.city_name);
                city_name_tv.setText(city.getNombre());

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is told the resource cannot be added to a plan and is already
                        // in this trip, because every row here comes from saved trips.
                        ResourceDialog resource = new ResourceDialog();

                        resource.setRecursoId(recurso_id);
                        resource.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        resource.setPossibleAddToPlan(false);
                        resource.setIsAddedToThisTrip(true);
                        resource.show((mActivity).getFragmentManager(), ResultMemoriesAdapter.class.getName());
                    }
                });
            } else {

                final PlanTrip resource = mResources.get(position);

                final String recurso_id = resource.getRecurso_idAsString();

                // Stays -1 when the plan has no category; that value goes to loadImage, and no
                // text branch below runs.
                int supercategoria = -1;

                final ImageView mSearchResultImage = itemView.findViewById(R.id.iv_image);

                final Imagen imagen = resource.getImagen();

                // Editorial plans show only an image and a title, and they open the article dialog
                // instead of the resource dialog.
                if (resource.getTipo().equals("editorial")) {

                    ImageViewUtil.loadImage(imagen, mSearchResultImage, 0, 0, ImageViewUtil.convertDpToPixel(80.0F), "SQUARE", false, true);
                    TextView result_title = itemView.findViewById(R.id.tv_title);
                    result_title.setText(resource.getNombre());

                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            ArticleDialogWeb mDialogFragment = new ArticleDialogWeb();

                            // The article dialog gets the raw recurso id, while the resource
                            // dialogs get its string form.
                            mDialogFragment.setArticleId(resource.getRecurso_id());
                            mDialogFragment.setmIsAddeableToTrip(false);
                            mDialogFragment.setIsAddedToTrip(true);
                            mDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                            mDialogFragment.show((mActivity).getFragmentManager(), ResultMemoriesAdapter.class.getName());
                        }
                    });

                } else {
                    Integer categoria_id = resource.getCategoria();

                    if (categoria_id != null){

                        // findFirst returns null when no category has this id, and
                        // getSupercategoria would then throw.
                        Categoria categoria = mRealm.where(Categoria.class).equalTo("id", categoria_id).findFirst();
                        supercategoria = categoria.getSupercategoria();
                    }

                    ImageViewUtil.loadImage(imagen, mSearchResultImage, supercategoria, categoria_id, ImageViewUtil.convertDpToPixel(80.0F), "SQUARE", false, true);

                    // The supercategory picks which lines are filled: 1 gets the name, the raw
                    // location and the category name; 2 and 3 get the name, the HTML-stripped
                    // location and the first budget tag; 4 and 5 get the name and the stripped
                    // location. Any other value sets no text.
                    if (categoria_id != null){
                        if (supercategoria == 1) {
                            TextView travel_result_title = itemView.findViewById(R.id.tv_title);
                            travel_result_title.setText(resource.getNombre());

                            TextView travel_result_secondary = itemView.findViewById(R.id.tv_second_line);
                            travel_result_secondary.setText(resource.getLocalizacion());

                            TextView travel_result_complement = itemView.findViewById(R.id.tv_third_line);

                            // Fetches the same category as the lookup above again, this time to
                            // show its name on the third line.
                            Categoria categoria = mRealm.where(Categoria.class).equalTo("id", categoria_id).findFirst();
                            travel_result_complement.setText(categoria.getCategory());
                        }
                        if (supercategoria == 2) {
                            TextView sleep_result_title = itemView.findViewById(R.id.tv_title);
                            sleep_result_title.setText(resource.getNombre());

                            TextView sleep_result_secondary = itemView.findViewById(R.id.tv_second_line);

                            // A location of 5 characters or fewer is shown as empty. Longer ones are
                            // parsed as HTML and shown as plain text.
                            if (resource.getLocalizacion().length() > 5) {
                                Spanned loc = Html.fromHtml(resource.getLocalizacion());
                                sleep_result_secondary.setText(loc.toString());
                            } else
                                sleep_result_secondary.setText("");

                            TextView sleep_result_complement = itemView.findViewById(R.id.tv_third_line);

                            RealmList<Presupuesto> presupuestos = resource.getPresupuestos();
                            // A missing or empty budget list hides the third line. Otherwise the tag
                            // of the first budget is shown.
                            if (presupuestos == null || presupuestos.isEmpty())
                                sleep_result_complement.setVisibility(TextView.GONE);
                            else {
                                sleep_result_complement.setVisibility(TextView.VISIBLE);
                                sleep_result_complement.setText(presupuestos.get(0).getTag());
                            }
                        }
                        if (supercategoria == 3) {
                            TextView eat_result_title = itemView.findViewById(R.id.tv_title);
                            eat_result_title.setText(resource.getNombre());

                            TextView eat_result_secondary = itemView.findViewById(R.id.tv_second_line);

                            // Follows the same 5-character rule as the sleep branch: short
                            // locations are blanked and longer ones are stripped of HTML.
                            if (resource.getLocalizacion().length() > 5) {
                                Spanned loc = Html.fromHtml(resource.getLocalizacion());
                                eat_result_secondary.setText(loc.toString());
                            } else
                                eat_result_secondary.setText("");

                            TextView eat_result_complement = itemView.findViewById(R.id.tv_third_line);

                            RealmList<Presupuesto> presupuestos = resource.getPresupuestos();
                            // As in the sleep branch, a missing or empty budget list hides the
                            // third line; otherwise the first budget's tag is shown.
                            if (presupuestos == null || presupuestos.isEmpty())
                                eat_result_complement.setVisibility(TextView.GONE);
                            else {
                                eat_result_complement.setVisibility(TextView.VISIBLE);
                                eat_result_complement.setText(presupuestos.get(0).getTag());
                            }
                        }
                        if (supercategoria == 4) {
                            TextView relax_result_title = itemView.findViewById(R.id.tv_title);
                            relax_result_title.setText(resource.getNombre());
                            TextView relax_result_secondary = itemView.findViewById(R.id.tv_second_line);

                            if (resource.getLocalizacion().length() > 5) {
                                Spanned loc = Html.fromHtml(resource.getLocalizacion());
                                relax_result_secondary.setText(loc.toString());
                            } else
                                relax_result_secondary.setText("");
                        }
                        if (supercategoria == 5) {
                            TextView info_result_title = itemView.findViewById(R.id.tv_title);
                            info_result_title.setText(resource.getNombre());

                            TextView info_result_secondary = itemView.findViewById(R.id.tv_second_line);

                            if (resource.getLocalizacion().length() > 5) {
                                Spanned loc = Html.fromHtml(resource.getLocalizacion());
                                info_result_secondary.setText(loc.toString());
                            } else
                                info_result_secondary.setText("");
                        }
                    }
                    // Every non-editorial plan, with or without a category, opens the resource
                    // dialog for its recurso id in read-only, already-added mode.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ResourceDialog resource = new ResourceDialog();

                            resource.setRecursoId(recurso_id);
                            resource.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                            resource.setPossibleAddToPlan(false);
                            resource.setIsAddedToThisTrip(true);
                            resource.show((mActivity).getFragmentManager(), ResultMemoriesAdapter.class.getName());
                        }
                    });
                }
            }

        }
    }
}
