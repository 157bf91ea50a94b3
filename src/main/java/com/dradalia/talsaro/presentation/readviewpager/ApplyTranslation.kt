/*
 * Carries one TranslationState as a StableConstants value; two instances are equal when their
 * states are equal.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.widget.TranslationState

data class ApplyTranslation(
    val item: TranslationState
) : StableConstants()
