/*
 * Ignores its string argument, sets result code 308 and finishes the activity.
 */
package com.dradalia.talsaro.report

class ConfirmDeleteCallback(private val activity: ReportScheduledReadActivity) :
    (String?) -> Unit {
    override fun invoke(v: String?) {
        activity.setResult(308)
        activity.finish()
    }
}
