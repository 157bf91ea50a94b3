/*
 * Click listener for two controls on the return-home list, chosen by mode. Mode 0 opens
 * ChildSelectPopup with a KidSelectCallback. Any other mode runs a series of role and enrollment
 * checks, and each check either reloads the list, shows a toast, or launches
 * ReturnHomeWriteActivity through detailLauncher. Both branches ignore the tap while the activity
 * is finishing or a progress indicator is showing, so repeated taps don't stack popups or
 * launches.
 */
package com.dradalia.talsaro.presentation.returnhome

import android.content.Intent
import android.view.View
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ChildSelectPopup
import util.StringHelper

class ReturnHomeListClickListener(private val activity: ReturnHomeListActivity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                if (!activity.isFinishing && !activity.isProgressShowing()) {
                    ChildSelectPopup.show(
                        activity,
                        activity.classNo,
                        activity.selectedChildNo,
                        (activity.allInfoUseCase as SessionInfoUseCaseImpl).babyCount,
                        activity.enrollmentListRepository,
                        KidSelectCallback(activity)
                    )
                }
            }
            else -> {
                if (!activity.isFinishing && !activity.isProgressShowing()) {
                    val isMine =
                        (activity.roleInfoRepository as MyRoleRepositoryImpl).amIParent()

                    // The checks run in order: a non-parent reloads the list; a parent with no
                    // registered babies gets a toast; a parent whose selected baby isn't confirmed
                    // gets a toast; only the remaining case opens the write screen.
                    when {
                        !isMine -> {
                            activity.refreshList()
                        }
                        (activity.allInfoUseCase as SessionInfoUseCaseImpl).babyCount == 0 -> {
                            activity.showToast(
                                StringResourceIds.no_registered_kids,
                                3
                            )
                        }
                        (activity.roleInfoRepository as MyRoleRepositoryImpl).amIParent()
                                && !(activity.roleInfoRepository as MyRoleRepositoryImpl).isSelectedBabyConfirmed() -> {
                            val strNotRegistered =
                                activity.getString(StringResourceIds.kid_has_no_nursery)
                            val sCenterName: String? =
                                (activity.centerInfoRepository as CenterInfoRepositoryImpl).centerName
                            // With a usable centre name the toast asks the user to wait for that
                            // centre to accept the child; otherwise it uses the plain
                            // kid-has-no-nursery text.
                            activity.showToast(
                                when {
                                    StringHelper.isNotNull(sCenterName) ->
                                        activity.getString(StringResourceIds.waiting_to_accept_by_nursery, sCenterName)
                                    else ->
                                        strNotRegistered
                                },
                                3
                            )
                        }
                        else                       -> {
                            Intent(activity, ReturnHomeWriteActivity::class.java).apply {
                                val w = activity.returnHomeItems
                                // The id of the first list item is passed as wr_id. When the list
                                // is empty no extra is set, and the read closure then falls back
                                // to -1L.
                                if (w.isNotEmpty()) {
                                    putExtra("wr_id", w[0].id.toLong())

                                }
                                activity.detailLauncher.launch(this)
                            }

                        }
                    }
                }
            }
        }
    }
}
