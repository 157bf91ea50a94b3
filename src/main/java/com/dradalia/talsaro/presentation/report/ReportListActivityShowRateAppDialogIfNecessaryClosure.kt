/*
 * Shows the rate-app dialog only while the app is unrated, rateAppShowCount is below 3 and the
 * Play Store is installed, and only once 50 logins have passed since the stored login tag.
 */
package com.dradalia.talsaro.presentation.report

import kotlinx.coroutines.CoroutineScope
import util.AppPackageHelper

internal class ReportListActivityShowRateAppDialogIfNecessaryClosure(
    private val activity: ReportListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.appPreference.isRateApp)
            return

        if (activity.appPreference.rateAppShowCount >= 3)
            return

        if (!AppPackageHelper.isInstalledApp(activity.applicationContext, "com.android.vending"))
            return

        val dialogInterval = 50

        val currentTotalLoginCount = activity.getTotalLoginCount()
        val count = currentTotalLoginCount - activity.appPreference.rateAppLoginCountTag
        // Integer division: with tag 20 and 69 logins, 49/50 is 0 and nothing shows; at 70 logins,
        // 50/50 is 1.
        if (count / dialogInterval > 0) {
            activity.showDialogRateApp(activity)
            activity.appPreference.rateAppLoginCountTag = currentTotalLoginCount
            activity.appPreference.rateAppShowCount = activity.appPreference.rateAppShowCount + 1
        }
    }
}
