/*
 * Frame layout that measures itself as a square whose side comes from the width constraint, so its
 * height follows its width.
 */
package com.dradalia.talsaro.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ContentFrameLayout;

public class SquareFrameLayout extends ContentFrameLayout {
    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SquareFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Uses the width spec for both dimensions to keep the layout square
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's heightMeasureSpec is discarded. With an exact width of 300px, the layout
        // and its children are measured against a 300px height spec as well, whatever height the
        // parent requested.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
