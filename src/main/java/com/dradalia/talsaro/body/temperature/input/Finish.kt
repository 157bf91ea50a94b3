/*
 * Immutable value carrying a result code, which defaults to Activity.RESULT_OK.
 */
package com.dradalia.talsaro.body.temperature.input

import android.app.Activity
import com.dradalia.talsaro.presentation.core.StableConstants

data class Finish(val resultCode: Int = Activity.RESULT_OK): StableConstants()
