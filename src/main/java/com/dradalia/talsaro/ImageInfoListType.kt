/*
 * Gson type token that keeps the List<ImageInfo> element type for deserialization.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.network.model.common.ImageInfo
import com.google.gson.reflect.TypeToken

class ImageInfoListType : TypeToken<List<ImageInfo>>()
