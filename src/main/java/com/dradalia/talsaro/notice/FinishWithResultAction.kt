/*
 * Closes the notice screen, returning result code 309 with the activity's own intent as the data.
 */
package com.dradalia.talsaro.notice

internal class FinishWithResultAction(private val activity: NoticeNormalReadActivity) : () -> Unit {
    override fun invoke() {
        activity.setResult(309, activity.intent)
        activity.finish()
    }
}
