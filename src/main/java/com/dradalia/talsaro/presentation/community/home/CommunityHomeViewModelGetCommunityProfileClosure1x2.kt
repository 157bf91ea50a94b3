/*
 * Handles a failed profile lookup. It first maps a 404 to NotFoundProfile with tutorial navigation
 * and other codes to Failure, then sets the profile state to what handleProfileError returns.
 */
package com.dradalia.talsaro.presentation.community.home

import com.talsaro.domain.datasource.DataResult
import com.talsaro.domain.datasource.RemoteFailure
import community.model.CommunityProfileModel

internal class CommunityHomeViewModelGetCommunityProfileClosure1x2(private val viewModel: CommunityHomeViewModel) :
    suspend (DataResult) -> Boolean {

    override suspend operator fun invoke(result: DataResult): Boolean {
        viewModel.viewState.userProfile.value =
            if ((result.resultKey as RemoteFailure).code == 404) {
                viewModel.setEffect { NavigateTutorial }
                NotFoundProfile
            } else {
                Failure
            }
        viewModel.viewState.userProfile.value = viewModel.handleProfileError(result.resultKey as RemoteFailure)
        return true
    }
}
