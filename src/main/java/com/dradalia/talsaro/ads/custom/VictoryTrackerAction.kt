/*
 * Two-step callback of the streak animation. actionType 0 slides the strip by one cell, animates
 * the second cell and then runs step 1. Any other value hides the first cell's progress bar and
 * pulses the random-box cell, if there is one.
 */
package com.dradalia.talsaro.ads.custom

import android.animation.ValueAnimator

internal class VictoryTrackerAction(
    private val layout: BenefitQuestionVictoryTrackerLayout,
    private val actionType :Int, private val uiModel: BenefitQuizVictoryUiModel)
    : () -> Unit {

    override fun invoke() {

        when (actionType) {
            0 -> {
                val nextAction = VictoryTrackerAction(
                    layout,
                    1,
                    uiModel
                )
                // Offset already scrolled by the animation
                var scrolledX = 0
                val viewHolder = layout.binding.rvVictory.findViewHolderForAdapterPosition(
                    1
                )
                // If the second cell has no bound view holder, nothing slides and step 1 never
                // runs.
                if (viewHolder != null) {
                    ValueAnimator.ofInt(0, viewHolder.itemView.width).apply {
                        duration = 500
                        addUpdateListener { animation ->
                            val value = animation.animatedValue as Int
                            // The animator gives a running total, so scrollBy gets only the
                            // change: for a 120 px cell, the values 0, 30, 75, 120 scroll by 0,
                            // 30, 45, 45.
                            layout.binding.rvVictory.scrollBy(value - scrolledX, 0)
                            scrolledX = value
                        }
                    }.start()
                    (viewHolder as? VictoryViewHolder)?.animateVictoryImage { nextAction() }
                }
            }
            else -> {
                (layout.binding.rvVictory.findViewHolderForAdapterPosition(
                    0
                ) as? VictoryViewHolder)?.hideProgressBar()

                // 진행바 사라진 후 랜덤박스 애니메이션 , 위치를 로직으로부터 유동적으로 받아와서
                layout.findRandomBoxPosition()?.let {
                    layout.playRandomBoxAnimation(
                        it,
                        uiModel
                    )
                }
            }
        }
    }

}
