/*
 * Shows a filter dialog over one stored SearchCriteria, found by the uiid set through
 * setSearchCriteriaUid. onCreateView first runs setSearchTitle, which opens the Realm used by
 * every later query. It then lists candidate categories as checkbox rows and restores their ticks
 * from the criteria's saved Filter. Row taps edit the selection. The close button writes the
 * selection into a Filter, links the criteria to it and asks the parent ResultsDialogFragment to
 * reload. onDestroyView closes the Realm.
 */
package com.bratanex.guia.restaurantes.view.search;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaEvento;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Supracategoria;
import com.bratanex.guia.restaurantes.lib.model.generic.Filter;
import com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.UUID;

public class FilterDialogFragment extends DialogFragment {

    private Realm mRealm;
    private String mSearhCriteriaUIID;
    private DialogFragment mDialogParent;
    private ConstraintLayout mContainer;
    private SearchCriteria mSc;
    /**
     * Selection state edited by row taps and written to the Filter on close. mIsEditorial follows
     * the category with id 0, and mIsFicha whether any other category is selected.
     */
    boolean mIsEditorial = false;
    boolean mIsFicha = false;
    RealmList<Categoria> mCategoriasSelected = new RealmList<>();

    /**
     * When true, the title shows mResourceName after the near separator instead of the place name.
     */
    private boolean mIsNearSearch;
    private String mResourceName;

    private void initializeFilters() {

    }


    /**
     * Must be called before the dialog is shown, since the criteria is looked up by this uiid.
     */
    public void setSearchCriteriaUid(String mSearhCriteriaUIID) {
        this.mSearhCriteriaUIID = mSearhCriteriaUIID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_filter, null,false);
        // Must run before the next line, because it opens mRealm.
        setSearchTitle();

        mSc = mRealm.where(SearchCriteria.class).equalTo("uiid", mSearhCriteriaUIID).findFirst();
        createCategoryFilter();

