/*
 * Requests one page of admins, given by adminListPage, for the center and date, then stores the
 * result through saveAdminList. When the stored list has entries, it posts a diff of the header
 * rows, then one row per admin, then the teacher rows already held. Both the success path and the
 * error path end by calling loadTeacherList, so teacher loading always follows the admin request.
 */
package com.dradalia.talsaro.body.temperature.record

import kotlinx.coroutines.CoroutineScope

internal class BodyTemperatureRecordViewModelLoadAdminListClosure(private val viewModel: BodyTemperatureRecordViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.adminListUseCase.getAdminList(
            viewModel.myRoleRepository.centerNo,
            (viewModel.requestedDate ?: viewModel.defaultDate)!!,
            viewModel.adminListPage,
            { list ->
                (list ?: emptyList()).let { viewModel.bodyTemperatureUseCase.saveAdminList(it) }.let { adminList ->
                    if (!adminList.isNullOrEmpty()) {
                        // For two stored admins and three held teacher rows, the new list is the
                        // header rows, then two TARGET_BODY_TEMPERATURE rows, then those three
                        // teacher rows.
                        viewModel.nonChildListEvent.postValue(DispatchUpdates(viewModel.calculateNonChildListDiff(
                            viewModel.defaultHeaderBodyTemperatureList(true)
                                .plus(adminList.map { BodyTemperatureRecordViewModel.NonChildListItem(BodyTemperatureRecordViewModel.NonChildListItem.ViewType.TARGET_BODY_TEMPERATURE, it) }).plus(viewModel.teacherListItems))))
                    }
                    // Teachers load after admins even when the admin list is empty or its
                    // request fails.
                    viewModel.loadTeacherList()
                }
            },
            { _, _ -> viewModel.loadTeacherList() },
        )
    }
}
