/*
 * After a comment is scheduled, stores the scheduled time formatted with "HH:mm" under a
 * preference key built from the model's type, and shows a toast. It then either calls
 * startArchiveActivity with 0 and "scheduled" or returns result 308, and finally closes the
 * screen.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.fragment.showToast
import com.dradalia.talsaro.widget.ScheduledPrefs
import kotlinx.coroutines.CoroutineScope
import prefs.AppPreferences
import util.format

class ScheduledCommentSuccessHandler(private val result: ApiResult<*>,
                                     private val model: ArchiveModel,
                                     private val activity: ReportNormalReadActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Because the key depends on model.type, each type keeps only its most recently scheduled
        // time.
        AppPreferences.getInstance().putString(
                ScheduledPrefs.getCustomScheduledPrefKey(model.type),
                format(model.scheduled, "HH:mm")
        ).apply()

        showToast(activity, R.string.comment_reserved)
        // callingActivity is null when this screen was not started for a result, so no caller
        // would receive a code and the archive screen is opened instead.
        if (activity.callingActivity == null) {
            activity.startArchiveActivity(
                0,"scheduled")
        }
        else {
            activity.setResult(308)
        }
        activity.finish()
    }
}
