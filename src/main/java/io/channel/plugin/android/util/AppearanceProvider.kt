/*
 * Exposes the active theme as the string "dark" or "light", decided by isShownInDarkTheme.
 */
package io.channel.plugin.android.util

import android.content.Context

internal class AppearanceProvider(private val context: Context) {

    val appearance: String
        get() = if (isShownInDarkTheme(context)) "dark" else "light"
}
