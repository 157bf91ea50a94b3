@file:JvmName("ThemeUtils")

package io.channel.plugin.android.util

import android.content.Context
import android.content.res.Configuration
import io.channel.plugin.android.open.model.Appearance
import io.channel.plugin.android.store.AppearanceStore

internal fun Context.isSystemDarkTheme(): Boolean {
    // Masks out the night bits, because uiMode also carries the device type.
    return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

// 현재 보여지고 있는 Theme 가 다크 테마인지 여부를 반환합니다.
internal fun isShownInDarkTheme(context: Context, appearance: Appearance): Boolean {
    return when (appearance) {
        // System appearance 인 경우 시스템의 다크 테마 여부를 반환합니다.
        Appearance.SYSTEM -> context.isSystemDarkTheme()

        // Light appearance 인 경우 false 를 반환합니다.
        Appearance.LIGHT -> false

        // Dark appearance 인 경우 true 를 반환합니다.
        Appearance.DARK -> true
    }
}

/**
 * Reads the stored appearance on each call, so SYSTEM follows the current configuration.
 */
internal fun isShownInDarkTheme(context: Context): Boolean {
    val currentAppearance = AppearanceStore.getCurrentAppearance()
    return isShownInDarkTheme(context, currentAppearance)
}
