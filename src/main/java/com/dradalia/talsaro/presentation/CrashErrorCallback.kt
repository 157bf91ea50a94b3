/*
 * Single-argument callback whose mode picks the action: 0 shows progress and launches the
 * log-sending coroutine, 1 treats the argument as a Boolean result, and any other value closes the
 * app.
 */
package com.dradalia.talsaro.presentation

import com.dradalia.talsaro.R
import kotlinx.coroutines.launch

class CrashErrorCallback(val context: CrashErrorActivity, val mode: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        with(context) {
            when (mode) {
                // send the app log to the server
                0 -> {
                    showProgress(R.string.progress_sending)
                    getApiCoroutineScope().launch(block = CrashErrorActivityOnCreateClosure1x2x1x1(this))
                }
                // result of sending the app log
                1 -> return CrashErrorActivityOnCreateClosure1x2x1x1.closeProgressThenNavigate(this, p1 as Boolean)
                else -> closeApp()
            }
            // Only mode 0 and the close branch reach this return.
            return Unit
        }
    }
}
