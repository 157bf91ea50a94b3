/*
 * Carries an optional round count as a StableConstants value.
 */
package com.dradalia.talsaro.body.temperature.record

import com.dradalia.talsaro.presentation.core.StableConstants

data class RoundCountOpening(
    val roundCount: Int?
) : StableConstants()
