/*
 * Opens the password-reset page in WebviewActivity, with a URL made from the service web base for
 * the configured scheme plus /account/find-password and with mode 1, then logs a reset event under
 * label; the argument is ignored.
 */
package com.dradalia.talsaro.presentation.login

import android.content.Intent
import analytics.GoogleAnalyticsTracker
import app.config.AppConfig
import app.url.ServiceUrls
import com.dradalia.talsaro.presentation.WebviewActivity
import kotlin.jvm.functions.Function1

class ResetPasswordHandler(private val fragment: LoginFragment, private val label: String) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val serviceWeb = ServiceUrls.getServiceWeb(AppConfig.instance.scheme)
        val intent = Intent(fragment.requireActivity(), WebviewActivity::class.java)
        intent.putExtra("url", serviceWeb + "/account/find-password")
        intent.putExtra("mode", 1)
        fragment.startActivity(intent)
        GoogleAnalyticsTracker.trackEvent("popup", "reset", label)
        return Unit
    }
}
