/*
 * Publishes and removes launcher dynamic shortcuts through ShortcutManagerCompat, keyed by menu
 * id. Only MENU_ID_DEBUG maps to a shortcut, which opens DebugActivity with ACTION_VIEW.
 */
package com.dradalia.talsaro.manager

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.dradalia.talsaro.R
import com.dradalia.talsaro.debug.DebugActivity

class DynamicShortcutManager(private val context: Context) {
    fun pushDynamicShortcut(menuId: String) {
        val appContext = context.applicationContext
        // Any other menu id yields null, so nothing is pushed.
        val shortcut = when (menuId) {
            MENU_ID_DEBUG ->
                ShortcutInfoCompat.Builder(appContext, MENU_ID_DEBUG)
                    .setShortLabel("디버그 페이지")
                    .setLongLabel("디버그 페이지 열기")
                    .setIcon(IconCompat.createWithResource(appContext, R.drawable.vic_settings_gray5))
                    .setIntent(Intent(appContext, DebugActivity::class.java).setAction(Intent.ACTION_VIEW)).build()
            else -> null
        }
        if (shortcut != null) {
            ShortcutManagerCompat.pushDynamicShortcut(appContext, shortcut)
        }
    }

    fun removeDynamicShortcuts(menuId: String) {
        val appContext = context.applicationContext
        // Removal accepts any id string and does not check it against the ids pushDynamicShortcut
        // knows.
        ShortcutManagerCompat.removeDynamicShortcuts(appContext, listOf(menuId))
    }

    companion object {
        const val MENU_ID_DEBUG = "debug"
    }
}
