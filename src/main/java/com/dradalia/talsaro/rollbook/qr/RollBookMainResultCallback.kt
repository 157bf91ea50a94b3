/*
 * Handles results from activities started by the roll book main screen, with the behaviour picked
 * by an integer id. Every id first passes a 201 result code up to its own caller and finishes the
 * screen; finish() does not stop this method, so id 0, id 2 and the default case still run their
 * remaining steps. Id 0 reloads parent detail and may refresh the current page, id 2 only logs
 * analytics, and the default case always refreshes the current page.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import analytics.GoogleAnalyticsTracker
import java.util.Calendar

class RollBookMainResultCallback(
    val activity: QrRollBookMainActivity,
    val actionId: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (actionId) {
            0 -> {

                if (result.resultCode == 201) {
                    activity.setResult(201)
                    activity.finish()
                }
                // Both extras are read even when data is null; the safe calls then pass null for
                // each.
                activity.viewModel.onRequestDetailForParent(
                    result.data?.getStringExtra("jsonAttendance"),
                    result.data?.getSerializableExtra("cal") as? Calendar
                )
                if (result.data != null) {
                    try {
                        // A missing or non-Calendar extra throws here and is caught, so only the
                        // refresh is skipped. The comparison uses year and month, so December of
                        // the previous year counts as earlier than January.
                        val nextCalendar: Calendar = (result.data!!.getSerializableExtra("cal") as? Calendar)!!
                        val now = Calendar.getInstance()
                        // Refresh only when the returned month is strictly before the current
                        // month; the current month or a later one leaves the page as it is.
                        if (nextCalendar.get(Calendar.YEAR) * 12 + nextCalendar.get(Calendar.MONTH) < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH)) activity.mAdapter.getFragment(activity.binding.viewpager.currentItem)?.refresh(false, null)
                    } catch (e: Exception) {

                        e.printStackTrace()
                    }
                }
            }
            1 -> {

                if (result.resultCode == 201) {
                    activity.setResult(201)
                    activity.finish()
                }
                return
            }
            2 -> {

                if (result.resultCode == 201) {
                    activity.setResult(201)
                    activity.finish()
                }
                // Logged only for non-parents whose current page has no children in its attendance
                // data.
                if (!activity.viewModel.amIParent && activity.viewModel.getAttendanceMember(activity.mAdapter.getCurrentPageCalendar()).isEmptyChildren()) {
                    GoogleAnalyticsTracker.trackEvent(
                        "attendance",
                        "view",
                        "attendanceEmpty"
                    )
                }
            }
            else -> {

                if (result.resultCode == 201) {
                    activity.setResult(201)
                    activity.finish()
                }
                activity.mAdapter.getFragment(activity.binding.viewpager.currentItem)?.refresh(false, null)
            }
        }

    }

}
