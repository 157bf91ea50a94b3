/*
 * Draws the post at one index of a paged list and overlays any local change stored for that post.
 * The post comes from pagingItems, the override is looked up in postOverrides by postId, and
 * mergeWith combines the two. The merged model decides deletion, like state and like count.
 * Nothing is drawn when pagingItems is null, the slot is empty, the merged post is deleted or the
 * post is a notice. Like and more clicks go to remembered handler objects.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.paging.compose.LazyPagingItems
import app.compose.CommunityListItem

class PostListItem(
    @JvmField val pagingItems: LazyPagingItems<CommunityUpdatePostUiModel>?,
    @JvmField val postOverrides: SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    @JvmField val enabled: Boolean,
    @JvmField val onPostClick: (CommunityHomeEvent) -> Unit,
    @JvmField val onLikeChange: (String, String) -> Unit,
    @JvmField val onMoreClick: (Long, Boolean) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(
        items: LazyItemScope,
        index: Int,
    ) {
        // LazyPagingItems.get also reports this access to Paging, which may start loading more
        // pages. A null pagingItems or an unloaded slot gives null, and then nothing is drawn.
        val post = pagingItems?.get(index)
        if (post != null) {
            // pagingItems에서 가져온 원본 (postId, likes 등)
            val pid = post.postId
            // 맵에 있는 최신 업데이트
            val updated = postOverrides.get(pid)
            // updated is null when postOverrides has no entry for pid, so mergeWith is called on a
            // nullable receiver.
            val merged = updated.mergeWith(post)

            // updated 값에서 "삭제" 이벤트 발생 시 목록에서 숨기기
            if (!merged.isDelete) {
                // Notice status is read from the paged post, not the merged one, so an override
                // cannot change whether a row is skipped as a notice.
                if (!post.isNotice) {
                    // Missing like data is shown as not liked, with 0 likes.
                    val isLiked = merged.isLike ?: false
                    val likeCount = merged.likes ?: 0
                    // Rebuilt when merged or either callback changes. The inner lambda casts the
                    // event to CommunityHomeEvent before it calls onPostClick.
                    val onLikeClickLambda = remember(merged, onPostClick, onLikeChange) {
                        LikeClickHandler(merged, { event -> onPostClick(event as CommunityHomeEvent) }, onLikeChange, 1)
                    }
                    val onMoreClickLambda = remember(onMoreClick) { MultiActionLambda(onMoreClick, 2) }
                    CommunityListItem(
                        merged,
                        isLiked,
                        likeCount,
                        enabled,
                        null,
                        onLikeClickLambda,
                        onMoreClickLambda,
                    )
                }
            }
        }
    }
}
