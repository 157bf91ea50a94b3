package com.dradalia.talsaro.datacall.call.teacher

/**
 * Row of the teacher call list; data's expected type depends on viewType, so readers cast it with
 * as? and get null on a mismatch.
 */
data class CallListTeacherItem(
    val viewType: CallListTeacherViewModel.CallListTeacherItem.ViewType,
    val data: Any? = null
) {
    override fun toString(): String {
        return "CallListTeacherItem(viewType=$viewType, data=$data)"
    }
}
