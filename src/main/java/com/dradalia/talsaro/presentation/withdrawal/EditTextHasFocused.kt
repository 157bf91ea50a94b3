/*
 * Immutable value holding a single focus flag, with data class equality.
 */
package com.dradalia.talsaro.presentation.withdrawal

import com.dradalia.talsaro.presentation.core.StableConstants

data class EditTextHasFocused(val hasFocus: Boolean) : StableConstants()
