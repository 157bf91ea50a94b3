/*
 * Immutable value that carries the new app-logging enabled flag as a StableConstants subtype.
 */
package com.dradalia.talsaro.presentation.miscsub

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateAppLoggingEnabled(val enabled: Boolean) : StableConstants()
