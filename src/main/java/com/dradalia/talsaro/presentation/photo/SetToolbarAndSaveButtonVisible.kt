/*
 * Immutable value holding one visibility flag, equal when flags match.
 */
package com.dradalia.talsaro.presentation.photo

import com.dradalia.talsaro.presentation.core.StableConstants

data class SetToolbarAndSaveButtonVisible(
    val isVisible: Boolean
): StableConstants()
