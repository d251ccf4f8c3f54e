package com.bratanex.guia.restaurantes.lib.components;

/**
 * Delivers a fetched result as a string, optionally tagged with an id, or an error message.
 */
public interface DataRetrievingListener {
    void onDataReady(String result);
    void onDataReadyWithResult(String id, String result);
    void onError (String message);
}
