// uCrop (com.github.yalantis:ucrop, not served): the crop view that the crop screen's layout holds; UCropActivity crops without it, so it stays an empty frame.
package com.yalantis.ucrop.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class UCropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
