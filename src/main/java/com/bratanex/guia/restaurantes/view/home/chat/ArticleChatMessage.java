/*
 * Chat message that carries an article's name, image address and link. It is always marked as not
 * sent by the user, and the adapter shows it as a tappable article card.
 */
package com.bratanex.guia.restaurantes.view.home.chat;

import android.net.Uri;

public class ArticleChatMessage extends SimpleChatMessage {
    private final String mName;
    private final Uri mImageUri;

    private final Uri mUrl;

    public ArticleChatMessage(long id, String name, Uri imageUri, Uri url) {
        super(id, false);
        mName = name;
        mImageUri = imageUri;
        mUrl = url;
    }

    public String getName() {
        return mName;
    }

    public Uri getImageUri() {
        return mImageUri;
    }

    public Uri getmUrl() {
        return mUrl;
    }
}
