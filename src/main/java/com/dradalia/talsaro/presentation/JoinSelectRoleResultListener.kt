/*
 * Routes activity results from screens launched by the role selection screen, with the branch
 * chosen by type, and reloads the invite list on swipe refresh. In types 0 and 1, code 201 ends
 * this screen and passes 201 back, while the default branch opens login instead. In type 0, code
 * 401 logs out through a coroutine.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dradalia.talsaro.presentation.login.LoginActivity
import kotlinx.coroutines.launch

class JoinSelectRoleResultListener(val activity: JoinSelectRoleActivity, val type: Int) :
    ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult) {
        when(type){
            0 ->{
                // Codes other than 201 and 401 are ignored.
                when (result.resultCode) {
                    201 ->{
                        activity.setResult(result.resultCode)
                        activity.finish()
                    }
                    401 ->{
                        activity.apiCoroutineScope.launch(block = JoinSelectRoleActivityApiLogoutClosure(activity))
                    }
                }
            }
            1 ->{
                when (result.resultCode) {
                    Activity.RESULT_OK ->{
                        // Extras from the returned intent, if any, are copied so this screen
                        // forwards them to its own caller with RESULT_OK.
                        val returnIntent = Intent()
                        result.data?.let { data ->
                            data.extras?.let { extras -> returnIntent.putExtras(extras) }
                        }
                        activity.setResult(result.resultCode, returnIntent)
                        activity.finish()
                    }
                    201 ->{
                        activity.setResult(result.resultCode)
                        activity.finish()
                    }
                    501 ->{
                        // Removes the invite at selectedPosition through the API; if the adapter
                        // has no item there, nothing happens.
                        activity.inviteAdapter.getItem(activity.selectedPosition)?.let { inviteModel ->
                            activity.apiCoroutineScope.launch(block = JoinSelectRoleActivityApiUserInviteRemoveClosure(activity, inviteModel))
                        }
                    }
                }
            }
            else ->{
                if (result.resultCode == 201) {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                    activity.finish()
                } else {
                    // Every other code, including a cancel, reloads the invite list.
                    activity.loadInviteList()
                }
            }
        }
    }

    override fun onRefresh() {
        activity.loadInviteList()
    }
}
