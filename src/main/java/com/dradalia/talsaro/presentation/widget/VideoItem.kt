/*
 * Exposes a video's access key and thumbnail URL, and refuses to construct by throwing
 * Resources.NotFoundException when StringHelper.isNull reports the access key as missing.
 */
package com.dradalia.talsaro.presentation.widget

import android.content.res.Resources
import com.talsaro.data.model.common.VideoInfo
import kotlinx.coroutines.flow.MutableStateFlow
import util.StringHelper

class VideoItem(val videoInfo: VideoInfo) {

    var accessKey: String? = null
    val thumbnailUrl = MutableStateFlow<String?>(null)

    init {
        if (StringHelper.isNull(videoInfo.access_key)) throw Resources.NotFoundException("")
        accessKey = videoInfo.access_key
        thumbnailUrl.value = videoInfo.thumbnailUrl
    }

}
