/*
 * Dismiss callback for the modify-failure dialog that finishes the screen with result 310.
 */
package com.dradalia.talsaro.notice

internal class ModifyDismissLambda(private val activity: NoticeScheduledReadActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.setResult(310)
        activity.finish()
    }

}
