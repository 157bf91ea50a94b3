/*
 * Suspend block that asks the view model's profile use case to create a community profile and
 * turns the outcome into a one-off effect. A non-null CommunityProfileModel from a successful
 * result becomes SaveUserProfile. A null value or any failure becomes CommonFailureToast.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import com.talsaro.domain.datasource.onFailure
import com.talsaro.domain.datasource.onSuccess
import community.model.CommunityProfileModel
import kotlinx.coroutines.CoroutineScope

internal class CommunityTutorialViewModelCreateCommunityProfileClosure(
    private val viewModel: CommunityTutorialViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.communityProfileUseCase.createCommunityProfile()
            .onSuccess { result ->
                val userProfile = result.value as CommunityProfileModel?
                if (userProfile != null) {
                    viewModel.setEffect { SaveUserProfile(userProfile) }
                } else {
                    // No profile in the result: show the common failure toast
                    viewModel.setEffect { CommonFailureToast }
                }
            }
            .onFailure {
                viewModel.setEffect { CommonFailureToast }
                true
            }
    }
}
