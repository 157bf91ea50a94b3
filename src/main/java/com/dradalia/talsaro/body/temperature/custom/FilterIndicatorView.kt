/*
 * Shows two tappable pill-shaped labels: one for a class name and one for a round count. When
 * built, it rounds both backgrounds and reads the class_isVisible styleable attribute. That flag
 * decides, once only, how the round-count label is constrained inside its parent. Binding setters
 * then fill in the two labels' text and attach their click listeners.
 */
package com.dradalia.talsaro.body.temperature.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import app.databinding.ViewFilterIndicatorBinding
import com.talsaro.common.ext.ViewUtils.getString
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleableIds
import util.DisplayUtils
import util.RoundBackgroundDrawer

@BindingMethods(
    BindingMethod(type = FilterIndicatorView::class, attribute = "class", method = "setClass"),
    BindingMethod(type = FilterIndicatorView::class, attribute = "round_count", method = "setRoundCount"),
    BindingMethod(type = FilterIndicatorView::class, attribute = "onClassIndicatorClick", method = "setOnClassIndicatorClickListener"),
    BindingMethod(type = FilterIndicatorView::class, attribute = "onRoundCountIndicatorClick", method = "setOnRoundCountIndicatorClickListener")
)
class FilterIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewFilterIndicatorBinding = ViewFilterIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The 4 dp radius is converted to pixels for the current display density.
        val cornerRadiusPx = DisplayUtils.convertDpToPx(context, 4.0).toFloat()
        RoundBackgroundDrawer.drawRoundBackground(binding.classIndicatorTextView, ColorResourceIds.gray_1, cornerRadiusPx)
        RoundBackgroundDrawer.drawRoundBackground(binding.roundCountIndicatorTextView, ColorResourceIds.gray_1, cornerRadiusPx)

        // The flag defaults to true, so a layout that leaves it out shows the class label.
        val array = context.theme.obtainStyledAttributes(attrs, StyleableIds.FilterIndicatorView, defStyleAttr, 0)
        try {
            if (array.getBoolean(StyleableIds.FilterIndicatorView_class_isVisible, true)) {
                binding.classIndicatorTextView.visibility = VISIBLE
                (binding.roundCountIndicatorTextView.parent as? ConstraintLayout)?.apply {
                    ConstraintSet().run {
                        clone(this@apply)
                        // With the class label present, the round-count label loses its start
                        // anchor and wraps its text, so it sizes to its content next to the class
                        // label.
                        clear(binding.roundCountIndicatorTextView.id, ConstraintSet.START)
                        constrainWidth(binding.roundCountIndicatorTextView.id, ConstraintSet.WRAP_CONTENT)
                        applyTo(this@apply)
                    }
                    (binding.roundCountIndicatorTextView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        // The margin is set on the params object after applyTo.
                        marginStart = 0
                    }
                }
            } else {
                binding.classIndicatorTextView.visibility = GONE
                // Without the class indicator, the round count indicator stretches from the parent's start
                (binding.roundCountIndicatorTextView.parent as? ConstraintLayout)?.apply {
                    ConstraintSet().run {
                        clone(this@apply)
                        connect(binding.roundCountIndicatorTextView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                        // MATCH_CONSTRAINT together with the new parent-start link lets the label
                        // fill the width left after the 20 dp start margin set below.
                        constrainWidth(binding.roundCountIndicatorTextView.id, ConstraintSet.MATCH_CONSTRAINT)
                        applyTo(this@apply)
                    }
                    (binding.roundCountIndicatorTextView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        marginStart = DisplayUtils.convertDpToPx(context, 20.0)
                    }
                }
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading it or changing
            // the layout throws.
            array.recycle()
        }
    }

    fun setClass(className: String?) {
        // A null class name clears the label instead of showing the text "null".
        binding.classIndicatorTextView.text = className ?: ""
    }

    fun setOnClassIndicatorClickListener(onClickListener: OnClickListener) {
        binding.classIndicatorTextView.setOnClickListener(onClickListener)
    }

    fun setOnRoundCountIndicatorClickListener(onClickListener: OnClickListener) {
        binding.roundCountIndicatorTextView.setOnClickListener(onClickListener)
    }

    /**
     * Null means no round filter and shows all_round_count. A positive value such as 3 goes into
     * round_count_format. Zero or a negative value shows empty_round_count.
     */
    fun setRoundCount(roundCount: Int?) {
        binding.roundCountIndicatorTextView.text = roundCount?.let { roundCount ->
            if (roundCount > 0) {
                getString(StringResourceIds.round_count_format, roundCount)
            } else {
                getString(StringResourceIds.empty_round_count)
            }
        } ?: getString(StringResourceIds.all_round_count)
    }

    companion object
}
