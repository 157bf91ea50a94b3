/*
 * Reports a failed translation with a toast. HTTP 413 gets the too-large-text string, and any
 * other code gets the general failure string. It then hides progress and rethrows as
 * ApiException2.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import com.classnote.android.release.R
import kotlinx.coroutines.CoroutineScope

class TranslateFailureHandler(
    private val result: ApiResult<*>,
    private val activity: NoticeNormalReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = result as ApiResult.Failure
        activity.showToast(
            if (failure.code == 413) {
                activity.getString(R.string.fail_translate_char_too_large)
            } else {
                activity.getString(R.string.fail_translate_api)
            },
            3
        )
        activity.closeProgress()
        // The toast is requested before the throw, so the message is shown even though the
        // exception propagates.
        throw ApiException2(failure)
    }
}
