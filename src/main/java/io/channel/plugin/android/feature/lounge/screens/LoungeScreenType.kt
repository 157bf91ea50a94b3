/*
 * Lists the lounge tabs in declaration order, each with its icon resource and translation key, and
 * maps a pager position back to a tab.
 */
package io.channel.plugin.android.feature.lounge.screens

import com.dordavel.channel.plugin.android.R.drawable

internal enum class LoungeScreenType(val iconDrawableRes: Int, val descriptionTranslationKey: String) {
    Home(
        drawable.ch_icon_home_selector,
        "ch.tab_title.lounge"
    ),
    Chats(
        drawable.ch_icon_chat_progress_selector,
        "ch.tab_title.user_chats"
    ),
    Settings(
        drawable.ch_icon_settings,
        "ch.tab_title.setting"
    );

    companion object {
        fun fromPosition(position: Int) : LoungeScreenType {
            val values = values()
            // Positions out of range, such as -1 or 3, fall back to Home.
            return if (position in 0..values.lastIndex) {
                values[position]
            } else {
                Home
            }
        }
    }
}
