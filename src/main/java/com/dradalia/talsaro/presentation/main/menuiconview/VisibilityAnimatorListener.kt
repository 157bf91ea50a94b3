/*
 * Sets a layout to invisible once its hide animation ends; a show animation leaves visibility
 * untouched, and the other callbacks do nothing.
 */
package com.dradalia.talsaro.presentation.main.menuiconview

import android.animation.Animator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class VisibilityAnimatorListener(
    val layout: ConstraintLayout,
    val visible: Boolean,
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        if (!visible) {
            // INVISIBLE, not GONE, so the layout keeps its space.
            layout.visibility = View.INVISIBLE
        }
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
}
