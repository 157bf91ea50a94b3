/*
 * Relays benefit hub login results. Success marks ZenviTecManager as logged in before running the
 * success callback, and failure logs the error type and then runs the failure callback.
 */
package ads

import com.zenvitec.sdk.ZenvitecSdkLoginListener
import logging.LazyLogFacade

class BenefitHubLoginListener(
        private val onLoginSuccess: () -> Unit,
        private val onLoginFailure: () -> Unit,
) : ZenvitecSdkLoginListener {
    override fun onSuccess() {
        ZenviTecManager.loggedIn = true
        onLoginSuccess.invoke()
    }

    override fun onFailure(errorType: ZenvitecSdkLoginListener.ErrorType) {
        LazyLogFacade.e(ZenviTecManager.TAG) { " onFailure by: $errorType " }
        onLoginFailure.invoke()
    }
}
