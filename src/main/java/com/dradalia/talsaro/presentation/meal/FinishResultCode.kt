/*
 * Event that carries an optional activity result code, null when none is given.
 */
package com.dradalia.talsaro.presentation.meal

import com.dradalia.talsaro.presentation.core.StableConstants

data class FinishResultCode(val resultCode: Int? = null) : StableConstants()
