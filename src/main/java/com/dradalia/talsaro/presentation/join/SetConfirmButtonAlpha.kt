/*
 * Holds one flag saying whether the confirm button should appear enabled.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.core.StableConstants

data class SetConfirmButtonAlpha(val isEnabled: Boolean):
    StableConstants()
