/*
 * Receives entry UI events from a flow and turns each into one call on the entry activity. Failure
 * events unpack their fields into the matching handler, and the complete state starts the target
 * activity.
 */
package com.dradalia.talsaro.presentation.entry

import com.dradalia.talsaro.presentation.core.StableConstants
import kotlinx.coroutines.flow.FlowCollector

class UiEventCollector(
    private val activity: EntryActivity
) : FlowCollector<StableConstants> {
    override suspend fun emit(value: StableConstants) {
        // A value matching no branch does nothing. The loading and idle states go to the token and
        // rooting failure handlers.
        when (value) {
            is EntryErrorState -> activity.updateSplash()
            is CheckPlayServices -> {
                // The event's user id goes to the check; if it fails, no login starts here.
                if (activity.checkPlayServicesAvailable(value.userId)) {
                    activity.viewModel.startLoginWithRootingCheck()
                }
            }

            is LoginFailure -> {
                activity.onLoginFailure(
                    value.isNetworkError,
                    value.duration,
                    value.sharedMediaUris
                )
            }

            is LoginFailureExpiredOAuth -> {
                activity.onLoginFailureExpiredToken(value.sharedMediaUris)
            }

            is LoginFailureAutoLogin -> {
                activity.onLoginFailureAutoLogin(value.sharedMediaUris)
            }

            is EntryLoadingState -> activity.onLoginFailureToken()
            is EntryIdleState -> activity.onLoginFailureRooting()
            is EntryCompleteState -> activity.startTargetActivity()
        }
    }
}
