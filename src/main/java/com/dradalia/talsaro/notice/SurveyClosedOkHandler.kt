/*
 * OK action for the survey-closed popup. It reloads the notice by its wr_id, then reports the
 * confirmation event.
 */
package com.dradalia.talsaro.notice

internal class SurveyClosedOkHandler(
    private val activity: NoticeNormalReadActivity,
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.loadContent(activity.wr_id)
        activity.reportGaEvent("popup", "ok", "survey|closed", 0L)
    }
}
