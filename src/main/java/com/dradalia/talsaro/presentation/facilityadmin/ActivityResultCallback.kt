package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import kotlinx.coroutines.launch

// AdminTeacherDetailActivity 의 람다 묶음; kind 0 은 퇴직 확인 팝업의 "확인" 처리
class ActivityResultCallback(
    private val activity: AdminTeacherDetailActivity,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kind 0 handles resign confirmation; the API results (kinds 1 to 6) are handled in the
     * screen's API closures.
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
        // The API results are handled in their own closures.
        else -> Unit
    }
}
