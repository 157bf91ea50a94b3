/*
 * Fills the LazyColumn with one header item, then one item per post in pagingItems, then whatever
 * handleLoadStates adds. With null pagingItems the header still appears, the post count is 0 and
 * no load-state items are added.
 */
package com.dradalia.talsaro.presentation.community.post.my

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel

class LazyContentBuilder(
    val pagingItems: LazyPagingItems<CommunityUpdatePostUiModel>?,
    val heightState: MutableIntState,
    val postUpdates: SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    val isMine: Boolean,
    val onLike: (Any?) -> Unit,
    val onOpen: (Any?) -> Unit,
    val refreshing: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = composableLambdaInstance(-897736688, true, HeaderItem(heightState)))
        val pagingItems = pagingItems
        // Keys come from ItemKeyFactory through itemKey, and each row is drawn by PostItemContent
        // with the same posts, overrides and callbacks.
        scope.items(
            count = pagingItems?.itemCount ?: 0,
            key = if (pagingItems != null) pagingItems.itemKey(ItemKeyFactory()) else null,
            itemContent = composableLambdaInstance(
                -2010398105,
                true,
                PostItemContent(pagingItems, postUpdates, isMine, onLike, onOpen)
            )
        )
        if (pagingItems != null) {
            // Receives the current refreshing flag and a kind-0 StateSetter that writes a Boolean
            // back into refreshing.
            handleLoadStates(scope, pagingItems, refreshing.value, StateSetter(refreshing, 0))
        }
    }
}
