/*
 * Immutable value holding one page index, equal when indices match.
 */
package com.dradalia.talsaro.presentation.photo

import com.dradalia.talsaro.presentation.core.StableConstants

data class SetPage(
    val index: Int
): StableConstants()
