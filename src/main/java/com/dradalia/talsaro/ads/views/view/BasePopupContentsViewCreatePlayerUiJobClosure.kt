/*
 * A suspend function object that, when invoked, runs the wrapped block and does nothing else.
 */
package com.dradalia.talsaro.ads.views.view

internal class BasePopupContentsViewCreatePlayerUiJobClosure(
    private val block: suspend () -> Unit,
) : suspend () -> Unit {
    override suspend fun invoke() {
        block()
    }
}
