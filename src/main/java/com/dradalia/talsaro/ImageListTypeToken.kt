/*
 * Gson type token describing an ArrayList of ImageInfo for generic deserialization.
 */
package com.dradalia.talsaro

import com.google.gson.reflect.TypeToken
import com.dradalia.talsaro.network.model.common.ImageInfo

class ImageListTypeToken internal constructor() : TypeToken<ArrayList<ImageInfo>>()
