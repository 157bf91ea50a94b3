/*
 * Captures ArrayList<VideoInfo> at runtime so Gson can deserialize into that type.
 */
package com.dradalia.talsaro.presentation.album

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.VideoInfo

import java.util.ArrayList

class VideoInfoArrayListTypeToken : TypeToken<ArrayList<VideoInfo>>()
