/*
 * A VideoInfo that also carries an optional encoding key, null until assigned.
 */
package com.dradalia.talsaro.debug.videoencode

import com.talsaro.data.model.common.VideoInfo

class VideoEncodingModel : VideoInfo(
) {
    var encodingKey: String? = null
}
