package com.dradalia.talsaro.specialactivity

internal class ReportReadResultCallback(private val activity: ActivityReportReadActivity) : Function1<String?, Unit> {
    override fun invoke(it: String?) {

        // Sets result code 301 with no data and closes the activity. The string argument is
        // ignored.
        activity.setResult(301)

        activity.finish()
    }
}
