/*
 * Refreshes the token for thirdPartName, then on the main dispatcher stores it as the access_token
 * cookie and loads the URL, adding the token as a parameter when asked; a null token loads the
 * plain URL.
 */
package com.dradalia.talsaro.webview2

import com.talsaro.data.usecase.ThirdPartyTokenUseCaseImpl
import app.webview.CookieManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun WebViewBridgeActivity.loadUrlWithToken(addTokenToParam: Boolean, url: String) {
        // The use case must be a ThirdPartyTokenUseCaseImpl for this cast to succeed.
        with((thirdPartyTokenUseCase as ThirdPartyTokenUseCaseImpl).refreshToken(thirdPartName, false)) {
            withContext(Dispatchers.Main) {
                if (null != this@with) {
                    CookieManager.setCookie("access_token", this@with)
                    CookieManager.flush()
                    if (addTokenToParam) {
                        loadUrlWithParams(currentUrl = url, params = hashMapOf("token" to this@with), reload = true)
                    } else {
                        loadUrl(url)
                    }
                } else {
                    loadUrl(url)
                }
            }
        }
    }
