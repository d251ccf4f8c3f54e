/*
 * Backs the chat RecyclerView with a list of ChatMessage entries, where a null entry marks the
 * bot-typing indicator. Each entry is mapped to a layout by its message type, and each layout gets
 * a holder that fills its views from the message. The layout resource id doubles as the view type,
 * so getItemViewType picks the layout and onCreateViewHolder inflates that id directly. addMessage
 * appends with two filters: each legal-terms text is suppressed the first time it appears, and a
 * text equal to the one before it is removed again. setBotTyping pushes the null placeholder onto
 * the end of the list and pops it off again. Tapping a resource or article card opens a detail
 * dialog on the given Activity.
 */
package com.bratanex.guia.restaurantes.view.home.chat;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Soles2019;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.ResourcesUtil;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.search.rrtt.ArticleDialogWeb;
import com.bratanex.guia.restaurantes.view.search.rrtt.ResourceDialog;

import io.realm.Realm;

import java.util.List;

class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Layout ids serve as view types, so each constant is both the key returned by getItemViewType
     * and the resource inflated in onCreateViewHolder; they stay distinct because each names a
     * different layout.
     */
    private static final int VIEW_TYPE_ARTICLE = R.layout.item_chat_article;
    private static final int VIEW_TYPE_TEXT_ME = R.layout.item_chat_text_me;
    private static final int VIEW_TYPE_TEXT_OTHERS = R.layout.item_chat_text_bot;
    private static final int VIEW_TYPE_IMAGE = R.layout.item_chat_image;
    private static final int VIEW_TYPE_BOT_WRITING = R.layout.item_chat_bot_writting;
    private static final int VIEW_TYPE_OPTIONS = R.layout.item_chat_options;
    private static final int VIEW_TYPE_SUGGESTION = R.layout.item_chat_suggestion;

    /**
     * Held by reference, so the caller's list and this adapter change together; clear, addMessage
     * and setBotTyping mutate it and then notify the RecyclerView.
     */
    private final List<ChatMessage> mMessages;
    private final OptionAdapter.OptionSelectionListener mOptionSelectionListener;
    private boolean mBotWriting;
    private final Activity mActivity;

    /**
     * Static flags shared by every adapter instance for the life of the process. Each starts true
     * and is cleared the first time its legal-terms text passes through addMessage on a non-empty
     * list; from then on that text is shown.
     */
    public static boolean isLegalTermsBlocked = true;
    public static boolean isLegalTermsBlocked2 = true;

    ChatMessageAdapter(final List<ChatMessage> messages,
                       final OptionAdapter.OptionSelectionListener optionSelectionListener,
                       final Activity activity) {
        mMessages = messages;
        mOptionSelectionListener = optionSelectionListener;
        mBotWriting = false;
        mActivity = activity;
    }

    public void clear() {
        // This also empties the caller's list, since it is the same object; notifyDataSetChanged
        // redraws everything because no single range applies.
        mMessages.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        switch (viewType) {
            case VIEW_TYPE_OPTIONS:
                return new OptionsViewHolder(view);
            case VIEW_TYPE_TEXT_OTHERS:
            case VIEW_TYPE_TEXT_ME:
                return new TextViewHolder(view);
            case VIEW_TYPE_IMAGE:
                return new ImageViewHolder(view);
            case VIEW_TYPE_SUGGESTION:
                return new ResourceViewHolder(view, mActivity);
            case VIEW_TYPE_ARTICLE:
                return new ArticleViewHolder(view);
            case VIEW_TYPE_BOT_WRITING:
                return new BotWritingViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // BotWritingViewHolder is not a ChatMessageViewHolder, so the null placeholder is never
        // bound; every other holder casts the message to the type its layout expects.
        if (holder instanceof ChatMessageViewHolder) {
            ((ChatMessageViewHolder) holder).bindViewHolder(mMessages.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Subclass checks come before isMe, so typed messages get their own layout whoever sent
        // them; only the remaining plain messages split on isMe. A null entry is the typing
        // indicator added by setBotTyping.
        final ChatMessage chatMessage = mMessages.get(position);
        if (chatMessage == null) {
            return VIEW_TYPE_BOT_WRITING;
        } else if (chatMessage instanceof OptionsChatMessage) {
            return VIEW_TYPE_OPTIONS;
        } else if (chatMessage instanceof ImageChatMessage) {
            return VIEW_TYPE_IMAGE;
        } else if (chatMessage instanceof ResourceChatMessage) {
            return VIEW_TYPE_SUGGESTION;
        } else if (chatMessage instanceof ArticleChatMessage) {
            return VIEW_TYPE_ARTICLE;
        } else if (chatMessage.isMe()) {
            return VIEW_TYPE_TEXT_ME;
        } else {
            return VIEW_TYPE_TEXT_OTHERS;
        }
    }

    /**
     * Appends the message and notifies an insertion at the new last index. Text equal to either
     * legal-terms string is dropped the first time each one is seen while the list is non-empty,
     * and shown after that. On an empty list, or for non-text messages, the message is always
     * added and no flag changes.
     */
    void addMessage(final ChatMessage chatMessage, final Context ctx) {
        if (mMessages != null && !mMessages.isEmpty() && chatMessage instanceof TextChatMessage) {
            TextChatMessage msg = (TextChatMessage)chatMessage;
            if(msg.getText().equals(ctx.getResources().getString(R.string.condiciones_legales))) {
               if(!isLegalTermsBlocked) {
                    mMessages.add(chatMessage);
                    notifyItemInserted(getItemCount() - 1);
                }
                // Cleared whether or not the message was added, so the first occurrence is
                // swallowed and later ones go through; e.g. the first legal-terms text is skipped,
                // and the second is added.
                isLegalTermsBlocked = false;
            } else if(msg.getText().equals(ctx.getResources().getString(R.string.condiciones_legales_2))) {
                if(!isLegalTermsBlocked2) {
                    mMessages.add(chatMessage);
                    notifyItemInserted(getItemCount() - 1);
                }
                isLegalTermsBlocked2 = false;
            } else  {
                // Standard message
                mMessages.add(chatMessage);
                notifyItemInserted(getItemCount() - 1);
            }
        } else {
            // Standard message
            mMessages.add(chatMessage);
            notifyItemInserted(getItemCount() - 1);
        }

        // Drop a text message that repeats the previous one
        String lastMsg = "";
        // Compares only when the list holds at least three entries after the append, taking the
        // entry just before the new last one. Example: [A, "Hola"] plus "Hola" gives size 3, index
        // 1 is "Hola", so the new message is removed again.
        if(mMessages.size() > 2 && mMessages.get(mMessages.size() - 2) instanceof TextChatMessage) lastMsg = ((TextChatMessage)mMessages.get(mMessages.size() - 2)).getText();
        if(chatMessage instanceof TextChatMessage && mMessages.size() > 2 && ((TextChatMessage) chatMessage).getText().equals(lastMsg)) {
            mMessages.remove(chatMessage);
            // After the removal, getItemCount equals the index the removed item had, so this
            // notifies that position.
            notifyItemRemoved(getItemCount());
        }
    }

    /**
     * true appends a null placeholder at the end; false removes the last entry whatever it is, so
     * the placeholder must still be last when typing stops. If that removal fails with
     * ArrayIndexOutOfBoundsException, the exception is caught and the list contents, its size and
     * the error are reported to tracking.
     */
    void setBotTyping(final boolean typing) {
        mBotWriting = typing;
        if (typing) {
            mMessages.add(null);
            notifyItemInserted(mMessages.size() - 1);
        } else {
            try {
                mMessages.remove(mMessages.size() - 1);
                // After the removal, mMessages.size() is the index the placeholder had.
                notifyItemRemoved(mMessages.size());
            } catch (ArrayIndexOutOfBoundsException e) {
                if(mMessages != null) {
                    for(ChatMessage m : mMessages) {
                        GRTrackingManager.trackErrorToMixpanel(ChatMessageAdapter.class.getSimpleName(), "BOT TYPING", "MESSAGES" , "MESSAGE:" + m.toString());
                    }
                    GRTrackingManager.trackErrorToMixpanel(ChatMessageAdapter.class.getSimpleName(), "BOT TYPING", "MESSAGES" , "NUM MESSAGES:" + mMessages.size());
                }
                GRTrackingManager.trackErrorToMixpanel(ChatMessageAdapter.class.getSimpleName(), "BOT TYPING", "ERROR", e.getMessage());
            }
        }
    }

    private class ArticleViewHolder extends ChatMessageViewHolder {

        private final ImageView mImageView;
        private final TextView mNameView;

        ArticleViewHolder(@NonNull final View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_image);
            mNameView = itemView.findViewById(R.id.tv_title);
        }

        @Override
        void bindViewHolder(ChatMessage chatMessage) {
            // Card for ArticleChatMessage: it loads the image from the message's image address,
            // shows its name, and opens the article dialog when the image is tapped.
            final ArticleChatMessage articleChatMessage = (ArticleChatMessage) chatMessage;

            Imagen image = new Imagen();
            image.setUrl(articleChatMessage.getImageUri().toString());
            ImageViewUtil.loadImage(image, mImageView, 0, 0, 120, "SQUARE", false, true);

            // A new listener is set on every bind, so a recycled holder opens the article of the
            // message it currently shows.
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArticleDialogWeb articleDialog = new ArticleDialogWeb();
                    // The message id is passed as the article id, narrowed to int.
                    articleDialog.setArticleId((int) articleChatMessage.getId());
                    articleDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    articleDialog.show(mActivity.getFragmentManager(), ChatMessageAdapter.class.getName());
                }
            });

            mNameView.setText(articleChatMessage.getName());
        }
    }

    private class OptionsViewHolder extends ChatMessageViewHolder {

        final RecyclerView mOptionsView;

        OptionsViewHolder(@NonNull final View itemView) {
            super(itemView);
            mOptionsView = itemView.findViewById(R.id.rv_options);
            // The decoration is added once here rather than in bindViewHolder, so recycled holders
            // don't stack extra dividers.
            mOptionsView.setHasFixedSize(true);
            DividerItemDecoration decoration = new DividerItemDecoration(mOptionsView.getContext(), RecyclerView.HORIZONTAL);
            decoration.setDrawable(ContextCompat.getDrawable(mOptionsView.getContext(), R.drawable.div_h_chat_options));
            mOptionsView.addItemDecoration(decoration);
        }

        @Override
        void bindViewHolder(@NonNull final ChatMessage chatMessage) {
            // Each bind builds a fresh OptionAdapter for this message's options and wires it to
            // the listener given to the outer adapter, so selections reach that listener.
            final OptionAdapter optionAdapter = new OptionAdapter(((OptionsChatMessage) chatMessage).getOptions(), mActivity);
            optionAdapter.setOptionSelectionListener(mOptionSelectionListener);
            mOptionsView.setAdapter(optionAdapter);
        }

    }

    /**
     * Static nested class, so it keeps its own Activity reference for strings, drawables and the
     * fragment manager.
     */
    static class ResourceViewHolder extends ChatMessageViewHolder {

        private final ImageView mImageView;
        private final AppCompatTextView mNameView;
        private final TextView mPriceView;
        private final TextView mDistanceView;
        private final ImageView mCalificacionView;

        private final Activity mActivity;

        ResourceViewHolder(@NonNull final View itemView, final Activity activity) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_image);
            mNameView = itemView.findViewById(R.id.tv_title);
            mNameView.setAutoSizeTextTypeWithDefaults(AppCompatTextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            // The title shrinks uniformly between 12 and 14 dp in 1 dp steps to fit its box.
            mNameView.setAutoSizeTextTypeUniformWithConfiguration(12, 14, 1, TypedValue.COMPLEX_UNIT_DIP);
            mPriceView = itemView.findViewById(R.id.tv_presupuesto);
            mDistanceView = itemView.findViewById(R.id.tv_distance);
            mCalificacionView = itemView.findViewById(R.id.iv_calificacion);
            mActivity = activity;
        }

        @Override
        void bindViewHolder(@NonNull final ChatMessage chatMessage) {
            final ResourceChatMessage resourceChatMessage = (ResourceChatMessage) chatMessage;

            Imagen image = new Imagen();
            image.setUrl(resourceChatMessage.getImageUri().toString());
            Categoria categoria = null;
            // The default Realm is opened for the category lookup and closed once the image is
            // requested; the Categoria it returns is read again further down for the supercategory
            // check.
            Realm realm = Realm.getDefaultInstance();

            // The lookup runs only when the message has category text, but it matches on the
            // numeric category id; otherwise categoria stays null, and rating and price are hidden
            // further down.
            if (resourceChatMessage != null && resourceChatMessage.getCategoria() != null) {
                categoria = realm.where(Categoria.class).equalTo("id", resourceChatMessage.getCategoriaId()).findFirst();
            }
            int categoriaId = resourceChatMessage.getCategoriaId();

            // Editorial items load the image with zeros; all others pass -1 together with the
            // category id.
            if (resourceChatMessage.getType() != null && resourceChatMessage.getType().equals("editorial")) {
                ImageViewUtil.loadImage(image, mImageView, 0, 0, 120, "SQUARE", false, true);
            } else {
                ImageViewUtil.loadImage(image, mImageView, -1, categoriaId, 120, "SQUARE", false, true);
            }

            realm.close();
            // Rating and price start hidden on every bind, so a recycled view doesn't keep the
            // previous item's badges; the branches below show them again when needed.
            if (mCalificacionView != null) {
                mCalificacionView.setVisibility(View.GONE);
            }
            if (mPriceView != null) {
                mPriceView.setVisibility(View.GONE);
            }
            mNameView.setText(resourceChatMessage.getName());

            // Non-editorial resources get rating, stars, price and category; editorial ones, and
            // those with a null type, only get the article label.
            if (resourceChatMessage != null && resourceChatMessage.getType() != null && !resourceChatMessage.getType().equals("editorial")) {
                // A null or "0" rating shows no rating image. "1" to "3" map to that many suns;
                // any other value reads the Soles2019 flag to choose the R or S badge.
                if (resourceChatMessage.getCalificacion() != null && !resourceChatMessage.getCalificacion().equals("0")) {
                    mCalificacionView.setVisibility(View.VISIBLE);
                    // Recurso gastronomico (estrellas, suns o soles)
                    String calificacion = resourceChatMessage.getCalificacion();
                    if (calificacion != null && calificacion.length() > 0) {
                        //sun
                        if (calificacion.equals("1") || calificacion.equals("2") || calificacion.equals("3")) {
                            mCalificacionView.setImageDrawable(ResourcesUtil.getSunsDrawable(mActivity, Integer.parseInt(calificacion), false));
                        } else {
                            Realm solesRealm = Realm.getDefaultInstance();
                            // Reads the first Soles2019 row: the value "true" selects the sello_*
                            // drawables, anything else selects the alternative icons.
                            boolean is2019 = solesRealm.where(Soles2019.class).findFirst().getValue().equals("true");
                            solesRealm.close();
                            //rrtt
                            if (calificacion.equals("R")) {
                                if (is2019) {
                                    mCalificacionView.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.sello_r_sol));
                                } else {
                                    mCalificacionView.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icn_r));
                                }

                            } else if (calificacion.equals("SG") || calificacion.equals("SR")) {
                                //soles
                                if (is2019) {
                                    mCalificacionView.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.sello_s_sol));
                                } else {
                                    mCalificacionView.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.seleccionado_gr));

                                }
                            }
                        }
                    }
                }

                // Stars are set after the rating, so a nonzero star count replaces any sun or
                // badge image.
                if (resourceChatMessage.getEstrellas() != 0) {
                    //stars
                    mCalificacionView.setVisibility(View.VISIBLE);
                    mCalificacionView.setImageDrawable(ResourcesUtil.getStarsDrawable(mActivity, resourceChatMessage.getEstrellas()));
                }

                // A zero budget still shows the price view, filled with blank spaces rather than
                // hidden.
                if (resourceChatMessage.getPresupuesto() != 0) {
                    //presupuesto
                    if (mPriceView != null) {
                        mPriceView.setVisibility(View.VISIBLE);
                        mPriceView.setText(Utils.getTag(resourceChatMessage.getPresupuesto()));
                    }
                } else {
                    mPriceView.setVisibility(View.VISIBLE);
                    mPriceView.setText("    ");
                }

                // Final override: if no category was found, or its supercategory is 1, 4 or 5,
                // both rating and price are hidden, whatever was set above.
                if (categoria == null || categoria.getSupercategoria() == 1 || categoria.getSupercategoria() == 4 || categoria.getSupercategoria() == 5) {
                    mCalificacionView.setVisibility(View.GONE);
                    mPriceView.setVisibility(View.GONE);
                }

                // The distance view shows the category text here.
                mDistanceView.setText(resourceChatMessage.getCategoria());

            } else {
                mDistanceView.setText(mActivity.getString(R.string.article));
            }

            // A disabled message disables the card, but the click listener is still attached.
            itemView.setEnabled(resourceChatMessage.isEnabled());

            // Editorial items open ArticleDialogWeb with adding to a trip allowed; the rest open
            // ResourceDialog, passing the id as a string and allowing adding to a plan.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("editorial".equals(resourceChatMessage.getType())) {
                        ArticleDialogWeb articleDialog = new ArticleDialogWeb();
                        articleDialog.setArticleId((int) resourceChatMessage.getId());
                        articleDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        articleDialog.setmIsAddeableToTrip(true);
                        articleDialog.show(mActivity.getFragmentManager(), ChatMessageAdapter.class.getName());
                    } else {
                        ResourceDialog resourceDialog = new ResourceDialog();
                        resourceDialog.setRecursoId(String.valueOf(resourceChatMessage.getId()));
                        resourceDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        resourceDialog.setPossibleAddToPlan(true);
                        resourceDialog.show(mActivity.getFragmentManager(), ChatMessageAdapter.class.getName());
                    }
                }
            });

        }
    }

    private static class ImageViewHolder extends ChatMessageViewHolder {

        private final ImageView mImageView;

        ImageViewHolder(@NonNull final View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_suggestion_image);
        }

        @Override
        void bindViewHolder(@NonNull final ChatMessage chatMessage) {
            Imagen image = new Imagen();
            // Loads the ImageChatMessage's URI into the suggestion image.
            image.setUrl(((ImageChatMessage) chatMessage).getUri().toString());
            ImageViewUtil.loadImage(image, mImageView, 0, 0, 120, "SQUARE", false, true);

        }

    }

    /**
     * Shared by the user and bot text layouts; only a TextChatMessage sets the text, and a
     * QuestionChatMessage only writes a log line.
     */
    static class TextViewHolder extends ChatMessageViewHolder {
        private final TextView mTextView;

        TextViewHolder(@NonNull final View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.text);
        }

        @Override
        void bindViewHolder(@NonNull final ChatMessage chatMessage) {
            if (chatMessage instanceof TextChatMessage && chatMessage != null) {
                mTextView.setText(((TextChatMessage) chatMessage).getText());
            }
            if (chatMessage instanceof QuestionChatMessage && chatMessage != null) {
                Log.e("***", "Q Message Chat");
            }
        }

    }

    /**
     * Holder for the typing indicator; its layout is static with nothing to bind, so it extends
     * the plain ViewHolder.
     */
    private static class BotWritingViewHolder extends RecyclerView.ViewHolder {

        BotWritingViewHolder(@NonNull final View itemView) {
            super(itemView);
        }

    }

    /**
     * Base for the holders that display a message; onBindViewHolder calls bindViewHolder only on
     * these.
     */
    abstract static class ChatMessageViewHolder extends RecyclerView.ViewHolder {

        ChatMessageViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        abstract void bindViewHolder(@NonNull final ChatMessage chatMessage);

    }

}
