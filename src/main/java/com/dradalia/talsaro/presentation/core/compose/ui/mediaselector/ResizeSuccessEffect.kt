/*
 * Effect carrying an ImageInfo list and a String-to-String path map. These are the same types that
 * MediaSelectCallbackAdapter passes on when kind is 0.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

import com.talsaro.data.model.common.ImageInfo

data class ResizeSuccessEffect(
    val imageInfos: ArrayList<ImageInfo>,
    val editOriginPathMap: HashMap<String, String>,
) : MediaSelectEffect() {
    override fun toString(): String =
        "ResizeSuccess(imageInfos=$imageInfos, editOriginPathMap=$editOriginPathMap)"
}
