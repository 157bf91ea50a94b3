/*
 * Wraps an untyped one-argument callback. It casts the argument to the type chosen by kind before
 * calling the callback, and it returns Unit in every branch.
 */
package com.dradalia.talsaro.presentation.community.home

import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import ui.topappbar.TopAppBarStateModel

internal class CommunityHomeEventAdapter(
    private val callback: (Any?) -> Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Kinds 0, 1 and 2 all apply the same TopAppBarStateModel cast.
            0 -> { callback(value as TopAppBarStateModel); Unit }
            1 -> { callback(value as TopAppBarStateModel); Unit }
            2 -> { callback(value as TopAppBarStateModel); Unit }
            3 -> {
                callback(value as ToastModel)
                Unit
            }
            else -> {
                // Kind 3 takes a ToastModel and every other kind takes ScrollTopState; an argument
                // of the wrong type throws ClassCastException.
                callback(value as ScrollTopState)
                Unit
            }
        }
    }
}
