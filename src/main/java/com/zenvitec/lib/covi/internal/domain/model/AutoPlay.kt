package com.zenvitec.lib.covi.internal.domain.model

/**
 * When the video starts by itself: always, never (click to play) or only on wifi.
 */
enum class AutoPlay {
    ENABLED,
    DISABLED,
    ON_WIFI,
}
