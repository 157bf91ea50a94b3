package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.ContentFrameLayout

class SquareFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ContentFrameLayout(context, attrs, defStyleAttr) {
    // Height follows the width spec to keep the view square
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec makes the height follow the width whatever the
        // parent allows.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
