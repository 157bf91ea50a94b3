/*
 * On cancel of the failed-upload dialog, runs MedicationListActivityShowUploadFailedListClosure1x1
 * as a coroutine on the activity's main scope.
 */
package com.dradalia.talsaro.presentation.medication

import android.content.DialogInterface
import kotlinx.coroutines.launch

class MedicationUploadCancelListener(val activity: MedicationListActivity) : DialogInterface.OnCancelListener{
    override fun onCancel(dialog: DialogInterface?) {
        activity.mainCoroutineScope.launch(block = MedicationListActivityShowUploadFailedListClosure1x1(activity))

    }

}
