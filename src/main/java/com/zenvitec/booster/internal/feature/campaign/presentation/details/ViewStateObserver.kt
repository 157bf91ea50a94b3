/*
 * Applies each emitted view state to the activity in a fixed order: the loading indicator first,
 * then error visibility, then the selected campaign together with its page-entry flag.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

internal class ViewStateObserver(private val activity: CampaignActivity) : (CampaignViewModel.ViewState) -> Unit {
    override fun invoke(state: CampaignViewModel.ViewState) {
        handleViewState(state)
    }

    fun handleViewState(state: CampaignViewModel.ViewState) {
        with(activity) {
            handleLoadingView(state.loading)
            setErrorViewVisible(state.error)
            handleSelectedCampaignView(state.campaignConfigPair, state.wasEnteredPage)
        }
    }
}
