package com.dradalia.talsaro.presentation.grammar

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Suggested summary data class
 */
data class SuggestedSummary(
    val suggestedCount: Int
) : StableConstants()
