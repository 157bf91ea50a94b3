/*
 * Carries a single list position as a StableConstants value.
 */
package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.presentation.core.StableConstants

data class FocusItem(val pos: Int): StableConstants()
