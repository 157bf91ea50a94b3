/*
 * Maps a Grammar to a text color, a badge drawable and a label string resource id. It checks the
 * ignore flag first, then etype. The first matching branch wins. Any etype not named, including
 * null, falls back to the same set as space.
 */
package com.dradalia.talsaro.presentation.grammar

import com.talsaro.data.model.grammar.Grammar
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds

/**
 * errorType holds a string resource id for the label, not a numeric type code; it defaults to 0.
 */
data class GrammarErrorRes(
    val resTextColor: Int,
    val badgeIcon: Int,
    val errorType: Int = 0
) {
    companion object {
        /**
         * Java callers also get a one-argument form in which isGrammarList is false.
         */
        @JvmOverloads
        fun getErrorRes(grammar: Grammar, isGrammarList: Boolean = false): GrammarErrorRes {
            return when {
                // Ignored grammars get the gray set only in list views; elsewhere an ignored
                // grammar still maps by its etype.
                grammar.isIgnore && isGrammarList -> GrammarErrorRes(
                    ColorResourceIds.gray_8,
                    DrawableResourceIds.button_badge_gray_7,
                    StringResourceIds.grammar_ignore
                )

                "space" == grammar.etype -> GrammarErrorRes(
                    ColorResourceIds.grammar_space,
                    DrawableResourceIds.button_badge_6734ba,
                    StringResourceIds.grammar_error_type_spacing
                )

                "space_spell" == grammar.etype -> GrammarErrorRes(
                    ColorResourceIds.grammar_space_spelling,
                    DrawableResourceIds.button_badge_317b9f,
                    StringResourceIds.grammar_error_type_spelling_spacing
                )

                "spell" == grammar.etype -> GrammarErrorRes(
                    ColorResourceIds.grammar_spelling,
                    DrawableResourceIds.button_badge,
                    StringResourceIds.grammar_error_type_spelling
                )

                "doubt" == grammar.etype -> GrammarErrorRes(
                    ColorResourceIds.grammar_doubt,
                    DrawableResourceIds.button_badge_ffb437,
                    StringResourceIds.grammar_error_type_spelling_doubt
                )

                else -> GrammarErrorRes(
                    ColorResourceIds.grammar_space,
                    DrawableResourceIds.button_badge_6734ba,
                    StringResourceIds.grammar_error_type_spacing
                )
            }
        }
    }
}
