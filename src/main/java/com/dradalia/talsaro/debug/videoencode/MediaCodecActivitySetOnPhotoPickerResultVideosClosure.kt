/*
 * Gson type token that keeps the ArrayList<VideoInfo> element type available at runtime.
 */
package com.dradalia.talsaro.debug.videoencode

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.VideoInfo
import java.util.ArrayList

class MediaCodecActivitySetOnPhotoPickerResultVideosClosure : TypeToken<ArrayList<VideoInfo>>()
