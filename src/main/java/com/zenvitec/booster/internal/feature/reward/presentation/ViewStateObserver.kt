/*
 * Rebuilds the fragment's reward list each time the view model emits. It empties the list and
 * stops if no reward type is enabled. Otherwise it records a tab-show event. A single enabled type
 * becomes a full-width banner; several become buttons added in the fixed order coupon, external
 * point, gifticon, ticket.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import androidx.lifecycle.Observer
import com.zenvitec.booster.internal.feature.reward.domain.model.toShortString
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType

internal class ViewStateObserver constructor(private val fragment: MyRewardsFragment) :
        Observer<MyRewardsViewModel.ViewState> {
    override fun onChanged(viewState: MyRewardsViewModel.ViewState) {
        // Clearing first keeps repeated emissions from stacking views and lets the add*Button
        // margin check start at zero children.
        fragment.binding.myRewardsList.removeAllViews()

        val mustHideAllTabs = listOf(
                viewState.isCouponEnabled,
                viewState.isGifticonEnabled,
                viewState.isTicketEnabled,
                viewState.isExternalPointEnabled
        ).count { isEnabled -> isEnabled } == 0

        // With nothing enabled the list stays empty and no show event is tracked.
        if (mustHideAllTabs) {
            return
        }

        UserEventTracker.track(UserEventType.REWARD_TAB_SHOW)

        val rewardItemCount = listOf(
                viewState.isCouponEnabled,
                viewState.isGifticonEnabled,
                viewState.isTicketEnabled,
                viewState.isExternalPointEnabled
        ).count { isEnabled -> isEnabled }

        // With exactly one flag true, exactly one branch below matches; banners receive raw
        // counts, while buttons receive toShortString text.
        if (rewardItemCount == 1) {
            if (viewState.isCouponEnabled) {
                fragment.addCouponRewardBanner()
                return
            }

            if (viewState.isExternalPointEnabled) {
                fragment.addNaverPayPointRewardBanner()
                return
            }

            if (viewState.isGifticonEnabled) {
                fragment.addGifticonRewardBanner(viewState.myRewards.gifticons)
                return
            }

            if (viewState.isTicketEnabled) {
                fragment.addTicketRewardBanner(viewState.myRewards.tickets)
                return
            }

            // Should not arrive here

            return
        }

        // Example: coupon and ticket enabled gives a count of 2, so a coupon button without margin
        // is added, then a ticket button with an 8dp left margin.
        if (viewState.isCouponEnabled) {
            fragment.addCouponRewardButton(viewState.myRewards.coupons.toShortString(), viewState.brandColorTheme)
        }

        if (viewState.isExternalPointEnabled) {
            fragment.addExternalPointRewardButton(viewState.brandColorTheme)
        }

        if (viewState.isGifticonEnabled) {
            fragment.addGifticonRewardButton(viewState.myRewards.gifticons.toShortString(), viewState.brandColorTheme)
        }

        if (viewState.isTicketEnabled) {
            fragment.addTicketRewardButton(viewState.myRewards.tickets.toShortString(), viewState.brandColorTheme)
        }
    }

}
