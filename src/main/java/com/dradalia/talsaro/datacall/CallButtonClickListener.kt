/*
 * Turns a call-button click into a CallActionFunction, logging one analytics event and passing the
 * action through the fragment's runIfApproved.
 */
package com.dradalia.talsaro.datacall

import android.view.View
import analytics.GoogleAnalyticsTracker
import app.databinding.FragmentMainDataCallBinding

class CallButtonClickListener(
    private val fragment: MainDataCallFragment,
    private val binding: FragmentMainDataCallBinding,
    private val actionType: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only 0 selects the teacher call list. Any other value maps to action 2, the child list
        // or consultation popup, and both branches report the same event first.
        when (actionType) {
            0 -> {
                GoogleAnalyticsTracker.reportEvent("키노링크", "키노링크_1대1통화")
                fragment.runIfApproved(CallActionFunction(fragment, binding, 0))
            }
            else -> {
                GoogleAnalyticsTracker.reportEvent("키노링크", "키노링크_1대1통화")
                fragment.runIfApproved(CallActionFunction(fragment, binding, 2))
            }
        }
    }
}
