/*
 * Runs one of two post detail actions as a no-argument function, reusing its three untyped fields
 * differently for each branch. Branch 0 refreshes the comment paging list and then launches a
 * coroutine in the given scope that receives the list state. Any other branch reads the current
 * title and body from the UI state and the restriction fields from the profile, and sends them to
 * the target callback as a post modify request.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.compose.LazyPagingItems
import com.dradalia.talsaro.presentation.community.navigation.ContentsType
import community.model.CommunityProfileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PostDetailActionHandler2(val target: Any, val scope: Any, val branch: Int, val listState: Any) :
    () -> Unit {
    override fun invoke() {

        when (branch) {

            0 -> {
                (target as LazyPagingItems<CommunityPostDetailCommentUiModel>).refresh()
                (scope as CoroutineScope).launch(
                    block = CommunityPostDetailScreenCommunityPostDetailScreenClosure2x1x1(
                        (
                            listState as
                                LazyListState
                            )
                    )
                )
            }

            else -> (target as (OnMoveModify2) -> Unit).invoke(
                OnMoveModify2(
                    type = ContentsType.Post,
                    title = (scope as PostDetailUiState).showTitle.value,
                    contents = scope.showBody.value,
                    isRestricted = (
                        listState as
                            CommunityProfileModel
                        ).isRestricted,
                    restrictUntil = (listState as CommunityProfileModel).restrictionUntil
                )
            )
        }
    }
}
