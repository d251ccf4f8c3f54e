/*
 * Base for single chat messages that adds an enabled flag, true by default and changeable after
 * construction through setEnabled.
 */
package com.bratanex.guia.restaurantes.view.home.chat;

public abstract class SimpleChatMessage extends ChatMessage {

    private boolean mEnabled = true;

    SimpleChatMessage(final long id, final boolean me) {
        super(id, me);
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
