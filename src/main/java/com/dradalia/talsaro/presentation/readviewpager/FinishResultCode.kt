/*
 * Holds an optional result code, null by default, as a StableConstants value.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

data class FinishResultCode(val resultCode: Int? = null) : StableConstants()
