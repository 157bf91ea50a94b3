/*
 * Suspend closure that sends the event-agree subscription update and, in its onSuccess block,
 * builds a confirm dialog on the main view model. The dialog text is filled from the current
 * date-time and a process label. The confirm action sets the member's subscription flag and an
 * analytics user property.
 */
package com.dradalia.talsaro.presentation.main.screen

import analytics.GoogleAnalyticsTracker
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.UserRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.CoroutineScope
import util.DateHelper

internal class MainViewModelApiUserEventAgreeSubscriptionClosure(
    private val model: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (model.userRepository as UserRepositoryImpl).updateUserEventAgreeSubscription().onSuccess {
            val currentDateTime = DateHelper.getCurrentDateTimeString()
            val arg = ViewUtils.getString(StringResourceIds.process)
            // The content resource receives the date-time string first and the process label
            // second, so its placeholders must follow that order.
            val msg = ViewUtils.getString(StringResourceIds.confirm_popup_event_agree_content, currentDateTime, arg)
            val title = StringResourceIds.confirm_popup_event_agree_title
            // Setting the subscription flag and the analytics property is deferred into the
            // ConfirmAction lambda, so they run only when that action is invoked, not when the
            // server call succeeds.
            val action: ConfirmAction = ConfirmAction(StringResourceIds.confirm) {
                val tmp: MemberInfoRepositoryImpl = (model.memberInfoRepository as MemberInfoRepositoryImpl)
                tmp.setSubscription(true)
                GoogleAnalyticsTracker.setUserProperty("광고수신동의", "동의")
            }
            model.showConfirmDialog(title, msg, action, null, null)
        }.onFailure {
            false
        }
    }
}
