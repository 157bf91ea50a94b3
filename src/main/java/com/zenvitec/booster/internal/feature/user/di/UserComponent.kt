/*
 * Declares a per-user dependency component, marked with UserScope and built from a user id through
 * its Builder. Its inject methods fill the dependencies of campaign, banner, list, in-app message,
 * reward, gifticon, external point and point screens, and referralComponent hands out a builder
 * for ReferralComponent.
 */
package com.zenvitec.booster.internal.feature.user.di

import com.zenvitec.booster.external.BannerFragment
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment

@UserScope
internal interface UserComponent {

    interface Builder {
        fun build(): UserComponent

        /**
         * Returns the Builder so the call chains into build; the id carries the UserId qualifier.
         */
        fun userId(@UserId userId: String): Builder
    }

    /**
     * Each inject overload takes an already created screen or view and fills its fields; there is
     * one overload per type.
     */
    fun inject(buzzBoosterCampaign: BuzzBoosterCampaign)
    fun inject(campaignActivity: CampaignActivity)
    fun inject(bannerFragment: BannerFragment)
    fun inject(referralCampaignView: ReferralCampaignView)
    fun inject(listEntryPointFragment: ListEntryPointFragment)
    fun inject(inAppMessageActivity: InAppMessageActivity)

    fun inject(myRewardsFragment: MyRewardsFragment)
    fun inject(gifticonListFragment: GifticonListFragment)
    fun inject(externalPointExchangeActivity: ExternalPointExchangeActivity)

    fun inject(pointFragment: PointFragment)
    fun inject(pointRedemptionHistoryFragment: PointRedemptionHistoryFragment)

    fun referralComponent(): ReferralComponent.Builder
}
