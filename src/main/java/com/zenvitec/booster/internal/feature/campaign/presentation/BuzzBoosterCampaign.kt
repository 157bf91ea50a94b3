/*
 * Public entry point for opening the campaign screens, backed by a process-wide instance held in
 * the companion object. init creates that instance and injects it from a user component, and
 * destroy clears it. The show methods open the home or campaign screen while the instance exists,
 * and otherwise open an error screen asking the user to log in. The companion also holds the
 * move-button click listener that callers register, and publishes the move-button enabled flag as
 * an event on RxBus.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.app.Activity
import com.zenvitec.booster.R
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.external.campaign.OptInMarketingCampaignMoveButtonClickListener
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.library.rxbus.OptInMarketingMoveButtonEnabledEvent
import com.zenvitec.booster.internal.library.ui.ErrorActivity
import com.zenvitec.lib.rxbus.RxBus

/**
 * @suppress
 */
@UserScope
public class BuzzBoosterCampaign {

    public companion object {
        /**
         * Volatile, so a value that init or destroy sets or clears on one thread is seen by show
         * calls on another.
         */
        @Volatile
        private var instance: BuzzBoosterCampaign? = null

        private fun startErrorActivityWhenNotInitialized(activity: Activity) {
            if (instance == null) {
                ErrorActivity.startActivity(
                    activity,
                    activity.getString(R.string.bst_campaign_title),
                    activity.getString(R.string.bst_login_needed)
                )
            }
        }

        @JvmStatic
        internal fun init(userComponent: UserComponent) {
            // Locking on the companion keeps two concurrent init calls from interleaving creation
            // and injection.
            synchronized(this) {
                instance = BuzzBoosterCampaign()
                userComponent.inject(instance!!)
            }
        }

        @JvmStatic
        internal fun destroy() {
            instance = null
        }

        @JvmStatic
        public fun showHome(activity: Activity) {
            // With no instance this opens the error screen and the check below skips the home
            // screen. A call made before init or after destroy therefore shows only the login
            // message.
            startErrorActivityWhenNotInitialized(activity)
            if (instance != null) {
                HomeActivity.startActivity(activity)
            }
        }

        @JvmStatic
        public fun showCampaign(activity: Activity, campaignId: String) {
            startErrorActivityWhenNotInitialized(activity)
            if (instance != null) {
                CampaignActivity.startActivity(activity, campaignId)
            }
        }

        @JvmStatic
        public fun showCampaign(activity: Activity, campaignType: CampaignType) {
            startErrorActivityWhenNotInitialized(activity)
            if (instance != null) {
                CampaignActivity.startActivity(activity, campaignType)
            }
        }

        /**
         * Null means no listener is registered. init and destroy do not touch this field.
         */
        internal var optInMarketingCampaignMoveButtonClickListener: OptInMarketingCampaignMoveButtonClickListener? =
            null

        @JvmStatic
        public fun setOptInMarketingCampaignMoveButtonClickListener(optInMarketingCampaignMoveButtonClickListener: OptInMarketingCampaignMoveButtonClickListener) {
            this.optInMarketingCampaignMoveButtonClickListener =
                optInMarketingCampaignMoveButtonClickListener
        }

        @JvmStatic
        public fun removeOptInMarketingCampaignMoveButtonClickListener() {
            this.optInMarketingCampaignMoveButtonClickListener = null
        }

        @JvmStatic
        public fun setOptInMarketingMoveButtonIsEnabled(isEnabled: Boolean) {
            // No state is kept here; the flag is only published as an event.
            RxBus.publish(OptInMarketingMoveButtonEnabledEvent(isEnabled))
        }
    }
}
