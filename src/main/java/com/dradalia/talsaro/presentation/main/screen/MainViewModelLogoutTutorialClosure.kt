/*
 * Coroutine body that clears stored logout info through the concrete logout use case, then clears
 * cookies, showing each reported title and message as a debug toast.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.usecase.LogoutUseCaseImpl
import com.dradalia.talsaro.debug.DebugToast
import app.webview.CookieManager
import kotlinx.coroutines.CoroutineScope

internal class MainViewModelLogoutTutorialClosure(private val model: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (model.logoutUseCase as LogoutUseCaseImpl).clearInfo()
        CookieManager.clearCookies { title, message ->
            DebugToast().showDebugToast(model.context, title, message)
        }
    }
}
