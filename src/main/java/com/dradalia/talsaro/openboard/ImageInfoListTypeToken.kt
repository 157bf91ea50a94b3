/*
 * Gson type token capturing the generic ArrayList<ImageInfo> type at runtime.
 */
package com.dradalia.talsaro.openboard

import com.google.gson.reflect.TypeToken
import com.dradalia.talsaro.network.model.common.ImageInfo

class ImageInfoListTypeToken internal constructor() : TypeToken<ArrayList<ImageInfo>>()
