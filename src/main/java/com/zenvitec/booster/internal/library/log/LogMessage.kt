/*
 * Builds the not-initialized error text, naming the method found at stack frame index 4, or
 * "unknown" when the stack is shorter.
 */
package com.zenvitec.booster.internal.library.log

internal object LogMessage {
    fun nullSDKInstance(): String {
        val methodName = Thread.currentThread().stackTrace.let { stackTrace ->
            if (stackTrace.size >= 5) {
                stackTrace[4].methodName
            } else {
                null
            }
        } ?: "unknown"
        return "Method" + "($methodName)" + " not called. BuzzBooster SDK is not initialized"
    }
}
