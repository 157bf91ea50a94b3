package io.channel.plugin.android.extension

import android.content.Context
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.util.ResUtils

/**
 * get translate string from string resource with current lib language setting
 */
internal fun String.translate(context: Context): String = ResUtils.getString(context, this)

/**
 * get translate string from string resource with given language setting
 */
internal fun String.translate(context: Context, language: Language?): String =
    ResUtils.getString(context, language, this)
