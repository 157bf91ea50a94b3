/*
 * Handles the save button of a time-source picker dialog. It stores the chosen time source as
 * either the in or the out time source on the attendance activity's view model, then signals the
 * popup callback and dismisses the dialog.
 */
package com.dradalia.talsaro.rollbook.qr

import android.app.AlertDialog
import android.view.View
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.model.attendance.Attendance
import com.dradalia.talsaro.presentation.popup.CompletionCallback
import com.dradalia.talsaro.widget.SelectableListAdapter

class TimeSourceSaveClickListener(
    private val timeSourceSpinner: SelectableListAdapter,
    private val childName: String,
    private val isInTime: Boolean,
    private val activity: RollbookAttendanceActivity,
    private val popup: CompletionCallback,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        // With nothing selected, the click does nothing and the dialog stays open.
        if (timeSourceSpinner.selectedItem != null) {
            GoogleAnalyticsTracker.trackEvent(
                "popup",
                "save",
                childName + " | " + (timeSourceSpinner.selectedItem as Attendance.TimeSource?)?.reason
            )
            // isInTime decides which of the two view model fields is overwritten.
            if (isInTime) {
                activity.viewModel.inTimeSource = timeSourceSpinner.selectedItem as Attendance.TimeSource
            } else {
                activity.viewModel.outTimeSource = timeSourceSpinner.selectedItem as Attendance.TimeSource
            }

            // The callback receives null and runs before the dialog is dismissed.
            popup.onCompleted(null)
            if (dialog.isShowing()) {
                dialog.dismiss()
            }
        }
    }
}
