/*
 * Event carrying one description string, compared by value as a data class.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateDescription(val description: String): StableConstants()
