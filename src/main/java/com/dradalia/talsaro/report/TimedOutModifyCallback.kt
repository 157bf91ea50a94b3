/*
 * Same as TimedOutCancelCallback: ignores its argument, sets result code 310 and finishes the
 * activity.
 */
package com.dradalia.talsaro.report

class TimedOutModifyCallback(private val activity: ReportScheduledReadActivity) : (String?) -> Unit {
    override fun invoke(v: String?) {
        activity.setResult(310)
        activity.finish()
    }
}
