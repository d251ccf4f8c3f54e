/*
 * Toolbar callbacks selecting a section or unloading a fragment by id.
 */
package com.bratanex.guia.restaurantes.lib.components;

public interface HomeToolbarClickedListener {

    void unloadFragment (String id);
    void onSectionSelection (String id);
}
