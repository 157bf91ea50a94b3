/*
 * The type of the argument depends on the action: ActivityResult for the result handlers (6, 7,
 * 8), String for long-click and translate (10, 11), and Boolean for the event-flag actions (4, 5,
 * 9 and the rest). Actions 0 to 3 ignore it. invoke returns Unit except for action 10, which
 * returns the view model's long-click result. A wrong argument type throws a ClassCastException at
 * the cast.
 */
package com.dradalia.talsaro.presentation.notice

import analytics.GoogleAnalyticsTracker
import android.app.Activity
import androidx.activity.result.ActivityResult
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.util.SchemeUtil
import app.config.AppConfig

// Each action value selects one of the fragment's single-argument callbacks.
class NoticeReadCallback1(
    @JvmField val fragment: NoticeReadFragment,
    @JvmField val action: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (action) {
            0 -> {
                GoogleAnalyticsTracker.trackEvent("popup", "ok", "survey|deleted")
                // Sets result code 305 on the host activity but does not finish it.
                fragment.requireActivity().setResult(305)
            }

            1 -> {
                fragment.viewModel.loadContent()
                GoogleAnalyticsTracker.trackEvent("popup", "ok", "survey|closed")
            }

            2 -> {
                // Action 2 does nothing if the fragment's view is not attached.
                if (fragment.isAttachedView() == false) return Unit

                GoogleAnalyticsTracker.trackEvent("popup", "ok", "survey|childGuide")
                
                // If the activity allows a role change, it opens the selectKid scheme link and
                // returns without setting a result. A null intent means nothing is opened.
                if ((fragment.requireActivity() as TemplateAppCompatActivity).hasPossibleRoleChangeFlag()) {
                    val intent = SchemeUtil.getIntentByTalsaroScheme(fragment.requireContext(), AppConfig.instance.appSchemaUri("selectKid"), null, false)
                    if (intent != null) {
                        fragment.startActivity(intent)
                    }
                    
                    return Unit
                }

                // Otherwise the host activity closes with result code 12.
                fragment.requireActivity().setResult(12)
                fragment.requireActivity().finish()

            }

            3 -> {
                fragment.viewModel.loadContent()
                GoogleAnalyticsTracker.trackEvent("popup", "ok", "survey|duplicate")
            }

            4 -> {
                // true logs a scheduleDetail edit event keyed by noticeType. false logs the
                // more-action edit click against the page from getTiaraPage.
                if ((p1 as Boolean)) GoogleAnalyticsTracker.trackEvent("scheduleDetail", "edit", fragment.noticeType)
                else GoogleAnalyticsTracker.trackEvent(fragment.getTiaraPage(), "click", "moreAction|editPost")
            }

            5 -> {
                // Handled the same way as action 4.
                if ((p1 as Boolean)) GoogleAnalyticsTracker.trackEvent("scheduleDetail", "edit", fragment.noticeType)
                else GoogleAnalyticsTracker.trackEvent(fragment.getTiaraPage(), "click", "moreAction|editPost")
            }

            6 -> {
                // The cast happens before the attach check, so an argument of the wrong type fails
                // even when the view is detached.
                val result = (p1 as ActivityResult)
                if (fragment.isAttachedView() == false) return Unit
                
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.viewModel.loadContent()
                }
            }

            7 -> {
                val result = (p1 as ActivityResult)
                if (fragment.isAttachedView() == false) return Unit
                
                // Result code 2 closes this activity with 303. Codes other than RESULT_OK and 2
                // are ignored.
                when (result.resultCode) {
                    Activity.RESULT_OK -> fragment.viewModel.loadContent()
                    2 -> {
                        fragment.requireActivity().setResult(303)
                        fragment.requireActivity().finish()
                    }
                }
            }

            8 -> {
                val result = (p1 as ActivityResult)
                if (fragment.isAttachedView() == false) return Unit
                
                // Each count falls back to -1 if its extra is missing. For example, data that has
                // read_done = 4 but no read_not_yet gives updateDeliveredList(4, -1).
                if (result.resultCode == 304 && result.data != null) {
                    val readDoneCnt = if (result.data != null) result.data!!.getIntExtra("read_done", -1) else -1
                    val readNotYetCnt = if (result.data != null) result.data!!.getIntExtra("read_not_yet", -1) else -1
                    fragment.viewModel.updateDeliveredList(readDoneCnt, readNotYetCnt)
                }
                // 303 is forwarded to the host activity, which then finishes. Every other code,
                // including 304, refreshes the survey.
                if (result.resultCode == 303) {
                    fragment.requireActivity().setResult(result.resultCode)
                    fragment.requireActivity().finish()
                } else {
                    fragment.viewModel.updateSurvey()
                }
            }

            9 -> {
                if ((p1 as Boolean)) GoogleAnalyticsTracker.trackEvent("scheduleDetail", "delete", fragment.noticeType)
                else GoogleAnalyticsTracker.trackEvent(fragment.getTiaraPage(), "click", "moreAction|deletePost")
            }

            10 -> {
                // This is the only branch whose return value is not Unit.
                return fragment.viewModel.onLongClickContent(p1 as String)
            }
            
            11 -> {
                GoogleAnalyticsTracker.trackEvent("Translate", "Click", "notice")
                fragment.viewModel.apiTranslate(p1 as String)
            }

            else -> {
                // The else branch covers 12 and any higher value. true logs a scheduled comment.
                // false logs a sent comment and also reports an event whose label adds a suffix to
                // the resolved screen name.
                if ((p1 as Boolean)) GoogleAnalyticsTracker.trackEvent("comment", "schedule", fragment.noticeType)
                else {
                    GoogleAnalyticsTracker.trackEvent("comment", "send", fragment.noticeType)
                    GoogleAnalyticsTracker.reportEvent(
                        fragment.resolveScreenName(),
                        "${fragment.resolveScreenName()}_댓글전송"
                        )
                }
            }
        }
        return Unit
    }
}
