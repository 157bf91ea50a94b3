/*
 * Reacts to results for AdminInstructorActivity; each instance is bound to one callbackType. Type
 * 0 shows the popup and launches an invite closure on the activity's API scope, but only when the
 * result is RESULT_OK. Any other type clears the paging tokens and both adapters before launching
 * a modify closure, whatever the result code. onComplete may switch the pager once and then
 * refreshes the pages.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.resize.CompleteListener
import kotlinx.coroutines.launch
import util.StringHelper
import app.databinding.ActivityBindingBase2

class AdminInstructorResultHandler(
    val activity: AdminInstructorActivity,
    val callbackType: Int
) : ActivityResultCallback<ActivityResult>, CompleteListener {

    override fun onActivityResult(result: ActivityResult) {
        val a = activity
        when (callbackType) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    a.queryPopup()
                    a.apiCoroutineScope.launch(block = AdminInstructorActivityInstructorInviteActivityLauncherClosure1x1(a))
                }
            }

            else -> {
                val tokens = a.invitePageTokens
                // The loop runs up to size - 2, so the last invite token is kept: with size 3,
                // indices 0 and 1 become "". instructorPageTokens is indexed the same way, so it
                // needs at least size - 1 entries.
                for (invitePage in 0 until tokens.size - 1) {
                    tokens[invitePage] = ""
                    val instructorPageTokens = a.instructorPageTokens
                    instructorPageTokens[invitePage] = ""
                }
                // This runs after the loop, so index 0 ends up null, not the "" the loop just
                // wrote.
                a.instructorPageTokens[0] = null
                a.waitingAdapter.clearItems()
                a.mAdapterMember.clearItems()
                a.queryPopup()
                a.apiCoroutineScope.launch(block = AdminInstructorActivityModifyInstructorActivityLauncherClosure1x1(a))
            }
        }
    }

    override fun onComplete() {
        val a = activity
        // busyFlag is set on the first pass, so the pager jump happens at most once, and only when
        // the intent has no target extra.
        if (StringHelper.isNull(a.getIntent().getStringExtra("target")) && !a.busyFlag) {
            a.busyFlag = true
            // Page 2 is selected only if the waiting adapter holds at least one row.
            val busyFlag = a.waitingAdapter.count != 0
            if (busyFlag) {
                (a.binding as ActivityBindingBase2).includedActivityFragmentLayout.pager.currentItem = 2
            }
        }
        a.refreshPages()
    }
}
