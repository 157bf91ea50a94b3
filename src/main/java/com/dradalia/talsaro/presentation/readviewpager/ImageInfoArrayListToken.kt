/*
 * A Gson type token for ArrayList<ImageInfo>; @JvmSuppressWildcards stops Kotlin from emitting a
 * wildcard element type.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.ImageInfo

import java.util.ArrayList

class ImageInfoArrayListToken : TypeToken<ArrayList<@JvmSuppressWildcards ImageInfo>>()
