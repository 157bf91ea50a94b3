/*
 * Fetches the white-domain list and checks the URL against it, then on the main thread either
 * loads the URL in the web view or opens it in another browser and closes the activity.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.usecase.CdnGlobalUseCaseImpl
import com.dradalia.talsaro.debug.DebugToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WebviewActivityOnCreateClosure4(
    private val activity: WebviewActivity,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.cdnGlobalUseCase as CdnGlobalUseCaseImpl).fetchWhiteDomains()
        // The callback only shows a debug toast
        val isWhiteList: Boolean = (activity.cdnGlobalUseCase as CdnGlobalUseCaseImpl).checkWhiteDomain(url) {
            DebugToast().showDebugToast(activity, "[Debug] Ignored checkWhiteDomain")
        }
        // WebView calls and finish need the main thread, while the domain fetch and check above
        // run in whatever context invoked this closure.
        withContext(Dispatchers.Main) {
            if (isWhiteList) {
                activity.binding.webView.loadUrl(url)
            } else {
                activity.openAnotherBrowser(url)
                activity.finish()
            }
        }
    }
}
