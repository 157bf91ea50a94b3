/*
 * Resolves the small notification icon resource id. It prefers a drawable named
 * com_booster_notification_small_icon in the app's own package.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure

import android.content.Context

internal class NotificationSmallIconFactory(private val context: Context) {
    fun create(): Int {
        // getIdentifier returns 0 when no such resource exists, which selects the fallback below.
        val notificationSmallIconResId = context.resources.getIdentifier(
            "com_booster_notification_small_icon",
            "drawable",
            context.packageName,
        )
        // Without a custom drawable the app's launcher icon is used
        return if (notificationSmallIconResId != 0) {
            notificationSmallIconResId
        } else {
            context.applicationInfo.icon
        }
    }

    companion object
}
