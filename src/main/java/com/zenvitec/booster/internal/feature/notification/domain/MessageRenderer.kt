package com.zenvitec.booster.internal.feature.notification.domain

import android.content.Intent

/**
 * Shows a message to the user; intent is what a click opens, or null for the app's launcher.
 */
internal interface MessageRenderer {
    fun render(message: Message, intent: Intent?)
}
