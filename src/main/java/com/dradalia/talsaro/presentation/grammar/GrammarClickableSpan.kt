/*
 * Makes a span of text clickable for one grammar suggestion. A click passes that grammar to the
 * `selected` callback, and the span draws in its own color without an underline. A null grammar
 * makes clicks do nothing.
 */
package com.dradalia.talsaro.presentation.grammar

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import com.talsaro.data.model.grammar.Grammar

class GrammarClickableSpan : ClickableSpan {
    private val grammar: Grammar?
    val selected: (Grammar) -> Unit
    private val color: Int

    constructor(grammar: Grammar?, @ColorInt color: Int, selected: (Grammar) -> Unit) {
        this.grammar = grammar
        this.color = color
        this.selected = selected
    }

    override fun onClick(widget: View) {
        grammar?.run {
            selected.invoke(this)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false // remove underline
        ds.color = color
    }
}
