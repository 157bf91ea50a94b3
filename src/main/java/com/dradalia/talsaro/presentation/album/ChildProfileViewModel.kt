/*
 * Holds one child thumbnail's image URL and a more-items flag as state flows, both set once from
 * the constructor arguments.
 */
package com.dradalia.talsaro.presentation.album

import com.talsaro.data.model.common.ImageInfo
import kotlinx.coroutines.flow.MutableStateFlow

class ChildProfileViewModel(picture: ImageInfo?, moreItem: Boolean = false) {
    val photoUrl = MutableStateFlow<String?>(null)
    val hasMoreItem = MutableStateFlow(false)

    init {
        photoUrl.value = picture?.imageUrl
        hasMoreItem.value = moreItem
    }
}
