/*
 * Holds a linked count as an Int in a StableConstants data class.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateKidConnectionManagement(val linkedCount: Int) : StableConstants()
