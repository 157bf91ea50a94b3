/*
 * Handles a click in one of two ways, picked by kind: run a plain callback, or open a date picker
 * on the class detail fragment. The target is stored as Any and cast only when the view is
 * clicked, so a target of the wrong type fails at that point. SimpleAttendanceViewHolder uses kind
 * 0 for its row buttons. For the other kind, the chosen date goes to a ClassDetailDateSetListener
 * built on the fragment.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import android.view.View
import com.dradalia.talsaro.presentation.popup.DatePickerHelper
import java.util.Calendar

// kind 0 runs the wrapped callback; any other kind opens the date picker of the fragment
internal class ActionClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // For kind 0 the target must be a () -> Unit, or this cast throws ClassCastException
            // when the view is clicked.
            0 -> (target as () -> Unit).invoke()
            else -> {
                val fragment = target as SimpleAttdClassDetailFragment
                val callBack = ClassDetailDateSetListener(fragment)
                val cal = Calendar.getInstance()
                // The picker starts on the fragment's current date, so sfCurrentDate must hold a
                // Long in milliseconds or this cast throws.
                cal.timeInMillis = fragment.viewModel.sfCurrentDate.value as Long
                // Calendar.MONTH is zero-based, so a current date of March 5 opens the picker with
                // month 2.
                val dateDialog = DatePickerHelper(
                    fragment.requireActivity(),
                    callBack,
                    cal[Calendar.YEAR],
                    cal[Calendar.MONTH],
                    cal[Calendar.DAY_OF_MONTH],
                    Calendar.getInstance(),
                    null
                )
                dateDialog.show()
            }
        }
    }
}
