/*
 * Handles a CTA click and always closes the view with finishView(benefitModel, false). Only when
 * isActive is true and a recommended mission exists does it log a click event with the mission id
 * and open the link through the app scheme.
 */
package com.dradalia.talsaro.ads.views.view

import analytics.Click
import analytics.GoogleAnalyticsTracker
import com.talsaro.common.ext.safeStartActivity
import com.talsaro.data.model.ad.v2.benefit.BenefitModel
import com.talsaro.data.model.ad.v2.benefit.BenefitRecommandModel
import com.dradalia.talsaro.util.SchemeUtil
import android.net.Uri
import logging.LazyLogFacade

internal fun PopupQuestionView.onCtaClicked(
    isActive: Boolean,
    recommandMission: BenefitRecommandModel?,
    benefitModel: BenefitModel,
    link: String
) {
    if (isActive) {
        LazyLogFacade.d(TAG) { formatLinkLog(link) }
        // Inside apply, id refers to the mission's id.
        recommandMission?.apply {
            GoogleAnalyticsTracker.reportEvent(
                "혜택_브릿지페이지",
                "혜택_브릿지페이지_추천미션",
                Click(),
                hashMapOf("id" to id.toString())
            )
            // If no intent is built for the link, nothing starts, but the view still closes.
            SchemeUtil.getIntentByTalsaroScheme(this@onCtaClicked.context, Uri.parse(link), null)
                ?.let { intent -> this@onCtaClicked.context.safeStartActivity(intent) }
        }
    }
    finishView(benefitModel, false)
}

private fun formatLinkLog(link: String): String {
    return "[BenefitQuestion] link : $link"
}
