/*
 * Logs a landing-page exception, then sends a Slack message under the base-ad-view Crashlytics key
 * with the device model, the intent's action, target class and data, and the exception's type and
 * message.
 */
package com.dradalia.talsaro.ads.base

import android.content.Intent
import android.os.Build
import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.SlackHelper
import logging.LazyLogFacade

class LandingPageErrorHandler(val adView: BaseAdView, val intent: Intent) : (Exception) -> Unit {
    override operator fun invoke(exception: Exception) {
        LazyLogFacade.e(adView.TAG, exception) { exception.toString() }

        val key = CrashlyticsKey.BASE_AD_VIEW
        val name = "onLandingPage, ModelName:${Build.MODEL}"
        val values = arrayOfNulls<String>(4)
        values[0] = name
        values[1] = "Action:${intent.action}" + ", className:${intent.component?.className}" + ", data:${intent.data}"
        values[2] = "Exception:${exception.javaClass.simpleName}"
        values[3] = "e.message:${exception.message}"

        // requireNoNulls holds because all four slots are filled above.
        SlackHelper.sendSlackMessage(key, *values.requireNoNulls())
    }
}
