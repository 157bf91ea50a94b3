/*
 * Runs as a suspend block that sends the activity's enrollmentMove for the current center through
 * updateEnrollmentsOutAll. Success closes the progress, sets RESULT_OK and finishes; failure
 * closes the progress only if the activity is not already finishing.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.app.Activity
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

/** Moves the gathered children out of the center and closes the screen once the server accepts it. */
class ChildGraduationActivityApiGraduationChildClosure(
    private val activity: ChildGraduationActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val enrollmentRepository = activity.enrollmentRepository
        val centerNoStr = activity.roleInfoRepository.centerNo
        // The children sent are those updateGatheringData last stored; nothing else here sets
        // them.
        val response = enrollmentRepository.updateEnrollmentsOutAll(centerNoStr, activity.enrollmentMove).onSuccess {
            activity.closeProgress()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        response.onFailure {
            if (activity.isFinishing) {
                false
            } else {
                activity.closeProgress()
                false
            }
        }
    }
}
