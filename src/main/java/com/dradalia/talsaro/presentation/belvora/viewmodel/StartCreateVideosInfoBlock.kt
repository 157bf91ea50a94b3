/*
 * Turns the first shared video URI into a SharedVideo entry in sharedMedia, then fires
 * ShareUploadingState when no images were shared.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel

import android.net.Uri
import com.talsaro.common.ext.isNullOrZero
import com.talsaro.data.model.belvora.SharedVideo
import com.dradalia.talsaro.util.Convert
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the video info of the first shared video; fires ShareUploadingState
 * when no images are shared.
 */
internal suspend fun BelvoRaViewModel.startCreateVideosInfoBlock(scope: CoroutineScope) {
    // The list is cleared before the early return, so entries from an earlier share are dropped
    // even when no video is present.
    sharedMedia.sharedVideosInfo.clear()
    if (mSharedVideoUris.size <= 0) {
        return
    }
    val fileUri = Uri.parse(mSharedVideoUris[0])
    val videoInfo = Convert.parseVideoInfo(fileUri, mContext, null) { message ->
        showToast(message)
    }
    // If parsing fails, the list stays empty and no event fires.
    if (videoInfo != null) {
        sharedMedia.sharedVideosInfo.add(
            SharedVideo(
                videoInfo.toJson(),
                videoInfo.originalFilePath ?: ""
            )
        )
        // For example, one video and zero images fires the event here, while one video and two
        // images fires nothing.
        if (mSharedImageUris.size.isNullOrZero()) {
            fireEvent(ShareUploadingState.INSTANCE)
        }
    }
}
