/*
 * OK action for the survey-deleted popup. It reports the event, then finishes the screen with
 * result 305 for the caller.
 */
package com.dradalia.talsaro.notice

internal class SurveyDeletedOkHandler(
    private val activity: NoticeNormalReadActivity,
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.reportGaEvent("popup", "ok", "survey|deleted", 0L)
        activity.setResult(305)
        activity.finish()
    }
}
