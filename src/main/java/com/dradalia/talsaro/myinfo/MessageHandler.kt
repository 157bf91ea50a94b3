/*
 * Routes a message and key by the kind fixed at construction: kind 0 goes to LocalLogoutHandler
 * along with the view model, and any other kind shows a debug toast.
 */
package com.dradalia.talsaro.myinfo

import com.dradalia.talsaro.debug.DebugToast

class MessageHandler(
    private val viewModel: MyInfoViewModel,
    private val kind: Int
) : (String, String) -> Unit {
    override fun invoke(message: String, key: String) {
        when (kind) {
            0 -> {
                LocalLogoutHandler.handle(viewModel, message, key)
            }
            else -> {
                DebugToast().showDebugToast(viewModel.context, message, key)
            }
        }
    }
}
