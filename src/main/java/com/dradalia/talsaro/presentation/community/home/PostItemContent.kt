/*
 * Composable lazy-list item that shows CommunityCategoryRow and, after each layout, writes the
 * height of its wrapping Box into expandedState. Category taps go through a mode-0
 * LikeClickHandler. That handler clears loadingState, passes an OnCategoryClick to onClick after
 * casting it to CommunityHomeEvent, and tracks the category title.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import community.model.CommunityCategoryModel
import androidx.compose.runtime.MutableState

class PostItemContent(
    val expandedState: androidx.compose.runtime.MutableIntState,
    val index: Int,
    val posts: List<CommunityCategoryModel>,
    val listState: LazyListState,
    val loadingState: MutableState<Boolean>,
    val onClick: (CommunityHomeEvent) -> Unit,
    val onLike: (String, String) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(it: LazyItemScope) {
        // The keyed remember calls keep one callback instance across recompositions until a key
        // changes, so the modifier and the row receive stable objects.
        val onPositioned = remember(expandedState) { HeightReporter(expandedState, 0) }
        val onCategoryClick = remember(loadingState, onClick, onLike) {
            LikeClickHandler(loadingState, { event -> onClick(event as CommunityHomeEvent) }, onLike, 0)
        }
        Box(Modifier.onGloballyPositioned(onPositioned), contentAlignment = Alignment.TopCenter) {
            CommunityCategoryRow(index, posts, listState, onCategoryClick)
        }
    }
}
