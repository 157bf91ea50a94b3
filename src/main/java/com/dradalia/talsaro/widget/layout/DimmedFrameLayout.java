/*
 * Covers a FrameLayout's content with a colored overlay view, added when setEnabled(false) is
 * called and removed on setEnabled(true). applyAttributes runs from every constructor: it reads
 * the overlay color and margins from XML, builds the overlay with MATCH_PARENT params inset by
 * those margins, and keeps both in fields that setEnabled reuses, so setEnabled needs
 * applyAttributes to have run first.
 */
package com.dradalia.talsaro.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dradalia.talsaro.ResourceIds2;
import com.dradalia.talsaro.StyleableIds;
import androidx.core.content.ContextCompat;

public class DimmedFrameLayout extends FrameLayout {
    public View dimmedView;
    /**
     * Built once in applyAttributes and reused each time the overlay is added.
     */
    public LayoutParams dimmedLayoutParams;

    public DimmedFrameLayout(Context context) {
        super(context);
        this.applyAttributes(context, null);
    }

    public DimmedFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.applyAttributes(context, attributeSet);
    }

    public DimmedFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.applyAttributes(context, attributeSet);
    }

    public DimmedFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.applyAttributes(context, attributeSet);
    }

    public final void applyAttributes(Context context, AttributeSet attributeSet) {
        // The default color is read up front so it still applies when no attributes are available.
        int color = ContextCompat.getColor(context, ResourceIds2.white_t70);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.DimmedFrameLayout);
        int left = 0;
        int top;
        int right;
        int bottom;
        if (typedArray != null) {
            try {
                if (typedArray.hasValue(StyleableIds.DimmedFrameLayout_dimmedMargin)) {
                    // A single margin applies to all four sides
                    bottom = typedArray.getDimensionPixelSize(StyleableIds.DimmedFrameLayout_dimmedMargin, 0);
                    top = bottom;
                    right = top;
                    left = right;
                } else {
                    // Without the single margin, each side is read separately, and any side that
                    // is not set stays 0.
                    top = typedArray.getDimensionPixelSize(StyleableIds.DimmedFrameLayout_dimmedMarginTop, 0);
                    bottom = typedArray.getDimensionPixelSize(StyleableIds.DimmedFrameLayout_dimmedMarginBottom, 0);
                    left = typedArray.getDimensionPixelSize(StyleableIds.DimmedFrameLayout_dimmedMarginLeft, 0);
                    right = typedArray.getDimensionPixelSize(StyleableIds.DimmedFrameLayout_dimmedMarginRight, 0);
                }
                // A missing dimmedColor falls back to the same default color resource.
                color = typedArray.getColor(StyleableIds.DimmedFrameLayout_dimmedColor, ContextCompat.getColor(context, ResourceIds2.white_t70));
            }
            finally {
                // Recycling in finally returns the array even if reading a dimension or color
                // throws.
                typedArray.recycle();
            }
        } else {
            // left is already 0 from its declaration; these lines give the other three sides a
            // value too, which Java requires before setMargins reads them.
            top = 0;
            right = 0;
            bottom = 0;
        }
        this.dimmedView = new View(context);
        this.dimmedView.setBackgroundColor(color);
        // The margins inset the overlay from the layout's edges.
        this.dimmedLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.dimmedLayoutParams.setMargins(left, top, right, bottom);
        // An enabled layout runs setEnabled(true), whose removeView finds no overlay yet and
        // changes nothing.
        if (this.isEnabled()) {
            this.setEnabled(this.isEnabled());
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            this.removeView(this.dimmedView);
        } else {
            // Adding a view that already has a parent throws IllegalStateException, so the overlay
            // is added only while it has no parent. Removing an absent overlay
            // does nothing.
            if (this.dimmedView.getParent() == null) {
                this.addView(this.dimmedView, this.dimmedLayoutParams);
            }
        }
    }
}
