/*
 * Data-less intent singleton that logs as ResizeCancel and carries no payload.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

data object ResizeCancelIntent : MediaSelectIntent() {
    override fun toString(): String = "ResizeCancel"
}
