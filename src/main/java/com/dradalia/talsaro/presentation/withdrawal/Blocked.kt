/*
 * Immutable value pairing a remaining time count with a user id.
 */
package com.dradalia.talsaro.presentation.withdrawal

import com.dradalia.talsaro.presentation.core.StableConstants

data class Blocked(val leftTime: Int, val userId: String) : StableConstants()
