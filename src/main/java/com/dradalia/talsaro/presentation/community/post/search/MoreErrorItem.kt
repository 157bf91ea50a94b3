/*
 * Wraps a list of paging items so that a lazy list item can show MoreErrorView. A retry click
 * calls retry on that same LazyPagingItems, which re-attempts the failed load.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.dradalia.talsaro.presentation.community.ui.MoreErrorView

class MoreErrorItem(val pagingItems: LazyPagingItems<*>) {
    @Composable
    fun LazyItemScope.Item() {
        MoreErrorView(
            onRetryClick = { pagingItems.retry() }
        )
    }
}
