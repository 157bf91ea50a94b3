package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.paging.compose.LazyPagingItems
import app.compose.CommunityListItem

class PostListItem(
    @JvmField val pagingItems: LazyPagingItems<CommunityUpdatePostUiModel>?,
    @JvmField val postOverrides: SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    @JvmField val enabled: Boolean,
    @JvmField val onPostClick: Function1<CommunityUpdatePostUiModel, Unit>,
    @JvmField val onLikeChange: Function2<CommunityUpdatePostUiModel, Boolean, Unit>,
    @JvmField val onMoreClick: Function2<String, ReportTargetType, Unit>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(
        items: LazyItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        @Suppress("NAME_SHADOWING")
        var `$changed` = `$changed`
        // When the caller gave no stability info for index, it is checked here: 0x20 marks
        // changed, 0x10 unchanged.
        if ((`$changed` and 0x30) == 0) {
            `$changed` = `$changed` or if (`$composer`.changed(index)) 0x20 else 0x10
        }
        // Skipping is allowed only when index is unchanged (0x10 in the 0x30 bits) and the
        // remaining bits show no change.
        if ((`$changed` and 0x91) == 0x90) {
            if (`$composer`.skipping) {
                `$composer`.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            traceEventStart(
                605805273,
                `$changed`,
                -1,
                "com.dradalia.talsaro.presentation." +
                    "community.home.PostContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (" +
                    "CommunityHomeScreen.kt:1016)",
            )
        }
        // With a null pagingItems, or an index whose page is not loaded, nothing is drawn for this
        // slot.
        val post = pagingItems?.get(index)
        if (post != null) {
            // pagingItems에서 가져온 원본 (postId, likes 등)
            val pid = post.postId
            // 맵에 있는 최신 업데이트
            val updated = postOverrides.get(pid)
            // Local overrides keyed by postId are combined with the paged original, so likes or
            // deletion show without reloading the page.
            val merged = updated.mergeWith(post)

            // updated 값에서 "삭제" 이벤트 발생 시 목록에서 숨기기
            if (!merged.isDelete) {
                `$composer`.startReplaceGroup(1492438792)
                // Notice posts are skipped here and render nothing in this item.
                if (!post.isNotice) {
                    // Missing like state counts as not liked, and a missing count as zero.
                    val isLiked = merged.isLike ?: false
                    val likeCount = merged.likes ?: 0
                    `$composer`.startReplaceGroup(1328287093)
                    // The like handler captures the merged post, so it is rebuilt whenever that
                    // instance changes.
                    val likeChanged = `$composer`.changedInstance(merged) or
                        `$composer`.changed(onPostClick) or
                        `$composer`.changed(onLikeChange)
                    var onLikeClickLambda = `$composer`.rememberedValue()
                    if (likeChanged || onLikeClickLambda === Composer.Empty) {
                        onLikeClickLambda = LikeClickHandler(merged, onPostClick, onLikeChange, 1)
                        `$composer`.updateRememberedValue(onLikeClickLambda)
                    }
                    `$composer`.endReplaceGroup()
                    `$composer`.startReplaceGroup(1328334674)
                    val moreChanged = `$composer`.changed(onMoreClick)
                    var onMoreClickLambda = `$composer`.rememberedValue()
                    if (moreChanged || onMoreClickLambda === Composer.Empty) {
                        onMoreClickLambda = MultiActionLambda(onMoreClick, 2)
                        `$composer`.updateRememberedValue(onMoreClickLambda)
                    }
                    `$composer`.endReplaceGroup()
                    CommunityListItem(
                        merged,
                        isLiked,
                        likeCount,
                        enabled,
                        null,
                        onLikeClickLambda as Function1<*, *>,
                        onMoreClickLambda as Function1<*, *>,
                        `$composer`,
                        0,
                        16,
                    )
                }
                `$composer`.endReplaceGroup()
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
