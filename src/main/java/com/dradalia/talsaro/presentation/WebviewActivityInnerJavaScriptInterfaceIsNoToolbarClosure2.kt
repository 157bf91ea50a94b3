package com.dradalia.talsaro.presentation

/**
 * Passes the current noToolbar state to the page's isNoToolbarListener callback.
 */
internal class WebviewActivityInnerJavaScriptInterfaceIsNoToolbarClosure2(
    private val activity: WebviewActivity
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The boolean becomes the literal true or false in the script, e.g.
        // "javascript:isNoToolbarListener(true)".
        val evaluate = "javascript:isNoToolbarListener(" + activity.isNoToolbar + ")"
        // A null callback discards whatever the page returns.
        activity.binding.webView.evaluateJavascript(evaluate, null)
    }
}
