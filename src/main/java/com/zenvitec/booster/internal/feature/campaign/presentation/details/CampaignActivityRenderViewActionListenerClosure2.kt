/*
 * Listener that reacts only to FetchUrl actions, handing their URL to the activity view model's
 * actionCampaign; any other action type does nothing.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import com.zenvitec.booster.internal.feature.component.ComponentView

internal class CampaignActivityRenderViewActionListenerClosure2(private val activity: CampaignActivity) : ComponentView.ActionListener {
    override fun onAction(action: ComponentView.Action) {
        if (action is ComponentView.Action.FetchUrl) {
            activity.viewModel.actionCampaign(action.url)
        }
    }
}
