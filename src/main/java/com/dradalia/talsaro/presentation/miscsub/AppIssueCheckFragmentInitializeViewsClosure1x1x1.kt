package com.dradalia.talsaro.presentation.miscsub

import com.dradalia.talsaro.util.LogTransmissionHelper
import kotlinx.coroutines.CoroutineScope

/** Sends the app log and closes the progress dialog when the helper reports back. */
internal class AppIssueCheckFragmentInitializeViewsClosure1x1x1(
    private val fragment: AppIssueCheckFragment,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Needs the fragment to be attached, since requireContext throws otherwise.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The dialog closes whatever result the helper passes back.
        LogTransmissionHelper().sendAppLog(
            fragment.requireContext(),
            "\uc571 \ubb38\uc81c \ud655\uc778",
            { _: Boolean -> fragment.closeProgress() },
        )
    }
}
