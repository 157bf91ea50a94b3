/*
 * Renders the entry at index i of a list whose elements are Pairs carrying the notice model as
 * their second value. The entry sits in a top-centered Box whose position callback, a
 * HeightCallback, is remembered per noticeHeight state object.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import com.dradalia.talsaro.presentation.community.ui.CommunityNoticeItem
import kotlin.Pair

// Notice row of the post list; reports its laid-out size to the notice height state.
class CommunityHomeScreenPostContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x4x8x7x4(
    private val items: List<Any>,
    private val noticeHeight: MutableIntState,
    private val onNavigatePostDetail: (Long, Boolean) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        // Each element must be a Pair whose second is a CommunityUpdatePostUiModel; anything else
        // throws ClassCastException here or at the cast below.
        val pair = items[i] as Pair<*, *>
        Box(
            modifier = Modifier.onGloballyPositioned(
                remember(noticeHeight) { HeightCallback(noticeHeight) },
            ),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The click handler is remembered on onNavigatePostDetail and pair, and calls it with
            // the clicked post's postId and false.
            CommunityNoticeItem(
                pair.second as CommunityUpdatePostUiModel,
                remember(onNavigatePostDetail, pair) { { post: CommunityUpdatePostUiModel -> onNavigatePostDetail(post.postId, false) } },

            )
        }
    }
}
