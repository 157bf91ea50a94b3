/*
 * Fills a LazyList in a fixed order: the category row, one item per entry of the posts map, the
 * popular section, then either a loading placeholder or the paged posts, and finally whatever
 * handleLoadStates adds. The category row's measured height is written into postCountState, and
 * that same value gates the loading placeholder. So during a refresh the placeholder only appears
 * once the row has been laid out with a non-zero height. LoadingBoxItem receives the shared
 * MutableIntState objects that the items above measure into.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import community.model.CommunityCategoryModel
import androidx.compose.runtime.MutableState

class PostListBuilder(
    val posts: androidx.compose.runtime.snapshots.SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    val pagingItems: LazyPagingItems<CommunityUpdatePostUiModel>?,
    val postCountState: androidx.compose.runtime.MutableIntState,
    val tabIndex: Int,
    val pinnedPosts: List<CommunityCategoryModel>,
    val listState: LazyListState,
    val loadingState: MutableState<Boolean>,
    val onClickPost: (CommunityHomeEvent) -> Unit,
    val onLike: (String, String) -> Unit,
    val expandedState: androidx.compose.runtime.MutableIntState,
    val onAction: (Long, Boolean) -> Unit,
    val headerContent: CategoryUiModel?,
    val heightState: androidx.compose.runtime.MutableIntState,
    val notices: androidx.compose.runtime.snapshots.SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    val showBanner: Boolean,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(
            null, null
        ) {
                // By position, these arguments become expandedState = postCountState, index =
                // tabIndex and posts = pinnedPosts.
                PostItemContent(
                    postCountState,
                    tabIndex,
                    pinnedPosts,
                    listState,
                    loadingState,
                    onClickPost,
                    onLike
                )(this)
        }

        // toList copies the map entries into a list of id-to-post pairs, so the count and both
        // item closures below index the same snapshot even if the map changes afterwards.
        val currentFilteredPosts = posts.toList()
        val defaultContentType = CommunityHomeScreenPostContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x4x8x7x1
        val filteredPostsSize = currentFilteredPosts.size
        val contentTypeFactory = CommunityHomeScreenPostContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x4x8x7x3(
            defaultContentType,
            currentFilteredPosts
        )
        val itemContent =
            CommunityHomeScreenPostContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x4x8x7x4(
                currentFilteredPosts,
                expandedState,
                onAction
            )
        // A null key leaves these items identified by their position in the list.
        scope.items(filteredPostsSize, null, contentTypeFactory) { itemContent(this, it) }

        scope.item(
            null, null
        ) {
                PopularSectionItem(headerContent, heightState, loadingState, onClickPost)(this)
        }

        val lazyPagingItems = pagingItems
        val loadState = lazyPagingItems?.loadState?.refresh

        // While refreshing with a measured header, a single placeholder item replaces the paged posts.
        if (loadState is androidx.paging.LoadState.Loading && postCountState.intValue > 0) {
            // Example: a refresh in the Loading state with postCountState at 120 emits this single
            // placeholder; with postCountState at 0 the paged branch runs instead, even
            // mid-refresh.
            scope.item(
                null, null
            ) {
                    LoadingBoxItem(posts, postCountState, expandedState, heightState)(this)
            }
        } else {
            // Without pagingItems the count is 0 and the key null, so nothing is emitted. itemKey
            // gives null (placeholder) entries the paging library's own per-index key.
            scope.items(
                count = lazyPagingItems?.itemCount ?: 0,
                key = lazyPagingItems?.itemKey(IdentityHashKey()),
            ) {
                    PostListItem(lazyPagingItems, notices, showBanner, onClickPost, onLike, onAction)(this, it)
            }
        }

        if (lazyPagingItems != null) {
            // The setter lambda lets handleLoadStates write back into loadingState, the same flag
            // that category clicks clear.
            handleLoadStates(
                scope, lazyPagingItems, loadingState.value, { loadingState.value = it }

            )
        }
    }
}
