/*
 * When the dialog is cancelled, launches a coroutine in the activity's mainCoroutineScope that
 * runs a ReportListActivityShowUploadFailedListClosure1x1 bound to the same activity.
 */
package com.dradalia.talsaro.presentation.report

import android.content.DialogInterface
import kotlinx.coroutines.launch

class ReportListCancelListener(private val activity: ReportListActivity) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        activity.mainCoroutineScope.launch(block = ReportListActivityShowUploadFailedListClosure1x1(activity))
    }
}
