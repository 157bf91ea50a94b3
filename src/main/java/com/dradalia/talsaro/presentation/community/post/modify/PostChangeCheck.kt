/*
 * Wraps one of three deferred actions as a no-argument function chosen by kind: 0 passes a post
 * write result to the post-upload closure's result handler, 1 clears the uploading flag on a
 * UiState, and any other value builds the change flag for the modify screen. target must be the
 * type that the chosen kind casts to, or invoke throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.community.post.modify

import com.dradalia.talsaro.presentation.community.navigation.ContentsType
import com.dradalia.talsaro.presentation.community.post.modify.CommunityModifyViewModel.Companion.toImageInfos
import community.model.CommunityPostWriteResultModel

class PostChangeCheck(val target: Any, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> CommunityModifyViewModelUploadPostClosure1x1x2.handleResult(target as CommunityPostWriteResultModel)
        1 -> { (target as UiState).isUploading.value = false; Unit }
        else -> {
            val viewModel = target as CommunityModifyViewModel
            val writeModel = viewModel.viewState.postModel
            val route = viewModel.route
            // Same comparison as the view model's UploadGatheringData handling, built from its
            // current view state and route.
            UploadGatheringDataChanged(
                if (route.type == ContentsType.Post) {
                    // 게시글 수정 시
                    (writeModel.title.value != route.title) or
                        (writeModel.contents.value != route.contents) or
                        (viewModel.originalPictures.toImageInfos()
                            .map { it.originalFilePath ?: it.original } !=
                            writeModel.photos.value.map { it.originalFilePath ?: it.original })
                } else {
                    // 댓글 수정 시
                    writeModel.contents.value != route.contents
                },
            )
        }
    }
}
