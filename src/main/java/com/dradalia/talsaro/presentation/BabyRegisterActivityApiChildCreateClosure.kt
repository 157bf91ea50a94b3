/*
 * Registers a new child and, on success, prepares and starts the enrollment request. The
 * repository call runs on the IO dispatcher between activity.queryPopup() and
 * activity.closeProgress(). The created child's id is written into the activity and into its
 * enrollment model, which is reset first and then filled with class, center and, when present, the
 * invitation token. activity.apiEnrollCreate() is then called, so enrollment depends on this step
 * having filled the model.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.ChildRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.StringHelper
import com.talsaro.data.model.child.ChildModel

/**
 * API - 아이 등록
 */
internal class BabyRegisterActivityApiChildCreateClosure(
    private val activity: BabyRegisterActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup()
        withContext(Dispatchers.IO) {
            with(activity.childRepository as ChildRepositoryImpl) {
                createChild(activity.childModel)
                    .suspendOnSuccess {
                        (it.body as? ChildModel)?.let {
                            // Kept on the activity as well as the enrollment model, so later
                            // requests can refer to the new child.
                            activity.childId = it.id
                            activity.enrollmentModel.apply {
                                // Reset comes first so values from an earlier request don't linger
                                // before the new fields are set.
                                requestInit()
                                belongToClass = activity.classNo
                                child = it.id
                                centerId = activity.centerNo
                                // The invitation token is set only when StringHelper reports it is
                                // not null.
                                if (StringHelper.isNotNull(activity.centerModel.token)) {
                                    invitationToken = activity.centerModel.token
                                }
                            }
                            activity.apiEnrollCreate()
                        }
                    }
                    .onFailure {
                        // On failure nothing is shown; the handler just yields false.
                        false
                    }
            }
        }
        activity.closeProgress()
    }
}
