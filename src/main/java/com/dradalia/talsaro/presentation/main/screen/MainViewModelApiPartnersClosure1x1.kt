package com.dradalia.talsaro.presentation.main.screen

/**
 * Handles the result of the partner request in apiPartners().
 */
class MainViewModelApiPartnersClosure1x1(
    private val viewModel: MainViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(result: Boolean) {

        if (result) {
            // The partner list event fires only on success, while loading is completed with the
            // result either way.
            viewModel.fireEvent(PartnerListChangedEvent.INSTANCE)
        }

        viewModel.loadingCompleted(result)
    }
}
