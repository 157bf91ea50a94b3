/*
 * Callback that ignores its Boolean argument, calls activity.closeProgress(), and always returns
 * false.
 */
package com.dradalia.talsaro.report

internal class ProgressCloseCallbackG(
    private val activity: ReportListActivity
) : (Boolean) -> Boolean {
    override fun invoke(arg: Boolean): Boolean {
        activity.closeProgress()
        return false
    }
}
