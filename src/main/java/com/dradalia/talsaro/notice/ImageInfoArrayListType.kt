package com.dradalia.talsaro.notice

import com.google.gson.reflect.TypeToken
import com.dradalia.talsaro.network.model.common.ImageInfo

/**
 * Gson type token for ArrayList<ImageInfo>.
 */
class ImageInfoArrayListType internal constructor() : TypeToken<ArrayList<ImageInfo>>()
