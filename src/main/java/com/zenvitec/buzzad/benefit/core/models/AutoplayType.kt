package com.zenvitec.buzzad.benefit.core.models

/**
 * When a video ad starts playing by itself: always, never (click to play), or only on wifi. The
 * user preference (UserPreferencesInternal) defaults to ON_WIFI; the Covi video view maps each
 * constant onto the player's BuzzCoviConfig.AutoPlay of the same name.
 */
enum class AutoplayType {
    ENABLED,
    DISABLED,
    ON_WIFI,
}
