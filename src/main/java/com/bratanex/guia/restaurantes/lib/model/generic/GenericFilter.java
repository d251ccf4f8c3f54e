package com.bratanex.guia.restaurantes.lib.model.generic;

/**
 * One choice offered in a filter row of the search results: the dictionary id and its label.
 */
public class GenericFilter {

    private final String id;
    private final String value;

    public GenericFilter(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
