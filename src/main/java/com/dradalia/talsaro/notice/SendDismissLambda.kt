/*
 * Dismiss callback for the send-failure dialog that finishes the screen with result 308.
 */
package com.dradalia.talsaro.notice

internal class SendDismissLambda(private val activity: NoticeScheduledReadActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.setResult(308)
        activity.finish()
    }

}
