/*
 * Turns three string values, read through a caller-supplied lookup function, into either a plain
 * string or an Intent that opens a screen. Both public methods read the keys "deeplink",
 * "campaignId" and "destination" in that order and use the first non-empty one. resolveDeeplink
 * returns that raw value. resolveIntent turns it into a view Intent for the parsed URI, a campaign
 * detail intent, or an activity chosen by destination name. The constructor's context is used only
 * to build the activity intents, and cases with no match are logged and give "unknown" or null.
 */
package com.zenvitec.booster.internal.library.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class IntentMapper(private val context: Context) {

    /**
     * Returns the first non-empty value in priority order. For example, an empty deeplink and
     * campaignId "42" give "42". When all three are null or empty, it logs them and returns the
     * literal "unknown".
     */
    fun resolveDeeplink(getter: (String) -> String?): String {
        val deeplink = getter("deeplink")
        val campaignId = getter("campaignId")
        val destination = getter("destination")

        return when {
            !deeplink.isNullOrEmpty() -> deeplink
            !campaignId.isNullOrEmpty() -> campaignId
            !destination.isNullOrEmpty() -> destination
            else -> {
                BuzzLog.e(
                    TAG,
                    "cannot find intent: deeplink($deeplink), campaignId($campaignId), destination($destination)"
                )
                "unknown"
            }
        }
    }

    /**
     * Uses the same priority as resolveDeeplink, so a non-empty deeplink makes campaignId and
     * destination be ignored even when they are set. Returns null when no Intent can be built.
     */
    fun resolveIntent(getter: (String) -> String?): Intent? {
        val deeplink = getter("deeplink")
        val campaignId = getter("campaignId")
        val destination = getter("destination")

        return when {
            // The deeplink is parsed as a URI and sent with ACTION_VIEW, so the system picks
            // whichever component handles that URI.
            !deeplink.isNullOrEmpty() -> Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            !campaignId.isNullOrEmpty() ->
                CampaignActivity.makeStartActivityIntent(
                    context,
                    campaignId,
                )

            // Destination names are matched exactly and case-sensitively, and both "home" and
            // "campaignList" open HomeActivity.
            !destination.isNullOrEmpty() ->
                when (destination) {
                    "home", "campaignList" -> {
                        HomeActivity.makeStartActivityIntent(
                            context,
                        )
                    }

                    "pointRedemptionHistory" -> {
                        PointRedemptionHistoryActivity.makeStartActivityIntent(
                            context,
                        )
                    }

                    "referral" -> {
                        ReferralActivity.makeStartActivityIntent(
                            context,
                        )
                    }

                    "gifticon" -> {
                        GifticonListActivity.makeStartActivityIntent(
                            context,
                        )
                    }

                    "inAppMessage" -> {
                        BuzzLog.e(TAG, "in-app message is not supported yet")
                        null
                    }

                    "externalPointExchange" -> {
                        ExternalPointExchangeActivity.makeStartActivityIntent(
                            context,
                        )
                    }

                    else -> {
                        // An unrecognised destination name is logged and returns null rather than
                        // falling back to the home screen.
                        BuzzLog.e(TAG, "cannot find intent: destination($destination)")
                        null
                    }
                }

            else -> {
                BuzzLog.e(
                    TAG,
                    "cannot find intent: deeplink($deeplink), campaignId($campaignId), destination($destination)"
                )
                null
            }
        }
    }

    companion object {
        private const val TAG = "IntentMapper"
    }
}
