/*
 * Shows TextChatMessage answers in a RecyclerView and lets the user pick one, acting on the first
 * click only. That click trims the list in place down to the clicked answer through removeAllBut,
 * refreshes the view, and passes the answer to the listener unless it is the free-writing answer.
 * The trimmed list is the same one passed to the constructor.
 */
package com.bratanex.guia.restaurantes.view.home.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;

import java.util.List;

/**
 * @brief Allow display question options to answer into ChatFragment
 *
 * Allow display question options to answer into ChatFragment and notify the selection
 *
 */
class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Becomes true on the first click and is never cleared here, so every later click on any row
     * is ignored.
     */
    private boolean mSelected;
    private final List<TextChatMessage> mAnswers;
    private static final int VIEW_TYPE_ANSWER = R.layout.item_answer;
    private AnswerSelectionListener mAnswerSelectionListener;

    interface AnswerSelectionListener {
        void onAnswerSelected(final ChatMessage message);
    }

    QuestionAdapter(final List<TextChatMessage> answers) {
        mAnswers = answers;
        mSelected = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                      final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(VIEW_TYPE_ANSWER,
                parent, false);
        final RecyclerView.ViewHolder viewHolder = new ChatMessageAdapter.TextViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (!mSelected) {
                    mSelected = true;
                    final int position = viewHolder.getAdapterPosition();
                    final TextChatMessage selectedAnswer = mAnswers.get(position);
                    removeAllBut(position);
                    // The free-writing answer is not notified to the listener
                    if (mAnswerSelectionListener != null) {
                        // After removeAllBut the list holds only the selected answer, so get(0) is
                        // that answer and its text decides whether the listener hears about it.
                        if (mAnswers != null && !mAnswers.isEmpty() && !mAnswers.get(0).getText().equals("Estupendo, escribe libremente ;)")) {
                            mAnswerSelectionListener.onAnswerSelected(selectedAnswer);
                        }
                    }
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ((ChatMessageAdapter.ChatMessageViewHolder) holder).bindViewHolder(mAnswers.get(position));
    }

    @Override
    public int getItemCount() {
        return mAnswers.size();
    }

    void setAnswerSelectionListener(final AnswerSelectionListener answerSelectionListener) {
        this.mAnswerSelectionListener = answerSelectionListener;
    }

    /**
     * Removes every answer except the one at index, recursing until one is left, then refreshes
     * the whole list. Example with [A, B, C, D] and index 2: drop A giving [B, C, D] and index 1,
     * drop B giving [C, D] and index 0, drop the element at 1 giving [C], then notify.
     */
    private void removeAllBut(final int index) {
        if (mAnswers.size() > 1) {
            if (index != 0) {
                mAnswers.remove(0);
                removeAllBut(index - 1);
            } else {
                mAnswers.remove(1);
                removeAllBut(index);
            }
        } else {
            notifyDataSetChanged();
        }
    }
}
