/*
 * Chat message holding an image Uri; it passes a fixed false to its parent and exposes the Uri
 * read-only.
 */
package com.bratanex.guia.restaurantes.view.home.chat;

import android.net.Uri;

/**
 * ImageChatMessage.java <br>
 * <p/>
 * Image message.
 */
public class ImageChatMessage extends SimpleChatMessage {

    private final Uri mUri;

    public ImageChatMessage(final long id, final Uri uri) {
        super(id, false);
        mUri = uri;
    }

    public Uri getUri() {
        return mUri;
    }

}
