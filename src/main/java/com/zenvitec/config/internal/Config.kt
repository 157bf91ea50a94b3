package com.zenvitec.config.internal

/**
 * The remote settings the SDK knows: each has the key it is stored and fetched under and a typed
 * default used until a fetch stores a value.
 */
internal enum class Config(val key: String, val type: Type) {
    BUZZ_BANNER_APP_KEY("buzz_banner_app_key", Type.StringConfig("")),
    BUZZ_BANNER_APP_SECRET("buzz_banner_app_secret", Type.StringConfig("")),
    BUZZ_BENEFIT_WEB_THEME("buzz_benefit_web_theme", Type.StringConfig("")),
    BUZZ_BENEFIT_WEB_THEME_MODE("buzz_benefit_web_theme_mode", Type.StringConfig("")),
    FEED_BOTTOM_BANNER_PLACEMENT_ID("feed_bottom_banner_placement_id", Type.StringConfig("")),
    POP_BOTTOM_BANNER_PLACEMENT_ID("pop_bottom_banner_placement_id", Type.StringConfig("")),
    POP_TUTORIAL_URL("pop_tutorial_url", Type.StringConfig("")),
    POP_PREVIEW_INTERVAL_MIN("pop_preview_interval_min", Type.LongConfig(0L)),
    POP_FREQUENCY_MIN_INTERVAL_MIN("pop_frequency_min_interval_min", Type.LongConfig(0L)),
    POP_FREQUENCY_MAX_INTERVAL_MIN("pop_frequency_max_interval_min", Type.LongConfig(0L)),
    POP_FREQUENCY_MIN_ADS_COUNT("pop_frequency_min_ads_count", Type.LongConfig(0L)),
    POP_CUSTOM_PREVIEW_MESSAGE_ENABLED("pop_custom_preview_message_enabled", Type.BooleanConfig(false)),
    POP_ACTIVATION_MODAL_ENABLED("pop_activation_modal_enabled", Type.BooleanConfig(false)),
    NATIVE_AUTO_REFRESH_ENABLED("native_auto_refresh_enabled", Type.BooleanConfig(false)),
    NATIVE_OVERLAY_ENABLED("native_overlay_enabled", Type.BooleanConfig(false)),
    NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC("native_overlay_display_interval_sec", Type.IntConfig(0)),
    NATIVE_OVERLAY_OFF_REVENUE_TYPES("native_overlay_off_revenue_types", Type.StringConfig("[]")),

    /**
     * Any key the SDK does not know: its text is stored under "unknown" and read by nothing.
     */
    UNKNOWN("unknown", Type.StringConfig(""));

    sealed class Type {
        data class BooleanConfig(val defaultValue: Boolean) : Type()
        data class IntConfig(val defaultValue: Int) : Type()
        data class LongConfig(val defaultValue: Long) : Type()
        data class StringConfig(val defaultValue: String) : Type()
    }

    companion object {
        fun map(key: String): Config = entries.firstOrNull { it.key == key } ?: UNKNOWN
    }
}
