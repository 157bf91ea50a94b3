/*
 * The closure runs inside a coroutine scope against the view model: it sends the typed text with
 * whichever attachments were given, passes the result to the success handler or the failure
 * dialog, and then ends loading.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.emoticon.EmoticonDetailImageDomainModel
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.CoroutineScope

/**
 * Posts a comment at once (not scheduled); on success [ReadViewPagerBaseViewModelWriteCommentClosure1x1]
 * clears the input and reloads the comments, a failure shows the comment error dialog.
 */
internal class ReadViewPagerBaseViewModelWriteCommentClosure(
    private val viewModel: ReadViewPagerBaseViewModel,
    private val contentText: String,
    private val videoInfo: VideoInfo?,
    private val imageInfos: ArrayList<ImageInfo>?,
    private val fileInfo: FileInfo?,
    private val emoticonImageInfo: EmoticonDetailImageDomainModel?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Inside with, apiWriteBoardComment, showConfirmDialog and loadingCompleted resolve on the
        // view model, and this is the view model handed to the success handler.
        with(viewModel) {
            apiWriteBoardComment(contentText, videoInfo, imageInfos, fileInfo, emoticonImageInfo)
                .suspendOnSuccess(ReadViewPagerBaseViewModelWriteCommentClosure1x1(this))
                .suspendOnFailure {
                    showConfirmDialog(StringResourceIds.comment_upload, StringResourceIds.comment_error, ConfirmAction(StringResourceIds.confirm2))
                    true
                }
            // This runs after the success or failure branch, so loading ends whichever way the
            // call went.
            loadingCompleted(true)
        }
    }
}
