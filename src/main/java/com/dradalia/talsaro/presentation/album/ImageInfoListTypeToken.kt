/*
 * Captures List<ImageInfo> at runtime so Gson can deserialize into that type.
 */
package com.dradalia.talsaro.presentation.album

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.ImageInfo

class ImageInfoListTypeToken : TypeToken<List<ImageInfo>>()
