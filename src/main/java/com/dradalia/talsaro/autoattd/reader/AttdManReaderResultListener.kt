/*
 * Handles the result of the reader-code screen and the bottom sheet's status changes for the
 * reader activity. An OK result collapses the sheet and registers the returned READER_CODE; result
 * code 191 clears the reader description; other codes are ignored.
 */
package com.dradalia.talsaro.autoattd.reader

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import mainview.OnExpendedListener

internal class AttdManReaderResultListener(
    private val activity: AttdManReaderActivity
) : OnExpendedListener, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(activityResult: ActivityResult) {
        val code = when {
            // With no data the code is an empty string and insertReader still runs. A missing
            // extra gives null, and the insert is skipped.
            activityResult.data != null -> activityResult.data?.getStringExtra("READER_CODE")
            else -> ""
        }

        when {
            activityResult.resultCode == Activity.RESULT_OK -> {
                activity.binding.layoutBottomSheet.doCollapse()
                code?.let {
                    activity.viewModel.insertReader(it)
                }
            }

            activityResult.resultCode == 191 -> activity.viewModel.clearReaderDescription()
            else -> return
        }
    }

    override fun onStatusChanged(newStatus: Boolean) {
        when {
            // Only an expanding sheet (true) reaches the view model.
            newStatus -> activity.viewModel.checkExpandedBottomSheet()
        }
    }
}
