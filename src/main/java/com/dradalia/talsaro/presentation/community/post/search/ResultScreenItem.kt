/*
 * Shows EmptyResultView for the keyword, filling the whole parent of a lazy list item, and passes
 * the retry callback through.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ResultScreenItem(private val keyword: String, private val onRetry: () -> Unit) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        EmptyResultView(
            keyword,
            onRetry,
            with(p1) { Modifier.fillParentMaxSize() }
        )
    }
}
