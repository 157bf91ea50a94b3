/*
 * Event that carries the corrected text and the grammar suggestions applied to it.
 */
package com.dradalia.talsaro.presentation.grammar

import com.talsaro.data.model.grammar.Grammar
import com.dradalia.talsaro.presentation.core.StableConstants

data class ApplyCorrectGrammar(
    val suggestedGrammars: ArrayList<Grammar>,
    val checkedContent: String
) : StableConstants()
