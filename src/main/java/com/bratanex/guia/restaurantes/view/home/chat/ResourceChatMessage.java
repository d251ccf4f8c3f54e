/*
 * Holds the details of one resource shown in the chat: name, image Uri, rating text, locality,
 * budget, stars, type, category and category id, each kept in a final field set once by the
 * constructor. It passes false as the base flag, whereas the question and options messages pass
 * true.
 */
package com.bratanex.guia.restaurantes.view.home.chat;

import android.net.Uri;

public class ResourceChatMessage extends SimpleChatMessage {
    private final String mName;
    private final Uri mImageUri;
    private final String mCalificacion;
    private final String mLocalidad;
    private final int mPresupuesto;
    private final int mEstrellas;
    private final String mType;
    private final String mCategoria;
    private final int mCategoriaId;

    public int getCategoriaId() {
        return mCategoriaId;
    }

    /**
     * The argument order differs from the field order: localidad comes after presupuesto and
     * estrellas, and categoriaId is last. Callers must follow this parameter order, since swapped
     * String or int arguments compile without error and land in the wrong field.
     */
    public ResourceChatMessage(final long id, final String name, final Uri imageUri, final String calificacion,
                               final int presupuesto, final int estrellas, final String localidad,
                               final String type, final String categoria, int categoriaId) {
        super(id, false);
        this.mName = name;
        this.mImageUri = imageUri;
        this.mCalificacion = calificacion;
        this.mLocalidad = localidad;
        this.mPresupuesto = presupuesto;
        this.mEstrellas = estrellas;
        this.mType = type;
        this.mCategoria = categoria;
        this.mCategoriaId = categoriaId;
    }

    public String getName() {
        return mName;
    }

    public Uri getImageUri() {
        return mImageUri;
    }

    public String getCalificacion() {
        return mCalificacion;
    }

    /**
     * Returns the localidad argument as given.
     */
    public String getLocalidad() {
        return mLocalidad;
    }

    public String getType() {
        return mType;
    }

    public String getCategoria() {
        return mCategoria;
    }

    public int getPresupuesto() {
        return mPresupuesto;
    }

    public int getEstrellas() {
        return mEstrellas;
    }
}
