/*
 * Runs one step of the report sheet's animations, picked by kind. Kinds 0 and 1 swap the sheet and
 * its floating icon using slide-and-fade animations. Kinds 2 to 4 form a delayed chain that lifts
 * the sheet and springs it back, and kind 5 fits the parent name beside the date. Kinds 0 to 4
 * expect a ReportBottomSheetController as owner and kind 5 a ReportWriteActivity; the cast throws
 * if the owner is of another type.
 */
package com.dradalia.talsaro.presentation.report

import android.os.Handler
import android.os.Looper
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.AnimationUtils
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.dradalia.talsaro.AnimResourceIds
import util.StringHelper

class ReportBottomSheetRunnable(
    private val owner: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The cast statement smart-casts owner to the controller for the rest of this
                // branch.
                owner as ReportBottomSheetController
                val activity = owner.activity
                val slideWithFadeOutAnimation = AnimationUtils.loadAnimation(
                    activity, AnimResourceIds.slide_with_fade_out
                )
                slideWithFadeOutAnimation.setInterpolator(
                    activity, android.R.interpolator.accelerate_decelerate
                )
                owner.binding.layoutBottomSheet.startAnimation(slideWithFadeOutAnimation)
                // The sheet becomes GONE right after its fade-out starts, and the icon fades in in
                // its place.
                owner.binding.layoutBottomSheet.visibility = GONE
                owner.binding.btnBottomSheetIcon.visibility = VISIBLE
                owner.binding.btnBottomSheetIcon.startAnimation(
                    AnimationUtils.loadAnimation(
                        owner.activity,
                        AnimResourceIds.fade_in_3mill
                    )
                )
                // Clearing the flag lets the next hide from applyState run without the 200 ms
                // wait.
                owner.animating = false
            }

            1 -> {
                owner as ReportBottomSheetController
                val activity = owner.activity
                val slideAnimation = AnimationUtils.loadAnimation(
                    activity, AnimResourceIds.slide_with_fade_in
                )
                slideAnimation.setInterpolator(
                    activity, android.R.interpolator.accelerate_decelerate
                )
                // Visibility is set before the animation starts, so the sheet is shown while it
                // slides in.
                owner.binding.layoutBottomSheet.visibility = VISIBLE
                owner.binding.layoutBottomSheet.startAnimation(slideAnimation)
                owner.binding.btnBottomSheetIcon.visibility = GONE
            }

            2 -> {
                owner as ReportBottomSheetController
                // Schedules step 3 after 200 ms. The whole chain is: wait 200 ms, lift, wait 400
                // ms, fall back.
                Handler(Looper.getMainLooper()).postDelayed(
                    ReportBottomSheetRunnable(owner, 3), 200
                )
            }

            3 -> {
                owner as ReportBottomSheetController
                // Moves the sheet 150 px up with no bounce, then queues the return.
                SpringAnimation(
                    owner.binding.layoutBottomSheet,
                    DynamicAnimation.TRANSLATION_Y,
                    -150f
                ).apply {
                    spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
                }.start()

                Handler(Looper.getMainLooper()).postDelayed(
                    ReportBottomSheetRunnable(owner, 4), 400
                )
            }

            4 -> {
                owner as ReportBottomSheetController
                SpringAnimation(
                    owner.binding.layoutBottomSheet,
                    DynamicAnimation.TRANSLATION_Y,
                    0f
                ).apply {
                    // A damping ratio below 1 lets the sheet overshoot 0 and bounce before it
                    // rests.
                    spring.stiffness = 400f
                    spring.dampingRatio = 0.3f
                }.start()
            }

            else -> { // 5
                owner as ReportWriteActivity
                with(owner.binding) {
                    val parentName = includedLayoutKidsName.lblParentKidName.text.toString()
                    if (StringHelper.isNotNull(parentName)) {
                        val parentNameWidth = includedLayoutKidsName.lblParentKidName.paint.measureText(parentName)
                        val dateWidth = includedLayoutKidsName.lblDate.paint.measureText(includedLayoutKidsName.lblDate.text.toString())
                        // Inside apply, this is the name row's width. For example, with width 600,
                        // date 150 and margin 24, a name of 500 does not fit, so its width is
                        // capped at 600 − 150 − 24 = 426; a name of 400 fits and is left alone.
                        includedLayoutKidsName.layoutName.width.apply {
                            val margin = owner.dp2px(8)
                            if (this < parentNameWidth + dateWidth + margin) {
                                includedLayoutKidsName.lblParentKidName.maxWidth = (this - dateWidth - margin).toInt()
                            }
                        }
                    }
                }
            }
        }
    }
}
