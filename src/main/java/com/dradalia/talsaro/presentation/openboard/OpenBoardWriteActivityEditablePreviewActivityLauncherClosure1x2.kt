/*
 * Gson type token that keeps the List<VideoInfo> element type when deserializing, despite generic
 * erasure.
 */
package com.dradalia.talsaro.presentation.openboard

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.VideoInfo

class OpenBoardWriteActivityEditablePreviewActivityLauncherClosure1x2 : TypeToken<List<VideoInfo>>()
