/*
 * Ends the activity with result code 303, ignoring the string passed in.
 */
package com.dradalia.talsaro.report

class ResultCallback(
    private val activity: ReportNormalReadActivity
) : (String?) -> Unit {

    override fun invoke(date: String?) {
        activity.setResult(303)
        activity.finish()
    }
}
