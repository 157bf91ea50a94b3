package com.dradalia.talsaro.report

import com.dradalia.talsaro.network.model.common.ImageInfo

import com.google.gson.reflect.TypeToken as a_2

/**
 * Keeps the ArrayList of ImageInfo generic type for a_2.
 */
class ImageInfoArrayListType : a_2<ArrayList<ImageInfo>>()
