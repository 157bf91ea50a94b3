/*
 * Wraps several one-argument callbacks in one function type, with type deciding how target and p1
 * are cast and what is called; each case returns the callee's result or Unit.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.network.retrofit.ApiFailure

class RollbookCallbackWrapper(val target: Any, val type: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                RollbookTimeSettingViewModelApiUpdateAttendanceInterval.handleUpdateFailure(
                    target as RollbookTimeSettingViewModel,
                    p1 as ApiFailure
                )
            }

            // Returns null when statusClickListener is unset; p1 must be a valid index into mStatusList.
            1 -> (target as AttendanceMenuWrapper).statusClickListener?.invoke(p1 as Int, target.mStatusList[p1])
            // Type 2 treats target as a no-argument function and discards its result.
            2 -> {
                (target as () -> Any?).invoke()
                Unit
            }
            else -> {
                (target as RollBookAdapter).onClickItem.invoke(p1 as Int)
                Unit
            }
        }
    }

}
