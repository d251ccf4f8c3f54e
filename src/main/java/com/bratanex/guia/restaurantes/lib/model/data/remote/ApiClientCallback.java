/*
 * Receives either the typed result of an async request or its GRException.
 */
package com.bratanex.guia.restaurantes.lib.model.data.remote;

import com.bratanex.guia.restaurantes.lib.model.exception.GRException;

public interface ApiClientCallback<T> {
    void onSuccess ( final T result );

    void onError ( final GRException error );
}
