/*
 * Carries the resulting video info list together with an error message string.
 */
package com.dradalia.talsaro.presentation.mediaselect

import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.presentation.core.StableConstants

import java.util.ArrayList

data class SetVideoResult(val resultVideoList: ArrayList<VideoInfo>, val errorMessage: String) : StableConstants()
