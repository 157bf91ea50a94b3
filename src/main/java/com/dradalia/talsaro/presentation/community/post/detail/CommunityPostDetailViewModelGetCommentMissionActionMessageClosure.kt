/*
 * Fetches the benefit for this board and post and copies its mission action message into the
 * bottom navigation state.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import com.talsaro.domain.datasource.onSuccess
import kotlinx.coroutines.CoroutineScope
import community.model.CommunityBenefitModel

// Loads the benefit info and shows its mission action message in the bottom navigation.
internal class CommunityPostDetailViewModelGetCommentMissionActionMessageClosure(
    private val viewModel: CommunityPostDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.communityBenefitUseCase.getBenefitComment(viewModel.boardId, viewModel.postId)
        result.onSuccess {
            // The message goes into the first constructor parameter through copy, so the other
            // fields stay as they were; a null model or message gives an empty string.
            viewModel.viewState.showBottomNavigation.value = viewModel.viewState.showBottomNavigation.value.copy((it.value as CommunityBenefitModel?)?.missionActionMessage ?: "")
        }
    }
}
