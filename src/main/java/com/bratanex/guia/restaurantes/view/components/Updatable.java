package com.bratanex.guia.restaurantes.view.components;

/**
 * A screen, dialog or adapter that can be asked to refresh what it shows, typically by a child
 * dialog once that dialog has changed the data behind it.
 */
public interface Updatable {

    void update();
}
