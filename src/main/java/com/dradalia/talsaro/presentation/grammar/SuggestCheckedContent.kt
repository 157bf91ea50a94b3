package com.dradalia.talsaro.presentation.grammar

import com.talsaro.data.model.grammar.Grammar
import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Suggest checked content data class
 */
data class SuggestCheckedContent(
    val checkedContent: String,
    val suggestedGrammars: ArrayList<Grammar>
) : StableConstants()
