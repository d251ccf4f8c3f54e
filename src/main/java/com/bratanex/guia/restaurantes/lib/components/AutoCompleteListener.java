/*
 * Delivers autocomplete results as a JSON array, or an error string.
 */
package com.bratanex.guia.restaurantes.lib.components;

import org.json.JSONArray;

public interface AutoCompleteListener {
    void onDataReady (JSONArray jsonArray);
    void onError (String str);
}
