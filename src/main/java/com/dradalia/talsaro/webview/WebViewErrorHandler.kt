/*
 * Error hook invoked with one value. Type 0 ignores the value and shows a debug toast on the
 * bridge's activity saying the domain check was ignored. Any other type casts the value to
 * Exception and passes it to the handler stored in target.
 */
package com.dradalia.talsaro.webview

import com.dradalia.talsaro.debug.DebugToast

class WebViewErrorHandler(private val target: Any?, private val type: Int) :
    (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                DebugToast().showDebugToast(
                    (target as KWebViewBridge).activity,
                    "[Debug] Ignored checkWhiteDomain"
                )
            }
            else -> {
                // A value that is not an Exception makes this cast throw a ClassCastException.
                val e = value as Exception
                // 에러 콜백이 없으면 예외를 그대로 던진다.
                @Suppress("UNCHECKED_CAST")
                val onError = target as ((Exception) -> Unit)?
                if (onError == null) {
                    throw e
                }
                onError(e)
            }
        }
    }
}
