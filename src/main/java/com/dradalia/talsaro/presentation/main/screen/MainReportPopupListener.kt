/*
 * When the popup completes, opens report writing if the center option allows reports; otherwise
 * shows an inaccessible toast and reopens the drawer.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.content.Intent
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.CompletionCallback
import com.dradalia.talsaro.presentation.report.ReportWriteActivity

internal class MainReportPopupListener(
    private val activity: MainActivity,
) : CompletionCallback {
    override fun onCompleted(s: String?) {
        // Missing center info, option or flag counts as no report access.
        val hasReport = activity.centerInfoRepository.get()?.option?.report ?: false
        if (hasReport) {
            activity.startActivity(Intent(activity, ReportWriteActivity::class.java))
        } else {
            activity.showToast(R.string.reminder_popup_inaccessible)
            activity.openDrawer()
        }
    }

    override fun onCancelled(value: Boolean) = Unit
}
