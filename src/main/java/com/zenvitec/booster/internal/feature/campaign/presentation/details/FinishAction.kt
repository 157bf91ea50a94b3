/*
 * No-argument callback that finishes the given activity when invoked.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

internal class FinishAction(private val activity: CampaignActivity) : () -> Unit {
    override fun invoke() {
        finishActivity()
    }

    fun finishActivity() {
        with(activity) {
            finish()
        }
    }
}
