/*
 * Reports a cancelled survey child-guide popup as an analytics event, ignoring the Boolean it
 * receives.
 */
package com.dradalia.talsaro.notice

internal class SurveyCancelReporter(
    private val activity: NoticeNormalReadActivity,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.reportGaEvent("popup", "cancel", "survey|childGuide", 0L)
    }
}
