/*
 * Renders the post at index p2 of the paged list. The post is overlaid with any locally held like
 * state keyed by its id, and deleted results draw nothing. Notices get the notice layout; other
 * posts get a list item with the merged like flag and count.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.paging.compose.LazyPagingItems
import app.compose.CommunityListItem
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel
import com.dradalia.talsaro.presentation.community.home.mergeWith
import com.dradalia.talsaro.presentation.community.post.my.LikeToggleHandler
import com.dradalia.talsaro.presentation.community.ui.CommunityNoticeItem

class PostListItems(
    private val pagingItems: LazyPagingItems<CommunityUpdatePostUiModel>,
    private val likeStates: SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    private val onNoticeClick: (CommunityUpdatePostUiModel) -> Unit,
    private val isMine: Boolean,
    private val keyword: String,
    private val onLikeClick: (CommunityUpdatePostUiModel) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        p1: LazyItemScope,
        p2: Int
    ) {
        // Reading by index also tells the pager which item is being viewed. A null result draws
        // nothing.
        val post = pagingItems[p2]
        if (post != null) {
            val postId = post.postId
            val likedPost = likeStates[postId]
            // likedPost may be null; mergeWith accepts a nullable receiver, so posts without local
            // like state still pass through it.
            val merged = likedPost.mergeWith(post)
            if (!merged.isDelete) {
                // Notices are drawn from the unmerged post.
                if (post.isNotice) {
                    val noticeClick = remember(onNoticeClick) { onNoticeClick }
                    CommunityNoticeItem(
                        post,
                        noticeClick
                    )
                } else {
                    // A missing like flag counts as not liked, and a missing count counts as 0.
                    val isLiked = merged.isLike == true
                    val likes = merged.likes ?: 0
                    // The handler is keyed on merged, so it is rebuilt when this row's like state
                    // changes.
                    val likeToggle = remember(onLikeClick, merged) { LikeToggleHandler({ onLikeClick(merged) }, merged) }
                    val itemClick = remember(onNoticeClick) { onNoticeClick }
                    CommunityListItem(
                        merged,
                        isLiked,
                        likes,
                        isMine,
                        keyword,
                        likeToggle,
                        itemClick
                    )
                }
            }
        }
    }
}
