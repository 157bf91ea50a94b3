/*
 * Routes holder events to the fragment and its view model, with kind selecting the action: unread
 * alarm, weather message, content long click, translate, and comment analytics for any other kind.
 * The argument p0 is cast to a different type for each kind, so each instance must only be invoked
 * with the type its kind expects.
 */
package com.dradalia.talsaro.presentation.report

import analytics.GoogleAnalyticsTracker

class ReportReadFragmentCallback(
    private val fragment: ReportReadFragment,
    private val kind: Int
) : Function1<Any, Any> {

    override fun invoke(p0: Any): Any {
        when (kind) {
            0 -> {
                val onUnreadChanged = p0 as Function1<Boolean, Unit>
                fragment.viewModel.onClickUnreadAlarm(
                    ReportReadUnreadCallback(onUnreadChanged, fragment),
                    { ReportDispatchFunction(onUnreadChanged, 3).invoke() }
                )
                return Unit
            }
            1 -> {
                // A zero-length message is treated as absent, so only a message with at least one
                // character reaches showToast.
                var existMessage: String? = p0 as String
                if ((existMessage?.length ?: 0) <= 0) {
                    existMessage = null
                }

                if (existMessage != null) {
                    fragment.showToast(existMessage)
                }
                return Unit
            }
            2 -> {
                // Only this kind returns the view model's result instead of Unit.
                return fragment.viewModel.onLongClickContent(p0 as String)
            }
            3 -> {
                val content = p0 as String

                GoogleAnalyticsTracker.trackEvent(
                    "Translate",
                    "Click",
                    "report"
                )

                fragment.viewModel.apiTranslate(content)
                return Unit
            }
            else -> {
                // Any kind other than 0 to 3 expects a Boolean. True logs a schedule event. False
                // logs a send event plus a screen-level event for the fragment's resolved screen
                // name.
                val isSchedule = p0 as Boolean
                if (isSchedule) {
                    GoogleAnalyticsTracker.trackEvent(
                        "comment",
                        "schedule",
                        "report"
                    )
                } else {
                    GoogleAnalyticsTracker.trackEvent(
                        "comment",
                        "send",
                        "report"
                    )
                    GoogleAnalyticsTracker.reportEvent(
                        fragment.resolveScreenName(),
                        "\uc54c\ub9bc\uc7a5_\ub0b4\uc6a9_\ub313\uae00\uc804\uc1a1"
                    )
                }
                return Unit
            }
        }
    }
}
