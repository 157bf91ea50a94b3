/*
 * Maps a failed send result to an outcome on the scheduled-read activity. HTTP 400 finishes it
 * with code 306. HTTP 404 shows a non-cancelable error dialog whose callback finishes it with code
 * 308. Any other code is rethrown as an ApiException2 that wraps the failure.
 */
package com.dradalia.talsaro.album

import api.ApiException2
import api.ApiResult
import com.classnote.android.release.R
import java.net.HttpURLConnection
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import kotlinx.coroutines.CoroutineScope

internal class SendFailureHandler(
    private val result: ApiResult<*>,
    private val activity: AlbumScheduledReadActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException if the result is not a Failure.
        val failure = result as ApiResult.Failure
        // Each when branch assigns processed exactly once, so it can stay a val.
        val processed: Boolean

        when (failure.code) {
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                activity.setResult(306)
                activity.finish()
                processed = true
            }
            HttpURLConnection.HTTP_NOT_FOUND -> {
                // The activity stays open until the dialog's callback finishes it.
                DialogBuilder.showNoCancelable(
                    activity,
                    R.string.error_has_occured_plz_retry,
                    FinishWithResultCallback(activity)
                )
                processed = true
            }
            else -> processed = false
        }

        // Unhandled failure codes are passed on as an exception
        if (processed.not()) throw ApiException2(failure)
    }
}
