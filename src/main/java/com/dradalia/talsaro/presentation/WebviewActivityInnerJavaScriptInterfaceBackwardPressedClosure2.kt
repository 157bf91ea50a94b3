/*
 * Steps the WebviewActivity back when invoked, and does nothing once the activity is finishing.
 */
package com.dradalia.talsaro.presentation

internal class WebviewActivityInnerJavaScriptInterfaceBackwardPressedClosure2(
    private val activity: WebviewActivity
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (activity.isFinishing) return
        activity.goBack()
    }
}
