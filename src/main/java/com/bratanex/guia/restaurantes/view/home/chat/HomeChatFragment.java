/*
 * Runs a chat with a bot. On first display it shows a loading overlay and asks ChatFetcher for the
 * stored history. The messages that come back are put in a queue (mMessages), which a main-thread
 * Handler drains one at a time, with a typing indicator and pauses between bot messages. A
 * question message stops the queue and slides up an answer panel with choices and, optionally, a
 * free text field. The chosen answer or typed text is added to the list and sent back through
 * ChatFetcher, whose replies arrive in onDataReadyWithResult, are read from ChatFetcher.messages
 * and refill the queue.
 */
package com.bratanex.guia.restaurantes.view.home.chat;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.request.ChatFetcher;
import com.bratanex.guia.restaurantes.lib.utils.ViewUtil;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.view.base.GRFragment;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * HomeChatFragment.java <br>
 * <p/>
 * Conversation chat fragment view.
 */


public class HomeChatFragment extends GRFragment implements OptionAdapter.OptionSelectionListener,
                                                            QuestionAdapter.AnswerSelectionListener,
                                                            TextView.OnEditorActionListener, DataRetrievingListener{

    public static final String TAG = "HomeChatFragment";

    /**
     * Queue of bot messages still to show. It is filled from ChatFetcher.messages in
     * onDataReadyWithResult and drained from index 0 by requestMessage, one message per handler
     * step.
     */
    private final List<ChatMessage> mMessages = new ArrayList<>();
    /**
     * Every delayed step, animation start and scroll goes through this main-looper handler, so
     * they run on the UI thread in post order; onDestroyView removes every pending callback.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private View mContainer;
    private RecyclerView mChatView;
    /**
     * Adapter of the shown conversation. It is created in onCreateView with an empty list, and
     * both user and bot messages are appended to it.
     */
    private ChatMessageAdapter mAdapter;

    private View mAnswerPanel;
    private RecyclerView mAnswersView;

    private View mFreeInputView;
    private View mFreeInputPanel;
    private EditText mFreeInputField;
    /**
     * Entry animator of the answer panel, kept in a field so the posted start uses the latest one
     * built by showAnswers.
     */
    private AnimatorSet mAnimatorSet;
    private View mButtonFlip;

    /**
     * The question whose answers are on screen. It is set when the queue reaches a
     * QuestionChatMessage and cleared once the user answers or sends text; updateUI reopens the
     * panel while it is non-null, so a rebuilt view shows the pending question again.
     */
    private QuestionChatMessage mQuestionMessage;

    /**
     * When true, the typing and pacing delays drop to zero so a stored history replays at once. It
     * is reset when requestMessage finds the queue empty, which then starts the bot.
     */
    private boolean mHasToRenderHistory  = false;
    /**
     * Guards initializeChat so the history is fetched once. It is cleared after the first
     * onCreateView or visible onResume, and the flip button sets it back to true so the next
     * creation or visible resume reloads the chat.
     */
    private boolean firstCall = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Only a visible fragment reloads. After the flip button has reset firstCall, this clears
        // the chat, refetches the history and rebinds the views.
        if(!isHidden()){
            if(firstCall){

                initializeChat();
                updateUI();
                firstCall = false;
            }
        }
    }



    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The layout must be inflated before initializeChat, which shows the loading overlay
        // inside it.
        mContainer = inflater.inflate(R.layout.fragment_home_chat, container, false);
        if(firstCall){

            initializeChat();

            firstCall = false;
        }
        // A new adapter is made on each view creation, so a rebuilt view starts empty until the
        // history replays into it; initializeChat clears an adapter only when one already exists.
        mAdapter = new ChatMessageAdapter(new ArrayList<ChatMessage>(), this, getActivity());
        updateUI();

        return mContainer;
    }

    /**
     * Looks up every view in mContainer and wires listeners. It can run twice on the same
     * container (onCreateView, then onResume after a flip), so decorations and the layout listener
     * are added only to a RecyclerView not seen before.
     */
    private void updateUI() {


        mButtonFlip =  mContainer.findViewById(R.id.btn_flip_to_guide);
        updateFlipButton();
        mButtonFlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting firstCall makes the chat reload the next time this fragment is created
                // or resumed visible; the activity fields record that the flip came from this
                // button and not the menu.
                firstCall = true;
                ((GR17HomeActivity)getActivity()).mFromMenu = false;
                ((GR17HomeActivity)getActivity()).mFromFlip = true;
                ((GR17HomeActivity)getActivity()).flipPage();
            }
        });
        // True on the first call, when mChatView is still null, or when the container holds a
        // different list than last time; this keeps repeated calls from stacking decorations and
        // layout listeners.
        final boolean newViews = mChatView != mContainer.findViewById(R.id.rv_chat);
        mChatView = (RecyclerView) mContainer.findViewById(R.id.rv_chat);
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.div_v_transparent));
        if (newViews) mChatView.addItemDecoration(decoration);
        mChatView.setHasFixedSize(true);
        mChatView.setAdapter(mAdapter);
        if (newViews) mChatView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
                final int oldHeight = oldBottom - oldTop;
                // A height change from a non-zero old height, for example 1600 px down to 900 px
                // when the keyboard opens, scrolls back to the last message; the first layout,
                // with old height 0, is ignored.
                if (oldHeight > 0 && oldHeight != bottom - top) {
                    postScrollChatToBottom(0);
                }
            }
        });

        mAnswerPanel = mContainer.findViewById(R.id.panel_answer);
        mAnswersView = (RecyclerView) mContainer.findViewById(R.id.rv_answers);
        DividerItemDecoration decorationAnswers = new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL);
        decorationAnswers.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.div_h_chat_options));
        if (newViews) mAnswersView.addItemDecoration(decorationAnswers);
        mFreeInputView = mContainer.findViewById(R.id.v_free_input);
        // Tapping the free-input prompt swaps the answer list and prompt for the text panel and
        // focuses the field, which opens the keyboard through the focus listener below.
        mFreeInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postSetVisible(mAnswersView, false);
                postSetVisible(mFreeInputView, false);
                postSetVisible(mFreeInputPanel, true);
                mFreeInputField.requestFocus();
            }
        });


        mFreeInputPanel = mContainer.findViewById(R.id.panel_free_input);
        mFreeInputField = (EditText) mContainer.findViewById(R.id.field_free_input);
        mFreeInputField.setOnEditorActionListener(this);
        // Losing focus is the point where typed text is taken: it hides the keyboard and calls
        // onUserInputFinished, so send and the done key only need to clear focus.
        mFreeInputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus) {
                    ViewUtil.showKeyboard(mFreeInputField);
                } else {
                    ViewUtil.hideKeyboard(mFreeInputField, true);
                    onUserInputFinished();
                }
            }
        });

        mContainer.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With text, clearing focus triggers onUserInputFinished through the focus
                // listener and the panel slides out; with an empty field only a toast shows and
                // the panel stays.
                if (!mFreeInputField.getText().toString().isEmpty()) {
                    mFreeInputField.clearFocus();
                    mFreeInputPanel.setVisibility(View.GONE);
                    Log.e("###", "HIDE SEND BUTTON ");
                    hideAnswerPanel();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.escribir_algo), Toast.LENGTH_LONG).show();
                }
            }
        });

        // A TextView holds a single editor action listener, so this one takes the place of the
        // fragment set above. It acts like the send button on the done key and returns false, so
        // the editor's own handling of the action still runs.
        mFreeInputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!mFreeInputField.getText().toString().isEmpty()) {
                        mFreeInputField.clearFocus();
                        mFreeInputPanel.setVisibility(View.GONE);
                        Log.e("###", "HIDE INPUT FREE");
                        hideAnswerPanel();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.escribir_algo), Toast.LENGTH_LONG).show();

                    }
                }
                return false;
            }
        });

        // A question still pending from before the view was rebuilt gets its answer panel back.
        if (mQuestionMessage != null) {
            showAnswers();
        }

        postScrollChatToBottom(0);
    }

    /**
     * The guide button shows once the legal conditions are accepted, or for a signed-in user. The
     * page is made hidden at the start, so this runs again each time it is shown.
     */
    private void updateFlipButton() {
        Realm mRealm = Realm.getDefaultInstance();
        User user = mRealm.where(User.class).findFirst();
        mButtonFlip.setVisibility(user.isCondiciones_legales_aceptadas() ? View.VISIBLE : View.GONE);
        // A uid containing this fixed marker shows the button even when the conditions are not
        // accepted.
        if(user.getUid().contains("gigya")){
            mButtonFlip.setVisibility(View.VISIBLE);
        }


        // The Realm instance is closed once the user has been read, so the User object is used
        // only before this line.
        mRealm.close();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending queue steps, scrolls and animation starts, so none of them runs against a
        // destroyed view.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        boolean handled = false;
        // Clearing focus on the done key hands the text to onUserInputFinished through the focus
        // listener.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            v.clearFocus();
            handled = true;
        }
        return handled;
    }

    @Override
    public void onAnswerSelected(final ChatMessage answer) {
        // An answer ends the current question: the panel slides out, and the answer is shown as
        // the user's message and, if it is a TextChatMessage, sent to the bot.
        mQuestionMessage = null;
        hideAnswerPanel();
        sendMessage(answer);
    }

    @Override
    public void onOptionSelected(final ChatMessage option) {
        // Options are not tied to a question, so the answer panel is left as it is.
        sendMessage(option);
    }

    /**
     * Schedules the next queued message after 200 ms, or after 0 ms during replay. showBotMessage
     * calls back here once it has added a message, so the queue drains as a chain. When a live
     * question comes up the chain stops until the next reply, but during replay its panel is
     * opened and the chain goes on, so later history still appears.
     */
    private void requestMessage() {

        if (mMessages.isEmpty()) {
            // The history is all shown: now the bot starts, so its messages don't run alongside
            // the replay.
            if (mHasToRenderHistory) ChatFetcher.getChat(this,null, null, null, null, null, null, null);
            // Cleared even when it was already false, so from here on every delay uses the live
            // values.
            mHasToRenderHistory = false;
        }
        final long offsetMills = mHasToRenderHistory ? 0 : 200;
        if(!mMessages.isEmpty()){
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The queue is checked again when the step runs, because a callback may have
                    // cleared it in the meantime.
                    if (mMessages != null && !mMessages.isEmpty()) {
                        final ChatMessage message = mMessages.remove(0);
                        if (message instanceof QuestionChatMessage) {
                            mQuestionMessage = (QuestionChatMessage) message;
                            if(!mHasToRenderHistory)
                                showAnswers();
                            else {
                                showAnswers();
                                requestMessage();
                            }
                        } else {
                            showBotMessage(message);
                        }
                    }

                }
            }, offsetMills);



        }
    }

    private void sendMessage(final ChatMessage message) {
        // Below API 23 the message is not added to the list, though a TextChatMessage is still
        // sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAdapter.addMessage(message, getContext());
        }
        postScrollChatToBottom(20);
        // What an answer, option or typed text carries goes to the bot, which replies in
        // onDataReadyWithResult.
        if (message instanceof TextChatMessage) {
            final TextChatMessage text = (TextChatMessage) message;
            // Only a TextChatMessage carries the fields the request needs; other message types are
            // shown but not sent.
            ChatFetcher.getChat(this, text.getAction(), text.getType(), text.getText(), text.getCoords(), text.getProvince(), text.getLocality(), text.getEntity());
        }
    }

    /**
     * Shows the typing indicator, then after 500 ms (0 during replay) replaces it with the message
     * and asks requestMessage for the next one. A message that is both an OptionsChatMessage and a
     * ResourceChatMessage is logged instead, and the chain stops until a later reply calls
     * requestMessage.
     */
    private void showBotMessage(final ChatMessage message) {
        final long animationMills = mHasToRenderHistory ? 0 : 500;
        mAdapter.setBotTyping(true);
        postScrollChatToBottom(20);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(message != null) {
                    mAdapter.setBotTyping(false);
                    Context context = null;
                    // Below API 23 the context stays null, and addMessage receives that null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        context = getContext();
                    }
                    mAdapter.addMessage(message, context);
                    postScrollChatToBottom(20);
                    if(message instanceof OptionsChatMessage && message instanceof ResourceChatMessage){
                        LogUtils.log(HomeChatFragment.class.getSimpleName(), "It's happening something really wrong:"+message.toString(), "ERROR");
                    }
                    else
                    {
                        requestMessage();
                    }
                }
            }
        }, animationMills);


    }

    /**
     * Builds a fresh answer list for mQuestionMessage, so that field must be non-null. A question
     * with a message opens the text panel directly and hides the prompt; otherwise the prompt
     * shows only when free input is enabled. The panel then fades in while sliding up into place.
     */
    private void showAnswers() {
        final QuestionAdapter adapter = new QuestionAdapter(mQuestionMessage.getAnswers());
        adapter.setAnswerSelectionListener(this);
        mAnswersView.setAdapter(adapter);

        if (mQuestionMessage.hasMessage()) {
            mContainer.findViewById(R.id.v_free_input).setVisibility(View.GONE);
            ViewUtil.setVisible(true, mFreeInputPanel);


        } else {
            ViewUtil.setVisible(mQuestionMessage.isFreeInputEnabled(), mFreeInputView);
            ViewUtil.setVisible(false, mFreeInputPanel);
        }

        // The panel starts lower by the gap between its top and the parent's bottom. For example,
        // with a parent 1920 px high and the panel top at 1500 px, it starts 420 px lower and
        // rises to 0.
        final int distance = ((ViewGroup) mAnswerPanel.getParent()).getHeight() - mAnswerPanel.getTop();
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
                // The views become visible only when the posted start runs, together with the
                // first frame of the fade.
                ViewUtil.setVisible(true, mAnswersView, mAnswerPanel);
            }

            @Override
            public void onAnimationEnd(final Animator animation) { /* Do nothing */ }

            @Override
            public void onAnimationCancel(final Animator animation) {
                // A cancelled entry leaves the panel fully opaque and in its resting place.
                ViewCompat.setAlpha(mAnswerPanel, 1f);
                ViewCompat.setTranslationY(mAnswerPanel, 0);
            }

            @Override
            public void onAnimationRepeat(final Animator animation) { /* Do nothing */ }
        });
        mAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(mAnswerPanel, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(mAnswerPanel, "translationY",
                        distance, 0)
        );
        mAnimatorSet.setDuration(500);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAnimatorSet.start();
            }
        });
    }

    /**
     * Mirrors the entry: the panel fades out while sliding down by the same distance. At the end
     * it hides the panel and every part of it and resets alpha, while translation stays at
     * distance until the next entry animator moves it back to 0.
     */
    private void hideAnswerPanel() {

        final AnimatorSet animatorSet = new AnimatorSet();
        final int distance = ((ViewGroup) mAnswerPanel.getParent()).getHeight() - mAnswerPanel.getTop();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) { /* Do nothing */ }

            @Override
            public void onAnimationEnd(final Animator animation) {
                ViewCompat.setAlpha(mAnswerPanel, 1f);
                ViewUtil.setVisible(false, mAnswersView, mFreeInputView, mFreeInputPanel, mAnswerPanel);
            }

            @Override
            public void onAnimationCancel(final Animator animation) {
                ViewCompat.setAlpha(mAnswerPanel, 1f);
                // A cancelled exit leaves the panel opaque but moved down below the parent's
                // bottom.
                ViewCompat.setTranslationY(mAnswerPanel, distance);
            }

            @Override
            public void onAnimationRepeat(Animator animation) { /* Do nothing */ }
        });
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(mAnswerPanel, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(mAnswerPanel, "translationY",
                        0, distance)
        );
        animatorSet.setDuration(500);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                animatorSet.start();
            }
        });

    }

    /**
     * Reads and trims the text at once, then acts on it 500 ms later. Non-empty text closes the
     * question and is sent as the user's TextChatMessage. Empty or whitespace-only text brings the
     * question's answers back, which needs mQuestionMessage to still be set.
     */
    private void onUserInputFinished() {
        final String userAnswer = mFreeInputField.getText().toString().trim();
        final long offsetMills = 500;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!userAnswer.isEmpty()) {
                    mQuestionMessage = null;
                    postSetVisible(mFreeInputPanel, false);
                    mFreeInputField.setText("");
                    sendMessage(new TextChatMessage(10000L, true, userAnswer, null, null));

                } else {
                    showAnswers();

                }
            }
        }, offsetMills);

    }

    /**
     * Posted so it runs after earlier handler work; hiding the answer panel this way also hides
     * the answer list, prompt and text panel.
     */
    private void postSetVisible(final View view, final boolean visible) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (view == mAnswerPanel) {
                    if (!visible) {
                        ViewUtil.setVisible(false, mAnswersView, mFreeInputView, mFreeInputPanel);
                    }
                }
                ViewUtil.setVisible(visible, view);
            }
        });
    }

    /**
     * Reads mChatView when the step runs, not when it is posted. It scrolls only while the list
     * can still move down, so a list that already shows its end is left alone.
     */
    private void postScrollChatToBottom(final long delayMillis) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final RecyclerView chatView = mChatView;
                // A positive direction checks whether the list can still scroll down
                if (chatView.canScrollVertically(2)) {
                    // Targets the last position the adapter reports.
                    final int position = mAdapter.getItemCount() - 1;
                    chatView.smoothScrollToPosition(position);
                }
            }
        }, delayMillis);
    }

    /**
     * Pops the top entry of the caller's stack and flips the page; on an empty stack, pop throws
     * EmptyStackException.
     */
    public void backPressed(Stack<String> fStack){
        fStack.pop();
        ((GR17HomeActivity)getActivity()).flipPage();
    }



    /**
     * Keys are compared with equals on whoIsFailed, so it must be non-null. Unknown keys are
     * ignored. Each of the three errors hides the loading overlay.
     */
    @Override
    public void onError(final String whoIsFailed) {
        if(whoIsFailed.equals("CHAT_GET_LAST_MESSAGES")){
            ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
            errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialogFragment.setmTextError(getString(R.string.error_obtaining_chat_history));
            // All three errors show their dialog under the same tag.
            errorDialogFragment.show(this.getFragmentManager(), HomeChatFragment.class.getName());
            mContainer.findViewById(R.id.loading).setVisibility(View.GONE);
        } else if(whoIsFailed.equals("CHAT")){
            ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
            errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialogFragment.setmTextError(getString(R.string.error_obtaining_chat_response));
            errorDialogFragment.show(this.getFragmentManager(), HomeChatFragment.class.getName());
            mContainer.findViewById(R.id.loading).setVisibility(View.GONE);
        } else if(whoIsFailed.equals("NO_NETWORK_CONNECTION")){
            ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
            errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialogFragment.show(this.getFragmentManager(), HomeChatFragment.class.getName());
            errorDialogFragment.setmTextError(getString(R.string.no_network_connection));
            mContainer.findViewById(R.id.loading).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataReadyWithResult(String whoIsReady, String result) {

        LogUtils.log(HomeChatFragment.class.getName(), whoIsReady + " On data ready with results", "ERROR");
        // With no history, the conversation is started by getChat. With history, replay runs
        // without delays from an emptied queue, and requestMessage calls getChat once it is shown.
        if(whoIsReady.equals("CHAT_GET_LAST_MESSAGES")){

            // Results other than the two known strings are ignored.
            if(result.equals("ZERO_MESSAGES")){
                ChatFetcher.getChat(this,null, null, null, null, null, null, null);
            }
            else if(result.equals("THERE_ARE_MESSAGES"))
            {
                mHasToRenderHistory = true;
                this.mMessages.clear();
                mMessages.addAll(ChatFetcher.messages);
                requestMessage();
            }

        }

        if(whoIsReady.equals("CHAT")){

            // Every CHAT reply hides the loading overlay, whatever its result.
            mContainer.findViewById(R.id.loading).setVisibility(View.GONE);
            if(result.equals("ZERO_MESSAGES")) {
                postScrollChatToBottom(20);
            } else if(result.equals("THERE_ARE_MESSAGES")){

                // The first CHAT reply after initializeChat appends to whatever is still queued;
                // any later reply first discards unshown messages.
                if(!isInitalizing)
                {
                    this.mMessages.clear();
                }
                isInitalizing = false;
                // ChatFetcher.messages is static shared state and is read right after the
                // callback.
                mMessages.addAll(ChatFetcher.messages);
                requestMessage();

            }
        }


    }

    /**
     * Set by initializeChat and cleared by the first CHAT reply that has messages.
     */
    private boolean isInitalizing = false;
    @Override
    public void onDataReady(String whoIsReady) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the page again refreshes the guide button and jumps to the newest message; the
        // chat itself is not reloaded here.
        if (!hidden) {
            updateFlipButton();
            postScrollChatToBottom(0);
        }
    }

    /**
     * Resets the screen for a fresh load. It shows the loading overlay with a tinted progress bar
     * and a reminder text, empties the adapter and queue, and marks the next CHAT reply as the
     * first. It then requests the stored history, whose answer comes back in onDataReadyWithResult
     * or onError. mContainer must already be inflated.
     */
    private void initializeChat()  {
        ProgressBar progressBar;

        mContainer.findViewById(R.id.loading).setVisibility(View.VISIBLE);
        progressBar = (ProgressBar) mContainer.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
        TextView textView = (TextView) mContainer.findViewById(R.id.textView);
        textView.setText(getString(R.string.recordando_nuestra_conversacion));

        if(mAdapter != null)
            mAdapter.clear();
        isInitalizing = true;
        mMessages.clear();
        ChatFetcher.getLastMessages(this);

    }


}
