/*
 * Immutable base for chat entries: an id, plus whether the user sent it, which the adapter uses to
 * choose between the user's and the bot's text layout.
 */
package com.bratanex.guia.restaurantes.view.home.chat;

public abstract class ChatMessage {

    private final long mId;
    private final boolean mMe;

    ChatMessage(final long id, final boolean me) {
        mId = id;
        mMe = me;
    }

    public long getId() {
        return mId;
    }

    public boolean isMe() {
        return mMe;
    }
}
