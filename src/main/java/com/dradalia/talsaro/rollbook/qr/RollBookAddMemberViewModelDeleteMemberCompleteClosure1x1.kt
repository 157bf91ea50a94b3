/*
 * Suspend callback that makes the view model either delete the attendance member outright or
 * update it.
 */
package com.dradalia.talsaro.rollbook.qr

import kotlinx.coroutines.CoroutineScope

internal class RollBookAddMemberViewModelDeleteMemberCompleteClosure1x1(
    private val model: RollBookAddMemberViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!model.isUseAdjustment()) {
            // Only a member with exactly one child is deleted whole; a null member, null children
            // or any other count sends an update.
            if (model.attendanceMember != null && model.attendanceMember!!.children != null && model.attendanceMember!!.children.size == 1) {
                model.apiMemberDelete() // 통째로 삭제
            } else {
                model.apiMemberUpdate()
            }
        } else {
            model.apiMemberUpdate()
        }
    }
}
