/*
 * Factory named after the class that builds an item view with default attributes and sets its icon
 * and label from the screen type.
 */
package io.channel.plugin.android.feature.lounge.navigation

import android.content.Context

import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType

internal fun LoungeNavigationTabItemView(context: Context, screenType: LoungeScreenType): LoungeNavigationTabItemView {
    return LoungeNavigationTabItemView(context).apply {
        setTabContent(
            iconRes = screenType.iconDrawableRes,
            descriptionKey = screenType.descriptionTranslationKey
        )
    }
}
