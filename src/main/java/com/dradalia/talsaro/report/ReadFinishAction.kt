/*
 * Returns result code 309 with the activity's own launching intent, then closes the screen.
 */
package com.dradalia.talsaro.report

class ReadFinishAction(private val activity: ReportNormalReadActivity): (() -> Unit) {

    override fun invoke() {
        activity.setResult(309, activity.intent)
        activity.finish()
    }
}
