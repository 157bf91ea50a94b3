/*
 * On dialog dismissal, finishes the read screen with result code 310 and ignores the string
 * argument.
 */
package com.dradalia.talsaro.notice

internal class CancelDismissLambda(private val activity: NoticeScheduledReadActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.setResult(310)
        activity.finish()
    }
}
