/*
 * A full-screen search dialog with a "what" field and a "where" autocomplete field turns the
 * user's choices into one SearchCriteria row in Realm and then opens a results dialog. The
 * listeners wired in updateUI fill three fields: mItemWhatAutocomplete, mWhatFilter and
 * mSelectedPlace. doSearch reads those fields, replaces any earlier LocalidadDeLaBusqueda and
 * SearchCriteria rows, picks a page size and mode, and shows either FilterResultsDialogFragment or
 * ResultClusteredDialogFragment, passing it the new row's UUID. When the place is "my zone" and
 * the host activity has no location, the listeners close this dialog and show an
 * ErrorDialogFragment instead. The trip dialog, discover fragment and toolbar listener setters
 * should be called before a search runs, because doSearch forwards whatever they hold at that
 * moment.
 */
package com.bratanex.guia.restaurantes.view.search;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.LocalidadDeLaBusqueda;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Supracategoria;
import com.bratanex.guia.restaurantes.lib.model.generic.ItemAutocomplete;
import com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.adapter.ResourceViewHolder;
import com.bratanex.guia.restaurantes.view.base.LocationAwareActivity;
import com.bratanex.guia.restaurantes.view.components.AutocompleteTextViewSearch;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;
import com.bratanex.guia.restaurantes.view.home.discover.WhatAutoCompleteAdapter;
import com.bratanex.guia.restaurantes.view.home.discover.WhereAutoCompleteAdapter;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;
import com.bratanex.guia.restaurantes.view.search.rrtt.ArticleDialogWeb;
import com.bratanex.guia.restaurantes.view.search.rrtt.ResourceDialog;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The host activity must be both a GR17HomeActivity and a LocationAwareActivity, because the
 * listeners and doSearch cast getActivity() to each of them.
 */
public class SearchDialogFragment extends DialogFragment {

    /**
     * Free text from the what field, set on IME "done", on a near-me click, and from the what
     * adapter when a place is picked. It is reset to null when the what field is clicked after a
     * focus change. In doSearch's free-text branch only its nullness counts: the query is read
     * again from the field itself.
     */
    private String mWhatFilter;
    private ConstraintLayout mContainer;
    /**
     * The place picked in the where field, or a synthetic PlanDestino named with R.string.my_zone.
     * When it is null, doSearch stores place id "0" and skips LocalidadDeLaBusqueda.
     */
    private PlanDestino mSelectedPlace;
    private AutocompleteTextViewSearch mWhatField, mWhereField;
    /**
     * The chosen what suggestion. When it is non-null, doSearch takes the autocomplete branch
     * instead of the free-text one.
     */
    private ItemAutocomplete mItemWhatAutocomplete;
    private HomeToolbarClickedListener mToolbarClickedListener;
    /**
     * Held only so doSearch can hand it on to whichever results dialog it opens.
     */
    private TripDialog mTripDialogToUpdate;
    private String mUIID;
    private HomeDiscoverFragment mDiscoverFragmentForUpdate;

    public void setmTripDialogToUpdate(TripDialog mTripDialogToUpdate) {
        this.mTripDialogToUpdate = mTripDialogToUpdate;
    }

