/*
 * Animator listener attached to the random-box AnimatorSet. Only its end callback acts, opening
 * the alarm sheet under the layout's conditions after a short pause.
 */
package com.dradalia.talsaro.ads.custom

import android.animation.Animator
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BenefitQuestionVictoryTrackerLayoutAnimateRandomBoxesSimultaneouslyAnimatorSetClosure1x1x2(
    private val layout: BenefitQuestionVictoryTrackerLayout,
    private val uiModel: BenefitQuizVictoryUiModel
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // Shows the alarm bottom sheet shortly after the animation ends
        layout.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // The wait runs in the lifecycle scope, so it is dropped if the scope ends first;
            // cancel() on an Animator also fires onAnimationEnd, so this runs after a cancel too.
            delay(500)
            layout.displayAlarmBottomSheetOnCondition(
                uiModel.isUserSetAlarm,
                uiModel.alarmNoticeLink,
                uiModel.isAutoDisplayAlarmBottomSheet
            )
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
