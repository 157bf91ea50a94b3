/*
 * OK action for the duplicate-vote popup. It reloads the notice by its wr_id, then reports the
 * confirmation event.
 */
package com.dradalia.talsaro.notice

internal class SurveyDuplicateOkHandler(
    private val activity: NoticeNormalReadActivity,
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.loadContent(activity.wr_id)
        activity.reportGaEvent("popup", "ok", "survey|duplicate", 0L)
    }
}
