/*
 * Data-less intent singleton whose text matches RequestPermissionEffect, so a log line alone can't
 * tell them apart.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

data object RequestPermissionIntent : MediaSelectIntent() {
    override fun toString(): String = "RequestPermission"
}
