/*
 * Fetches the current month's class head counts for the center from roleInfoRepository and
 * publishes them to the view model's classList; the scope parameter is not used.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import util.DateHelper
import java.util.Date
import java.util.HashMap

internal class SimpleAttdClassListViewModelGetCenterListClosure(
    private val viewModel: SimpleAttdClassListViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.simpleAttdUseCase.getSimpleAttendanceCenterClassHeadCount(
            viewModel.roleInfoRepository.getCenterNo(),
            HashMap<String, String>().apply {
                // The request is limited to the month of today's date, formatted with the
                // dateformat_iso_8601_yyyyMM pattern.
                put("month_attended", DateHelper.format(Date(), ViewUtils.getString(StringResourceIds.dateformat_iso_8601_yyyyMM)))
            },
        )
            .onSuccess { result ->
                (result.body as List<*>?)?.let {
                    // A null body leaves classList as it was; otherwise null entries are dropped.
                    viewModel.classList.value = it.filterNotNull()
                }
            }
    }
}
