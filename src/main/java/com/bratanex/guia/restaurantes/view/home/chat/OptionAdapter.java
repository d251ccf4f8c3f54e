/*
 * Lists the choices of an options message in a RecyclerView and reports the first tap to an
 * OptionSelectionListener. The row layout is chosen once in the constructor from the first
 * option's type and, for resource options, from a value read from Realm. onCreateViewHolder
 * inflates that layout and builds the matching ChatMessageAdapter view holder. After a tap, text
 * options are cut down to the chosen one, resource options stay but the others are disabled, and
 * further taps are ignored.
 */
package com.bratanex.guia.restaurantes.view.home.chat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Soles2019;

import io.realm.Realm;

import java.util.List;

/**
 * OptionAdapter.java <br>
 * <p/>
 * Option's recyclerView adapter.
 */
class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Layout ids serve as the type constants, so the switch below can inflate and match them
     * directly.
     */
    private static final int VIEW_TYPE_OPTION_TEXT = R.layout.item_chat_option_text;
    private static final int VIEW_TYPE_OPTION_RESTAURANT = R.layout.item_chat_option_card;
    private static final int VIEW_TYPE_OPTION_RESTAURANT_2019 = R.layout.item_chat_option_card_2019;
    
    /**
     * One type for the whole list, taken from the first option, so a mixed list is drawn entirely
     * with that layout.
     */
    private final int mOptionViewType;

    private final List<SimpleChatMessage> mOptions;
    private OptionSelectionListener mOptionSelectionListener;

    /**
     * Set by the first tap and never reset, so each adapter accepts a single choice.
     */
    private boolean mSelected = false;

    private final Activity mActivity;


    /**
     * The list must be non-empty, since its first item picks the layout; an empty list throws at
     * get(0). The list passed in is the one kept and later trimmed in place.
     */
    OptionAdapter(final List<SimpleChatMessage> messages, Activity activity) {
        mActivity = activity;
        mOptions = messages;


        if (messages.get(0) instanceof TextChatMessage) {// Text
            mOptionViewType = VIEW_TYPE_OPTION_TEXT;
        } else {
            // Resource
            Realm mRealm = Realm.getDefaultInstance();
            Soles2019 soles2019 = mRealm.where(Soles2019.class).findFirst();
            // The 2019 card layout is used only when the stored Soles2019 value equals the string
            // "true".
            boolean is2019 = soles2019.getValue().equals("true");
            mRealm.close();
            if(is2019){
                mOptionViewType = VIEW_TYPE_OPTION_RESTAURANT_2019;

            }else{
                mOptionViewType = VIEW_TYPE_OPTION_RESTAURANT;

            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(mOptionViewType, parent, false);

        final ChatMessageAdapter.ChatMessageViewHolder viewHolder;
        switch (mOptionViewType) {
            case VIEW_TYPE_OPTION_TEXT:
                viewHolder = new ChatMessageAdapter.TextViewHolder(view);
                break;
            case VIEW_TYPE_OPTION_RESTAURANT:
                viewHolder = new ChatMessageAdapter.ResourceViewHolder(view, mActivity);
                break;
            case VIEW_TYPE_OPTION_RESTAURANT_2019:
                viewHolder = new ChatMessageAdapter.ResourceViewHolder(view, mActivity);
                break;
            default:
                viewHolder = null;
                break;
        }
        
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // viewHolder is null only for an unknown type, where taps do nothing.
                if (!mSelected && viewHolder != null) {
                    mSelected = true;
                    final int position = viewHolder.getAdapterPosition();
                    final SimpleChatMessage option = mOptions.get(position);
                    if (mOptionViewType == VIEW_TYPE_OPTION_TEXT) {
                        removeAllBut(position);
                    } else {
                        disableAllBut(position);
                    }
                    if (mOptionSelectionListener != null) {
                        mOptionSelectionListener.onOptionSelected(option);
                    }
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ChatMessageAdapter.ChatMessageViewHolder viewHolder = (ChatMessageAdapter.ChatMessageViewHolder) holder;
        viewHolder.bindViewHolder(mOptions.get(position));
    }

    @Override
    public int getItemCount() {
        return mOptions.size();
    }

    /**
     * Removes one item per call until only pos is left. While pos is above 0 it drops index 0 and
     * moves pos down by one; at 0 it drops index 1. For example, with 3 items and pos 2, it
     * removes index 0 (pos 1), then index 0 again (pos 0), leaving one item and a single refresh.
     */
    private void removeAllBut(final int pos) {
        if (mOptions.size() > 1) {
            if (pos != 0) {
                mOptions.remove(0);
                removeAllBut(pos - 1);
            } else {
                mOptions.remove(1);
                removeAllBut(pos);
            }
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Disables every option except pos and refreshes each changed row.
     */
    private void disableAllBut(final int pos) {
        int i, count = getItemCount();
        for (i = 0; i < count; i++) {
            if (i != pos) {
                mOptions.get(i).setEnabled(false);
                notifyItemChanged(i);
            }
        }
    }

    void setOptionSelectionListener(final OptionSelectionListener aListener) {
        mOptionSelectionListener = aListener;
    }
    
    /**
     * Interface to manage the option selection events
     */
    interface OptionSelectionListener {

        /**
         * Called when click on an option.
         *
         * @param option ChatMessage representing the selected option.
         */
        void onOptionSelected(final ChatMessage option);

    }

}
