/*
 * Handles the success value of a post upload. A non-null write result becomes a ModifySuccess
 * effect built from the server's post fields. A null value goes to dispatchPostModifyFailure
 * instead.
 */
package com.dradalia.talsaro.presentation.community.post.modify

import com.talsaro.domain.datasource.DataResult
import community.model.CommunityPostWriteResultModel

/** Publishes the modified post as an effect, or reports a failure when no post came back. */
internal class CommunityModifyViewModelUploadPostClosure1x1x2(
    private val viewModel: CommunityModifyViewModel,
) : suspend (DataResult) -> Unit {
    override suspend fun invoke(result: DataResult) {
        val post = (result.value as CommunityPostWriteResultModel?)
        if (post != null) {
            viewModel.setEffect {
                ModifySuccess(
                    postId = post.postId,
                    commentId = null,
                    title = post.title,
                    contents = post.content,
                    attachedImages = post.attachedImages ?: emptyList(),
                )
            }
            // Runs only after the success effect is queued.
            viewModel.deletePhotos(true)
        } else {
            viewModel.dispatchPostModifyFailure()
        }
    }
}
