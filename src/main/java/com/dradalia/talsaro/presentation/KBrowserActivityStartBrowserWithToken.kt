/*
 * Coroutine body that calls queryPopup, refreshes the token for the given third party, then runs
 * the follow-up closure on the main dispatcher with the token, URL, parameters and flags.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.usecase.ThirdPartyTokenUseCaseImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KBrowserActivityStartBrowserWithTokenClosure(
    private val activity: KBrowserActivity,
    private val thirdParty: String,
    private val url: String,
    private val params: HashMap<String, String>,
    private val isWebView: Boolean,
    private val addUserInfo: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup(2500)
        val token = (activity.thirdPartyTokenUseCase as ThirdPartyTokenUseCaseImpl).refreshToken(thirdParty, true)
        withContext(
            Dispatchers.Main,
            KBrowserActivityStartBrowserWithTokenClosure1x1(token, params, activity, isWebView, url, addUserInfo, thirdParty)
        )
        // Runs only after the main-dispatcher closure has finished, since withContext suspends
        // until it completes.
        activity.closeProgress()
    }
}
