package com.dradalia.talsaro.presentation.openboard

import android.content.DialogInterface
import kotlinx.coroutines.launch

/**
 * Class module: UploadFailedCancelListener
 * Role: Launches the upload-failed list handling when the dialog is cancelled.
 */
class UploadFailedCancelListener(
    private val activity: OpenBoardListActivity
) : DialogInterface.OnCancelListener{
    override fun onCancel(dialog: DialogInterface?) {
        activity.apply {
            // The cancel handler only schedules the work on the activity's main coroutine scope
            // and returns at once.
            mainCoroutineScope.launch(block = OpenBoardListActivityShowUploadFailedListClosure1x1(this@apply))
        }
    }
}
