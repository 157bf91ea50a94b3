/*
 * A badge holds either an unread count or an alert count.
 */
package io.channel.plugin.android.presentation.common.message.model

internal sealed class BadgeItem {
    data class Unread(val unread: Int): BadgeItem()
    data class Alert(val alert: Int): BadgeItem()
}
