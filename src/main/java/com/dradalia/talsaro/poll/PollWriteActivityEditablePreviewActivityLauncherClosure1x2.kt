/*
 * Subclass that captures List of VideoInfo so Gson keeps the element type.
 */
package com.dradalia.talsaro.poll

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.VideoInfo

class PollWriteActivityEditablePreviewActivityLauncherClosure1x2 : TypeToken<List<VideoInfo>>()
