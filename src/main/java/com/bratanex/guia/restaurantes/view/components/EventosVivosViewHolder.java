/*
 * RecyclerView row for a live-events category. bindViewHolder reads the section with the event's
 * slug from Realm, shows its name and its supercategory label, and picks a gradient background by
 * that label. The click listener records tracking and replaces the single stored SearchCriteria
 * with one for the event's slug. It then opens FilterResultsDialogFragment, pointed at that
 * criteria's uiid. Each of binding and click opens and closes its own Realm instance.
 */
package com.bratanex.guia.restaurantes.view.components;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Secciones;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.SupracategoriaString;
import com.bratanex.guia.restaurantes.lib.model.generic.EventosVivos;
import com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.search.FilterResultsDialogFragment;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EventosVivosViewHolder extends RecyclerView.ViewHolder {

    private final TextView mCountTextView;
    private final TextView mCategoriaTextView;
    /**
     * The background captured at construction; the default branch restores it so a recycled row
     * does not keep a previous item's gradient.
     */
    private final Drawable mDefaultBackground;


    public EventosVivosViewHolder(View itemView) {
        super(itemView);
        mCountTextView = (TextView) itemView.findViewById(R.id.tv_group_count);
        mCategoriaTextView = (TextView) itemView.findViewById(R.id.tv_title);
        mDefaultBackground = itemView.getBackground();
    }


    /**
     * position is zero-based; tracking reports it one-based, so the first row is sent as "1".
     */
    public void bindViewHolder(final EventosVivos eventosVivos, final int position, final Activity activity) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.avoidDoubleCLick(view);
                // The global back block is raised before the results dialog opens.
                Utils.blockBack(true);
                // Tracking
                Map<String, String> properties = new HashMap<String, String>();
                properties.put("action", "eventos_vivos");
                properties.put("position_in_list", "" + (position + 1));
                properties.put("destination", "" + eventosVivos.getSlug());
                GRTrackingManager.trackEvent(activity, "descubrir", properties);
                GRTrackingManager.trackScreen(activity,
                        "descubrir-eventos_vivos-resultados_de_busqueda-" + eventosVivos.getSlug());

                Realm realm = Realm.getDefaultInstance();
                // A transaction is started only if none is already open; the commit below then
                // ends whichever one is active.
                if (!realm.isInTransaction())
                    realm.beginTransaction();
                //Borramos el SearchCriteria anterior
                realm.delete(SearchCriteria.class);
                // Creamos los nuevos criterios de busqueda para la categoria del evento
                SearchCriteria searchCriteria = realm.createObject(SearchCriteria.class, UUID.randomUUID().toString());
                // Fixed values, stored as strings, for the category id and for the value written
                // through setRpp.
                searchCriteria.setCategoriasId("29");
                searchCriteria.setRpp("500");
                searchCriteria.setCategoriaSlug(eventosVivos.getSlug());

                realm.commitTransaction();
                // refresh makes this instance see the committed criteria before the dialog looks
                // it up by uiid.
                realm.refresh();

                FilterResultsDialogFragment filterResultsDialog = new FilterResultsDialogFragment();
                filterResultsDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                filterResultsDialog.setSearhCriteriaUIID(searchCriteria.getUiid());
                filterResultsDialog.show(activity.getFragmentManager(), EventosVivosViewHolder.class.getName());

                // Closed only after show(), so the criteria object is still readable when
                // getUiid() is called above.
                realm.close();
            }
        });

        // A separate instance for binding, closed once both labels are copied into the TextViews.
        Realm realm = Realm.getDefaultInstance();

        // Cargamos el textview de categorias
        Secciones secciones = realm.where(Secciones.class).equalTo("slug", eventosVivos.getSlug()).findFirst();
        mCategoriaTextView.setText(secciones.getValue());

        // Cargamos el textview de supercategoria. The string ids hold the dictionary's numbers as
        // its JSON, read through Gson, writes them ("4.0").
        SupracategoriaString supraString = realm.where(SupracategoriaString.class).equalTo("id", String.valueOf((double) secciones.getSupercategoria())).findFirst();
        mCountTextView.setText(supraString.getSupercategoria().toUpperCase());

        realm.close();

        // The switch compares the lower-cased version of the upper-cased text set above. Any other
        // name restores the view's original background.
        switch (mCountTextView.getText().toString().toLowerCase()) {
            case "dormir": // Cambiamos la imagen de background al itemView
                itemView.setBackgroundResource(R.drawable.bg_gradient_orange);
                break;
            case "ver": // Cambiamos la imagen de background al itemView
                itemView.setBackgroundResource(R.drawable.bg_gradient_green);
                break;
            case "comer": // Cambiamos la imagen de background al itemView
                itemView.setBackgroundResource(R.drawable.bg_gradient_blue);
                break;
            default:
                itemView.setBackground(mDefaultBackground);
                break;
        }

    }
}
