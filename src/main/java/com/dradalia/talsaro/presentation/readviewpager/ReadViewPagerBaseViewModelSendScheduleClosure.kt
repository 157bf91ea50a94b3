/*
 * Creates a scheduled send for the current archive item and maps the outcome to a FinishResultCode
 * event. Success fires 301 and an HTTP 400 fires 306. A 404 shows a retry dialog whose confirm
 * action fires 310. Any other failure code gets no event here, because the failure handler returns
 * false.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.model.draftbox.ArchiveSend
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.CoroutineScope

internal class ReadViewPagerBaseViewModelSendScheduleClosure(
    private val model: ReadViewPagerBaseViewModel,
    private val archiveSend: ArchiveSend
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The archive id is converted with toLong() before the call, and archiveSend is passed
        // through as given.
        model.scheduledRepository.createScheduledSend(
            model.archiveModel.id.toLong(),
            archiveSend
        ).onSuccess(::onScheduleSendSucceeded).onFailure(::handleScheduleSendError)
    }

    private fun onScheduleSendSucceeded(result: ApiSuccess<*>) {
        model.fireEvent(FinishResultCode(301))
    }

    // Returns true when the error was handled here.
    private fun handleScheduleSendError(error: ApiFailure): Boolean = when (error.code) {
        404 -> {
            // The 310 event fires only when the dialog's confirm action runs, not when the dialog
            // is shown.
            model.showConfirmDialog(
                0,
                R.string.error_has_occured_plz_retry,
                ConfirmAction(R.string.confirm) { message ->
                    onScheduleSendFailedMessage(message)
                },
                null,
                null,
                Cancelable(false, false)
            )
            true
        }

        400 -> {
            model.fireEvent(FinishResultCode(306))
            true
        }

        else -> false
    }

    /**
     * The message from the confirm action is ignored, and only the fixed 310 code is sent.
     */
    private fun onScheduleSendFailedMessage(message: String) {
        model.fireEvent(FinishResultCode(310))
    }
}
