/*
 * Picks an action by kind. Kind 0 passes p1 as an Int to the delete failure helper. Any other kind
 * logs a KageError's message as a warning and hands function a KageException made from that
 * message.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.data.kage.KageException
import app.error.KageError
import logging.LazyLogFacade

class TaggedFunction1(
    val function: (Any?) -> Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> KageUseCaseDeleteKage1.reportDeleteFailure(function, p1 as Int)
            else -> {
                val errorMessage = (p1 as KageError).message
                LazyLogFacade.w("KageUploadImmediateManager") {
                    "error : $errorMessage"
                }
                function(KageException(errorMessage))
                // Unit is returned no matter what function returns.
                Unit
            }
        }
    }
}
