// A stand-in for the Kakao AdFit native ad SDK's AdFitMediaView, not the real library: a plain
// FrameLayout that holds the ad's views as the layout gives them.
package com.kakao.adfit.ads.na

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class AdFitMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
