/*
 * Chat message holding a list of TextChatMessage answers plus two flags fixed at construction,
 * whether free input is allowed and whether a message is present; it passes true as the base flag
 * and exposes the list and both flags through getters.
 */
package com.bratanex.guia.restaurantes.view.home.chat;

import java.util.List;

public class QuestionChatMessage extends ChatMessage {

    private final List<TextChatMessage> mAnswers;
    private final boolean mFreeInputEnabled;
    private final boolean mHasMessage;

    public boolean hasMessage() {
        return mHasMessage;
    }

    public QuestionChatMessage(final long id,
                               final List<TextChatMessage> answers,
                               final boolean freeInputEnabled,
                               boolean hasMessage) {
        super(id, true);
        mAnswers = answers;
        mFreeInputEnabled = freeInputEnabled;
        mHasMessage = hasMessage;
    }

    public List<TextChatMessage> getAnswers() {
        return mAnswers;
    }

    /**
     * Indica si se permite la entrada libre
     *
     * @return true si se permite la entrada libre
     */
    public boolean isFreeInputEnabled() {
        return mFreeInputEnabled;
    }
}
