package com.dradalia.talsaro.presentation.notice

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.VideoInfo

/** TypeToken для Gson: список VideoInfo. */
class NoticeWriteActivityEditablePreviewActivityLauncherClosure1x2 : TypeToken<List<VideoInfo>>()
