/*
 * Dispatches a click by mode: 0 triggers the throttled next click on a JoinConditionAgreeFragment,
 * 1 collapses a JoinRegisterClassNewBinding's bottom sheet, and any other value resends the
 * verification code and tracks that.
 */
package com.dradalia.talsaro.presentation.join

import analytics.GoogleAnalyticsTracker
import android.view.View
import app.databinding.JoinRegisterClassNewBinding

class JoinOnClickListener(private val target: Any, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> (target as JoinConditionAgreeFragment).throttledNextClick()

            1 -> (target as JoinRegisterClassNewBinding).layoutBottomSheet.doCollapse()

            else -> (target as JoinVerificationFragment).let {
                it.viewModel.onClickResendCode()
                GoogleAnalyticsTracker.trackEvent(
                    "join",
                    "click",
                    "resendCode"
                )
            }
        }
    }
}
