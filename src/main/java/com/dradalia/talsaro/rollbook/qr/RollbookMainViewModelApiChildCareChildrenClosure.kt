/*
 * Refreshes the center's child care children after clearing their cache. When the selected
 * enrollment's child is in the list, it turns on absence notifications and passes that child and
 * its absence alarm time to the notification settings use case. Nothing is requested while
 * centerNo is -1, and the second callback also fires the empty panel event.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.repository.MyRoleRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the child care children of the current center and selects the child of the current enrollment.
 */
internal class RollbookMainViewModelApiChildCareChildrenClosure(
    private val viewModel: RollbookMainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if ((viewModel.roleInfoRepository as MyRoleRepositoryImpl).centerNo == -1L) {
            return
        }
        val condition = hashMapOf<String, Any>()
        // This builds the include value "{absent_alarm_time}", so each child carries the alarm
        // time copied into the settings below.
        condition["include"] = "{" + "absent_alarm_time" + "}"

        viewModel.centerSupportSystemUseCase.clearCenterSupportSystemChildrenCache()
        viewModel.centerSupportSystemUseCase.getChildCareChildren(condition,
            { list ->
                val selectedEnrollment = (viewModel.roleInfoRepository as MyRoleRepositoryImpl).selectedEnrollment
                // A child of -1 means none is selected. No enrollment, a null list or no matching
                // child leaves the notification state unchanged and fires no event.
                if (selectedEnrollment != null && selectedEnrollment.child != -1L) {
                    if (list != null) {
                        val model = list.firstOrNull {
                            val selectedChild = (viewModel.roleInfoRepository as MyRoleRepositoryImpl).selectedEnrollment?.child ?: -1L
                            it.child?.id == selectedChild
                        }
                        if (model != null) {
                            viewModel.absenceNotificationEnabled = true
                            viewModel.attendanceNotificationSettingUseCase.selectedChild = model.child
                            viewModel.attendanceNotificationSettingUseCase.absenceNotificationSettingTime = model.absent_alarm_time
                            viewModel.fireEvent(RollbookEmptyPanel.INSTANCE)
                        }
                    }
                }
            })
        { viewModel.fireEvent(RollbookEmptyPanel.INSTANCE) }
    }
}
