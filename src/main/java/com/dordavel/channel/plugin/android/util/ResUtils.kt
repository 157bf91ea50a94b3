package com.dordavel.channel.plugin.android.util

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.dordavel.channel.plugin.android.open.option.Language
import java.util.Locale

/**
 * The chat SDK's resources. Its texts are named by translation keys ("ch.common.yes"), which
 * stand in the app's string resources with their dots as underscores; a key with no such
 * resource is shown as it is.
 */
object ResUtils {

    @JvmStatic
    fun getString(context: Context, key: String): String = getString(context, null, key)

    @JvmStatic
    fun getString(context: Context, language: Language?, key: String): String {
        val resources = if (language == null) {
            context.resources
        } else {
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(Locale(language.code))
            context.createConfigurationContext(configuration).resources
        }
        val id = resources.getIdentifier(key.replace('.', '_'), "string", context.packageName)
        return if (id == 0) key else resources.getString(id)
    }

    @JvmStatic
    fun getColor(context: Context, @ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

    @JvmStatic
    fun getThemedColor(context: Context, @ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

    @JvmStatic
    fun getDimen(context: Context, @DimenRes resId: Int): Int = context.resources.getDimensionPixelSize(resId)
}
