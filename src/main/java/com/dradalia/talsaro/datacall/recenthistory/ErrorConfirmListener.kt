/*
 * A callback whose action depends on kind. Kind 0 shows a confirm dialog only for an EmptyState,
 * kind 1 dismisses the activity's call-connect dialog, and any other kind reports an analytics
 * event.
 */
package com.dradalia.talsaro.datacall.recenthistory

import analytics.GoogleAnalyticsTracker
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

class ErrorConfirmListener(val activity: RecentHistoryListActivity, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0->{
                when (p1 as StateBase) {
                    is EmptyState -> {
                        // The close button gets a kind 1 listener, so confirming dismisses
                        // callConnectDialog.
                        ConfirmDialogBuilder().with(activity).content(R.string.connecting_on_call_now)
                            .confirm(R.string.close, ErrorConfirmListener(activity,1)).build().show()
                    }

                    else -> {

                    }
                }
            }
            1->{
                (p1 as String).let{
                    activity.callConnectDialog?.dismiss()
                }
            }
            else->{
                (p1 as String).let{
                    GoogleAnalyticsTracker
                        .reportEvent(activity.getTrackScreenName(), "키노링크_최근기록_키즈노트400에러팝업_확인")
                }
            }
        }
    }
}
