/*
 * Lazy-list item content that draws MoreErrorView and sends its click to a
 * CommunityHomeProfileLambda built from pagingItems with the argument 2.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.dradalia.talsaro.presentation.community.ui.MoreErrorView

class LoadStateErrorItem(
    @JvmField val pagingItems: LazyPagingItems<CommunityUpdatePostUiModel>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(
        `$this$item`: LazyItemScope,
    ) {
        // Keyed on pagingItems, so the same action instance survives recompositions and is rebuilt
        // only when a different LazyPagingItems object is passed.
        val retry = remember(pagingItems) { CommunityHomeProfileLambda(pagingItems, 2) }
        MoreErrorView { retry.invoke() }
    }
}
