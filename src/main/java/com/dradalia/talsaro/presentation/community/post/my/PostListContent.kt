/*
 * Composes the scrollable post list: a white LazyColumn driven by listState with 120dp of bottom
 * padding, whose content is a LazyContentBuilder remembered across recompositions. The builder is
 * replaced when any captured value differs, so the list content is redefined only then.
 * heightState, postUpdates and refreshing are shared with the header, rows and load-state items it
 * creates.
 */
package com.dradalia.talsaro.presentation.community.post.my

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel

class PostListContent(
    val listState: LazyListState,
    val heightState: MutableIntState,
    val pagingItems: LazyPagingItems<CommunityUpdatePostUiModel>,
    val postUpdates: SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    val isMine: Boolean,
    val onLike: (Any?) -> Unit,
    val onOpen: (Any?) -> Unit,
    val refreshing: MutableState<Boolean>
) : (Composer, Int) -> Unit{
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skips the whole list when no change is flagged and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                774867492,
                changed,
                -1,
                "com.dradalia.talsaro.presentation.community.post.my.PostContent.<anonymous>.<anonymous> (CommunityMyPostScreen.kt:321)"
            )
        }
        // Built anew on each run, and the padding is applied inside the scrollable area, after the
        // last item.
        val pagingContentPadding = PaddingValues(bottom = 120.dp)

        composer.startReplaceGroup(1816263806)
        // Every capture is checked with the non-short-circuit or, so each changed call runs and
        // records its value; pagingItems is compared by instance, the rest with changed.
        val invalid = composer.changed(heightState) or composer.changedInstance(pagingItems) or
                composer.changed(postUpdates) or composer.changed(isMine) or
                composer.changed(onLike) or composer.changed(onOpen) or composer.changed(refreshing)

        var listContent = composer.rememberedValue()
        if (invalid || listContent == Composer.Empty) {
            // The non-null pagingItems is passed into the builder's nullable slot, so the null
            // branches there are not taken from here.
            listContent = LazyContentBuilder(pagingItems,heightState,postUpdates,isMine,onLike,onOpen,refreshing)
            composer.updateRememberedValue(listContent)
        }
        composer.endReplaceGroup()
        LazyColumn(
            modifier = Modifier
                .background(Color.White),
            state = listState,
            contentPadding = pagingContentPadding,
            content = listContent as Function1<LazyListScope, Unit>
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
