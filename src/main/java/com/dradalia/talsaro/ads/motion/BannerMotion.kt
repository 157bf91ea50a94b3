/*
 * Base for banner animations: subclasses start and stop their own motion, share an optional timer
 * and start time, and use animateViewTo to slide and fade a view in one step.
 */
package com.dradalia.talsaro.ads.motion

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.lifecycle.LifecycleCoroutineScope
import com.dradalia.talsaro.ads.views.view.StandardLayoutSpec
import java.util.Timer

abstract class BannerMotion {
    open var timer: Timer? = null
    open var startTime : Long = 0L
    abstract fun startMotion(scope: LifecycleCoroutineScope?, standardLayoutSpec: StandardLayoutSpec)

    fun animateViewTo(
        targetView: View,
        translateX: Int,
        alpha: Float,
        duration: Long,
        listener : Animator.AnimatorListener? = null
    ): ViewPropertyAnimator {
        // Returns the started animator so callers can keep and cancel it; a null listener replaces
        // any listener left from an earlier animation on the same view.
        return targetView.animate()
            .translationX(translateX.toFloat())
            .alpha(alpha)
            .setDuration(duration)
            .setListener(listener)
    }

    abstract fun stopMotion()


}
