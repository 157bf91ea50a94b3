/*
 * Records the first error message reported while setting video results into a shared reference,
 * and logs every message. The reference must already hold a non-null value.
 */
package com.dradalia.talsaro.presentation.mediaselect

import java.util.concurrent.atomic.AtomicReference
import logging.LazyLogFacade

internal class MediaSelectViewModelSetVideoResultClosure1x1x1x1(
    private val errorMsg: AtomicReference<String?>,
    private val model: MediaSelectViewModel,
) : suspend (String) -> Unit {
    override suspend fun invoke(str: String) {
        // Only the first error message is kept
        if (errorMsg.get()!!.isEmpty()) {
            errorMsg.set(str)
        }
        LazyLogFacade.w(model.TAG) {
            "setResultVideos errorMessage:$str"
        }
    }
}
