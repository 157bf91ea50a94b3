package com.dradalia.talsaro

import com.dradalia.talsaro.network.model.common.ImageInfo

/**
 * Subclassed so the full generic type List<ImageInfo> survives erasure and can be read at runtime.
 */
class ImageInfoListType : dc.a_2<List<ImageInfo>>()
