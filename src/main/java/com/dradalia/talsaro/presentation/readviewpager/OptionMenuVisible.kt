/*
 * Pairs the edit and delete menu visibility flags into one StableConstants value.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

data class OptionMenuVisible(val isEditVisible: Boolean, val isDeleteVisible: Boolean) : StableConstants()
