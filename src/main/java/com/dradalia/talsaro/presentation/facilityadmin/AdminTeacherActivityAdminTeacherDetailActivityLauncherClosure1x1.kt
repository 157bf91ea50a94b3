/*
 * Refreshes the activity's waiting and teacher lists in turn when run on a coroutine scope.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import kotlinx.coroutines.CoroutineScope

/**
 * 대기 목록과 선생님 목록을 차례로 다시 불러온다.
 */
internal class AdminTeacherActivityAdminTeacherDetailActivityLauncherClosure1x1(
    private val activity: AdminTeacherActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.apiTeacherWaitList()
        activity.apiTeacherList()
        // Progress closes only after both list calls have returned.
        activity.closeProgress()
    }
}
