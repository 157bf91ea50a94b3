/*
 * OK action for the no-authority survey popup. It only reports the confirmation event and leaves
 * the screen as it is.
 */
package com.dradalia.talsaro.notice

internal class SurveyNoAuthorityOkHandler(
    private val activity: NoticeNormalReadActivity,
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.reportGaEvent("popup", "ok", "survey|noAuthority", 0L)
    }
}
