/*
 * Shows a card-like status button for operating hours, styled by a color set and a display state.
 * The private colorType and state fields start at Semantic and ShowingOperationTime, but only
 * reach the views when setColorType or setState calls resolveTheme. resolveTheme reapplies both
 * fields every time, so the two setters can be called in any order. setOperationTimes only
 * installs the click handler. The handler reads state when the click happens, so the bottom sheet
 * opens only if the view is then in ShowingOperationTime.
 */
package io.channel.plugin.android.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChComponentOperationTimeBinding

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.util.getThemedStateColorList
import io.channel.plugin.android.view.bottomsheet.operation.ChOperationTimesBottomSheet
import io.channel.plugin.android.view.bottomsheet.operation.HolidayRange
import io.channel.plugin.android.view.bottomsheet.operation.OperationTime

internal class OperationTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChComponentOperationTimeBinding>(context, attrs, defStyleAttr) {
    /**
     * Color set for one look of the button: tints for the left icon, right icon and text, and a
     * color selector resource for the card background.
     */
    enum class ColorType(
        val leftIconColor: ColorSpec,
        val rightIconColor: ColorSpec,
        val textColor: ColorSpec,
        val backgroundColor: Int
    ) {
        AbsoluteWhite(
            ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_light),
            ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_light),
            ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_normal),
            R.color.ch_operation_time_absolute_light_background_selector
        ),
        AbsoluteBlack(ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_lighter),
            ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_light),
            ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_light),
            R.color.ch_operation_time_absolute_dark_background_selector
        ),
        Semantic(ColorSpec.Semantic(R.color.ch_txt_black_dark),
            ColorSpec.Semantic(R.color.ch_txt_black_darker),
            ColorSpec.Semantic(R.color.ch_txt_black_darker),
            R.color.ch_operation_time_semantic_background_selector
        )
    }

    /**
     * Each state has an icon and a translation key. ShowingOperationTime's icon goes to the right
     * arrow, and every other state's icon goes to the left image.
     */
    enum class State(
        val iconResource: Int,
        val translationKey: String
    ) {
        ShowingOperationTime(
            R.drawable.ch_icon_chevron_small_right,
            "ch.chat.expect_response_delay.out_of_working.detail"
        ),
        Operate24Hours(
            R.drawable.ch_icon_lightning_filled,
            "ch.working_time.always_open"
        ),
        Away(
            R.drawable.ch_icon_breaktime,
            "ch.working_time.out_of_office"
        ),
        /**
         * Hidden still goes through resolveTheme with these empty values, but the root is GONE, so
         * nothing shows.
         */
        Hidden(
            0, ""
        )
    }

    private var colorType: ColorType = ColorType.Semantic
    private var state: State = State.ShowingOperationTime

    override fun initBinding(): ChComponentOperationTimeBinding {
        return ChComponentOperationTimeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun resolveTheme() {
        binding.root.apply {
            visibility = if (state == State.Hidden) GONE else VISIBLE
            // Only ShowingOperationTime leaves the root enabled, which lets the background
            // selector show a disabled look for the other states.
            isEnabled = state == State.ShowingOperationTime
        }

        // The background is a resource id, so it is turned into a themed state list to follow the
        // enabled state set above.
        binding.chButtonOperationBackground.apply {
            setCardBackgroundColor(
                getThemedStateColorList(
                    this@OperationTimeView,
                    colorType.backgroundColor
                )
            )
        }

        binding.chImageOperationState.setTint(colorType.leftIconColor)
        binding.chTextOperationState.setTextColor(colorType.textColor)
        binding.chImageRightArrow.setTint(colorType.rightIconColor)

        // Right arrow and left state image are mutually exclusive. For example, Away hides the
        // arrow and shows the breaktime icon on the left.
        binding.chImageRightArrow.apply {
            if (state == State.ShowingOperationTime) {
                visibility = VISIBLE
                setImageResource(state.iconResource)
            } else {
                visibility = GONE
            }
        }

        binding.chImageOperationState.apply {
            if (state != State.ShowingOperationTime) {
                visibility = VISIBLE
                setImageResource(state.iconResource)
            } else {
                visibility = GONE
            }
        }

        binding.chTextOperationState.apply {
            setTextKey(state.translationKey)
        }
    }

    fun setColorType(colorType: ColorType) {
        this.colorType = colorType
        resolveTheme()
    }

    fun setOperationTimes(
        timeZone: String,
        operationTimes: List<OperationTime>,
        holidayRanges: List<HolidayRange>
    ) {
        // Replaces any earlier listener and captures these lists. Calling it again with new data
        // is what refreshes the sheet contents.
        binding.root.setOnClickListener {
            // Checked at click time, not when the listener is set, so a later setState(Away)
            // blocks the sheet without a new listener.
            if (state == State.ShowingOperationTime) {
                ChOperationTimesBottomSheet(
                    context,
                    timeZone,
                    operationTimes,
                    holidayRanges
                ).show()
            }
        }
    }

    fun setState(state: State) {
        this.state = state
        resolveTheme()
    }
}
