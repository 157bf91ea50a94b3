/*
 * Closes the report screen when a dialog is cancelled and ignores the Boolean it is given.
 */
package com.dradalia.talsaro.report

class ReadCancelFinishListener(private val activity: ReportNormalReadActivity): (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        activity.finish()
    }
}
