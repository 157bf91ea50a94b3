/*
 * Handles send-availability updates by storing the flag on the layout, refreshing its UI and
 * logging the value lazily at debug level.
 */
package com.dradalia.talsaro.widget.comment

import logging.LazyLogFacade

internal class CommentWriteLayoutInitClosure10(
    private val layout: CommentWriteLayout,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(available: Boolean) {
        layout.isDefaultInputValid = available
        // Runs after the flag is stored so the refresh sees the new value.
        layout.updateUi()
        LazyLogFacade.debug(layout.tag) {
            "[CommentWriteLayout_getAvailableSend] available send : ${available}"
        }
    }
}
