/*
 * Handles a message and key pair: kind 0 hands both with the view model to the logout tutorial
 * handler, and any other kind shows them as a debug toast.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.dradalia.talsaro.debug.DebugToast

internal class MainStringActionFunction(
    private val viewModel: MainViewModel,
    private val kind: Int,
) : Function2<String, String, Any?> {
    override fun invoke(message: String, key: String): Any? =
        when (kind) {
            0 -> `MainViewModel$logoutTutorial$1`.handleLogoutTutorial(viewModel, message, key)
            else -> {
                DebugToast().showDebugToast(viewModel.context, message, key)
                Unit
            }
        }
}
