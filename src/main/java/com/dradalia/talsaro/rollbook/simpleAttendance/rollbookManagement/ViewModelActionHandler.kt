/*
 * Routes an API success to a view model result handler chosen by kind. Kinds other than 0 and 1
 * ignore the response and clear the child list.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement

import com.talsaro.data.network.retrofit.ApiSuccess

class ViewModelActionHandler(private val viewModel: SimpleAttdRollbookManageViewModel, private val kind: Int) : (ApiSuccess) -> Any {
    override fun invoke(p1: ApiSuccess): Any {
        return when (kind) {
            0 -> viewModel.onFilteredEnrollmentChildListResult(p1)
            1 -> viewModel.onRollbookResult(p1)
            else -> {
                viewModel.sfChildList.value = null
                Unit
            }
        }
    }
}
