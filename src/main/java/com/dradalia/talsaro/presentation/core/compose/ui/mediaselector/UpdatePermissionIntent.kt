package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

/**
 * Intent carrying a permission grant result as one Boolean.
 */
data class UpdatePermissionIntent(val granted: Boolean) : MediaSelectIntent() {
    override fun toString(): String = "UpdatePermission(granted=$granted)"
}
