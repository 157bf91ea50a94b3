/*
 * Data-less effect singleton that logs as RequestPermission, the same text as
 * RequestPermissionIntent.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

data object RequestPermissionEffect : MediaSelectEffect() {
    override fun toString(): String = "RequestPermission"
}
