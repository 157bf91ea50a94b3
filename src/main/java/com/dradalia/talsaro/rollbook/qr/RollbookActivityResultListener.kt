/*
 * Serves two screens through one object. As an activity result callback, kind 1 belongs to the
 * class selection screen and any other kind to the attendance screen. As a swipe refresh listener,
 * it reloads the class list. Each path casts the host to the activity it expects.
 */
package com.dradalia.talsaro.rollbook.qr

import android.app.Activity
import androidx.activity.result.ActivityResultCallback
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dradalia.talsaro.presentation.core.BaseActivity3

class RollbookActivityResultListener(
    private val host: BaseActivity3<*, *>,
    private val kind: Int
) : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // kind 1 serves the class selection screen, any other kind the attendance screen
        when (kind) {
            1 -> {
                // Result code 201 from the launched screen is passed on to this screen's caller
                // and then this screen closes; any other code leaves it open.
                if (result.resultCode == 201) {
                    val activity = host as QrRollBookSelectClassActivity
                    activity.setResult(201)
                    activity.finish()
                }
            }

            else -> {
                val activity = host as RollbookAttendanceActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // just finish activity with sending back result
                    val returnIntent = Intent()
                    // Only the jsonAttendance string is copied; a missing result intent puts null
                    // under the key.
                    returnIntent.putExtra(
                        "jsonAttendance",
                        result.data?.getStringExtra("jsonAttendance")
                    )
                    activity.setResult(Activity.RESULT_OK, returnIntent)
                    activity.finish()
                    // Zero animations make the close immediate.
                    activity.overridePendingTransition(0, 0)
                } else {
                    // Any non-OK result closes the screen without setting a result itself.
                    activity.finish()
                }
            }
        }
    }

    override fun onRefresh() {
        val activity = host as QrRollBookSelectClassActivity
        activity.loadedPage = 1
        // Both counters are set to 1, so they match and the scroll listener requests no page until
        // nextPage is changed elsewhere.
        activity.nextPage = 1
        val vm = activity.viewModelDelegate.value as QrRollBookSelectClassViewModel
        vm.load(activity.loadedPage, true)
    }
}
