/*
 * Listener that ignores which action arrived and always asks the activity to open the app market.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import com.zenvitec.booster.internal.feature.component.ComponentView

internal class CampaignActivityRenderViewClosure4x2(private val activity: CampaignActivity) : ComponentView.ActionListener {
    override fun onAction(action: ComponentView.Action) {
        activity.startAppMarketActivity()
    }
}
