package com.dradalia.talsaro.presentation.returnhome

import android.graphics.Color
import android.view.View
import com.dradalia.talsaro.R

/**
 * A focus listener for the return-home write form.
 *
 * The [focusKind] selects which focus-change behavior runs: 0 for the
 * way-to-return field, 1 for the "today" date option, any other value for the
 * "tomorrow" date option.
 *
 * @property activity the [ReturnHomeWriteActivity] this listener acts upon.
 * @property focusKind identifies the target view / focus behavior.
 */
class ReturnHomeFocusListener(
    private val activity: ReturnHomeWriteActivity,
    private val focusKind: Int
) : View.OnFocusChangeListener {

    /**
     * Runs on both gaining and losing focus; the focusKind branch decides which field's styling
     * changes, so one instance must not be shared across different fields.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (focusKind) {
            0 -> {
                activity.binding.lblWayToReturn.isSelected = hasFocus
                activity.binding.edtWayToReturn.isSelected = hasFocus
                // The first argument is 2 while focused and 0 otherwise, passed together with the
                // field's current text.
                activity.applyWayToReturn(
                    if (hasFocus) 2 else 0,
                    activity.binding.edtWayToReturn.text
                )
                // Focus is cleared explicitly only on loss, so losing focus does not leave the
                // text field still holding it.
                if (!hasFocus)
                    activity.binding.edtWayToReturn.clearFocus()
            }

            // The today and tomorrow branches share the unfocused styling but swap which option
            // gets the white text and the selected background.
            1 -> {
                if (hasFocus) {
                    // 6 selects the "today" date option
                    activity.selectDateOption(6)
                } else {
                    // On losing focus the date label goes back to gray_6_5 while the today option
                    // keeps the selected look.
                    activity.binding.lblDate.setTextColor(activity.getCompatColor(R.color.gray_6_5))
                    activity.binding.chkDateToday.setTextColor(Color.WHITE)
                    activity.binding.chkDateToday.setBackgroundDrawable(
                        activity.getCompatDrawable(
                            R.drawable.button_rounded_selected_gray6_5
                        )
                    )
                    activity.binding.chkDateTomorrow.setTextColor(activity.getCompatColor(R.color.gray_4))
                }
            }

            else -> {
                // Any focusKind other than 0 or 1 falls through to the tomorrow behavior.
                if (hasFocus) {
                    // 7 selects the "tomorrow" date option
                    activity.selectDateOption(7)
                } else {
                    activity.binding.lblDate.setTextColor(activity.getCompatColor(R.color.gray_6_5))
                    activity.binding.chkDateToday.setTextColor(activity.getCompatColor(R.color.gray_4))
                    activity.binding.chkDateTomorrow.setTextColor(Color.WHITE)
                    activity.binding.chkDateTomorrow.setBackgroundDrawable(
                        activity.getCompatDrawable(
                            R.drawable.button_rounded_selected_gray6_5
                        )
                    )
                }
            }
        }
    }
}
