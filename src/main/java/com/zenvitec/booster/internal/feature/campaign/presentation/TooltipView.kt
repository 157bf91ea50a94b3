/*
 * Builder gathers the colours, tail side and bias, inflates the bubble layout and applies them,
 * then wraps the layout in this popup. The popup is built focusable, and with outside touch on, a
 * tap outside or on the bubble itself closes it. Callers set text after build and may call
 * startShowAnimation to fade the bubble in.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenvitec.booster.databinding.BstTooltipLayoutBinding

/**
 * A speech-bubble popup: a coloured box with the text and a tail on the top or bottom edge, placed
 * along the edge at horizontalBias. It closes when touched outside.
 */
internal class TooltipView private constructor(
    context: Context,
    private val binding: BstTooltipLayoutBinding,
) : PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    /**
     * Reads and writes straight through to the bubble's text view, so the text can be set or
     * changed after build.
     */
    var text: CharSequence?
        get() = binding.tooltipTextView.text
        set(value) {
            binding.tooltipTextView.text = value
        }

    init {
        isOutsideTouchable = true
        // A null background leaves no popup frame, so only the layout's own box and tails are
        // seen.
        setBackgroundDrawable(null)
        // A tap on the bubble closes it as well.
        binding.root.setOnClickListener { dismiss() }
    }

    /**
     * Starts fully transparent and fades to opaque over SHOW_ANIMATION_MILLIS, 200 ms.
     */
    fun startShowAnimation() {
        binding.root.alpha = 0f
        binding.root.animate().alpha(1f).setDuration(SHOW_ANIMATION_MILLIS).start()
    }

    enum class TailPosition { TOP, BOTTOM }

    class Builder(private val context: Context) {
        /**
         * A colour resource left null keeps the layout's own colour.
         */
        @ColorRes private var backgroundColorRes: Int? = null
        @ColorRes private var textColorRes: Int? = null
        private var tailPosition = TailPosition.TOP
        /**
         * 0.5 centres the tail along its edge; 0 puts it at the start and 1 at the end.
         */
        private var horizontalBias = 0.5f

        fun backgroundColorRes(@ColorRes colorRes: Int) = apply { backgroundColorRes = colorRes }

        fun textColorRes(@ColorRes colorRes: Int) = apply { textColorRes = colorRes }

        fun tailPosition(position: TailPosition) = apply { tailPosition = position }

        fun horizontalBias(bias: Float) = apply { horizontalBias = bias }

        fun build(): TooltipView {
            val binding = BstTooltipLayoutBinding.inflate(LayoutInflater.from(context))
            backgroundColorRes?.let {
                val color = ContextCompat.getColor(context, it)
                // mutate() before tinting keeps the tint off the drawable state other inflated
                // bubbles may share.
                binding.constraintLayout.background?.mutate()?.setTint(color)
                // The tails are images, so they take the colour through a colour filter to match
                // the box.
                binding.topTailView.setColorFilter(color)
                binding.bottomTailView.setColorFilter(color)
            }
            textColorRes?.let { binding.tooltipTextView.setTextColor(ContextCompat.getColor(context, it)) }
            // Exactly one tail is visible; the other is hidden but stays in the layout.
            binding.topTailView.isVisible = tailPosition == TailPosition.TOP
            binding.bottomTailView.isVisible = tailPosition == TailPosition.BOTTOM
            // Copies the layout's constraints, changes only the tails' bias and writes them back.
            // Both tails get the same bias, so the visible one sits at that point along its edge.
            ConstraintSet().apply {
                clone(binding.rootView)
                setHorizontalBias(binding.topTailView.id, horizontalBias)
                setHorizontalBias(binding.bottomTailView.id, horizontalBias)
                applyTo(binding.rootView)
            }
            return TooltipView(context, binding)
        }
    }

    private companion object {
        const val SHOW_ANIMATION_MILLIS = 200L
    }
}
