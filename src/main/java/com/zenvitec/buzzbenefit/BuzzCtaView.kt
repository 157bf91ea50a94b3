package com.zenvitec.buzzbenefit

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The call-to-action view of a native ad, which an app may replace with its own (the theme's
 * custom CTA view class). It is told the ad's reward state: rewarded already (participated),
 * participation being checked, a reward to win, or no reward; each with the ad's
 * call-to-action text.
 */
abstract class BuzzCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    abstract fun renderViewParticipatedState(callToAction: String)
    abstract fun renderViewParticipatingState(callToAction: String)
    abstract fun renderViewRewardAvailableState(callToAction: String, reward: Int)
    abstract fun renderViewRewardNotAvailableState(callToAction: String)
}
