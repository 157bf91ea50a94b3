/*
 * Gson type token capturing List<VideoInfo?> so JSON video lists deserialize with their element
 * type.
 */
package com.dradalia.talsaro.presentation.report

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.VideoInfo

class ReportWriteActivityEditablePreviewActivityLauncherClosure1x2 : TypeToken<List<VideoInfo?>>() {}
