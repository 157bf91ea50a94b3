/*
 * IOException that carries an ErrorType, letting a click failure travel through error channels
 * while keeping its category.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

import java.io.IOException

internal class VideoClickError(val errorType: ErrorType) : IOException() {

    internal enum class ErrorType {
        UNKNOWN_NETWORK_ERROR,
        ALREADY_PARTICIPATED,
        REQUEST_ERROR,
        UNKNOWN_SERVER_ERROR,
        UNKNOWN_ERROR,
    }
}
