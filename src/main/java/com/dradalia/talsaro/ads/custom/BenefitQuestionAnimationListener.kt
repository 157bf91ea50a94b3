/*
 * One callback serves two animation hooks chosen by kind. Kind 0 takes an animated Float and moves
 * three alarm views together by a share of VIEW_ANIMATE_HEIGHT. Any other kind takes an Animator
 * and only makes the alarm-enable view visible when showing was requested.
 */
package com.dradalia.talsaro.ads.custom

import android.animation.Animator
import android.view.View
import app.databinding.BenefitQuestionAlarmBinding

class BenefitQuestionAnimationListener(
    private val requestAlarmVisibilityState: Boolean,
    private val binding: BenefitQuestionAlarmBinding,
    private val kind: Int,
) : ((Any?) -> Unit) {
     override fun invoke(
        animation: Any?
    ) {
        when (kind) {
            // Slides the alarm views by the animated percentage
            0 -> {
                val animatedValue = animation as Float
                // Showing grows the offset with the value, while hiding reverses it. For a value
                // of 0.25, showing gives 0.25 × height and hiding gives 0.75 × height.
                val translationY = if (requestAlarmVisibilityState) {
                    AnimationConstants.VIEW_ANIMATE_HEIGHT * animatedValue
                } else {
                    AnimationConstants.VIEW_ANIMATE_HEIGHT * (1 - animatedValue)
                }
                binding.includedDeviceAlarmEnable.root.translationY = translationY
                binding.viewDivider.translationY = translationY
                binding.layoutNotice.translationY = translationY
            }

            // Shows the alarm enable view when the animation starts
            else -> {
                // The cast throws ClassCastException for a non-Animator argument. Hiding is not
                // done here, since BenefitQuestionDeferredAction label 0 sets the view GONE.
                animation as Animator
                if (requestAlarmVisibilityState) {
                    binding.includedDeviceAlarmEnable.root.visibility = View.VISIBLE
                }
            }
        }
    }
}
