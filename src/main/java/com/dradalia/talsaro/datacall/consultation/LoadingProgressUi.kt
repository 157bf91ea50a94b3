/*
 * UI value that says whether loading progress is shown. Its toString uses a LoadingProgress label.
 */
package com.dradalia.talsaro.datacall.consultation

import com.dradalia.talsaro.presentation.core.StableConstants

data class LoadingProgressUi(val isShow: Boolean) : StableConstants() {
    override fun toString(): String {
        return "LoadingProgress(isShow=$isShow)"
    }
}
