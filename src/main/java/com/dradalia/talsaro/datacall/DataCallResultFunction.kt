/*
 * Adapts single-argument callbacks for the data-call fragment. The action type chosen at
 * construction picks a GetUpdateCheck or RefreshData handler, and the untyped argument is cast to
 * what that handler takes.
 */
package com.dradalia.talsaro.datacall

import analytics.GoogleAnalyticsTracker
import android.content.Intent
import com.talsaro.data.model.datacall.CheckInfo
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.datacall.call.child.CallListChildActivity

class DataCallResultFunction(
  private val fragment: MainDataCallFragment,
  private val actionType: Int,
) : Function1<Any?, Unit> {
  /**
   * Casts are not checked against the type: a String with action type 0 throws ClassCastException.
   * Types outside 0 to 4 ignore the argument and repeat the later button of CallActionFunction's
   * popup.
   */
  override fun invoke(p1: Any?) {
    when (actionType) {
      0 -> GetUpdateCheck.handleCheckInfo(fragment, p1 as CheckInfo)
      1 -> GetUpdateCheck.showErrorPopup(fragment, p1 as String)
      2 -> GetUpdateCheck.reportUpdateCheckError(fragment, p1 as String)
      3 -> RefreshData.applyRecentHistory(fragment, p1 as ApiSuccess<*>)
      4 -> RefreshData.applyConsultationInfo(fragment, p1 as ApiSuccess<*>)
      else -> {
        GoogleAnalyticsTracker.trackEvent("popup", "click", "kinolinkSettings|ontime|later")
        fragment.startActivity(Intent(fragment.requireContext(), CallListChildActivity::class.java))
      }
    }
  }
}
