/*
 * Full-screen, frameless, translucent dialog that shows a given layout and closes itself after a
 * delay. newInstance stores the layout, delay, optional message string id and image flag in the
 * arguments and raises the global back-block flag. onCreateView reads those arguments to fill the
 * view, and onStart stretches the window. onShow schedules a dismissal that lowers the flag.
 * onDestroy cancels any pending dismissal and lowers the flag anyway, so the block never outlives
 * the fragment.
 */
package com.bratanex.guia.restaurantes.view.components;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.utils.Utils;

public class AutoDismissDialogFragment extends DialogFragment implements DialogInterface.OnShowListener {

    private static final String ARG_DELAY_MILLIS = "ARG_DELAY_MILLIS";
    private static final String ARG_LAYOUT_RESOURCE = "ARG_LAYOUT_RESOURCE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String ARG_CHANGE_IMAGE = "ARG_CHANGE_IMAGE";
    /**
     * Bound to the main looper so the delayed dismissal runs on the UI thread; onDestroy clears
     * everything posted to it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public AutoDismissDialogFragment() {
        // Required empty public constructor
    }


    public static AutoDismissDialogFragment newInstance(final @LayoutRes int layoutResource,
                                                        final long delayMillis,
                                                        int message,
                                                        boolean changeImage) {
        AutoDismissDialogFragment fragment = new AutoDismissDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_RESOURCE, layoutResource);
        args.putLong(ARG_DELAY_MILLIS, delayMillis);
        args.putInt(ARG_MESSAGE, message);
        // Released by the delayed dismiss in onShow, or at the latest in onDestroy.
        Utils.blockBack(true);
        fragment.setArguments(args);
        args.putBoolean(ARG_CHANGE_IMAGE, changeImage);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle para que el diálogo salga sin marco y translúcido
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_TranslucentDialogTheme);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = inflater.inflate(getArguments().getInt(ARG_LAYOUT_RESOURCE), container);
        final int message = getArguments().getInt(ARG_MESSAGE);
        // A value of 0 means no message was given, and the layout keeps its own text.
        if (message != 0) {
            TextView tvMessage = (TextView) v.findViewById(R.id.message_auto_dismiss_dialog);
            tvMessage.setText(getResources().getString(message));
        }
        // When set, the success icon is replaced with the unchecked drawable.
        if (getArguments().getBoolean(ARG_CHANGE_IMAGE)) {
            ImageView successImaage = (ImageView) v.findViewById(R.id.iv_success);
            successImaage.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_unchecked));
        }
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        //El diálogo tendrá el tamaño de la pantalla
        setFullSize();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The override never calls super, so the back key cannot cancel this dialog; it closes
        // only through the delayed dismissal or destruction.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Lo bloqueamos
                if (Utils.isBackBlocked()) {
                }
            }
        };
        dialog.setOnShowListener(this);
        return dialog;
    }

    @Override
    public void onShow(final DialogInterface dialogInterface) {
        // Tenemos que esperar el tiempo indicado y luego cerrar el diálogo
        long delay = getArguments().getLong(ARG_DELAY_MILLIS);
        // With a delay of 2000 the dialog closes 2 s after it appears; dismissAllowingStateLoss
        // avoids an exception if the activity state was already saved by then.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Utils.blockBack(false);
                dismissAllowingStateLoss();
            }
        }, delay);
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending runnable, so a destroyed fragment is not dismissed
        // later; the flag is released here too in case the delay never elapsed.
        mHandler.removeCallbacksAndMessages(null);
        Utils.blockBack(false);
        super.onDestroy();
    }

    // auxiliares
    private void setFullSize() {
        // getDialog() has a window by onStart; both dimensions set to MATCH_PARENT make the dialog
        // fill the screen.
        final Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }
}
