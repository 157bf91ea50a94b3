/*
 * Callback whose behaviour is fixed by type at construction: 0 closes the activity, and any other
 * value reloads the folders after a launched activity returns successfully.
 */
package com.dradalia.talsaro.folder.select

import android.app.Activity
import androidx.activity.result.ActivityResult

class FolderSelectActivityResultHandler(activity: FolderSelectActivity, type: Int) :
    Function1<Any?, Unit> {
    private val activity = activity
    private val type = type

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // Result code 2 tells the caller the folder selection was handled
                activity.setResult(2)
                activity.finish()
            }
            else -> {
                // For a non-zero type, p1 must be an ActivityResult, or the cast throws.
                if ((p1 as ActivityResult).resultCode == Activity.RESULT_OK) {
                    activity.viewModel.refresh()
                }
            }
        }
    }
}
