package com.dradalia.talsaro.report

import com.dradalia.talsaro.network.model.common.ImageInfo

import com.google.gson.reflect.TypeToken as a_2

/**
 * Keeps the List of ImageInfo generic type for a_2.
 */
class ImageInfoListType : a_2<List<ImageInfo>>()
