package com.bratanex.guia.restaurantes.lib.utils;

/**
 * A call that turns an A into an R; ApiClient runs it off the main thread with the API client.
 */
public interface Function<A, R> {
    R apply(A a);
}
