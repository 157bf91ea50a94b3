/*
 * Carries one comment draft: its text, empty by default, and optional video, photo list, document
 * and emoticon attachments, each null when absent.
 */
package com.dradalia.talsaro.widget.comment

import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.emoticon.EmoticonDetailImageDomainModel

data class CommentInputData(
    val contents: String = "",
    val videoInfo: VideoInfo? = null,
    val imageInfos: ArrayList<ImageInfo>? = null,
    val documentInfo: FileInfo? = null,
    val emoticonImageInfo: EmoticonDetailImageDomainModel? = null
)
