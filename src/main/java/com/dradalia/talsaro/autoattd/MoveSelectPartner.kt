/*
 * Holds a nullable partner id in a StableConstants data class.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.presentation.core.StableConstants

data class MoveSelectPartner(val partnerId: Long?) : StableConstants()
