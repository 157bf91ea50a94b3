/*
 * Handles results returned to MainActivity from launched screens and, as a CompleteListener, a
 * completion signal for MainViewModel. The single target is cast per use: every result case casts
 * it to MainActivity and onComplete casts it to MainViewModel, so each instance must be built with
 * the target its role expects or a ClassCastException follows. caseIndex fixes which launcher the
 * instance serves. Within a case, the result code selects between refreshing the side menu, invite
 * banner and role data, moving to a tab, or restarting at LoginActivity.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.presentation.login.LoginActivity
import kotlinx.coroutines.launch
import app.resize.CompleteListener
import logging.LazyLogFacade

/**
 * Activity result callbacks of MainActivity, chosen by caseIndex;
 * onComplete clears the request status of the MainViewModel target.
 */
class MainActivityResultHandler(
    val target:    Any,
    val caseIndex: Int
) : ActivityResultCallback<ActivityResult>, CompleteListener {
    override fun onActivityResult(result: ActivityResult) {
        when (caseIndex) {
            0 -> {
                // Any result other than RESULT_OK is ignored here.
                if (result.resultCode == Activity.RESULT_OK) {
                    val activity = target as MainActivity
                    // The result is handed unchanged to a closure launched on mainCoroutineScope.
                    activity.mainCoroutineScope.launch(
                        block = MainActivityJoinActivityLauncherClosure1x1(activity, result)
                    )
                }
                return
            }
            1 -> {
                val resultCode = result.resultCode
                val activity = target as MainActivity
                // Only RESULT_OK and 19 act, and any other code leaves the activity as it is; the
                // final else branch does the same with a different log message.
                if (resultCode == Activity.RESULT_OK) {
                    activity.onLoginSuccess()
                } else if (result.resultCode == 19) {
                    LazyLogFacade.d(activity.TAG, MainLazyMessageSupplier(15))
                    activity.showRetryDialog(true, false)
                }
                return
            }
            2 -> {
                val activity2 = target as MainActivity
                when (result.resultCode) {
                    // The side menu, banner and adapter are refreshed before the drawer opens, so
                    // it shows the updated roles.
                    12 -> {
                        activity2.updateSideMenu()
                        activity2.updateInviteBanner()
                        activity2.roleListAdapter.notifyDataSetChanged()
                        activity2.openDrawer()
                        return
                    }
                    15 -> {
                        // The drawer is not opened on an activity that is already finishing.
                        if (!activity2.isFinishing) {
                            activity2.openDrawer()
                        }
                        return
                    }
                    17 -> {
                        val fragmentTabPage = MainActivity.DEFAULT_TAB
                        activity2.moveFragment(fragmentTabPage)
                        return
                    }
                    else -> {
                        return
                    }
                }
            }
            3 -> {
                val resultCode = result.resultCode
                if (resultCode == Activity.RESULT_OK) {
                    val activity = target as MainActivity
                    // The alarm centre returns the tab to show under moveTabPage (finishMovePage);
                    // -1 or any negative value leaves the tab unchanged.
                    val pageIndex = result.data?.getIntExtra("moveTabPage", -1) ?: -1
                    // Example: moveTabPage 2 moves to tab 2, while a result without data yields -1
                    // and no move.
                    if (-1 < pageIndex) activity.moveFragment(pageIndex)
                }
                return
            }
            4 -> {
                val resultCode = result.resultCode
                val activity = target as MainActivity

                // Codes 1 and 103 rebuild the invite banner. 401 restarts at login and returns
                // early, skipping the refresh below. 501 handles the expired token and still falls
                // through to that refresh.
                if (resultCode != 1 && resultCode != 103) {
                    if (resultCode == 401) {
                        val intent = Intent(activity, LoginActivity::class.java)
                        // CLEAR_TASK with NEW_TASK removes the existing task so LoginActivity
                        // starts as its only activity, and finish ends this one.
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                        activity.startActivity(intent)
                        activity.finish()
                        return
                    } else if (resultCode == 501) {
                        activity.handleTokenExpired()
                    }
                } else {
                    // With no banner view present, codes 1 and 103 go straight to the partner and
                    // side-menu refresh.
                    if (activity.inviteBannerView != null) {
                        activity.headerViewBinding.root.removeView(activity.inviteBannerView)
                        activity.updateInviteBanner()
                    }
                }

                // Every code except 401 reaches this refresh. Example: code 501 calls
                // handleTokenExpired, then apiPartners and updateSideMenu.
                activity.viewModel.apiPartners()
                activity.updateSideMenu()
                val data = result.data
                // A missing extra counts as false, so roleChangedEvent fires only when the
                // launched screen set roleChanged to true.
                if (data != null && data.getBooleanExtra("roleChanged", false))
                    activity.viewModel.roleChangedEvent()
                return
            }
            5 -> {
                val activity = target as MainActivity
                LazyLogFacade.v(activity.TAG, MainLazyMessageSupplier(16))
                // A declined invitation (501) is deleted on the server (MainViewModel.removeInvite).
                if (result.resultCode == 501) activity.openedInvite?.let { activity.viewModel.removeInvite(it.id) }
                // The banner is refreshed for every result code, after any invite removal has been
                // requested.
                activity.updateInviteBanner()
                val resultData = result.data
                if (resultData != null && resultData.getBooleanExtra("roleChanged", false))
                    activity.viewModel.roleChangedEvent()
                return
            }
            6 -> {
                val resultCode = result.resultCode
                val activity = target as MainActivity
                // On 401 the cached role is cleared and all info is requested again, while other
                // codes only refresh the menu, banner and role flag.
                if (resultCode == 401) {
                    (activity.roleInfoRepository as MyRoleRepositoryImpl).myRole = null
                    activity.viewModel.apiGetAllInfo()
                } else {
                    activity.updateSideMenu()
                    activity.updateInviteBanner()
                    val resultData = result.data
                    if (resultData != null && resultData.getBooleanExtra("roleChanged", false))
                        activity.viewModel.roleChangedEvent()
                }
                return
            }
            7 -> {
                val resultCode = result.resultCode
                // Only 201 acts, restarting at LoginActivity the same way code 401 does in case 4.
                if (resultCode == 201) {
                    val activity = target as MainActivity
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                    activity.startActivity(intent)
                    activity.finish()
                }
                return
            }
            else -> {
                val resultCode = result.resultCode
                val activity = target as MainActivity
                // Same handling as case 1; only the logged message supplier differs.
                if (resultCode == Activity.RESULT_OK) {
                    activity.onLoginSuccess()
                } else if (result.resultCode == 19) {
                    LazyLogFacade.d(activity.TAG, MainLazyMessageSupplier(14))
                    activity.showRetryDialog(true, false)
                }
                return
            }
        }
    }

    override fun onComplete() {
        val viewModel = target as MainViewModel
        viewModel.requestStatusForShowDialog.clearStatus()
        // Status is cleared before the entry dialogs are shown.
        viewModel.fireEvent(MainDialogEvent.INSTANCE)
    }
}
