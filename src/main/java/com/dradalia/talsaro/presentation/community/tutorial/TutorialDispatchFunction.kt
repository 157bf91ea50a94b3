package com.dradalia.talsaro.presentation.community.tutorial

import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import ui.topappbar.TopAppBarStateModel

/**
 * Single callable that dispatches on kind: 0 forwards a TopAppBarStateModel to the
 * callback, any other kind passes a ToastModel straight to the callback.
 */
class TutorialDispatchFunction(private val callback: (Any?) -> Any?, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> callback(p1 as TopAppBarStateModel)

            else -> {
                // Throws ClassCastException if p1 is not a ToastModel; the callback's own return
                // value is dropped.
                callback(p1 as ToastModel)
                Unit
            }
        }
    }
}
