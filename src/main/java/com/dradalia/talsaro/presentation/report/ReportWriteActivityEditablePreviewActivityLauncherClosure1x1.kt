/*
 * Gson type token capturing List<ImageInfo?> so JSON lists deserialize with their element type.
 */
package com.dradalia.talsaro.presentation.report

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.ImageInfo

class ReportWriteActivityEditablePreviewActivityLauncherClosure1x1 : TypeToken<List<ImageInfo?>>() {}
