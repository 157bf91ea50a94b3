package com.dradalia.talsaro.presentation.main.menuiconview

import android.animation.Animator

class MainMenusAnimatorListener(
    val menusView: MainMenusView,
    val forward: Boolean,
) : Animator.AnimatorListener {
    /**
     * A forward pass consumes one step; a reverse pass always starts another forward scroll.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (forward) {
            menusView.remainingSteps -= 1
            // With two steps left, one more scroll runs, then the fake drag ends, the callback
            // fires and the view hides.
            if (menusView.remainingSteps > 0) {
                menusView.scroll(800L, false)
            } else {
                menusView.binding.vpMenus.endFakeDrag()
                menusView.onScrollFinished.invoke()
                menusView.setVisible(false)
            }
        } else {
            menusView.scroll(800L, true)
        }
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
}
