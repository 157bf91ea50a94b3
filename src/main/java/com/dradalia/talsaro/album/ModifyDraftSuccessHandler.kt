/*
 * On a successful result, shows the moved-to-draft toast and then finishes the activity with
 * result code 307.
 */
package com.dradalia.talsaro.album

import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.fragment.showToast
import kotlinx.coroutines.CoroutineScope

internal class ModifyDraftSuccessHandler(
    private val result: ApiResult<*>,
    private val activity: AlbumScheduledReadActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast asserts Success and throws ClassCastException for any other result; no payload
        // is read.
        result as ApiResult.Success
        activity.showToast(R.string.schedule_has_been_moved_to_draft)
        activity.setResult(307)
        activity.finish()
    }
}
