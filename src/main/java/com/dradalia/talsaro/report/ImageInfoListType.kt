package com.dradalia.talsaro.report

import com.dradalia.talsaro.network.model.common.ImageInfo

import com.google.gson.reflect.TypeToken

/**
 * Keeps the List of ImageInfo generic type for TypeToken.
 */
class ImageInfoListType : TypeToken<List<ImageInfo>>()
