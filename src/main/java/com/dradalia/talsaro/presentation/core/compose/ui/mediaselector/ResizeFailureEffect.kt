/*
 * Data-less effect singleton that logs as ResizeFailure and carries no detail.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

data object ResizeFailureEffect : MediaSelectEffect() {
    override fun toString(): String = "ResizeFailure"
}
