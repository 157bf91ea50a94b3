/*
 * Maps each upload result from the modify screen to one UI callback. A changed-data result passes
 * its flag to onBackPress. A success passes the post id, the optional comment id, the optional
 * title, the contents and the optional images to onSuccess, in that order. A failure shows a
 * toast.
 */
package com.dradalia.talsaro.presentation.community.post.modify

import android.content.Context
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import community.model.CommunityPictureModel

// Reacts to a single effect emitted by the modify screen.
internal class CommunityModifyScreenEffectListenerClosure1x1x1(
    private val onBackPress: (Boolean) -> Unit,
    private val onSuccess: (Long, Long?, String?, String, List<CommunityPictureModel>?) -> Unit,
    private val showToast: (ToastModel) -> Unit,
    private val context: Context
) : suspend (UploadResult2) -> Unit {

    override suspend fun invoke(uploadResult: UploadResult2) {
        when (uploadResult) {
            is UploadGatheringDataChanged -> onBackPress(uploadResult.isChanged)
            is ModifySuccess -> onSuccess(
                uploadResult.postId,
                uploadResult.commentId,
                uploadResult.title,
                uploadResult.contents,
                uploadResult.attachedImages
            )
            is ModifyFailure -> {
                // Every ModifyFailure shows the same fixed register-failure text.
                showToast(
                    ToastModel(
                        null,
                        context.getString(StringResourceIds.community_write_register_fail),
                        1200L
                    )
                )
            }
        }
    }
}
