package com.dradalia.talsaro.specialactivity

import com.dradalia.talsaro.network.model.common.ImageInfo
import com.google.gson.reflect.TypeToken

/**
 * Carries the generic type ArrayList<ImageInfo> so Gson can deserialize a typed image list.
 */
class ImageListTypeToken internal constructor() : TypeToken<ArrayList<ImageInfo>>()
