/*
 * One Function1 class serves six API outcomes of the admin join detail screen, with the branch
 * picked by the type given at construction. The argument is cast to ApiSuccess or ApiFailure to
 * match, so a mismatched argument throws ClassCastException. Types 0 to 3 delegate to closure
 * helpers, 4 and the default handle failures, and 5 stores an edited center.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.dradalia.talsaro.StringResourceIds

class JoinAdminDetailCallback(val activity: JoinAdminDetailActivity, val type: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(type){
            0 ->{
                return JoinAdminDetailActivityApiCenterExistClosure2.showErrorPopup(activity, p1 as ApiSuccess<*>)
            }
            1 ->{
                return JoinAdminDetailActivityApiJoinCenterClosure1.showJoinError(activity, p1 as ApiSuccess<*>)
            }
            2 ->{
                return JoinAdminDetailActivityApiSearchZoneClosure1.handleAddressList(activity, p1 as ApiSuccess<*>)
            }
            3 ->{
                return JoinAdminDetailActivityApiSearchZoneClosure1.handleSearchFailure(activity, p1 as ApiFailure)
            }
            4 ->{
                return with(activity) {
                    val failure = p1 as ApiFailure
                    closeProgress()
                    // Returns true only for code 400, after a toast; any other code returns false
                    // with no message.
                    if (failure.code == 400) {
                        showToast(StringResourceIds.error_occurred, 3)
                        true
                    } else {
                        false
                    }
                }
            }
            5 ->{
                ((p1 as ApiSuccess<*>).body as CenterModel?)?.let { model ->
                    activity.closeProgress()
                    ((activity.centerInfoRepository as CenterInfoRepositoryImpl).set(model))
                    activity.showToast(StringResourceIds.center_edited_successfully, 1, 0)
                    activity.onBackPressed()
                }
                return Unit
            }
            else ->{
                return with(activity) {
                    closeProgress()
                    false
                }
            }
        }
    }
}
