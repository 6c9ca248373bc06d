/*
 * Button whose constructors each run the superclass setup, keep the given Context, then apply the
 * typeface from ThisApplication.getIranSansRegular().
 */
package com.torvilia.baazar2.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.torvilia.baazar2.ThisApplication;

public class BaseButton extends AppCompatButton
{
    /**
     * Stored by every constructor for subclasses; nothing in this class reads it.
     */
    protected Context context;

    public BaseButton(Context context) {
        super(context);
        this.context=context;
        // Runs after super, so it replaces any typeface the XML attributes or style already set.
        registerTypeface();
    }

    public BaseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        registerTypeface();
    }

    public BaseButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        registerTypeface();
    }

    private void registerTypeface() {

        setTypeface(ThisApplication.getIranSansRegular());

    }

}
