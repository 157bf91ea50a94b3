package com.dradalia.talsaro.report

import com.dradalia.talsaro.network.model.common.ImageInfo

import com.google.gson.reflect.TypeToken

/**
 * Keeps the ArrayList of ImageInfo generic type for TypeToken.
 */
class ImageInfoArrayListType : TypeToken<ArrayList<ImageInfo>>()
