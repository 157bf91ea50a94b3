/*
 * Builds or reuses a list row showing one Attendance.TimeSource as a radio-style choice for
 * RollbookAttendanceActivity. getView inflates the row only when no view is passed in and caches
 * its three child views as tags on the root, so recycled rows skip findViewById. isChecked then
 * sets the check icon and the activated state of the row and label. isEquals lets the list helper
 * match two choices by index.
 */
package com.dradalia.talsaro.rollbook.qr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talsaro.data.model.attendance.Attendance
import com.dradalia.talsaro.R
import com.dradalia.talsaro.widget.ItemViewHelper

class AttendanceTimeSourceRenderer(
    private val activity: RollbookAttendanceActivity
) : ItemViewHelper<Attendance.TimeSource> {

    override fun getView(
        view: View?,
        parent: ViewGroup?,
        isChecked: Boolean,
        timeSource: Attendance.TimeSource?
    ): View? {
        var result = view

        if (result == null) {
            result = LayoutInflater.from(activity.baseContext).inflate(
                R.layout.item_choose_dialog_list_attendance_change_reason,
                null
            )
            // Each tag is keyed by the child's own id; the casts below depend on these keys, so a
            // reused view must come from this same layout.
            result.setTag(R.id.layout_item, result.findViewById(R.id.layout_item))
            result.setTag(R.id.lbl_name, result.findViewById(R.id.lbl_name))
            result.setTag(R.id.image_radio, result.findViewById(R.id.image_radio))
        }

        val layoutItem = result.getTag(R.id.layout_item) as View
        val lblName = result.getTag(R.id.lbl_name) as TextView
        val imageRadio = result.getTag(R.id.image_radio) as ImageView

        // A null time source leaves the row's earlier text, icon and activated state as they were.
        timeSource?.run {
            lblName.text = activity.getString(resIndex)
            if (isChecked) {
                imageRadio.setImageResource(R.drawable.vic_check_circle_white)
                layoutItem.isActivated = true
                lblName.isActivated = true
            } else {
                imageRadio.setImageResource(R.drawable.vic_check_circle_gray4)
                layoutItem.isActivated = false
                lblName.isActivated = false
            }
        }
        return result
    }

    override fun isEquals(curTimeSource: Attendance.TimeSource?, newTimeSource: Attendance.TimeSource?): Boolean {
        // Two nulls, or one null, count as different.
        return curTimeSource != null && newTimeSource != null && curTimeSource.index == newTimeSource.index
    }
}
