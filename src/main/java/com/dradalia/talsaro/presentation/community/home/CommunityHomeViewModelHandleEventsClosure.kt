/*
 * Sends a like request for the post in a LikePost event. If the result is not RemoteSuccess, it
 * shows a failure toast and passes the event's post model back to updatePostItem.
 */
package com.dradalia.talsaro.presentation.community.home

import com.talsaro.domain.datasource.RemoteSuccess
import kotlinx.coroutines.CoroutineScope

internal class CommunityHomeViewModelHandleEventsClosure(
    private val viewModel: CommunityHomeViewModel,
    private val event: CommunityHomeEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Any event other than LikePost throws ClassCastException here.
            val postId = (event as LikePost).updatePostUiModel.postId
            communityPostUseCase.likePost(postId).let {
                if (it.resultKey != RemoteSuccess) {
                    setEffect {
                        CommonFailureToast
                    }
                    // 예상 실패 시 변경했던 부분 초기화 요청
                    updatePostItem(event.updatePostUiModel)
                }
            }
        }
    }
}
