/*
 * Holds a single registration flag in a StableConstants data class.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateCenterServiceSystemInfo(val isRegistered: Boolean) : StableConstants()
