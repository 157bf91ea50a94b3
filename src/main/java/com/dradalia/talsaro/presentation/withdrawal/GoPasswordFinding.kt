/*
 * Immutable value wrapping one user id, with data class equality.
 */
package com.dradalia.talsaro.presentation.withdrawal

import com.dradalia.talsaro.presentation.core.StableConstants

data class GoPasswordFinding(val userId: String) : StableConstants()
