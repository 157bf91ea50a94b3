/*
 * Wraps an Activity result code, defaulting to RESULT_OK, with a readable toString.
 */
package com.dradalia.talsaro.autoattd.talsaro

import android.app.Activity
import com.dradalia.talsaro.presentation.core.StableConstants

data class FinishResult(var resultCode: Int = Activity.RESULT_OK) : StableConstants() {
    override fun toString(): String = "Finish(resultCode=$resultCode)"
}
