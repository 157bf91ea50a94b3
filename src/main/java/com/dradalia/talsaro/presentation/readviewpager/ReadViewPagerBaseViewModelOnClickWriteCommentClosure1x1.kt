/*
 * Suspend function object that first notifies an optional analytics callback and then schedules a
 * comment through the view model. The comment carries its text and any video, images, file or
 * emoticon given, and any of these attachments may be null. Loading is marked complete once
 * apiScheduleCreate returns.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.emoticon.EmoticonDetailImageDomainModel

internal class ReadViewPagerBaseViewModelOnClickWriteCommentClosure1x1(
    private val fileInfo: FileInfo?,
    private val videoInfo: VideoInfo?,
    private val viewModel: ReadViewPagerBaseViewModel,
    private val emoticonImageInfo: EmoticonDetailImageDomainModel?,
    private val commentText: String,
    private val imageInfos: ArrayList<ImageInfo>?,
    private val analyticsReport: ((isCommentApiSuccess: Boolean) -> Any?)?
) : suspend () -> Unit {

    override suspend fun invoke() {
        with(viewModel) {
            // The callback always receives true, and it is called before the schedule request is
            // made.
            analyticsReport?.invoke(true)
            apiScheduleCreate(commentText
                , videoInfo
                , imageInfos
                , fileInfo
                , emoticonImageInfo
            )
            loadingCompleted(true)
        }
    }
}
