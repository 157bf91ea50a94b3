/*
 * Captures the generic type ArrayList<ImageInfo> so Gson can deserialize that list.
 */
package com.dradalia.talsaro.presentation.notice

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.ImageInfo

class NoticeWriteActivitySetPhotoChooserResultImagesClosure2x1 : TypeToken<ArrayList<ImageInfo>>()
