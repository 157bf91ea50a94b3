/*
 * Wraps a single VideoInfo in a read-only property.
 */
package com.dradalia.talsaro.presentation.widget

import com.talsaro.data.model.common.VideoInfo

class VideoInfoHolder(val videoInfo: VideoInfo)
