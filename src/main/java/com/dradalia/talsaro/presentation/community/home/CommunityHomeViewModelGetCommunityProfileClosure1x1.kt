/*
 * Handles a profile lookup result. A present profile is kept on the view model, starts the
 * community list load and is saved through an effect, ending as Success; a null profile navigates
 * to the tutorial as NotFoundProfile.
 */
package com.dradalia.talsaro.presentation.community.home

import com.talsaro.domain.datasource.DataResult
import community.model.CommunityProfileModel

internal class CommunityHomeViewModelGetCommunityProfileClosure1x1(private val viewModel: CommunityHomeViewModel) :
    suspend (DataResult) -> Unit {

    override suspend operator fun invoke(result: DataResult) {
        viewModel.viewState.userProfile.value = (result.value as CommunityProfileModel?)?.let {
            viewModel.profile = it
            viewModel.initCommunityList()
            viewModel.setEffect { SaveUserProfile(it) }
            Success(it)
        } ?: run {
            viewModel.setEffect { NavigateTutorial }
            NotFoundProfile
        }
    }
}
