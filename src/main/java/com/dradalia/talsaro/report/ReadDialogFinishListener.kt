/*
 * Closes the report screen when the dialog's confirm callback fires and ignores the optional
 * string it passes.
 */
package com.dradalia.talsaro.report

class ReadDialogFinishListener(private val activity: ReportNormalReadActivity): (String?) -> Unit {

    override fun invoke(p1: String?) {
        activity.finish()
    }
}
