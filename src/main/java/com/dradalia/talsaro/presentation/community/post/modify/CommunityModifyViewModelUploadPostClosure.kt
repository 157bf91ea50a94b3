/*
 * Sends an edited community post to the server using the modify view model's state, as a suspend
 * function value that takes a CoroutineScope. It reads the category, post id, trimmed title and
 * contents, and photos from viewState. It wraps them in a CommunityPostWriteModel and passes that
 * to communityPostUseCase.modifyCommunityPost. Success, failure and error each go to a separate
 * handler class, and isUploading is then cleared.
 */
package com.dradalia.talsaro.presentation.community.post.modify

import com.talsaro.domain.datasource.onError
import com.talsaro.domain.datasource.onFailure
import com.talsaro.domain.datasource.onSuccess
import kotlinx.coroutines.CoroutineScope
import community.model.CommunityPictureModel
import community.model.CommunityPostWriteModel

internal class CommunityModifyViewModelUploadPostClosure(
    private val viewModel: CommunityModifyViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If no category is chosen, it returns at once, sends nothing and leaves isUploading
        // unchanged.
        val categoryId = viewModel.viewState.postModel.categoryId.value ?: return
        val postId = viewModel.viewState.postId.value

        val postModel = viewModel.viewState.postModel
        val title = postModel.title.value.trim()
        val contents = postModel.contents.value.trim()
        val photos =
            postModel.photos.value.map {
                // Each photo is copied field by field into a CommunityPictureModel, and a null
                // file_size becomes 0L.
                CommunityPictureModel(
                    it.id,
                    it.access_key,
                    it.original_file_name,
                    it.file_size ?: 0L,
                    it.width,
                    it.height,
                    it.original,
                    it.large,
                    it.small,
                )
            }

        viewModel.communityPostUseCase.modifyCommunityPost(
            postId,
            CommunityPostWriteModel(
                categoryId,
                title,
                contents,
                photos,
            ),
        ).onSuccess(
            CommunityModifyViewModelUploadPostClosure1x1x2(viewModel),
        ).onFailure(
            CommunityModifyViewModelUploadPostClosure1x1x3(viewModel),
        ).onError(
            CommunityModifyViewModelUploadPostClosure1x1x4(viewModel),
        )
        // This runs after the result handler chain whenever the request was sent.
        viewModel.viewState.isUploading.value = false
    }
}
