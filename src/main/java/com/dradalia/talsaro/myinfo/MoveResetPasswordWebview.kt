/*
 * Immutable value carrying a URL string and a label string.
 */
package com.dradalia.talsaro.myinfo

import com.dradalia.talsaro.presentation.core.StableConstants

data class MoveResetPasswordWebview(val url: String, val label: String) : StableConstants()
