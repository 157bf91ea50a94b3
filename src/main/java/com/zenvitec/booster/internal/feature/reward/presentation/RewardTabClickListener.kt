/*
 * Handles a click on a reward tab item: it logs a REWARD_TAB_ITEM_CLICK event naming the item,
 * then opens that item's screen.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import android.view.View
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey

internal class RewardTabClickListener(
        private val fragment: MyRewardsFragment,
        private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Index 0 means the gifticon list; every other index, including negative ones, means the
        // external point exchange.
        when (index) {
            0 -> {
                val value = mapOf(UserEventValueKey.REWARD_TAB_ITEM_NAME to "gifticon")
                UserEventTracker.track(UserEventType.REWARD_TAB_ITEM_CLICK, value)
                // requireContext throws if the fragment is detached, but by then the click event
                // has already been tracked.
                GifticonListActivity.startActivity(fragment.requireContext())
            }
            else -> {
                val value = mapOf(UserEventValueKey.REWARD_TAB_ITEM_NAME to "naverpay")
                UserEventTracker.track(UserEventType.REWARD_TAB_ITEM_CLICK, value)
                ExternalPointExchangeActivity.startActivity(fragment.requireContext())
            }
        }
    }
}
