package com.dradalia.talsaro.presentation.community.home

import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import ui.topappbar.TopAppBarStateModel

/**
 * Adapts an untyped callback; kind chooses which cast applies to value.
 */
internal class CommunityHomeEventAdapter(
    private val callback: (Any?) -> Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Kinds 0 to 2 send a top app bar update through different screen helpers.
            0 -> CommunityHomeScreen10Lambda.invokeUpdateTopAppBar(callback, value as TopAppBarStateModel)
            1 -> CommunityHomeScreen7Lambda.invokeUpdateTopAppBar(callback, value as TopAppBarStateModel)
            2 -> CommunityHomeScreen9Lambda.invokeUpdateTopAppBar(callback, value as TopAppBarStateModel)
            3 -> {
                // Kind 3 expects a ToastModel; every other kind above 2 expects a ScrollTopState.
                callback(value as ToastModel)
                Unit
            }
            else -> {
                callback(value as ScrollTopState)
                Unit
            }
        }
    }
}
