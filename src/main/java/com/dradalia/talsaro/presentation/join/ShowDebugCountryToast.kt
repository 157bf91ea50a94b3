/*
 * Carries the text of a debug country toast as a single string.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowDebugCountryToast(val message: String):
    StableConstants()
