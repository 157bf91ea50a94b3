/*
 * Wraps a single VideoInfo as a StableConstants event value.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateCommentVideo(
    val videoInfo: VideoInfo
) : StableConstants()
