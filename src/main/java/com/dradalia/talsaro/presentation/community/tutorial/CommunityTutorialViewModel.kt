/*
 * Keeps one shared idle tutorial state and answers the agreement click by launching the community
 * profile closure on the API coroutine scope. The closure receives this view model, so it can
 * reach the injected use case.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import app.talsaro.facade.CommunityProfileUseCase
import com.dradalia.talsaro.presentation.core.compose.ui.BaseViewModelWithState
import kotlinx.coroutines.launch

class CommunityTutorialViewModel(val communityProfileUseCase: CommunityProfileUseCase) :
    BaseViewModelWithState<TutorialUiStateIdle, TutorialEvent, TutorialEffect>() {
    override fun setInitialState(): TutorialUiStateIdle {
        return TutorialUiStateIdle.INSTANCE
    }

    override fun handleEvents(event: TutorialEvent) {
        when (event) {
            // Every click starts its own coroutine, so a repeated click runs the closure again.
            OnClickAgreement -> apiCoroutineScope.launch(
                block = CommunityTutorialViewModelCreateCommunityProfileClosure(this)
            )
        }
    }
}
