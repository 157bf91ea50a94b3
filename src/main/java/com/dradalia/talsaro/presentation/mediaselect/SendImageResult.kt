/*
 * Carries the list of image infos to send together with editOriginMap, a string-to-string map.
 */
package com.dradalia.talsaro.presentation.mediaselect

import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.core.StableConstants

data class SendImageResult(val resultImageList: List<ImageInfo>, val editOriginMap: HashMap<String, String>) :
    StableConstants()
