/*
 * Action listener for the ticket reward button that ignores every action, so tapping it does
 * nothing.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import com.zenvitec.booster.internal.feature.component.ComponentView

internal class MyRewardsFragmentAddTicketRewardButtonTicketRewardButtonClosure1x1 : ComponentView.ActionListener {
    override fun onAction(action: ComponentView.Action) {
        // no-op
    }
}
