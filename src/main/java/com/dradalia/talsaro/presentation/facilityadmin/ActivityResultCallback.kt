package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import kotlinx.coroutines.launch

// AdminTeacherDetailActivity 의 람다 묶음; kind 0 은 퇴직 확인 팝업의 "확인" 처리, 그 외는 각 API 결과 처리
class ActivityResultCallback(
    private val activity: AdminTeacherDetailActivity,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kind 0 handles resign confirmation; kinds 1 to 6 are API result handlers that cast the
     * argument to the matching result type.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // With no active employments the confirm does nothing, so no progress popup is shown.
            if (activity.activeEmployments.isNotEmpty()) {
                activity.selectedEmployment = activity.activeEmployments[0]
                activity.queryPopup()
                activity.apiCoroutineScope.launch(block = AdminTeacherDetailActivityApiOutAllClosure(activity))
            }
            Unit
        }
        1 -> activity.onAcceptSuccess(p1 as ApiSuccess<*>)
        2 -> activity.closeProgressOnFailure(p1 as ApiFailure)
        3 -> activity.acceptOutSuccess(p1 as ApiSuccess<*>)
        4 -> activity.acceptOutFailure(p1 as ApiFailure)
        5 -> activity.acceptRejectSuccess(p1 as ApiSuccess<*>)
        else -> activity.acceptRejectFailure(p1 as ApiFailure)
    }
}
