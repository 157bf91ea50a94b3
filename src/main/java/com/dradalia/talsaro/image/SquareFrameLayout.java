package com.dradalia.talsaro.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ContentFrameLayout;

/**
 * A frame layout whose height always follows its width.
 */
public class SquareFrameLayout extends ContentFrameLayout {
    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SquareFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    // Uses the width spec for both dimensions to keep the layout square
    @Override
    public final void onMeasure(int i, int i2) {
        // Passing the width spec as the height spec too makes the measured height match the width,
        // for example 300 by 300 for a 300-pixel width.
        super.onMeasure(i, i);
    }
}
