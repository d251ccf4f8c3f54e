/*
 * Chat message carrying a list of SimpleChatMessage options; it passes true as the base flag and
 * returns the stored list reference as given.
 */
package com.bratanex.guia.restaurantes.view.home.chat;

import java.util.List;

public class OptionsChatMessage extends ChatMessage {
    private final List<SimpleChatMessage> mOptions;

    public OptionsChatMessage(final long id, final List<SimpleChatMessage> options) {
        super(id, true);
        mOptions = options;
    }

    public List<SimpleChatMessage> getOptions() {
        return mOptions;
    }
}
