package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * Category offered by the "what" autocomplete; imported from categorias_search.
 */
public class CategoriaSearch extends RealmObject {

    int id;
    String category;
    int supercategoria;

    public CategoriaSearch() {
    }

    public String getCategory() {
        return category;
    }

    /**
     * Decimal text of id for callers that need a string; an id never set gives "0".
     */
    public String getIdAsString() {
        return String.valueOf(id);
    }
}
