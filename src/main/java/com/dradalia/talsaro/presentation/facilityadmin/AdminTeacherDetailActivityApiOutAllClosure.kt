/*
 * Suspend block that marks every active employment as out, one call per entry. It closes the
 * screen with result 201 only if none of the calls failed.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.network.retrofit.onFailure
import kotlinx.coroutines.CoroutineScope

internal class AdminTeacherDetailActivityApiOutAllClosure(
    private val activity: AdminTeacherDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var success = true
        for (model in activity.activeEmployments) {
            activity.employmentRepository.updateEmploymentOut(model.id).onFailure {
                success = false
                false
            }
        }

        activity.closeProgress()
        // After any failure the active list is left untouched and the screen stays open.
        if (success) {
            activity.activeEmployments.clear()
            activity.setResult(201)
            activity.finish()
        }
    }
}