        mContainer.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mRealm.isInTransaction()) {
                    mRealm.beginTransaction();
                }

                // Reuses the criteria's existing Filter when it has one. Otherwise it creates one
                // with a random UUID primary key, so repeated closes update a single Filter.
                Filter f = mRealm.where(Filter.class).equalTo("uid", mSc.getFilterUid()).findFirst();
                if (f == null) {
                    f = mRealm.createObject(Filter.class, UUID.randomUUID().toString());
                }
                f.setCategorias(mCategoriasSelected);
                f.setEditorial(mIsEditorial);
                f.setFicha(mIsFicha);

                mSc.setFilterUid(f.getUid());
                mRealm.commitTransaction();
                mRealm.refresh();
                ((ResultsDialogFragment) mDialogParent).setSearhCriteriaUIID(mSc.getUiid());
                ((ResultsDialogFragment) mDialogParent).update();
                dismissAllowingStateLoss();
            }
        });

        return mContainer;
    }

    private void createCategoryFilter() {
        final RealmResults<Categoria> categorias;
        // With only a category set, the list shows every category sharing that category's
        // supercategory. Both ids must hold a single integer, because a comma-separated list fails
        // to parse. With neither set, every category is listed.
        if (mSc.getSupracategoriasId() == null && mSc.getCategoriasId() != null && !mSc.getCategoriasId().isEmpty()) {
            Categoria cat = mRealm.where(Categoria.class).equalTo("id",Integer.parseInt(mSc.getCategoriasId())).findFirst();
            categorias = mRealm.where(Categoria.class).equalTo("supercategoria",cat.getSupercategoria()).findAll();
        } else if (mSc.getSupracategoriasId() == null) {
            categorias = mRealm.where(Categoria.class).findAll();
        } else {
            categorias = mRealm.where(Categoria.class).equalTo("supercategoria",Integer.parseInt(mSc.getSupracategoriasId())).findAll();
        }
        LinearLayout lly = (LinearLayout) mContainer.findViewById(R.id.scroll_layout);
        // A saved Filter seeds the selection. Its managed categories list replaces the empty
        // unmanaged one, so later edits in handleClick go straight into that stored list. mIsFicha
        // is derived from whether the list holds any category.
        Filter f = mRealm.where(Filter.class).equalTo("uid", mSc.getFilterUid()).findFirst();
        if(f != null) {
            mCategoriasSelected = f.getCategorias();
            mIsEditorial = f.isEditorial();
            mIsFicha = !mCategoriasSelected.isEmpty();
        }

        for (final Categoria categoria : categorias) {


            ConstraintLayout checkboxFilterCL = (ConstraintLayout) LayoutInflater.from(getActivity()).inflate(R.layout.checkbox_item, null, true);
            checkboxFilterCL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClick((ConstraintLayout) v, categoria);
                }
            });

            ((TextView)checkboxFilterCL.findViewById(R.id.checkbox_tag)).setText(categoria.getCategory());

            if (f != null) {
                // The category with id 0 is tied to the editorial flag, so its box is ticked from
                // the Filter's editorial flag and not from the category list.
                if (categoria.getId() == 0 && f.isEditorial() ) {
                        ((CheckBox) checkboxFilterCL.findViewById(R.id.checkBox)).setChecked(true);
                }
                if (mCategoriasSelected.contains(categoria)) {
                    ((CheckBox) checkboxFilterCL.findViewById(R.id.checkBox)).setChecked(true);
                }
            }

            lly.addView(checkboxFilterCL);
        }
    }

    /**
     * Toggles the checkbox by hand because the listener sits on the whole row. Id 0 switches the
     * editorial flag, and any other id is added to or removed from mCategoriasSelected.
     */
    private void handleClick(ConstraintLayout checkboxFilterCL, Categoria categoria) {
        CheckBox ckb = ((CheckBox) checkboxFilterCL.findViewById(R.id.checkBox));
        // The transaction is needed because mCategoriasSelected can be a managed Realm list, which
        // may only change inside a write transaction.
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
        if (ckb.isChecked()) {
            //untick checkbox and remove the item from the selected categories or editorial
            ckb.setChecked(false);
            if(mCategoriasSelected.contains(categoria)) {
                mCategoriasSelected.remove(categoria);
            }
            if (categoria.getId() == 0) {
                mIsEditorial = false;
            }
        } else {
            ckb.setChecked(true);
            if (categoria.getId() == 0) {
                mIsEditorial = true;
            } else {
                mIsFicha = true;
                mCategoriasSelected.add(categoria);
            }
        }
        // Recomputed after every toggle so that unticking the last category clears mIsFicha. For
        // example, selecting category 5 and then unselecting it leaves the list empty and mIsFicha
        // false.
        mIsFicha = !mCategoriasSelected.isEmpty();
        mRealm.commitTransaction();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A custom Dialog routes the back key to back(), which dismisses while allowing state
        // loss.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                back();
            }
        };
    }

    private void back() {
        Toast.makeText(getActivity(), "BACK", Toast.LENGTH_LONG).show();
        dismissAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window animations are set here, once the dialog and its window exist.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogSearchAnimation;
    }

    @Override
    public void onDestroyView() {
        // Closes the Realm opened in setSearchTitle. Managed objects such as mSc can't be read
        // after this.
        super.onDestroyView();
        if (mRealm != null) {
            mRealm.close();
        }
    }

    private void setSearchTitle() {
        // Opens the fragment's Realm instance, which stays open until onDestroyView.
        mRealm = Realm.getDefaultInstance();
        mSc = mRealm.where(SearchCriteria.class).equalTo("uiid", mSearhCriteriaUIID).findFirst();

        String query = mSc.getQuery();
        String superCategory = mSc.getSupracategoriasId();
        String eventCategory = mSc.getEventCategoriaId();
        String category = mSc.getCategoriasId();
        String docType = mSc.getDocType();
        String placeName = mSc.getPlaceName();
        TextView what = (TextView)mContainer.findViewById(R.id.tv_what);
        TextView where = (TextView)mContainer.findViewById(R.id.tv_where);

        String showWhat = query;
        TextView separator = (TextView)mContainer.findViewById(R.id.in);

        //check if documenType = "articulos"  ==> Reportajes
        if(docType != null && docType.equals("articulos") ) {
            showWhat = getResources().getString(R.string.reportajes);

        } else {
            String categoryName = "";
            //check if category is eventos ==> bring eventCategory
            if(category!=null && category.equals("29")) {
                // Category "29" is handled on its own. With an event category id, that event
                // category's value is shown and the separator is cleared. Without one, the
                // category's own name is shown.
                if(eventCategory != null) {
                    CategoriaEvento catEvent = mRealm.where(CategoriaEvento.class).equalTo("id", Integer.parseInt(eventCategory)).findFirst();
                    showWhat = catEvent.getValue();
                    separator.setText("");
                } else {
                    Categoria categoria = mRealm.where(Categoria.class).equalTo("id", Integer.parseInt(category)).findFirst();
                    showWhat = categoria.getCategory();
                }

            } else {
                //check if any category  ==> bring category
                if(category != null) {
                    showWhat = null;
                    // Only a single id is looked up. For example, "5,7" or "" leave categoryName
                    // empty and keep the criteria's supercategory, while "5" replaces
                    // superCategory with category 5's supercategory.
                    if(!category.isEmpty() && !category.contains(",")) {
                        Categoria categoria = mRealm.where(Categoria.class).equalTo("id", Integer.parseInt(category)).findFirst();
                        superCategory = String.valueOf(categoria.getSupercategoria());
                        categoryName = categoria.getCategory();
                    }
                }
                //if there is not category bring the supercategory
                String title = categoryName;
                // The supercategory title is used only when no category name was found and superCategory
                // holds one id.
                if(superCategory != null && !superCategory.isEmpty() && categoryName.isEmpty() && !superCategory.contains(",")) {
                    Supracategoria supra = mRealm.where(Supracategoria.class).equalTo("id",Integer.parseInt(superCategory)).findFirst();
                    title = supra.getSupercategoria();
                }
                // With a category set, the title is used even when it is empty. With none, the
                // query text is kept unless it is null: query "pizza" with supercategory "3" still
                // shows "pizza".
                if(showWhat == null || category != null) {
                    showWhat = title;
                }
            }
        }

        String showWhere = placeName;
        // A near search replaces the place name with the resource name and the separator with the
        // cerca_de string.
        if(mIsNearSearch) {
            showWhere = mResourceName;
            separator.setText(getResources().getString(R.string.cerca_de));

        }
        what.setText(showWhat);
        where.setText(showWhere);



    }

    public void setIsNearSearch(boolean mIsNearSearch) {
        this.mIsNearSearch = mIsNearSearch;
    }

    public void setResourceName(String mResourceName) {
        this.mResourceName = mResourceName;
    }

    public void setDialogParent(ResultsDialogFragment filterResultsDialogFragment) {
        mDialogParent = filterResultsDialogFragment;
    }
}
