/*
 * Immutable StableConstants event carrying a single content string for its popup.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowContentOptionPopup(val content: String) : StableConstants()
