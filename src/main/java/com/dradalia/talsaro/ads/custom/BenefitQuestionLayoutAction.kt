/*
 * Produces animation steps for BenefitQuestionLayout, keyed by kind. Kinds 0 and 1 build
 * percentage value animators, kind 2 calls the layout's optional end callback, and any other kind
 * logs and makes the adapter's items clickable.
 */
package com.dradalia.talsaro.ads.custom

import callbacks.AnimationUpdateCallback
import com.talsaro.common.ext.makeValueAnimatorWithPercentage
import com.talsaro.platform.media.LogMessageFunction
import logging.LazyLogFacade

class BenefitQuestionLayoutAction(
    private val layout: BenefitQuestionLayout,
    private val kind: Int,
) : (() -> Any?) {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val binding = layout.binding
            makeValueAnimatorWithPercentage(duration = 500L, onUpdate = AnimationUpdateCallback(binding, 13))
        }
        // Starts after the question items have appeared one by one
        1 -> makeValueAnimatorWithPercentage(
            startDelay = layout.adapter.itemCount * 100L + 400L,
            duration = 400L,
            onUpdate = AnimationUpdateCallback(layout, 12),
            onEnd = BenefitQuestionLayoutAction(layout, 3),
        )
        2 -> {
            layout.onAnimationEnd?.invoke()
            Unit
        }
        else -> {
            // Runs as kind 1's onEnd, so items become clickable only after the delayed animation
            // ends. For example, 5 items give a 900 ms delay plus a 400 ms run.
            LazyLogFacade.d(layout.TAG, LogMessageFunction(18))
            layout.adapter.setIsItemClickable(true)
            Unit
        }
    }
}
