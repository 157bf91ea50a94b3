/*
 * Builds the SDK's exceptions: each factory looks up the text for a numeric code in
 * SendBirdError.getErrorString and pairs it with that code, optionally adding a caller's detail.
 */
package com.sendbird.calls

class SendBirdException : Exception {
    /**
     * Stays 0 when the message-only constructor is used.
     */
    var code = 0

    internal constructor(message: String?) : super(message)
    internal constructor(message: String?, code: Int) : super(message) {
        this.code = code
    }

    companion object {
        @JvmStatic
        internal fun getInitRuntimeException(): RuntimeException {
            return RuntimeException("SendBirdCall instance not initialized.")
        }

        @JvmStatic
        internal fun getSendBirdException(errorCode: Int): SendBirdException {
            return SendBirdException(SendBirdError.getErrorString(errorCode), errorCode)
        }

        @JvmStatic
        internal fun getSendBirdExceptionWithMessage(errorCode: Int, message: String?): SendBirdException {
            var errorMsg = SendBirdError.getErrorString(errorCode)
            // Code 1800200 with detail "x" gives "The http request failed. (x)"; codes with no
            // text, such as ERR_NOT_FOUND, take the detail alone, and with no detail the message
            // stays empty.
            if (null != message && message.isNotEmpty()) {
                errorMsg = if (errorMsg.isNotEmpty()) {
                    "$errorMsg ($message)"
                } else {
                    message
                }
            }

            return SendBirdException(errorMsg, errorCode)
        }

        @JvmStatic
        internal fun getSendBirdException(invalidParameter: String): SendBirdException {
            // Code is always INVALID_PARAMETER_VALUE; "userId" gives "userId is an invalid or
            // empty value."
            return SendBirdException(
                SendBirdError.getErrorString(SendBirdError.INVALID_PARAMETER_VALUE, invalidParameter),
                SendBirdError.INVALID_PARAMETER_VALUE
            )
        }
    }
}
