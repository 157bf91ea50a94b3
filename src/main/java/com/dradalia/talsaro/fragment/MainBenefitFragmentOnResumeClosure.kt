package com.dradalia.talsaro.fragment

import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

/**
 * Runs on resume and reloads the benefit page when the webview has not finished
 * loading yet or a refresh was requested, then clears [MainBenefitFragment.needsRefresh].
 */
internal class MainBenefitFragmentOnResumeClosure(
    private val fragment: MainBenefitFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reloads when either the first load never completed or a refresh was requested, so a resume
     * after a successful load with no request does nothing.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (!fragment.innerWebViewClient.isCompletedWebViewLoadUrl || fragment.needsRefresh) {
            LazyLogFacade.v(fragment.TAG) { "[benefit] onResume, loadUrlWithToken" }
            // The pending dialog job is cancelled first so a dialog queued for an earlier load
            // does not appear over the new one.
            fragment.cancelShowDialogJob()
            fragment.loadUrl(url = fragment.url)
            // Cleared only after the reload starts, so a later resume reloads again only if
            // loading is still incomplete.
            fragment.needsRefresh = false
        }
    }
}
