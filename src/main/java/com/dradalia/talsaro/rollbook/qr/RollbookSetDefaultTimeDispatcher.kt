package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.network.retrofit.ApiSuccess
import kotlinx.coroutines.launch

/**
 * Shared callback for [RollbookSetDefaultTimeActivity]; [branchId] selects the action.
 */
class RollbookSetDefaultTimeDispatcher(
    private val activity: RollbookSetDefaultTimeActivity,
    private val branchId: Int,
) : (Any?) -> Any? {
    /**
     * Branch 0 ignores p1; branches 1 and the default cast p1 to ApiSuccess and return the
     * activity handler's result.
     */
    override fun invoke(p1: Any?): Any = when (branchId) {
        0 -> {
            // The request runs in the activity's apiCoroutineScope, so it follows that scope's
            // lifetime.
            activity.apiCoroutineScope.launch(
                block = RollbookSetDefaultTimeActivityApiAttendanceInOutTimeCreate1(
                    activity
                )
            )
            Unit
        }
        1 -> {
            activity.handleSaveSuccess(p1 as ApiSuccess<*>)
        }
        else -> {
            activity.onInOutTimeLoaded(p1 as ApiSuccess<*>)
        }
    }

}
