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
     * Branch 0 ignores p1 and saves the in and out times (the activity's saveInOutTime). (Its other
     * branches handed responses to activity members that stand in no class, and no caller passes
     * them.)
     */
    override fun invoke(p1: Any?): Any = when (branchId) {
        0 -> {
            activity.saveInOutTime()
            Unit
        }
        else -> Unit
    }

}
