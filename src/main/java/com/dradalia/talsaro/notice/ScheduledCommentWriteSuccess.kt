/*
 * After a scheduled comment is accepted, this records its scheduled time, confirms with a toast
 * and clears the comment box. It then leaves the screen, either for the archive's scheduled list
 * or back to a caller with result 308.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.fragment.showToast
import com.dradalia.talsaro.widget.ScheduledPrefs
import kotlinx.coroutines.CoroutineScope
import prefs.AppPreferences
import util.DateHelper

class ScheduledCommentWriteSuccess(
    private val result: ApiResult<*>,
    private val model: ArchiveModel,
    private val activity: NoticeNormalReadActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Stores the time formatted as HH:mm under a key built from the model's type; for example,
        // a time of 09:05 is saved as "09:05".
        AppPreferences.instance.putString(
            ScheduledPrefs.getCustomScheduledPrefKey(model.type),
            DateHelper.format(model.scheduled, "HH:mm"),
        ).apply()
        showToast(activity, R.string.comment_reserved)
        activity.binding.layoutComment.edtComment.setText("")
        // callingActivity is null when this screen was not started for a result, so there is no
        // caller to receive 308 and the archive is opened instead.
        if (activity.callingActivity == null) {
            activity.startArchiveActivity(0, "scheduled")
        }
        else {
            activity.setResult(308)
        }
        activity.finish()
    }
}
