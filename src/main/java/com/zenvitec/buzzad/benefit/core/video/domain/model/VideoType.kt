/*
 * Enumerates supported video kinds; only the Covi SDK type exists.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

internal enum class VideoType {
    SDK_COVI,
}
