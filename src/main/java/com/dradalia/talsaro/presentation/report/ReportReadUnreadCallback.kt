/*
 * Handles the result of the unread-alarm toggle. It passes the new state to onUnreadChanged first,
 * then logs an analytics event labelled with whoAmI. When the report is marked read, it also shows
 * a toast with the formatted date followed by the localized read label.
 */
package com.dradalia.talsaro.presentation.report

import analytics.GoogleAnalyticsTracker
import com.dradalia.talsaro.StringResourceIds
import java.util.Date
import util.DateHelper

class ReportReadUnreadCallback(
    private val onUnreadChanged: Function1<Boolean, Unit>,
    private val fragment: ReportReadFragment
) : Function3<Boolean, String, Date?, Unit> {
    override fun invoke(unread: Boolean, whoAmI: String, date: Date?) {
        this.onUnreadChanged(unread)
        if (unread) {
            GoogleAnalyticsTracker.trackEvent(
                "memoDetail",
                "click",
                "unread|mb_1:$whoAmI"
            )
        } else {
            GoogleAnalyticsTracker.trackEvent(
                "memoDetail",
                "click",
                "read|mb_1:$whoAmI"
            )
            val datePart =
                DateHelper.format(date, StringResourceIds.date_short_yMd, StringResourceIds.time_short)
            val text = datePart + " " + fragment.getString(StringResourceIds.read)
            fragment.showToast(text)
        }
    }
}
