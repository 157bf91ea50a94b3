/*
 * Carries optional completion and cancellation callbacks, plus whether a dialog is shown.
 */
package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.presentation.core.StableConstants

data class ReOrder(
        val onCompleted: (()->Unit)?,
        val onCancelled: (()->Unit)?,
        val isShownDialog: Boolean
        ): StableConstants()
