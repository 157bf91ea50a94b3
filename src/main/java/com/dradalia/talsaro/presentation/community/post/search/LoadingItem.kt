/*
 * Fills a lazy list item to the parent's full height with a LoadingBox. Its first argument is true
 * only while the paging refresh load is in progress.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dradalia.talsaro.presentation.community.home.LoadingBox

class LoadingItem(private val pagingItems: LazyPagingItems<*>) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        LoadingBox(
            pagingItems.loadState.refresh is LoadState.Loading,
            with(p1) { Modifier.fillParentMaxHeight() }
        )
    }
}
