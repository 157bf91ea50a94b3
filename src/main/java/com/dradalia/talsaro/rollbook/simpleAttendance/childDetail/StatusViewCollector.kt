/*
 * Updates the attendance form whenever the status value changes. The raw value is mapped through
 * the view model, and the result decides whether the in- and out-time layouts and the memo field
 * are shown and enabled. It also fills or clears the stored times.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail

import android.view.View
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector
import util.DateTimeHelper

class StatusViewCollector(
    val fragment: SimpleAttdChildDetailFragment
): FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // Every check below uses this mapped string, not the raw value.
        val status = fragment.viewModel.getStatusToString(value)
        //출석 레이아웃 값
        fragment.binding.layoutInTime!!.apply {
            // "absence" hides the layout. A null or empty status keeps it visible but disabled.
            this.visibility = if (status == "absence") View.GONE else View.VISIBLE
            this.isEnabled = !status.isNullOrEmpty()
        }
        // An in-time that is already set is never overwritten. If it is empty and the status is
        // "present", emitting at 09:05 stores "09:05".
        if (fragment.viewModel.sfInTime.value.isNullOrEmpty() && status == "present") {
            fragment.viewModel.sfInTime.value =
                DateTimeHelper.format(Calendar.getInstance(), "HH:mm")
        }
        //하원 레이아웃 값
        fragment.binding.layoutOutTime!!.apply {
            this.visibility = if (status == "absence") View.GONE else View.VISIBLE
            this.isEnabled = !status.isNullOrEmpty()
        }
        //etMemo 입력창
        fragment.binding.etMemo.isEnabled = status != null
        // Both stored times are cleared on absence, matching the hidden time layouts.
        if (status == "absence") {
            fragment.viewModel.sfInTime.value = null
            fragment.viewModel.sfOutTime.value = null
        }
    }
}
