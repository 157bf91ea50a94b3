package com.dradalia.talsaro.specialactivity

internal class ReportReadCancelCallback(private val activity: ActivityReportReadActivity) : Function0<Unit> {
    override fun invoke() {
        // Sets result code 309 with the activity's own intent, then closes it.
        activity.setResult(309, activity.intent)
        activity.finish()
    }
}
