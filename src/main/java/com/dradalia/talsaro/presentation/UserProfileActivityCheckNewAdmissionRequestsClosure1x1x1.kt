/*
 * Coroutine body that asks the ERP repository for a child's admission info requests and shows or
 * hides the profile screen's new-requests badge based on the result.
 */
package com.dradalia.talsaro.presentation

import android.view.View
import app.binding.setVisibleIf
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.ErpRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class UserProfileActivityCheckNewAdmissionRequestsClosure1x1x1(
    private val activity: UserProfileActivity,
    private val childModel: ChildModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * erpRepository is cast to ErpRepositoryImpl, so any other implementation throws
     * ClassCastException here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.erpRepository as ErpRepositoryImpl)
            .getAdmissionInfoRequestList(childModel.id, true)
            .onSuccess { response ->
                val list = response.body as ArrayList<*>?
                if (list != null) {
                    // Shows the "new" badge only while there are pending requests
                    val hasNew = list.isNotEmpty()
                    with(activity.binding) {
                        lblAdmissionManagementNew.setVisibleIf(hasNew)
                    }
                }
            }
            .onFailure {
                // On failure the badge is hidden and the handler returns false. A successful
                // response with a null body leaves the badge as it was.
                activity.binding.lblAdmissionManagementNew.visibility = View.GONE
                false
            }
    }
}
