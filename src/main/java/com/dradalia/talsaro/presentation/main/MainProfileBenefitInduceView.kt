/*
 * A card that shows a sized, partly coloured message with an arrow, then animates its own width, a
 * fade-in and a sweeping gradient strip. show() measures the formatted message, clamps the needed
 * width between 84 and 138 dp and, when that is wider than the measured width, animates the layout
 * width; the animator's listener makes the card visible at start and starts the fade-in at end.
 * The message fade-in's end starts one gradient sweep after a 2 s delay, and each lifecycle resume
 * starts another. Pause, hide() and stopAnimation() cancel the running animators and clear their
 * listeners first.
 */
package com.dradalia.talsaro.presentation.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.cardview.widget.CardView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds
import app.databinding.ProfileBenefitInduceBinding
import app.model.BenefitInduceMessageModel
import util.DisplayUtils
import kotlin.math.ceil

class MainProfileBenefitInduceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Min and max widths are in dp; show() converts them to pixels with DisplayUtils.dp2px
         * before clamping.
         */
        private const val BENEFIT_INDUCE_LAYOUT_MIN_WIDTH = 84
        private const val BENEFIT_INDUCE_LAYOUT_MAX_WIDTH = 138
        private const val BENEFIT_INDUCE_LAYOUT_ANIM_UPDATE_WIDTH_DELAY = 500L
        private const val BENEFIT_INDUCE_LAYOUT_ANIM_UPDATE_WIDTH_DURATION = 300L
        private const val BENEFIT_INDUCE_FADE_IN_ANIM_DURATION = 300L
        private const val BENEFIT_INDUCE_GRADIENT_ANIM_DURATION = 500L
        /**
         * Delay before a gradient sweep, used both after the fade-in ends and on lifecycle resume.
         */
        private const val BENEFIT_INDUCE_GRADIENT_ANIM_DELAY = 2000L
    }

    private val binding = ProfileBenefitInduceBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Added to the view tree's lifecycle on attach and removed on detach, so pause and resume
     * drive stopAnimation and the gradient.
     */
    private val lifecycleObserver = BenefitInduceLifecycleObserver(this)
    private val gradientListener = BenefitInduceStartListener(this)
    // Each animated value is the card's new width.
    private val updateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        layoutParams = layoutParams.also { it.width = animation.animatedValue as Int }
    }
    /**
     * Kept so hide() can cancel a width animation that is still pending or running; null when none
     * is held.
     */
    private var widthAnimatorSet: AnimatorSet? = null

    /**
     * Places the strip at x = -width/2 and slides translationX to +width/2, so with a 200 px card
     * and a child left of 0 it moves from x -100 to x 100; width is read at call time.
     */
    internal fun startGradientAnimation(delay: Long) {
        binding.tvGradient.x = -(width / 2.0f)
        binding.tvGradient.visibility = View.VISIBLE
        // Each view has one ViewPropertyAnimator, so this listener replaces any earlier one;
        // gradientListener hides the strip when the sweep ends.
        binding.tvGradient.animate().apply {
            startDelay = delay
            translationX(width / 2.0f)
            duration = BENEFIT_INDUCE_GRADIENT_ANIM_DURATION
            setListener(gradientListener)
        }
    }

    /**
     * Only the message animation carries the restart listener, and the arrow's listener is
     * cleared, so the fade-in ends in a single gradient start.
     */
    internal fun startMessageAnimation() {
        binding.tvBenefitInduceMessage.animate()
            .setListener(BenefitInduceRestartListener(this))
            .alpha(1.0f)
            .setDuration(BENEFIT_INDUCE_FADE_IN_ANIM_DURATION)

        binding.ivBenefitInduceArrow.animate()
            .alpha(1.0f)
            .setDuration(BENEFIT_INDUCE_FADE_IN_ANIM_DURATION)
            .setListener(null)
    }

    fun hide() {
        // Listeners are removed before cancel because a cancelled ValueAnimator still calls
        // onAnimationEnd, which here would run startMessageAnimation on a hidden card.
        widthAnimatorSet?.childAnimations?.forEach { it.removeAllListeners() }
        widthAnimatorSet?.cancel()
        widthAnimatorSet = null
        stopAnimation()
        visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // When no lifecycle owner is found in the view tree, no observer is added and pause or
        // resume have no effect on the animations.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
    }

    fun show(benefitInduceMessageModel: BenefitInduceMessageModel) {
        // Uses the arrow's current laid-out width plus its end margin; before the arrow is laid
        // out its width is 0.
        val arrowWidth = binding.ivBenefitInduceArrow.let { arrowView ->
            val params = arrowView.layoutParams
            arrowView.width + ((params as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
        }

        // The model's data is formatted into an inner string, which is then formatted into the
        // full message.
        val targetMessage = ViewUtils.getString(
            StringResourceIds.benefit_induce_a_group_target_text,
            benefitInduceMessageModel.data
        )
        val message = ViewUtils.getString(
            StringResourceIds.benefit_induce_a_group_text,
            targetMessage
        )

        val textPaint = binding.tvBenefitInduceMessage.paint
        // Rounding up keeps a fractional text width from being cut by one pixel.
        val textWidth = (ceil(textPaint.measureText(message))).toInt()

        val minWidth = DisplayUtils.dp2px(BENEFIT_INDUCE_LAYOUT_MIN_WIDTH)
        val maxWidth = DisplayUtils.dp2px(BENEFIT_INDUCE_LAYOUT_MAX_WIDTH)

        val targetText = benefitInduceMessageModel.data
        // Needed width is arrow plus text plus horizontal padding, e.g. 40 + 150 + 10 + 10 = 210
        // px.
        var newWidth = arrowWidth + (textWidth +
                binding.tvBenefitInduceMessage.paddingStart +
                binding.tvBenefitInduceMessage.paddingEnd)

        // 대상 문구에 강조 색상 적용
        with(binding.tvBenefitInduceMessage) {
            val textStartIndex = message.indexOf(targetText)
            val spannable = SpannableStringBuilder(message)
            val endIndex = targetMessage.length
            // The span and new text are applied only when the match index is below the message
            // length and the message is longer than targetMessage; otherwise the TextView keeps
            // its current text.
            if (textStartIndex < spannable.length &&
                spannable.length > endIndex
            ) {
                spannable.setSpan(
                    ForegroundColorSpan(ViewUtils.getColor(ColorResourceIds.b600)),
                    textStartIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text = spannable
            }
        }

        // 레이아웃 너비를 최소~최대 너비 사이로 제한
        newWidth = when {
            // At density 3 the bounds are 252 and 414 px, so a needed 210 px becomes 252 and 500
            // px becomes 414.
            newWidth < minWidth -> {
                minWidth
            }
            newWidth > maxWidth -> {
                maxWidth
            }
            else -> {
                newWidth
            }
        }

        // This compares against measuredWidth, but the animator starts from the current width. The
        // card is made visible when this animator starts, or right away when no animation runs.
        if (measuredWidth < newWidth) {
            // Each frame runs updateListener, which sets this value as the card's layout width.
            val animator = ValueAnimator.ofInt(width, newWidth).apply {
                duration = BENEFIT_INDUCE_LAYOUT_ANIM_UPDATE_WIDTH_DURATION
                startDelay = BENEFIT_INDUCE_LAYOUT_ANIM_UPDATE_WIDTH_DELAY
                addUpdateListener(updateListener)
                addListener(BenefitInduceVisibilityListener(this@MainProfileBenefitInduceView))
            }
            val set = AnimatorSet().apply {
                // The set's interpolator is applied to its child, so the width grows at a constant
                // rate.
                this.interpolator = LinearInterpolator()
                this.play(animator)
            }
            widthAnimatorSet = set
            set.start()

        } else {
            visibility = View.VISIBLE
            startMessageAnimation()
        }
    }

    /**
     * Listeners are cleared before each cancel so cancellation does not fire the gradient restart
     * or the strip-hiding callbacks.
     */
    fun stopAnimation() {
        animate().setListener(null).cancel()
        binding.tvBenefitInduceMessage.animate().setListener(null).cancel()
        binding.tvGradient.animate().setListener(null).cancel()
        binding.tvGradient.visibility = View.GONE
    }

    /**
     * Hides the strip after each sweep, so it is visible only while it moves.
     */
    class BenefitInduceStartListener(
        private val benefitInduceView: MainProfileBenefitInduceView
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            benefitInduceView.binding.tvGradient.visibility = View.GONE
        }
    }

    /**
     * Pause cancels all running animations; resume starts a gradient sweep after the 2 s delay.
     */
    class BenefitInduceLifecycleObserver(
        private val benefitInduceView: MainProfileBenefitInduceView
    ) : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            benefitInduceView.stopAnimation()
            super.onPause(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            benefitInduceView.startGradientAnimation(BENEFIT_INDUCE_GRADIENT_ANIM_DELAY)
        }
    }

    /**
     * Chains the fade-in to the first gradient sweep.
     */
    class BenefitInduceRestartListener(
        private val benefitInduceView: MainProfileBenefitInduceView
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            benefitInduceView.startGradientAnimation(BENEFIT_INDUCE_GRADIENT_ANIM_DELAY)
        }
    }

    /**
     * Ties the card's visibility and fade-in to the width animator's start and end.
     */
    class BenefitInduceVisibilityListener(
        private val benefitInduceView: MainProfileBenefitInduceView
    ) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            benefitInduceView.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            benefitInduceView.startMessageAnimation()
        }
    }
}
