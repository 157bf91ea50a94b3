/*
 * Ends the splash by logging it, storing the current time as the splash end time, then firing the
 * complete state through the view model.
 */
package com.dradalia.talsaro.presentation.entry

import logging.LazyLogFacade

internal class SplashLoadingCompletedAction(
    private val viewModel: EntryViewModel
) {
    operator fun invoke() {
        LazyLogFacade.d(viewModel.TAG) { "[splash] end" }
        // This is wall-clock milliseconds from System.currentTimeMillis, not a monotonic clock.
        viewModel.appPreference.setEntrySplashEndTime(System.currentTimeMillis())
        viewModel.fireEvent(EntryCompleteState.INSTANCE)
    }
}
