/*
 * Text view whose constructors let the superclass apply XML attributes, keep the Context, then
 * replace the typeface with ThisApplication's bold or regular face based on the style already set.
 */
package com.torvilia.baazar2.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvilia.baazar2.ThisApplication;

public class BaseTextView extends AppCompatTextView
{
    /**
     * Stored by every constructor for subclasses; not read here.
     */
    protected Context context;

    public BaseTextView(Context context) {
        super(context);
        this.context=context;
        registerTypeface();
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        registerTypeface();
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        registerTypeface();
    }

    private void registerTypeface() {

        // Bold face only for a style of exactly BOLD: textStyle bold gives 1 and matches, while
        // bold|italic gives 3 and gets regular.
        if(this.getTypeface()!=null&&this.getTypeface().getStyle()!=Typeface.NORMAL&&this.getTypeface().getStyle()==Typeface.BOLD){
            setTypeface(ThisApplication.getIranSansBold());
        }else{
            // Also reached when getTypeface() is null.
            setTypeface(ThisApplication.getIranSansRegular());
        }
    }

}
