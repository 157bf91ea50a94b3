package com.dradalia.talsaro.presentation.notice

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.ImageInfo

/** TypeToken для Gson: список ImageInfo. */
class NoticeWriteActivityEditablePreviewActivityLauncherClosure1x1 : TypeToken<List<ImageInfo>>()
