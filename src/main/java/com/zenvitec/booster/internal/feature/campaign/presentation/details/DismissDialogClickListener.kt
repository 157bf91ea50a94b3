/*
 * Click listener that closes the given CampaignRewardMessageDialog, whichever view was clicked.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.view.View

internal class DismissDialogClickListener(
    private val dialog: CampaignRewardMessageDialog,
    private val variant: Int
) : View.OnClickListener {

    // Every variant dismisses the dialog
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
