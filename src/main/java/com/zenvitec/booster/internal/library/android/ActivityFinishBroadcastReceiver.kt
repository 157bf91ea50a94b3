/*
 * Lets one broadcast close open booster activities, either by tag or, for campaign screens, by
 * campaign id. Each DestroyableAppCompatActivity registers its own instance, so every live
 * activity checks the same intent.
 */
package com.zenvitec.booster.internal.library.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import java.io.Serializable

class ActivityFinishBroadcastReceiver(private val activity: DestroyableAppCompatActivity) : BroadcastReceiver() {
    companion object {
        const val FINISH_ACTIVITY_ACTION: String = "BUZZ_BOOSTER_FINISH_ACTIVITY"
        const val FINISH_ACTIVITY_TARGET_KEY: String = "BUZZ_BOOSTER_ACTIVITY"
        const val FINISH_CAMPAIGN_ID_KEY: String = "BUZZ_BOOSTER_CAMPAIGN_ID"
        const val BROADCASTING_ACTIVITY_HASH: String = "BUZZ_BOOSTER_BROADCASTING_ACTIVITY_HASH"
    }

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context?, intent: Intent?) {
        // From API 33 the typed getter is used; older releases fall back to the untyped,
        // deprecated one.
        val activityTag: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra(FINISH_ACTIVITY_TARGET_KEY, BuzzBoosterActivityTag::class.java)
        } else {
            intent?.getSerializableExtra(FINISH_ACTIVITY_TARGET_KEY)
        }

        if (activityTag != null && activity.buzzBoosterActivityTag == activityTag) {
            activity.finish()
        }

        // An activity whose hashCode matches this extra skips the campaign-id check; the tag check
        // above has already run for it.
        if (intent != null && intent.getIntExtra(BROADCASTING_ACTIVITY_HASH, 0) == activity.hashCode()) return

        val campaignId = intent?.getStringExtra(FINISH_CAMPAIGN_ID_KEY)
        if (campaignId != null) {
            val currentActivity = activity
            // Only a CampaignActivity showing the same campaign id finishes; for example, id "42"
            // closes an open screen for campaign "42".
            if (currentActivity is CampaignActivity && currentActivity.getBuzzBoosterCampaignId() == campaignId) {
                currentActivity.finish()
            }
        }
    }
}
