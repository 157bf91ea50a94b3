/*
 * When a scheduled comment comes back with a non-null body, this stores its scheduled time as
 * HH:mm under a key chosen by the model type. It then shows a toast and closes the screen.
 */
package com.dradalia.talsaro.album

import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.fragment.showToast
import com.dradalia.talsaro.widget.ScheduledPrefs
import kotlinx.coroutines.CoroutineScope
import preferences.AppPreferences
import util.format

class ScheduledCommentWriteSuccessHandler(
    private val result: ApiResult<*>,
    private val model: ArchiveModel,
    private val activity: AlbumNormalReadActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if ((result as ApiResult.Success<*>).body != null) {
            AppPreferences.getInstance().putString(
                ScheduledPrefs.getCustomScheduledPrefKey(model.type),
                format(model.scheduled, "HH:mm")
            ).apply()

            showToast(activity, R.string.comment_reserved)

            // With no calling activity to receive a result, the archive activity is opened;
            // otherwise result code 308 goes back to the caller.
            if (activity.callingActivity == null) {
                activity.startArchiveActivity(0, "scheduled")
            } else {
                activity.setResult(308)
            }
            activity.finish()
        }
    }
}
