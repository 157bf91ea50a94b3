/*
 * Click handler for the renewed POD section, where an integer action picks the button. Action 0
 * launches a coroutine on the fragment's main scope, 1 opens the talk model, 2 opens the review
 * link through the scheme intent, 3 opens the guide with a browsers destination, and any other
 * value opens the phone model. Each branch does nothing when its model field is null, and
 * analytics events are sent only after the open call.
 */
package com.dradalia.talsaro.fragment

import analytics.GoogleAnalyticsTracker
import android.net.Uri
import android.view.View
import com.talsaro.data.model.clients.PodRenewalModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.util.SchemeUtil
import kotlinx.coroutines.launch
import util.StringHelper

class PodRenewalClickListener(
    private val model: PodRenewalModel,
    private val fragment: MainPhotoMallFragment,
    private val action: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Only the presence of fenvaTro is checked; the launched closure receives the
                // fragment, not the model.
                if (model.fenvaTro != null) {
                    fragment.mainCoroutineScope.launch(block = MainPhotoMallFragmentMoveFenvaTroClosure(fragment))
                }
            }
            1 -> {
                model.talk?.let {
                    fragment.openPod(it)
                    GoogleAnalyticsTracker.trackEvent("podtalkCS", "click", "")
                    GoogleAnalyticsTracker.logEvent("포토몰_포토몰탭_카톡문의", action = "click", label = "POD 3분기 안정화")
                }
            }
            2 -> {
                // Analytics fire only when the scheme helper returns an intent, so a link that
                // yields no intent leaves no event.
                if (StringHelper.isNotNull(model.reviewTitle?.link)) {
                    SchemeUtil.getIntentByTalsaroScheme(
                        fragment.requireContext(),
                        Uri.parse(model.reviewTitle?.link),
                        null,
                        false
                    )?.let {
                        fragment.startActivity(it)
                        GoogleAnalyticsTracker.trackEvent("podReview", "click", "")
                        GoogleAnalyticsTracker.logEvent("포토몰_포토몰탭_리뷰", action = "click", label = "POD 3분기 안정화")
                    }
                }
            }
            3 -> {
                model.guide?.let {
                    fragment.openPodWithDestination(
                        it,
                        BrowsersDestination(fragment.getString(R.string.talsaro_book_premium_link_url))
                    )
                    GoogleAnalyticsTracker.trackEvent("podguide", "click", "")
                    GoogleAnalyticsTracker.logEvent("포토몰_포토몰탭_제작가이드", action = "click", label = "POD 3분기 안정화")
                }
            }
            else -> {
                // Any action outside 0 to 3, including negative values, lands here.
                model.phone?.let {
                    fragment.openPod(it)
                    GoogleAnalyticsTracker.trackEvent("podcallCS", "click", "")
                    GoogleAnalyticsTracker.logEvent("포토몰_포토몰탭_전화문의", action = "click", label = "POD 3분기 안정화")
                }
            }
        }
    }
}
