package com.bratanex.guia.restaurantes.lib.components;

/**
 * Signals that a request's data is ready, by the request's id, optionally with a result, or an error message.
 */
public interface DataRetrievingListener {
    void onDataReady(String id);
    void onDataReadyWithResult(String id, String result);
    void onError (String message);
}
