package com.zenvitec.buzzresource

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecThemeInternal
import org.json.JSONObject

/**
 * The benefit pages' colors and mode from the remote settings: the web theme JSON (an object of
 * color names and "#RRGGBB"/"#AARRGGBB" values; "primary" is the primary color) and the theme mode.
 * Until they are fetched the SDK's own primary color and the system's mode apply.
 */
object BuzzBenefitColorTheme {
    private const val KEY_PRIMARY = "primary"
    private const val CORNER_RADIUS_DP = 8f

    @Volatile
    private var themeColors: Map<String, Int> = emptyMap()

    @Volatile
    var themeMode: BuzzBenefitThemeMode = BuzzBenefitThemeMode.SYSTEM
        private set

    /** An empty or malformed JSON clears the colors; a value that is no color is skipped. */
    @JvmStatic
    fun setThemeColors(json: String?) {
        val colors = mutableMapOf<String, Int>()
        if (!json.isNullOrBlank()) {
            try {
                val obj = JSONObject(json)
                for (key in obj.keys()) {
                    try {
                        colors[key] = Color.parseColor(obj.getString(key))
                    } catch (ignore: IllegalArgumentException) {
                    }
                }
            } catch (ignore: org.json.JSONException) {
            }
        }
        themeColors = colors
    }

    @JvmStatic
    fun setThemeMode(mode: BuzzBenefitThemeMode) {
        themeMode = mode
    }

    @JvmStatic
    fun isLightMode(context: Context): Boolean = when (themeMode) {
        BuzzBenefitThemeMode.LIGHT -> true
        BuzzBenefitThemeMode.DARK -> false
        BuzzBenefitThemeMode.SYSTEM ->
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) !=
                Configuration.UI_MODE_NIGHT_YES
    }

    /** The context whose resources follow the theme mode (its night resources in dark mode). */
    @JvmStatic
    fun getThemedContext(context: Context): Context {
        if (themeMode == BuzzBenefitThemeMode.SYSTEM) {
            return context
        }
        val config = Configuration(context.resources.configuration)
        val night = if (themeMode == BuzzBenefitThemeMode.DARK) {
            Configuration.UI_MODE_NIGHT_YES
        } else {
            Configuration.UI_MODE_NIGHT_NO
        }
        config.uiMode = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or night
        return context.createConfigurationContext(config)
    }

    @JvmStatic
    fun getPrimaryColor(context: Context): Int =
        themeColors[KEY_PRIMARY] ?: ZenvitecThemeInternal.colorPrimary

    /** A rounded button in the primary color. */
    @JvmStatic
    fun getButtonBackground(context: Context): Drawable = roundedPrimary(context)

    /** The CTA's rounded background in the primary color. */
    @JvmStatic
    fun getCtaViewBackground(context: Context): Drawable = roundedPrimary(context)

    private fun roundedPrimary(context: Context): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = CORNER_RADIUS_DP * context.resources.displayMetrics.density
        setColor(getPrimaryColor(context))
    }
}
