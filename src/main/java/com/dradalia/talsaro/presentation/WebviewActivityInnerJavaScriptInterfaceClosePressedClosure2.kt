/*
 * Closes the WebviewActivity unless it is already finishing: mode 6 goes through goExit, and every
 * other mode just finishes it.
 */
package com.dradalia.talsaro.presentation

internal class WebviewActivityInnerJavaScriptInterfaceClosePressedClosure2(
    private val activity: WebviewActivity
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (activity.isFinishing) {
            return
        }
        if (activity.mode == 6) {
            activity.goExit()
        } else {
            activity.finish()
        }
    }
}
