/*
 * Resolves intents and deeplink targets through an IntentMapper, filling placeholders with the
 * caller's mapper, and starts the resolved intent. navigate reports success as a Boolean instead
 * of throwing.
 */
package com.zenvitec.booster.internal.library.android

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.zenvitec.booster.internal.library.android.IntentMapper
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class ActivityNavigator(context: Context) {
    private val intentBuilder = IntentMapper(context)

    fun getTarget(mapper: (placeholder: String) -> String?): String {
        val targetMapper: (String) -> String? = { mapper(it) }
        return intentBuilder.resolveDeeplink(targetMapper)
    }

    fun getTargetIntent(mapper: (placeholder: String) -> String?): Intent? {
        val targetMapper: (String) -> String? = { mapper(it) }
        return intentBuilder.resolveIntent(targetMapper)
    }

    /**
     * Returns false when no intent resolves or no activity handles it; notification entries get an
     * extra flag on the intent before it starts.
     */
    fun navigate(context: Context, mapper: (placeholder: String) -> String?, isNotificationEntry: Boolean = false): Boolean {
        val intent = intentBuilder.resolveIntent(mapper) ?: return false
        if (isNotificationEntry) intent.putExtra("isBuzzBoosterNotificationEntry", true)

        try {
            context.startActivity(intent)
            return true
        } catch (e: ActivityNotFoundException) {
            BuzzLog.e("ActivityNavigator", "navigate: ActivityNotFoundException", e)
        }

        return false
    }

    interface IntentMapper {
        companion object
    }

    companion object {
        const val DEEPLINK_KEY = "deeplink"
        const val CAMPAIGN_ID_KEY = "campaignId"
        const val DESTINATION_KEY = "destination"
    }
}
