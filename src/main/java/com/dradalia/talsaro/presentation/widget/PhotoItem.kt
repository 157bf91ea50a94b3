/*
 * Exposes an image's URL as a state flow, copied once at construction.
 */
package com.dradalia.talsaro.presentation.widget

import com.talsaro.data.model.common.ImageInfo
import kotlinx.coroutines.flow.MutableStateFlow

class PhotoItem(val info: ImageInfo) {
    val photoUrl = MutableStateFlow<String?>(null)

    init {
        photoUrl.value = info.imageUrl
    }
}
