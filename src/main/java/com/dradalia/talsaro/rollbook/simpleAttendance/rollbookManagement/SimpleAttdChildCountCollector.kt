/*
 * Flow collector that refreshes the rollbook screen whenever the member state changes. It writes
 * the registered-child count label and hands the same value to the list adapter.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement

import com.talsaro.data.model.simpleAttendance.SimpleAttendanceMember
import com.dradalia.talsaro.R
import kotlinx.coroutines.flow.FlowCollector

class SimpleAttdChildCountCollector(private val fragment: SimpleAttdRollbookManageFragment) : FlowCollector<SimpleAttendanceMember?> {
    override suspend fun emit(value: SimpleAttendanceMember?) {
        // A null member or a null children list shows a count of 0.
        fragment.binding.tvChildCnt.text = fragment.getString(
            R.string.rollbook_registered_in_attendance,
            value?.children?.size ?: 0
        )
        fragment.rollbookManageAdapter.setData(value)
    }
}
