package com.dradalia.talsaro.presentation.community.tutorial

import app.talsaro.facade.CommunityProfileUseCase
import com.dradalia.talsaro.presentation.core.compose.ui.BaseViewModelWithState
import com.dradalia.talsaro.presentation.core.compose.ui.UiEvent
import kotlinx.coroutines.launch

/**
 * Starts idle and only reacts to OnClickAgreement, which creates the community profile.
 */
class CommunityTutorialViewModel(val communityProfileUseCase: CommunityProfileUseCase) :
    BaseViewModelWithState<TutorialUiStateIdle, TutorialUiStateLoading,
            TutorialUiStateError, TutorialEvent>() {
    override fun setInitialState(): TutorialUiStateIdle {
        return TutorialUiStateIdle.INSTANCE
    }

    override fun handleEvents(event: TutorialEvent) {
        when (event) {
            // Runs on apiCoroutineScope, so repeated clicks each launch a separate profile
            // creation request.
            CommunityTutorialViewModel.TutorialEvent.OnClickAgreement -> apiCoroutineScope.launch(
                block = CommunityTutorialViewModelCreateCommunityProfileClosure(this)
            )
        }
    }

    /**
     * Sealed, so adding an event forces handleEvents to handle it.
     */
    sealed class TutorialEvent : UiEvent() {
        data object OnClickAgreement : TutorialEvent()
    }
}
