/*
 * Handles taps on the gifticon reward button of MyRewardsFragment by recording a reward-tab click
 * tagged "gifticon" and then opening GifticonListActivity.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey

internal class MyRewardsFragmentAddGifticonRewardButtonGifticonRewardButtonClosure1x1(private val fragment: MyRewardsFragment) :
    ComponentView.ActionListener {
    override fun onAction(action: ComponentView.Action) {
        UserEventTracker.track(
            UserEventType.REWARD_TAB_ITEM_CLICK,
            mapOf(
                UserEventValueKey.REWARD_TAB_ITEM_NAME to "gifticon"
            )
        )
        // requireContext throws if the fragment is not attached, so this needs a live fragment; by
        // then the click event has already been tracked.
        GifticonListActivity.startActivity(fragment.requireContext())
    }
}
