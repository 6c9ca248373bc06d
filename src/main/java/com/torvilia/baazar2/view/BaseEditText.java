/*
 * Edit text whose three constructors each finish by storing the Context and setting the typeface
 * returned by ThisApplication.getIranSansRegular().
 */
package com.torvilia.baazar2.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.torvilia.baazar2.ThisApplication;

public class BaseEditText extends AppCompatEditText
{
    /**
     * Kept for subclasses; set before registerTypeface runs and not read in this class.
     */
    protected Context context;

    public BaseEditText(Context context) {
        super(context);
        this.context=context;
        registerTypeface();
    }

    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        registerTypeface();
    }

    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        registerTypeface();
    }

    private void registerTypeface() {

        // Must follow the super call, since the superclass constructor applies XML typeface
        // attributes that this replaces.
        setTypeface(ThisApplication.getIranSansRegular());

    }

}
