/*
 * Sends a class update for one moved employment record and, on success, copies that record's class
 * onto the selected model so the pager can redraw it. The request body is a fresh EmploymentModel
 * built from the moved item's class in charge. The repository is cast to EmploymentRepositoryImpl
 * to call updateEmployment. Progress is closed whether the call succeeds or fails.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.Toast
import com.talsaro.data.model.employments.EmploymentModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.EmploymentRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade
import text.StringFormatter

/**
 * 이동한 항목의 담당 반으로 선생님 임용 정보를 갱신한다.
 */
internal class AdminTeacherActivityApiEmployUpdateClosure(
    private val movedItem: EmploymentModel,
    private val activity: AdminTeacherActivity,
    private val selectedModel: EmploymentModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val update = EmploymentModel()
        update.requestUpdate(movedItem.getClassInCharge())

        // The message is built inside the lambda, so toJson runs only if the logger invokes it.
        LazyLogFacade.debug(activity.TAG) { StringFormatter.concat("apiEmployUpdate, update=", update.toJson()) }

        (activity.employmentRepository as EmploymentRepositoryImpl)
            .updateEmployment(movedItem.id, update)
            .onSuccess {
                // 선택한 항목의 반 정보를 이동한 항목 값으로 맞춘다.
                selectedModel.className = movedItem.className
                selectedModel.setClassInCharge(movedItem.getClassInCharge())

                activity.pageAdapter.notifyDataSetChanged()
                activity.showToast(StringResourceIds.class_changed, Toast.LENGTH_LONG)
                activity.pageAdapter.notifyDataSetChanged()
                activity.closeProgress()
            }.onFailure {
                // On failure, progress closes but the selected model and the adapter are left
                // unchanged.
                activity.closeProgress()
                false
            }
    }
}
