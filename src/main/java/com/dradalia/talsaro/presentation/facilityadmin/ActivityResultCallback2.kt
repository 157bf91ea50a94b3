/*
 * Reacts to the results of launched activities and to a completion signal, picking its behaviour
 * from the action code fixed at construction. Action 0 reloads invite data only after RESULT_OK,
 * action 1 resets paging and reloads class data whatever the result, and any other action reloads
 * the invite list of an AdminActivity. Each branch casts host to a concrete activity type, so the
 * action must match the host's type or a ClassCastException is thrown.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.resize.CompleteListener
import com.dradalia.talsaro.presentation.core.BaseActivity2
import kotlinx.coroutines.launch
import androidx.activity.result.ActivityResultCallback

class ActivityResultCallback2(private val host: BaseActivity2<*>, private val action: Int) : ActivityResultCallback<ActivityResult>, CompleteListener {

    override fun onActivityResult(result: ActivityResult) {
        when (action) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // Each reload calls queryPopup first, then runs the request on the host's
                    // apiCoroutineScope.
                    with((host as AdminBabyActivity)) {
                        queryPopup()
                        apiCoroutineScope.launch {
                            inviteUserActivityLauncher(this@with)
                        }
                    }
                }
            }
            // Sets both page counters and initial pages back to 1 so the reload starts from the
            // first page, even when the launched activity was cancelled.
            1 -> with((host as AdminBabyActivity)) {
                pageNumbers[0] = 1
                initialPages[0] = 1
                pageNumbers[1] = 1
                initialPages[1] = 1
                queryPopup()
                apiCoroutineScope.launch {
                    classActivityLauncher(this@with)
                }
            }
            else -> (host as AdminActivity).let {
                it.queryPopup()
                it.apiCoroutineScope.launch {
                    apiInviteList(it)
                }
            }
        }

    }

    /**
     * Assumes an AdminBabyActivity host whatever the action code is.
     */
    override fun onComplete() {
        (host as AdminBabyActivity).let {
            // The tab is picked only on the first completion, and the loaded flag keeps later
            // reloads from moving the pager. Example: approval count 0 and inviting count 3
            // selects tab 2, while both 0 leaves the current tab.
            if (!it.loaded) {
                it.loaded = true
                if (it.approvalAdapter.value.count != 0) {
                    it.binding.includedActivityFragmentLayout.pager.currentItem = 1
                } else if (it.invitingAdapter.value.count != 0) {
                    it.binding.includedActivityFragmentLayout.pager.currentItem = 2
                }
            }

            // Runs on every completion, not only the first.
            it.reloadPages()
        }
    }
}
