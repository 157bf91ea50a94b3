/*
 * Handles a failed comment translation by showing a toast, closing the progress indicator and then
 * rethrowing the failure as ApiException2.
 */
package com.dradalia.talsaro.album

import api.ApiException2
import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.fragment.showToast
import kotlinx.coroutines.CoroutineScope

class TranslateCommentFailure(
    private val result: ApiResult<*>,
    private val activity: AlbumNormalReadActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = result as ApiResult.Failure
        // Code 413 gets its own too-large message, and every other code gets the generic
        // translation failure message.
        activity.showToast(
            if (failure.code == 413) activity.getString(R.string.fail_translate_char_too_large) else activity.getString(R.string.fail_translate_api),
            3,
        )
        activity.closeProgress()
        throw ApiException2(failure)
    }
}
