/*
 * Routes one callback object to one of two behaviours chosen by id. It casts the untyped subject,
 * holder and argument to the types each branch needs.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.data.model.ad.v2.PopupModel
import com.dradalia.talsaro.debug.DebugToast
import app.error.KageError
import logging.LazyLogFacade

/**
 * Shared callback: [id] 0 forwards a finished video upload,
 * any other id handles the result of the ending popup preload.
 */
class CallbackDispatcher(
    private val subject: Any?,
    private val callback: (Any?) -> Any?,
    private val holder: Any?,
    private val id: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (id) {
            0 -> {
                // For id 0 the holder must be the list of remote file names, the subject a
                // no-argument function, and the argument a KageError or null. Any other type makes
                // the cast throw.
                val remoteFileNames = holder as ArrayList<*>
                return KageUseCaseUploadVideo1.onUploadFinished(
                    subject as () -> Unit,
                    callback,
                    remoteFileNames,
                    it as KageError?
                )
            }
            else -> {
                val preloaded = it as Boolean
                val popupModel = subject as PopupModel
                // An image popup that failed to preload hands its id to the callback. A preloaded
                // image or a non-image popup does not.
                if (popupModel.isImage && !preloaded) {
                    callback(popupModel.id)
                }
                val popupUseCase = holder as AdPopupUseCaseImpl
                // The flag is stored on the use case for every result, true or false, before the
                // debug toast and log.
                popupUseCase.isEndingPopupPreloaded = preloaded
                DebugToast().showDebugToast(popupUseCase.context, "[ending popup] preload:$preloaded", "AdOnDebugView")
                LazyLogFacade.d(popupUseCase.TAG) { "[ending popup] preload:$preloaded" }
                return Unit
            }
        }
    }
}
