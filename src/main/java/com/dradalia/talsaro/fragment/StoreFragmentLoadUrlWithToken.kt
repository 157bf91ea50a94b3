/*
 * Refreshes a third-party token for StoreFragment.APP_NAME on the caller's dispatcher, then
 * switches to the main thread and hands the token and sourceUrl to loadUrlWithTokenResult.
 */
package com.dradalia.talsaro.fragment

import com.talsaro.data.usecase.ThirdPartyTokenUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StoreFragment.loadUrlWithTokenBody(sourceUrl: String) {
    val token: String =
        (this.thirdPartyTokenUseCase as ThirdPartyTokenUseCaseImpl).refreshToken(StoreFragment.APP_NAME, true)

    // Main Thread로 전환
    withContext(Dispatchers.Main) {
        loadUrlWithTokenResult(token, this@loadUrlWithTokenBody, sourceUrl)
    }
}
