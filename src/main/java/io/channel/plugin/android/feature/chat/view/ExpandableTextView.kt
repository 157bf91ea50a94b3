/*
 * Animates a text view between a line-limited collapsed state and a fully shown state by driving
 * its layout height with a ValueAnimator. expand() measures the height at the current line limit,
 * lifts the limit, measures again and animates between the two heights. collapse() animates back
 * to that stored height and only then restores the line limit. isExpanded and isAnimating are
 * shared state that turn a call into a no-op while an animation runs or when the view is already
 * in the requested state.
 */
package io.channel.plugin.android.feature.chat.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import com.dordavel.channel.plugin.android.view.textview.ChTextView

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChTextView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Length of both the expand and the collapse animation, in milliseconds.
         */
        private const val AnimatingDuration = 250L
    }

    private var isAnimating = false
    private var isExpanded = false

    /**
     * Read once during construction, so it holds the line limit the view was created with;
     * collapse restores it after expand has replaced it with Int.MAX_VALUE.
     */
    private val collapsedMaxLines = maxLines
    /**
     * Height at the collapsed line limit; expand records it and collapse uses it as its target,
     * and it stays 0 until expand has run.
     */
    private var collapsedHeight = 0

    private val expandInterpolator: Interpolator = AccelerateDecelerateInterpolator()
    private val collapseInterpolator: Interpolator = AccelerateDecelerateInterpolator()

    /**
     * Writes the animated value into layoutParams.height and reassigns the params so the new
     * height takes effect; throws if the view has no layout params yet.
     */
    private fun applyExpandHeight(view: ExpandableTextView, animator: ValueAnimator) {
        val layoutParams = view.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        layoutParams.height = animator.animatedValue as Int
        view.layoutParams = layoutParams
    }

    private fun applyCollapseHeight(view: ExpandableTextView, animator: ValueAnimator) {
        val layoutParams = view.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        layoutParams.height = animator.animatedValue as Int
        view.layoutParams = layoutParams
    }

    /**
     * Measures at the current width with no height limit, so the result is the text's natural
     * height under the present maxLines.
     */
    private fun getCurrentMeasuredHeight(): Int {
        measure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        return measuredHeight
    }

    fun collapse(onAnimationEnd: () -> Unit = {}) {
        // A call made during an animation, or when the view is already collapsed, returns without
        // running onAnimationEnd.
        if (isAnimating || !isExpanded) return
        isAnimating = true

        // Starts from the current height, and maxLines stays unlimited while the view shrinks, so
        // the full text is clipped rather than cut to fewer lines on every frame.
        ValueAnimator.ofInt(measuredHeight, collapsedHeight).apply {
            addUpdateListener { applyCollapseHeight(this@ExpandableTextView, it) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    maxLines = collapsedMaxLines
                    // Going back to WRAP_CONTENT lets later text changes resize the view instead
                    // of leaving it at the last animated pixel height.
                    layoutParams?.let { it.height = ViewGroup.LayoutParams.WRAP_CONTENT; layoutParams = it }
                    isExpanded = false
                    isAnimating = false
                    onAnimationEnd()
                }
            })
            interpolator = collapseInterpolator
            duration = AnimatingDuration
        }.start()
    }

    fun expand(onAnimationEnd: () -> Unit = {}) {
        if (isAnimating || isExpanded) return
        isAnimating = true

        // Measure the collapsed height first, then the full height with no line limit
        collapsedHeight = getCurrentMeasuredHeight()
        // Must come between the two measurements: for example, 3 lines measuring 60 px and then
        // all 10 lines measuring 200 px gives an animation from 60 to 200.
        maxLines = Int.MAX_VALUE
        ValueAnimator.ofInt(collapsedHeight, getCurrentMeasuredHeight()).apply {
            addUpdateListener { applyExpandHeight(this@ExpandableTextView, it) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    layoutParams?.let { it.height = ViewGroup.LayoutParams.WRAP_CONTENT; layoutParams = it }
                    isExpanded = true
                    isAnimating = false
                    onAnimationEnd()
                }
            })
            interpolator = expandInterpolator
            duration = AnimatingDuration
        }.start()
    }

    fun isExpanded() = isExpanded
}
