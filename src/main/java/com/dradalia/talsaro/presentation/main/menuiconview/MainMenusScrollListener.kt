/*
 * Turns each animator frame into a fake drag of the menu pager by the change since the previous
 * frame, then stores the frame's value in the shared reference.
 */
package com.dradalia.talsaro.presentation.main.menuiconview

import android.animation.ValueAnimator
import java.util.concurrent.atomic.AtomicReference

class MainMenusScrollListener(
    val reverse: Boolean,
    val lastValue: AtomicReference<Int?>,
    val menusView: MainMenusView,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val progress = valueAnimator.animatedValue as Int
        if (!reverse) {
            // lastValue must be set before the first frame or the !! throws; a frame going from 0
            // to 30 drags by -30.
            menusView.binding.vpMenus.fakeDragBy(-(progress - lastValue.get()!!).toFloat())
        } else {
            menusView.binding.vpMenus.fakeDragBy((lastValue.get()!! - progress).toFloat())
        }

        lastValue.set(progress)
    }
}
