/*
 * Starts comment submission as a suspend lambda run in a CoroutineScope. It hands the view model's
 * scheduled-send time and a 14-day limit to doIfScheduledSendAvailableWithServerTime, along with
 * five callbacks. The comment text, attachments, emoticon and analytics callback are passed
 * unchanged to ReadViewPagerBaseViewModelOnClickWriteCommentClosure1x1. The 1x2 and 1x3 closures
 * receive only the view model.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.R
import com.talsaro.emoticon.EmoticonDetailImageDomainModel
import kotlinx.coroutines.CoroutineScope

internal class ReadViewPagerBaseViewModelOnClickWriteCommentClosure(
    private val fileInfo: FileInfo?,
    private val videoInfo: VideoInfo?,
    private val model: ReadViewPagerBaseViewModel,
    private val emoticonImageInfo: EmoticonDetailImageDomainModel?,
    private val commentText: String,
    private val imageInfos: java.util.ArrayList<ImageInfo>?,
    private val analyticsReport: ((Boolean) -> Any?)?
) : suspend (CoroutineScope) -> Unit {

    // Scheduled comments may be sent at most 14 days ahead, checked against the server time.
    override suspend fun invoke(scope: CoroutineScope) {
        // This closure only supplies the callbacks, and the view model method decides which of
        // them runs.
        model.doIfScheduledSendAvailableWithServerTime(
            model.scheduledCommentCal,
            14,
            ReadViewPagerBaseViewModelOnClickWriteCommentClosure1x1(
                fileInfo,
                videoInfo,
                model,
                emoticonImageInfo,
                commentText,
                imageInfos,
                analyticsReport
            ),
            ReadViewPagerBaseViewModelOnClickWriteCommentClosure1x2(model),
            ReadViewPagerBaseViewModelOnClickWriteCommentClosure1x3(model),
            {
                // Loading is ended first, then the 14-day alert is shown, and CommentErrorEvent is
                // fired last for observers of the view model.
                model.loadingCompleted(false)
                model.showAlertToast(R.string.cant_be_scheduled_after_14_days)
                model.fireEvent(CommentErrorEvent.INSTANCE)
            },
            {
                // This last callback only ends loading, with no toast or error event.
                model.loadingCompleted(false)
            }
        )
    }
}
