/*
 * When the reward message dialog detaches from the window, reloads the campaign from the
 * activity's intent.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

internal class CampaignActivityRenderViewRewardMessageDialogListenerClosure(private val activity: CampaignActivity) :
    CampaignRewardMessageDialog.CampaignRewardMessageDialogListener {
    override fun onCampaignRewardMessageDialogDetachedFromWindow() {
        activity.loadCampaignFromIntent()
    }
}
