package com.bratanex.guia.restaurantes.lib.utils;

/**
 * Settings the library code reads.
 */
public class ConstantsMeth {

    /**
     * Access token of the maps service; the same one the app is set up with.
     */
    public static String getMapboxToken() {
        return com.bratanex.guia.restaurantes.utils.ConstantsMeth.getMapboxToken();
    }
}
