package com.dradalia.talsaro.core.fastgallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A {@link android.widget.ImageView} that maintains awareness of what Drawable it is displaying and
 * notifies that Drawable when it is no longer being displayed.
 */
public class RecyclingImageView extends AppCompatImageView {

    public RecyclingImageView(Context context) {
        super(context);
    }

    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Walks into LayerDrawable layers at any depth so every nested RecyclingDrawable gets the
     * flag; other drawables are ignored.
     */
    private static void setDisplayedRecursive(Drawable drawable, boolean displayed) {
        if (drawable instanceof RecyclingDrawable) {
            // The drawable is one of our recycling drawables. Update the displayed status.
            ((RecyclingDrawable) drawable).setIsDisplayed(displayed);
        } else if (drawable instanceof LayerDrawable) {
            // The drawable is a LayerDrawable. Check each layer.
            LayerDrawable layer = (LayerDrawable) drawable;
            int numLayers = layer.getNumberOfLayers();
            for (int idx = 0; idx < numLayers; idx++) {
                setDisplayedRecursive(layer.getDrawable(idx), displayed);
            }
        }
    }

    /**
     * Clearing the drawable here marks the current one as no longer displayed so it can be
     * recycled.
     */
    @Override
    protected void onDetachedFromWindow() {
        // This has been detached from Window, so clear the drawable
        setImageDrawable(null);

        super.onDetachedFromWindow();
    }

    /**
     * The new drawable is marked displayed before the old one is released, so setting the same
     * drawable again ends with it marked not displayed.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        // Keep hold of previous Drawable
        final Drawable previousDrawable = getDrawable();

        // Call super to set new Drawable
        super.setImageDrawable(drawable);

        // Notify new Drawable that it is being displayed
        setDisplayedRecursive(drawable, true);

        // Notify old Drawable so that it can be recycled, if required
        setDisplayedRecursive(previousDrawable, false);
    }

    /**
     * The parent measure is skipped; the view is always square, its height set equal to the given
     * width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keep the ImageView square, based on the width.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }
}
