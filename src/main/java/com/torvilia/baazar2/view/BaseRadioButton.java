/*
 * Radio button that, after the superclass constructor applies attributes, stores the Context and
 * forces the regular typeface from ThisApplication.
 */
package com.torvilia.baazar2.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.torvilia.baazar2.ThisApplication;

public class BaseRadioButton extends AppCompatRadioButton
{
    /**
     * Set by each constructor and left for subclasses; unused in this class.
     */
    protected Context context;

    public BaseRadioButton(Context context) {
        super(context);
        this.context=context;
        registerTypeface();
    }

    public BaseRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        registerTypeface();
    }

    public BaseRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        registerTypeface();
    }

    private void registerTypeface() {

        // Overrides any typeface from XML, because every constructor calls this after super.
        setTypeface(ThisApplication.getIranSansRegular());

    }

}
