/*
 * Wraps one flag, isShow, as a StableConstants event; toString prints it under the short name
 * LoadingProgress.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import com.dradalia.talsaro.presentation.core.StableConstants

data class LoadingProgressEvent(
    val isShow: Boolean,
) : StableConstants() {
    override fun toString(): String = "LoadingProgress(isShow=$isShow)"
}
