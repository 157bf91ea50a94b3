/*
 * Carries the read-only List<ImageInfo> type to Gson, which generic erasure would otherwise hide.
 */
package com.dradalia.talsaro.album

import com.dradalia.talsaro.network.model.common.ImageInfo
import com.google.gson.reflect.TypeToken

class ReadOnlyImageListTypeToken internal constructor() : TypeToken<List<ImageInfo>>()
