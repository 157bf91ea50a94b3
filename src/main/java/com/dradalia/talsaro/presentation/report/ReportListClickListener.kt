/*
 * Handles a click on one of the rate-app dialog's buttons, with the branch fixed at construction
 * by index. Both branches do nothing once the activity is finishing. Otherwise they log an
 * analytics event under the list screen's name, with trackSuffix placed between that name and a
 * fixed label, and then dismiss the dialog. Only the index 0 branch goes on to open the market
 * page and store the rated flag.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.StringResourceIds
import android.content.Intent
import android.net.Uri
import analytics.GoogleAnalyticsTracker
import app.prefs.UserPrefStore
import com.talsaro.common.ext.safeStartActivity
import com.dradalia.talsaro.presentation.core.LifecycleDialog2
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity

// Buttons of the rate-app dialog: index 0 opens the market page, any other index means "later".
class ReportListClickListener(
    private val activity: TemplateAppCompatActivity,
    private val listActivity: ReportListActivity,
    private val trackSuffix: String,
    private val dialog: LifecycleDialog2,
    private val index: Int
) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View) {
        when (index) {
            0 -> {
                // The finishing check guards every step, so a click on a closing screen logs
                // nothing, leaves the dialog alone and launches nothing.
                if (!activity.isFinishing) {
                    GoogleAnalyticsTracker.reportEvent(
                        listActivity.getTrackScreenName(),
                        "${listActivity.getTrackScreenName()}_${trackSuffix}_\uB9AC\uBDF0\uB0A8\uAE30\uAE30"
                    )
                    dialog.dismiss()
                    val i = Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=${activity.applicationContext.packageName}"))
                    // If the launch fails, onError shows a toast. The rated flag on the next line
                    // is still set, because it comes after this call with no condition.
                    listActivity.safeStartActivity(
                        i,
                        onError = { activity.showAlertToast(StringResourceIds.playstore_not_installed_or_error) }
                    )
                    (listActivity.appPreference as UserPrefStore).setRateApp(true)
                }
            }
            else -> {
                if (!activity.isFinishing) {
                    GoogleAnalyticsTracker.reportEvent(
                        listActivity.getTrackScreenName(),
                        "${listActivity.getTrackScreenName()}_${trackSuffix}_\uB098\uC911\uC5D0"
                    )
                    dialog.dismiss()
                }
            }
        }
    }
}
