package com.dradalia.talsaro.presentation.main.menuiconview

import android.animation.Animator

class MainMenusAnimatorListener(
    val menusView: MainMenusView,
    val reverse: Boolean,
) : Animator.AnimatorListener {
    /**
     * A forward pass is always followed by a reverse one; a reverse pass consumes one step and
     * starts another forward scroll while steps remain.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (reverse) {
            menusView.remainingSteps -= 1
            // With two steps left, one more scroll runs, then the fake drag ends, the callback
            // fires and the tooltip hides.
            if (menusView.remainingSteps > 0) {
                menusView.repeatAnimation(800L, false)
            } else {
                menusView.binding.vpMenus.endFakeDrag()
                menusView.tutorialEndListener.invoke()
                menusView.animateTooltipVisibility(false)
            }
        } else {
            menusView.repeatAnimation(800L, true)
        }
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
}
