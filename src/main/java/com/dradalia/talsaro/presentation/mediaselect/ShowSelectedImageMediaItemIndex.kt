/*
 * Carries a selected number already formatted as a string.
 */
package com.dradalia.talsaro.presentation.mediaselect

import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowSelectedImageMediaItemIndex(val selectedNumber: String) : StableConstants()
