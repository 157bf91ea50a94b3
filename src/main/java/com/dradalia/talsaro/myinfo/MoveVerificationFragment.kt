/*
 * Immutable value pairing a user string with a reset flag.
 */
package com.dradalia.talsaro.myinfo

import com.dradalia.talsaro.presentation.core.StableConstants

data class MoveVerificationFragment(
	val userString: String,
	val isReset: Boolean,
) : StableConstants()
