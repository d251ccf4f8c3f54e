package com.bratanex.guia.restaurantes.view.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Search field ("what" / "where") whose suggestion list also shows for short or empty text.
 * Every text is handed to the adapter's filter; the adapters compare it with getThreshold()
 * themselves and answer starting suggestions below it and server results from it on.
 */
public class AutocompleteTextViewSearch extends AppCompatAutoCompleteTextView {

    public AutocompleteTextViewSearch(Context context) {
        super(context);
    }

    public AutocompleteTextViewSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutocompleteTextViewSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }
}
