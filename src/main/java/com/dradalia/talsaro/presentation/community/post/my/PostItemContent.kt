/*
 * Composes one post row: it reads the post at index, lets any override in postUpdates take part
 * through mergeWith, and draws a CommunityListItem unless the merged post is deleted. Like and
 * open callbacks are remembered per row, the like one keyed on the merged post and onLike, the
 * open one on onOpen.
 */
package com.dradalia.talsaro.presentation.community.post.my

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.paging.compose.LazyPagingItems
import app.compose.CommunityListItem
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel
import com.dradalia.talsaro.presentation.community.home.mergeWith

class PostItemContent(
    val pagingItems: LazyPagingItems<CommunityUpdatePostUiModel>?,
    val postUpdates: SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    val isMine: Boolean,
    val onLike: (Any?) -> Unit,
    val onOpen: (Any?) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        items: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        @Suppress("NAME_SHADOWING") var changed = changed
        // If the index bits are still undecided, composer.changed(index) settles them to 32
        // (changed) or 16 (same).
        if ((changed and 48) == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        // For example, changed 0 with an unchanged index becomes 16, and 16 and 145 is 16, not
        // 144, so this call does not skip.
        if ((changed and 145) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -2010398105,
                changed,
                -1,
                "com.dradalia.talsaro.presentation.community.post.my.PostContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityMyPostScreen.kt:341)"
            )
        }
        // LazyPagingItems.get also records the access, which can start loading further pages, and
        // a still-unloaded slot yields null and draws nothing.
        val item = pagingItems?.get(index)
        if (item != null) {
            val extra = postUpdates[item.postId]
            val merged = mergeWith(extra, item)
            // Deleted posts keep their list slot but render nothing.
            if (!merged.isDelete) {
                val isLike = merged.isLike ?: false
                val likeCount = merged.likes ?: 0
                composer.startReplaceGroup(-664586014)
                // The non-short-circuit or runs both changed checks every time, keeping the
                // composer's recorded values in order.
                val likeInvalid = composer.changedInstance(merged) or composer.changed(onLike)
                var likeToggle = composer.rememberedValue()
                if (likeInvalid || likeToggle == Composer.Empty) {
                    likeToggle = LikeToggleHandler(merged, onLike)
                    composer.updateRememberedValue(likeToggle)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-664556716)
                val openInvalid = composer.changed(onOpen)
                var itemClick = composer.rememberedValue()
                if (openInvalid || itemClick == Composer.Empty) {
                    // Kind 3 forwards only the tapped post's postId to onOpen.
                    itemClick = EventForwarder(onOpen, 3)
                    composer.updateRememberedValue(itemClick)
                }
                composer.endReplaceGroup()
                CommunityListItem(
                    merged,
                    isLike,
                    likeCount,
                    isMine,
                    null,
                    likeToggle as (Boolean) -> Unit,
                    itemClick as (CommunityUpdatePostUiModel) -> Unit,
                    composer,
                    0,
                    16
                )
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
