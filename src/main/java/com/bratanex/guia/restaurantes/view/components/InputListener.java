/*
 * Callback that receives the value once input of type T is finished.
 */
package com.bratanex.guia.restaurantes.view.components;

public interface InputListener<T> {
    void onInputFinished(final T value);
}
