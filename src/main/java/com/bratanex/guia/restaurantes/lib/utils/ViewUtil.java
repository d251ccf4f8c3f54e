package com.bratanex.guia.restaurantes.lib.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ViewUtil {

    /**
     * Hides the soft keyboard shown for the view's window; with clearFocus the view also gives
     * up its focus.
     */
    public static void hideKeyboard(View view, boolean clearFocus) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (clearFocus) {
            view.clearFocus();
        }
    }

    /**
     * Focuses the field and shows the soft keyboard for it.
     */
    public static void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Makes every given view VISIBLE, or GONE; null views are skipped.
     */
    public static void setVisible(boolean visible, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Moves the view to the bottom of its parent's drawing order, so its siblings cover it.
     */
    public static void sendViewToBack(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
            parent.addView(view, 0);
        }
    }
}
