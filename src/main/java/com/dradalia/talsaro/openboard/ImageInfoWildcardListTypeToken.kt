/*
 * Gson type token capturing the generic List<ImageInfo> type at runtime.
 */
package com.dradalia.talsaro.openboard

import com.google.gson.reflect.TypeToken
import com.dradalia.talsaro.network.model.common.ImageInfo

class ImageInfoWildcardListTypeToken internal constructor() : TypeToken<List<ImageInfo>>()
