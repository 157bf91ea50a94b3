/*
 * Gson type token that keeps the List<ImageInfo> element type when deserializing, despite generic
 * erasure.
 */
package com.dradalia.talsaro.presentation.openboard

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.ImageInfo

class OpenBoardWriteActivityEditablePreviewActivityLauncherClosure1x1 : TypeToken<List<ImageInfo>>()
