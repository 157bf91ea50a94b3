/*
 * Draws PostOrderByRow with the current popular flag and the selection callback inside a lazy list
 * item. It draws nothing when isHidden is true.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SearchFooterItem(
    private val isHidden: Boolean,
    private val isPopular: Boolean,
    private val onSelect: (Boolean) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        if (!isHidden) {
            val selectCallback = remember(onSelect) { onSelect }
            PostOrderByRow(isPopular, selectCallback)
        }
    }

}
