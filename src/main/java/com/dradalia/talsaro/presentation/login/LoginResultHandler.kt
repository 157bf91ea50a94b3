/*
 * Value-returning callbacks chosen by callbackId: id 0 logs a popup cancel event labelled with the
 * receiver string, and the default id handles a failed login API call for LoginViewModel.
 */
package com.dradalia.talsaro.presentation.login

import com.talsaro.data.network.retrofit.ApiFailure
import analytics.GoogleAnalyticsTracker
import logging.LazyLogFacade
import util.NetworkChecker
import kotlin.jvm.functions.Function1

class LoginResultHandler(private val receiver: Any, private val callbackId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (callbackId) {
            0 -> {
                GoogleAnalyticsTracker.trackEvent("popup", "cancel", receiver as String)
                Unit
            }

            else -> {
                val failure = p1 as ApiFailure
                val viewModel = receiver as LoginViewModel
                LazyLogFacade.w(viewModel.tag, LoginLogMessage(failure, 4))
                // Login is re-enabled and loading is ended before the reporting choice, so the
                // screen recovers whether or not this code handles the failure.
                viewModel.loginEnabled.value = true
                var handled = false
                viewModel.loadingCompleted(false)
                val networkChecker = NetworkChecker
                val context = viewModel.context
                if (!networkChecker.isNetworkAvailable(context)) {
                    viewModel.fireEvent(NetworkUnavailable)
                    handled = true
                } else if (networkChecker.isNetworkAvailable(context) && (failure.code == 401 || failure.code == 400)) {
                    viewModel.fireEvent(ShowErrorMessage(failure.errorMessage ?: "Unknown Error"))
                    handled = true
                }
                // Returns true only when an event was fired; for example, code 500 with the
                // network up returns false.
                handled
            }
        }
    }
}
