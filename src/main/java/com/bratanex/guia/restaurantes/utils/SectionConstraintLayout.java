/*
 * A ConstraintLayout that carries a list of CheckBox views alongside its children; the list is
 * only stored and handed out, and nothing here adds those boxes to the layout.
 */
package com.bratanex.guia.restaurantes.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public class SectionConstraintLayout extends ConstraintLayout {

    ArrayList<CheckBox> mCheckBoxes = new ArrayList<>();

    public SectionConstraintLayout(Context context) {
        super(context);
    }

    public SectionConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SectionConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ArrayList<CheckBox> getmCheckBoxes() {
        return mCheckBoxes;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes by the caller show through
     * the getter.
     */
    public void setmCheckBoxes(ArrayList<CheckBox> mCheckBoxes) {
        this.mCheckBoxes = mCheckBoxes;
    }
}
