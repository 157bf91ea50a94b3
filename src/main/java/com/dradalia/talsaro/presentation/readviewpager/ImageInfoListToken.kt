/*
 * A Gson type token that captures List<ImageInfo> so the element type is kept at runtime.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.ImageInfo

class ImageInfoListToken : TypeToken<List<ImageInfo>>()
