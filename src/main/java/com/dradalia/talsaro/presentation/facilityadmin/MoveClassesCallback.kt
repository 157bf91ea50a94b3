/*
 * One function class serves every MoveClassesActivity callback, chosen by kind. Kind 0 starts the
 * move-all request, kinds 1 to 4 forward list and move results to the activity, and kinds 5 and 6
 * finish the move-all flow. Kind 0 creates kinds 5 and 6 itself as the result handlers.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import kotlinx.coroutines.launch

// MoveClassesActivity 의 람다 묶음; kind 에 따라 전체 반 이동 실행 및 각 API 결과 처리를 나눈다
class MoveClassesCallback(
    private val activity: MoveClassesActivity,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Runs before the request reads sourceClassId and moveRequest.
            activity.updateGatheringData()
            activity.queryPopup()
            activity.apiCoroutineScope.launch {
                val result = activity.enrollmentRepository.updateEnrollmentMoveClassesAll(activity.sourceClassId, activity.moveRequest)
                result.onSuccess(MoveClassesCallback(activity, 5)).onFailure(MoveClassesCallback(activity, 6))
            }
            Unit
        }
        // The casts in kinds 1 to 6 are unchecked, so a result of the wrong type throws
        // ClassCastException. The else branch also catches any kind outside 0 to 5.
        1 -> activity.onEnrollListSuccess(p1 as ApiSuccess<*>)
        2 -> activity.onEnrollListFailure(p1 as ApiFailure)
        3 -> activity.onEnrollMoveClassesSuccess(p1 as ApiSuccess<*>)
        4 -> activity.onEnrollMoveClassesFailure(p1 as ApiFailure)
        5 -> activity.onMoveAllSuccess(p1 as ApiSuccess<*>)
        else -> activity.onMoveAllFailure(p1 as ApiFailure)
    }

    private fun MoveClassesActivity.onMoveAllSuccess(@Suppress("UNUSED_PARAMETER") result: ApiSuccess<*>) {
        closeProgress()
        reportGaEvent("childList", "click", "moveClass|moveAll", 0L)
        // RESULT_OK tells the caller that the move succeeded before this screen closes.
        setResult(android.app.Activity.RESULT_OK)
        finish()
    }

    private fun MoveClassesActivity.onMoveAllFailure(error: ApiFailure): Boolean {
        closeProgress()
        // Only code 400 shows the same-class message. Any other failure just closes the progress.
        if (error.code == 400) {
            ConfirmDialog.show(
                this,
                StringResourceIds.same_class_already_register_msg,
            )
        }
        return false
    }
}