    public void setUIID(String uiidSearchCriteria) {
        this.mUIID = uiidSearchCriteria;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The anonymous Dialog subclass sends the hardware back key through back(), so the shared
        // back flag in Utils decides whether the dialog closes.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                back();
            }
        };
    }
    /**
     * Acts only while the shared Utils back flag is clear. It then sets the flag, so further back
     * presses do nothing until updateUI clears it when a new view is built. The flag is also set
     * by doSearch and before detail dialogs open. It needs a live view, since it uses getView()'s
     * window token.
     */
    private void back() {
        if (!Utils.isBackBlocked()) {
            Utils.blockBack(true);
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService( Activity.INPUT_METHOD_SERVICE );
            assert imm != null;
            imm.hideSoftInputFromWindow(getView().getApplicationWindowToken(), 0);
            dismissAllowingStateLoss();
        }
    }

    public void setToolbarClickedListener(HomeToolbarClickedListener toolbarClickedListener) {
        mToolbarClickedListener = toolbarClickedListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent and cast to ConstraintLayout, so the layout root must be that
        // type. mContainer has to be set before updateUI runs, because every findViewById below
        // goes through it.
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_search, null, false);
        updateUI();
        return mContainer;

    }

    /**
     * Returns true only when the activity's private preferences hold "action" equal to "A005" or
     * "E005". A missing key reads as the default, which fails both comparisons, so the result is
     * false. Because resetNotificationPreferences clears that key, a custom search fires once and
     * later calls return false.
     */
    public boolean performCustomSearch() {
        SharedPreferences sharedPreferences = getActivity().getPreferences(Context.MODE_PRIVATE);
        if (sharedPreferences.getString("action", "") == null || !(sharedPreferences.getString("action", "").equals("A005") || sharedPreferences.getString("action", "").equals("E005"))) {
            return false;
        }
        return true;
    }

    /**
     * Clears the back flag, looks up both fields, attaches fresh adapters and all listeners, then
     * posts delayed UI work on a Handler. The fields must be found before any listener is set,
     * because the listeners capture them.
     */
    private void updateUI() {
        Utils.blockBack(false);
        GRTrackingManager.trackScreen(getActivity(), "descubrir-buscador_inteligente");
        mWhatField = mContainer.findViewById(R.id.actv_what);
        mWhereField = mContainer.findViewById(R.id.actv_where);

        WhatAutoCompleteAdapter whatAdapter = new WhatAutoCompleteAdapter(getActivity(), mWhatField);
        mWhatField.setAdapter(whatAdapter);
        mWhatField.requestFocus();
        mWhatField.setFocusableInTouchMode(true);
        mWhatField.setText("");
        mWhatField.requestFocus();
        // The where field starts with the R.string.where text as real content, not as a hint. Its
        // focus listener wipes that text when the field is entered.
        mWhereField.setText(getResources().getText(R.string.where));
        // The adapter is given the activity's location as it is at this moment. The focus listener
        // below builds a new adapter so that a later location is used.
        final WhereAutoCompleteAdapter whereAdapter= new WhereAutoCompleteAdapter(getActivity(), mWhereField.getThreshold(),((GR17HomeActivity)getActivity()).getLocation());
        mWhereField.setAdapter(whereAdapter);
        // Picking a place first records the what adapter's filter text and the place at position
        // i. If the place is "my zone" but there is no location, the dialog closes and shows the
        // location error. Otherwise the search runs at once. Either way, the keyboard is hidden
        // afterwards.
        mWhereField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mWhatFilter = ((WhatAutoCompleteAdapter) mWhatField.getAdapter()).getWhatFilter();
                mSelectedPlace = ((WhereAutoCompleteAdapter)mWhereField.getAdapter()).getItem(i);
                // The field text is replaced with the place name only when isValid() holds. The
                // "my zone" check below still reads the name in either case.
                if (mSelectedPlace.isValid()) {
                    mWhereField.setText(mSelectedPlace.getNombre());
                }
                Location location = ( (LocationAwareActivity) getActivity()).getLocation();
                // The match against R.string.my_zone uses the exact string, so a place is treated
                // as "my zone" only when its name equals that resource text.
                if (mSelectedPlace.getNombre().equals(getString(R.string.my_zone)) && location == null) {
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService( Activity.INPUT_METHOD_SERVICE );
                    assert imm != null;
                    imm.hideSoftInputFromWindow(mContainer.getApplicationWindowToken(), 0);
                    mWhatField.dismissDropDown();
                    mWhereField.dismissDropDown();
                    dismissAllowingStateLoss();
                    ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                    errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    errorDialogFragment.show(getFragmentManager(), SearchDialogFragment.class.getName());
                    errorDialogFragment.setmTextError(getString(R.string.error_localization_near_me));
                } else {
                    doSearch();
                }
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService( Activity.INPUT_METHOD_SERVICE );
                assert imm != null;
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
        });

        // Each time the where field gains focus, it gets a new adapter built from the current
        // location and its text is emptied. Losing focus does nothing.
        mWhereField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    mWhereField.setAdapter(new WhereAutoCompleteAdapter(getActivity(), mWhereField.getThreshold(),((GR17HomeActivity)getActivity()).getLocation()));
                    mWhereField.requestFocus();
                    mWhereField.setText("");
                    mWhereField.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("holi", "holi");
                        }
                    });
                }
            }


        });
        // This first click handler only clears the hint. Any focus change on the what field,
        // gained or lost, replaces it with the handler installed below.
        mWhatField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWhatField.setHint("");
            }
        });
        // A new click listener is installed on every focus change. After the first change, a click
        // on the what field resets the what selection instead of clearing the hint.
        mWhatField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mWhatField.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clears any chosen suggestion and text. Then, unless the where field
                        // already reads "my zone", it sets the place to "my zone" when a location
                        // exists, or shows the location error when none does. This overwrites a
                        // place picked earlier: if the where field shows a locality name, a click
                        // here replaces mSelectedPlace with a "my zone" place.
                        mWhatFilter = null;
                        mItemWhatAutocomplete = null;
                        mWhatField.setText("");
                        boolean shouldDismissDropDown = false;
                        if (!mWhereField.getText().toString().equals(getResources().getText(R.string.my_zone))) {
                            Location location = ((LocationAwareActivity) getActivity()).getLocation();
                            if (location == null) {
                                shouldDismissDropDown = true;
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService( Activity.INPUT_METHOD_SERVICE );
                                assert imm != null;
                                imm.hideSoftInputFromWindow(mContainer.getApplicationWindowToken(), 0);
                                mWhatField.dismissDropDown();
                                mWhereField.dismissDropDown();
                                dismissAllowingStateLoss();
                                ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                                errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                                errorDialogFragment.show(getFragmentManager(), SearchDialogFragment.class.getName());
                                errorDialogFragment.setmTextError(getString(R.string.error_localization_near_me));
                            } else {
                                PlanDestino planDestino = new PlanDestino();
                                planDestino.setNombre((String) getResources().getText(R.string.my_zone));
                                mSelectedPlace = planDestino;
                                mWhereField.setText((getResources().getText(R.string.my_zone)));
                            }
                        }
                        // shouldDismissDropDown is true only on the error path. There the dialog
                        // is already closing, so the suggestions list is not reopened.
                        if (!shouldDismissDropDown) {
                            mWhatField.requestFocus();
                            mWhatField.showDropDown();
                        }
                    }
                });
            }
        });



        // Near-me needs a location. Without one, the dialog closes with the location error. With
        // one, the place becomes "my zone" and a search runs only if the what field has text. With
        // empty text, the place is set and the dialog waits for the what input.
        mContainer.findViewById(R.id.near_me_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Location location = ( (LocationAwareActivity) getActivity()).getLocation();

                    if (location == null) {
                        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService( Activity.INPUT_METHOD_SERVICE );
                        assert imm != null;
                        imm.hideSoftInputFromWindow(mContainer.getApplicationWindowToken(), 0);
                        mWhatField.dismissDropDown();
                        mWhereField.dismissDropDown();
                        dismissAllowingStateLoss();
                        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                        errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        errorDialogFragment.show(getFragmentManager(), SearchDialogFragment.class.getName());
                        errorDialogFragment.setmTextError(getString(R.string.error_localization_near_me));
                    } else {
                        mWhereField.setText((getResources().getText(R.string.my_zone)));
                        PlanDestino planDestino = new PlanDestino();
                        planDestino.setNombre((String) getResources().getText(R.string.my_zone));
                        mSelectedPlace = planDestino;
                        if (!mWhatField.getText().toString().isEmpty() || !mWhatField.getText().toString().equals("")) {
                            mWhatFilter = mWhatField.getText().toString();
                            doSearch();
                        }
                    }
                }
        });

        // IME "done" treats the typed text as a free-text filter and searches. Returning false
        // leaves the editor's own handling of the action in place.
        mWhatField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mWhatFilter = v.getText().toString();
                    doSearch();
                }
                return false;
            }
        });

        // A suggestion marked as a result opens its detail dialog directly; the other suggestions
        // feed a search. Each direct result is tracked as a "search" event with its text. The back
        // flag is set before either detail dialog opens, and this dialog stays open underneath as
        // their search fragment.
        mWhatField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mItemWhatAutocomplete = ((WhatAutoCompleteAdapter) mWhatField.getAdapter()).getItemAutocomplete(i);
                if (mItemWhatAutocomplete.isResult()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("action", "busqueda");
                    params.put("que", mItemWhatAutocomplete.getText());
                    GRTrackingManager.trackEvent(getActivity(), "search", params);

                    // Only "ficha" and "editorial" open a dialog. Any other result type is only
                    // tracked, and the keyboard is hidden.
                    if (mItemWhatAutocomplete.getType().equals("ficha")) {
                        ResourceDialog resourceDialog = new ResourceDialog();
                        Utils.blockBack(true);
                        resourceDialog.setRecursoId(mItemWhatAutocomplete.getResource_id());
                        resourceDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        resourceDialog.setToolbarButtonClicked(mToolbarClickedListener);
                        resourceDialog.setSearchFragment(SearchDialogFragment.this);
                        resourceDialog.show(getFragmentManager(), HomeDiscoverFragment.class.getName());

                    } else if (mItemWhatAutocomplete.getType().equals("editorial")) {
                        ArticleDialogWeb articleDialogWeb = new ArticleDialogWeb();
                        Utils.blockBack(true);
                        articleDialogWeb.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        articleDialogWeb.setmIsAddeableToTrip(true);
                        // The resource id is parsed as an int for articles, so an editorial
                        // suggestion must carry a numeric id string.
                        articleDialogWeb.setArticleId(Integer.parseInt(mItemWhatAutocomplete.getResource_id()));
                        articleDialogWeb.setToolbarButtonClicked(mToolbarClickedListener);
                        articleDialogWeb.setSearchFragment(SearchDialogFragment.this);
                        articleDialogWeb.show(getFragmentManager(), ResourceViewHolder.class.getName());
                    }
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    assert imm != null;
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                } else {
                    // For a non-result suggestion with "my zone" already in the where field, the
                    // search runs at once, or the location error is shown when there is no
                    // location. Otherwise the suggestion text is copied into the what field and
                    // focus moves to the where field, so the search starts from the place pick.
                    if (mWhereField.getText().toString().equals(getResources().getText(R.string.my_zone))) {
                        Location location = ( (LocationAwareActivity) getActivity()).getLocation();
                        if (location == null) {
                            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService( Activity.INPUT_METHOD_SERVICE );
                            assert imm != null;
                            imm.hideSoftInputFromWindow(mWhereField.getApplicationWindowToken(), 0);
                            mWhatField.dismissDropDown();
                            mWhereField.dismissDropDown();
                            dismissAllowingStateLoss();
                            ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                            errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                            errorDialogFragment.show(getFragmentManager(), SearchDialogFragment.class.getName());
                            errorDialogFragment.setmTextError(getString(R.string.error_localization_near_me));
                        } else {
                            PlanDestino planDestino = new PlanDestino();
                            planDestino.setNombre((String) getResources().getText(R.string.my_zone));
                            mSelectedPlace = planDestino;
                            doSearch();
                        }
                    } else {
                        mWhatField.setText(mItemWhatAutocomplete.getText());
                        mWhereField.requestFocus();
                    }
                }
            }
        });


        // Close puts the placeholder texts back in both fields, clears whichever field has focus,
        // and dismisses without a search.
        mContainer.findViewById(R.id.btn_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                assert imm != null;
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                mWhatField.setText(getResources().getText(R.string.what));
                mWhereField.setText(getResources().getText(R.string.where));
                if (mWhatField.isFocused()) {
                    mWhatField.clearFocus();
                } else if(mWhereField.isFocused()) {
                    mWhereField.clearFocus();
                }
                dismissAllowingStateLoss();
            }
        });

        // The Handler is created while onCreateView runs, so its runnables run on that same
        // thread. From the delays, the custom search runs first at 150 ms, the keyboard toggle at
        // 200 ms and the what dropdown at 300 ms.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the fragment was detached before the delay ran out, getActivity() is null and
                // the keyboard toggle is skipped.
                if (getActivity() == null) {
                    return;
                }
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                assert imm != null;
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        }, 200);

        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWhatField.showDropDown();
            }
        }, 300);

        // A pending "A005" or "E005" action takes the first entry of each new adapter as the what
        // item and the place, then searches after 150 ms unless the fragment has been detached by
        // then.
        if (performCustomSearch()) {
            mItemWhatAutocomplete = ((WhatAutoCompleteAdapter) mWhatField.getAdapter()).getItemAutocomplete(0);
            mSelectedPlace = ((WhereAutoCompleteAdapter) mWhereField.getAdapter()).getItem(0);
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    doSearch();
                }
            }, 150);
        }
    }

    /**
     * Reads a string from the activity's private preferences. A missing key yields the empty
     * default.
     */
    private String searchInfoInSharedPreferences(String key) {
        String result;
        SharedPreferences sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        result = sharedPref.getString(key, "");
        return result;
    }

    /**
     * Wipes every key in the activity's private preferences, then writes last_app_version back, so
     * only that value survives. If it was absent, -1 is stored. Both edits use commit(), so they
     * are written before the method returns.
     */
    public void resetNotificationPreferences() {
        SharedPreferences sharedPreferences = getActivity().getPreferences(Context.MODE_PRIVATE);
        int last_app_version = sharedPreferences.getInt("last_app_version", -1);
        sharedPreferences.edit().clear().commit();
        SharedPreferences.Editor myEditor = sharedPreferences.edit();
        myEditor.putInt("last_app_version", last_app_version);
        myEditor.commit();
    }

    /**
     * Builds and saves the search from the fields the listeners set, then opens a results dialog
     * and tracks the search. The whole write runs in one Realm transaction. The finally block
     * cancels it if it is still open, which happens only when an exception escapes before the
     * commit, and then closes the instance.
     */
    private void doSearch() {
        Utils.blockBack(true);
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService( Activity.INPUT_METHOD_SERVICE );
        assert imm != null;
        imm.hideSoftInputFromWindow(getView().getApplicationWindowToken(), 0);

        LogUtils.log(SearchDialogFragment.class.getName(), "***DO SEARCH", "ERROR");
        Realm realm = Realm.getDefaultInstance();
        try {

        // If this thread's instance already has a transaction open, that transaction is reused and
        // is committed by this method.
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }

        //Eliminamos cualquier LocalidadDeLaBusqueda que hubiera antes. Siempre debe haber una unica para el buscador
        realm.delete(LocalidadDeLaBusqueda.class);
        // The location is read once here and used for every "my zone" coordinate string below.
        Location location = ((LocationAwareActivity) getActivity()).getLocation();


        // A LocalidadDeLaBusqueda row is written only when a place is set. When the id is null,
        // empty or contains "-", the recurso_id is used instead. Otherwise a trailing ".0" is cut
        // at the first dot, for example "28.0" becomes "28". That trimmed id is also written back
        // into mSelectedPlace.
        if (mSelectedPlace != null) {
            LocalidadDeLaBusqueda localidadDeLaBusqueda = new LocalidadDeLaBusqueda();
            if (mSelectedPlace.getId() == null || mSelectedPlace.getId().isEmpty() || String.valueOf(mSelectedPlace.getId()).contains("-")) {
                localidadDeLaBusqueda.setId(String.valueOf(mSelectedPlace.getRecurso_id()));
            } else {
                if (mSelectedPlace.getId().endsWith(".0")) {
                    mSelectedPlace.setId(mSelectedPlace.getId().substring(0, mSelectedPlace.getId().indexOf(".")));
                }
                localidadDeLaBusqueda.setId(mSelectedPlace.getId());
            }
            localidadDeLaBusqueda.setNombre(mSelectedPlace.getNombre());
            localidadDeLaBusqueda.setTipo(mSelectedPlace.getTipo());
            // For "my zone", the coordinates are built as "latitude,longitude" from the current
            // location; any other place keeps its own coords.
            if (mSelectedPlace.getNombre().equals(getString(R.string.my_zone))) {
                localidadDeLaBusqueda.setCoords(location.getLatitude() + "," + location.getLongitude());
            } else {
                localidadDeLaBusqueda.setCoords(mSelectedPlace.getCoords());
            }
            realm.copyToRealm(localidadDeLaBusqueda);
        }


        // Hay que tener SOLO UNO de estos en la bbdd. El anterior se elimina siempre
        realm.delete(SearchCriteria.class);
        // The new row's primary key is a random UUID. That UUID is the only handle the results
        // dialog receives.
        SearchCriteria searchCriteria = realm.createObject(SearchCriteria.class, UUID.randomUUID().toString());
        // In the autocomplete branch with no place, only placeId "0" is set. Category,
        // supracategory and query are filled only when a place exists.
        if (mItemWhatAutocomplete != null) { //buscada desde el autocomplete
            if (mSelectedPlace == null) {
                searchCriteria.setPlaceId("0");
            } else {
                // For a notification-driven search, the place id and name come from the
                // "locality_id" and "locality_name" preferences. The preferences are then cleared,
                // so later calls to performCustomSearch return false.
                if (performCustomSearch()) {
                    searchCriteria.setPlaceId(searchInfoInSharedPreferences("locality_id"));
                    searchCriteria.setPlaceName(searchInfoInSharedPreferences("locality_name"));
                    resetNotificationPreferences();
                } else {
                    // Each tipo fills exactly one id field: provincia, comunidad_autonoma, tesauro
                    // or localidad. An unknown or null tipo sets no id, only the place name.
                    if (mSelectedPlace.getTipo() != null && mSelectedPlace.getTipo().equals("provincia")) {
                        searchCriteria.setProvinceId(mSelectedPlace.getRecursoIdAsString());
                    }

                    if (mSelectedPlace.getTipo() != null && mSelectedPlace.getTipo().equals("comunidad_autonoma")) {
                        searchCriteria.setCommunityId(mSelectedPlace.getRecursoIdAsString());
                    }

                    if (mSelectedPlace.getTipo() != null && mSelectedPlace.getTipo().equals("tesauro")) {
                        searchCriteria.setTesaurusId(mSelectedPlace.getRecursoIdAsString());
                    }

                    if (mSelectedPlace.getTipo() != null && mSelectedPlace.getTipo().equals("localidad")) {
                        searchCriteria.setPlaceId(mSelectedPlace.getRecursoIdAsString());
                    }

                    searchCriteria.setPlaceName(mSelectedPlace.getNombre());

                    //Si es mi zona, le ponemos coordenadas

                    if (mSelectedPlace.getNombre().equals(getResources().getText(R.string.my_zone)) && location != null) {
                        searchCriteria.setCoords(location.getLatitude() + "," + location.getLongitude());
                    }
                }

                // A category id is stored unless it is the literal string "null" or the text
                // contains "Reportaje"; in those cases docType becomes "editorial". Examples: id
                // "12" with text "Pizza" stores "12"; id "null" becomes editorial. A real null id
                // with ordinary text stores null and leaves docType unset.
                if ((mItemWhatAutocomplete.getCategoria_id() == null || !mItemWhatAutocomplete.getCategoria_id().equals("null")) && !mItemWhatAutocomplete.getText().contains("Reportaje")) {
                    searchCriteria.setCategoriasId(mItemWhatAutocomplete.getCategoria_id());
                } else {
                    searchCriteria.setDocType("editorial");
                }
                // A missing supracategory is filled in from the local Categoria table when the item
                // has a numeric category id with a matching row.
                if (mItemWhatAutocomplete.getSupercategoria_id() == null && mItemWhatAutocomplete.getCategoria_id() != null && !mItemWhatAutocomplete.getCategoria_id().equals("null")) {
                    Categoria categoria = realm.where(Categoria.class).equalTo("id", Integer.parseInt(mItemWhatAutocomplete.getCategoria_id())).findFirst();
                    if (categoria != null) {
                        mItemWhatAutocomplete.setSupercategoria_id(String.valueOf(categoria.getSupercategoria()));
                    }
                }
                // This may store null when the item has no supracategory and no matching Categoria
                // row.
                searchCriteria.setSupracategoriasId(mItemWhatAutocomplete.getSupercategoria_id());

                // When the suggestion text equals a Supracategoria name, no query is set, so the
                // search is by supracategory alone. Otherwise the raw what field text becomes the
                // query.
                Supracategoria supercategoria = realm.where(Supracategoria.class).equalTo("supercategoria", mItemWhatAutocomplete.getText()).findFirst();

                if (supercategoria == null) {
                    searchCriteria.setQuery(mWhatField.getText().toString());
                }
            }
        } else {
            // In the free-text branch, "my zone" sets only coordinates and no place name. The
            // tracked "donde" value is then whatever placeName the new row holds.
            if (mSelectedPlace == null) {
                searchCriteria.setPlaceId("0");
            } else if (mSelectedPlace.getNombre().equals(getResources().getText(R.string.my_zone))) {
                searchCriteria.setCoords(location.getLatitude() + "," + location.getLongitude());
            } else {

                if (mSelectedPlace.getTipo().equals("provincia")) {
                    searchCriteria.setProvinceId(mSelectedPlace.getRecursoIdAsString());
                }

                if (mSelectedPlace.getTipo().equals("comunidad_autonoma")) {
                    searchCriteria.setCommunityId(mSelectedPlace.getRecursoIdAsString());
                }

                if (mSelectedPlace.getTipo().equals("tesauro")) {
                    searchCriteria.setTesaurusId(mSelectedPlace.getRecursoIdAsString());
                }

                if (mSelectedPlace.getTipo().equals("localidad")) {
                    searchCriteria.setPlaceId(mSelectedPlace.getRecursoIdAsString());
                }

                searchCriteria.setPlaceName(mSelectedPlace.getNombre());

            }

            // The query comes from the field text with double quotes removed, for example "sushi"
            // in quotes becomes sushi. It is set only when mWhatFilter is non-null.
            if (mWhatFilter != null) {
                searchCriteria.setQuery(mWhatField.getText().toString().replace("\"", ""));
            }
        }

        // Preferences are cleared after every search, whatever branch ran.
        resetNotificationPreferences();

        // Three outcomes follow. A non-empty query with no category gives the full list:
        // mobileMode false, 100 per page, placeId "0" dropped, and the filter dialog. No category
        // and not editorial gives mobile mode with 4 per page and the clustered dialog. Otherwise
        // a category or editorial search takes the last branch.
        boolean dialogActivity = false;
        if (searchCriteria.getQuery() != null && !searchCriteria.getQuery().isEmpty() && searchCriteria.getCategoriasId() == null) {
            searchCriteria.setMobileMode(false);
            searchCriteria.setRpp("100");
            if (searchCriteria.getPlaceId() != null && searchCriteria.getPlaceId().equals("0")) {
                searchCriteria.setPlaceId(null);
            }
            dialogActivity = true;

        } else if (searchCriteria.getCategoriasId() == null && (searchCriteria.getDocType() == null || !searchCriteria.getDocType().equals("editorial"))) {
            searchCriteria.setMobileMode(true);
            searchCriteria.setRpp("4");
        } else {
            // Example: category "12" with docType unset reaches the else branch. The query becomes
            // the item text and rpp becomes 100. docType then defaults to "ficha" and the query is
            // cleared, leaving a category-only search with 100 per page.
            if (searchCriteria.getDocType() != null && !searchCriteria.getDocType().equals("editorial")) {
                searchCriteria.setSupracategoriasId(null);
                searchCriteria.setQuery(null);
            } else {
                searchCriteria.setQuery(mItemWhatAutocomplete.getText());
                searchCriteria.setRpp("100");
            }
            if (searchCriteria.getDocType() == null) {
                searchCriteria.setDocType("ficha");
            }
            if (searchCriteria.getCategoriasId() != null) {
                searchCriteria.setQuery(null);
            }
        }

        // The commit happens before any results dialog is created; that dialog gets only the UUID
        // of the row written here.
        realm.commitTransaction();

        //Seleccionamos cual es la actividad que tiene que aparecer, según las búsquedas que haga el usuario
        String que;
        // The filter dialog handles full-list, category and editorial searches; everything else
        // goes to the clustered dialog.
        if (dialogActivity || searchCriteria.getCategoriasId() != null || (searchCriteria.getDocType() != null && searchCriteria.getDocType().equals("editorial"))) {
            FilterResultsDialogFragment filterResultsDialogFragment = new FilterResultsDialogFragment();
            filterResultsDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            filterResultsDialogFragment.setSearhCriteriaUIID(searchCriteria.getUiid());
            filterResultsDialogFragment.show(getFragmentManager(), SearchDialogFragment.class.getName());
            filterResultsDialogFragment.setParentDialog(this);
            filterResultsDialogFragment.setTripDialogToUpdate(mTripDialogToUpdate);
            filterResultsDialogFragment.setDiscoverFragmentForUpdate(mDiscoverFragmentForUpdate);
            filterResultsDialogFragment.setToolbarClickedListener(mToolbarClickedListener);
            que = searchCriteria.getQuery();
        } else {
            ResultClusteredDialogFragment resultClusteredDialogFragment = new ResultClusteredDialogFragment();
            resultClusteredDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            resultClusteredDialogFragment.setSearhCriteriaUIID(searchCriteria.getUiid());
            resultClusteredDialogFragment.show(getFragmentManager(), SearchDialogFragment.class.getName());
            resultClusteredDialogFragment.setParentDialog(this);
            resultClusteredDialogFragment.setTripDialogToUpdate(mTripDialogToUpdate);
            resultClusteredDialogFragment.setDiscoverFragmentForUpdate(mDiscoverFragmentForUpdate);
            resultClusteredDialogFragment.setToolbarClickedListener(mToolbarClickedListener);

            // Para el seguimiento se usan los nombres de la supracategoría y la categoría
            String supracategoriasId = searchCriteria.getSupracategoriasId();
            String categoriasId = searchCriteria.getCategoriasId();
            // Only the first character of the supracategory id is parsed, so "3" and "35" both
            // look up Supracategoria 3. In this branch categoriasId is always null, because a
            // non-null value would have chosen the filter dialog, so que ends up as the
            // supracategory name or empty.
            String supracategoriaName = supracategoriasId != null
                    ? realm.where(Supracategoria.class).equalTo("id", Integer.parseInt(supracategoriasId.substring(0, 1))).findFirst().getSupercategoria()
                    : "";
            String categoriaName = categoriasId != null
                    ? realm.where(Categoria.class).equalTo("id", Integer.parseInt(categoriasId)).findFirst().getCategory()
                    : "";
            que = supracategoriaName + categoriaName;
        }

        // The tracking event is sent after the results dialog is shown, with "que" chosen above
        // and "donde" from the saved place name.
        Map<String, String> params = new HashMap<>();
        params.put("action", "busqueda");
        params.put("que", que);
        params.put("donde", searchCriteria.getPlaceName());
        GRTrackingManager.trackEvent(getActivity(), "search", params);

        } finally {
            // The transaction is still open here only when an exception skipped the commit.
            // Cancelling it discards the deletes and the new rows together.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The custom window animation needs the dialog, which exists once onCreateDialog has run.
        // So it is set here rather than in the constructor.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogSearchAnimation;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden with mContainer's window token, because this dialog's view is
        // being torn down and may not be reachable through getView() later.
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService( Activity.INPUT_METHOD_SERVICE );
        assert imm != null;
        imm.hideSoftInputFromWindow(mContainer.getApplicationWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The keyboard is hidden again on destroy, using the container kept in mContainer and the
        // activity that is still attached at this point.
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService( Activity.INPUT_METHOD_SERVICE );
        assert imm != null;
        imm.hideSoftInputFromWindow(mContainer.getApplicationWindowToken(), 0);
    }

    /**
     * Held only so doSearch can forward it to the results dialog it opens.
     */
    public void setDiscoverFragmentForUpdate(HomeDiscoverFragment discoverFragmentForUpdate) {
        mDiscoverFragmentForUpdate = discoverFragmentForUpdate;
    }
}
