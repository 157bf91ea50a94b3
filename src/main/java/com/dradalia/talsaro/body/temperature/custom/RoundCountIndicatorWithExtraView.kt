/*
 * Shows a round count as two joined halves, count and unit. Beside it appears either a time with
 * an edit button or a temperature. Data binding sets the count, a time string passed through
 * applyTimeFormat, and the edit-time click listener. The init block draws both halves first, then
 * reads one styleable flag that decides which group is visible. The binding is public, so the
 * temperature views, which have no setter here, can be filled through it.
 */
package com.dradalia.talsaro.body.temperature.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import app.binding.setVisibleIf
import app.bluetooth.applyTimeFormat
import app.databinding.RoundCountIndicatorBinding
import com.talsaro.common.ext.doAndShowIf
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StyleableIds
import util.DisplayUtils
import util.RoundBackgroundDrawer

@BindingMethods(
    BindingMethod(
        type = RoundCountIndicatorWithExtraView::class,
        attribute = "round_count",
        method = "setRoundCount"
    ),
    BindingMethod(
        type = RoundCountIndicatorWithExtraView::class,
        attribute = "time",
        method = "setTime"
    ),
    BindingMethod(
        type = RoundCountIndicatorWithExtraView::class,
        attribute = "onEditTimeClick",
        method = "setOnEditTimeClickListener"
    )
)
class RoundCountIndicatorWithExtraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: RoundCountIndicatorBinding = RoundCountIndicatorBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setOnEditTimeClickListener(onClickListener: OnClickListener) {
        binding.editTimeTextView.setOnClickListener(onClickListener)
    }

    /**
     * A null count leaves the previous text on screen instead of clearing it. A count of 3 becomes
     * "3".
     */
    fun setRoundCount(roundCount: Int?) {
        roundCount?.toString()?.let { binding.roundCountTextView.text = it }
    }

    fun setTime(time: String?) {
        binding.timeTextView.applyTimeFormat(time)
    }

    init {
        // The count and unit halves together form one pill with rounded outer corners
        val cornerRadius = DisplayUtils.convertDpToPx(context, 25.0).toFloat()
        RoundBackgroundDrawer.drawRoundBackground(
            binding.roundCountTextView,
            ResourceIds2.white,
            DisplayUtils.convertDpToPx(context, 1.0),
            ResourceIds2.gray_2,
            floatArrayOf(
                cornerRadius,
                cornerRadius,
                0f,
                0f
            )
        )

        RoundBackgroundDrawer.drawRoundBackground(
            binding.roundUnitTextView,
            ResourceIds2.gray_2,
            DisplayUtils.convertDpToPx(context, 1.0),
            ResourceIds2.gray_2,
            floatArrayOf(
                0f,
                0f,
                cornerRadius,
                cornerRadius
            )
        )
        context.theme.obtainStyledAttributes(
            attrs, StyleableIds.RoundCountIndicatorWithExtraView,
            defStyleAttr, 0
        ).run {
            try {
                // Defaults to true, so without the attribute the time group shows and the
                // temperature group is hidden.
                val isVisible = getBoolean(
                    StyleableIds.RoundCountIndicatorWithExtraView_time_isVisible,
                    true
                )
                // The same flag drives this block and the three setVisibleIf calls below. The time
                // views follow isVisible and the temperature views follow its negation, so only
                // one of the two groups is visible at a time.
                binding.editTimeTextView.doAndShowIf(isVisible) {
                    RoundBackgroundDrawer.drawRoundBackground(
                        binding.editTimeTextView,
                        ResourceIds2.gray_1,
                        DisplayUtils.convertDpToPx(context, 4.0)
                    )
                }
                binding.timeTextView.setVisibleIf(isVisible)
                binding.temperaturePrefixTextView.setVisibleIf(!isVisible)
                binding.temperatureTextView.setVisibleIf(!isVisible)
            } finally {
                recycle()
            }
        }
    }

    companion object
}
