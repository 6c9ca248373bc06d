package com.torvilia.baazar2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.torvilia.baazar2.R;

/**
 * Clips bitmap drawables to a rounded rectangle of radius mCornerRadius; any other drawable draws
 * unchanged.
 */
public class RoundedImageView extends AppCompatImageView
{
    private float mCornerRadius;

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {

        super(context, attrs);
        // get attributes as configured in xml
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        // get corner radius from attributes. set zero if attribute was not found
        if (a != null) {
            // Index 0 is the first attribute of the styleable; unset leaves the radius 0, which
            // disables rounding.
            mCornerRadius = a.getDimension(0,0);
            a.recycle();
        }

    }

    public void setCornerRadius(float cornerRadius) {
        // Nothing here requests a redraw; the new radius shows on the next onDraw.
        mCornerRadius = cornerRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A negative or NaN radius also takes the default path, since !(r > 0) is true for both.
        Drawable d = getDrawable();
        // if drawable is not a bitmap or corner radius is not positive call default implementation
        if ( !(d instanceof BitmapDrawable) || !(mCornerRadius > 0)  ) {
            super.onDraw(canvas);
            return;
        }

        // This is the drawable's own paint, so super.onDraw draws the bitmap with the SRC_IN mode
        // set below; its antialias and color changes persist.
        Paint paint = ((BitmapDrawable)d).getPaint();
        Rect bounds = d.getBounds();

        // bounding rectangle for rounded corners
        RectF bitmapRect = new RectF(bounds);
        // map the rectangle through the image matrix
        getImageMatrix().mapRect(bitmapRect);
        // draw into a new offscreen layer
        int saveCount = canvas.saveLayer(bitmapRect,null, Canvas.ALL_SAVE_FLAG);
        paint.setAntiAlias(true);

        // clear the canvas, to create a "mask" of transparent rectangle
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.BLACK);
        // draw the black rounded rectangle to be the "mask"
        canvas.drawRoundRect(bitmapRect, mCornerRadius, mCornerRadius, paint);

        Xfermode prevXFerMode = paint.getXfermode();

        // SRC_IN = keep the image only where the "mask" was drawn
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // finally call super to draw the image / or else your canvas will stay clear
        super.onDraw(canvas);
        // reset the paint and canvas state to draw without xFerMode
        paint.setXfermode(prevXFerMode);
        canvas.restoreToCount(saveCount);
    }
}
