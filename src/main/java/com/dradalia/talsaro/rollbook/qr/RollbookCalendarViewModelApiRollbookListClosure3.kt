/*
 * Failure callback for the rollbook list. It forwards the captured calendar, the class and the
 * error's code to doAfterApiRollBookListOnFailure, then returns true.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.network.retrofit.ApiFailure
import java.util.Calendar

class RollbookCalendarViewModelApiRollbookListClosure3(
    private val viewModel: RollbookCalendarViewModel,
    private val calendar: Calendar,
    private val selectedClass: Long
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(error: ApiFailure): Boolean {
        viewModel.doAfterApiRollBookListOnFailure(calendar, selectedClass, error.code)
        return true
    }
}
