package com.bratanex.guia.restaurantes.lib.components;

/**
 * Signals that startup data is ready, naming which ("SESSION" or "DICTIONARIES"), or reports an error.
 */
public interface StartingDataRetrievingListener {
    void onStartingDataReady(String whoIsReady);
    void onError (String message);
}
