package com.bratanex.guia.restaurantes.lib.components;

/**
 * Signals that startup data is ready, passing the country string, or reports an error.
 */
public interface StartingDataRetrievingListener {
    void onStartingDataReady(String country);
    void onError (String message);
}
