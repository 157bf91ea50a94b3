package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import kotlinx.coroutines.launch

// Callbacks for AdminInstructorDetailActivity: resign confirmation and accept results.
class InstructorDetailCallback(private val activity: AdminInstructorDetailActivity, private val kind: Int) : kotlin.jvm.functions.Function1<Any?, Unit> {

    /**
     * kind 0 is the resign confirmation (p1 is the confirm text); the accept results are handled
     * in their own closures.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as String
                // With no contracts there is nothing to resign, so no request is sent. Otherwise
                // the first contract is used as the selected one.
                if (activity.contracts.isNotEmpty()) {
                    activity.selectedContract = activity.contracts[0]
                    activity.queryPopup()
                    activity.apiCoroutineScope.launch(block = AdminInstructorDetailActivityApiOutAllClosure(activity))
                }
            }
        }
    }
}
