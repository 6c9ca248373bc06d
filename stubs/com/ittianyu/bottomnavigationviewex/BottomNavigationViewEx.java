// Stand-in for BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex): material's
// BottomNavigationView with the helper setters the app calls.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Selects the menu item at this position, as a tap on it would. */
    public void setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }

    /** Applies to the labels of the items now in the menu. */
    public void setTypeface(Typeface typeface) {
        for (TextView label : labels((ViewGroup) getMenuView(), new ArrayList<TextView>()))
            label.setTypeface(typeface);
    }

    /** Size in sp for both the selected and the unselected labels of the items now in the menu. */
    public void setTextSize(float sp) {
        for (TextView label : labels((ViewGroup) getMenuView(), new ArrayList<TextView>()))
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /** Off: every item keeps its label instead of only the selected one. */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LABEL_VISIBILITY_SELECTED : LABEL_VISIBILITY_LABELED);
    }

    /** Off: the selected item does not slide its neighbours aside. */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /** The selection animation is purely visual; this stand-in leaves material's default. */
    public void enableAnimation(boolean enable) {
    }

    public void setTextVisibility(boolean visible) {
        setLabelVisibilityMode(visible ? LABEL_VISIBILITY_LABELED : LABEL_VISIBILITY_UNLABELED);
    }

    private static List<TextView> labels(ViewGroup group, List<TextView> found) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView)
                found.add((TextView) child);
            else if (child instanceof ViewGroup)
                labels((ViewGroup) child, found);
        }
        return found;
    }
}
