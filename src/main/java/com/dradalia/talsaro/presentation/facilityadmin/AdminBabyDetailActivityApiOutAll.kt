/*
 * Checks out every in-center enrollment one request at a time, then closes the progress indicator.
 * Only if no request failed does it clear the list, return RESULT_OK and finish the activity.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.app.Activity
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.repository.EnrollmentRepositoryImpl

/**
 * 원 내 입소 목록에 있는 아이들 모두 퇴원시키기
 *
 */
internal suspend fun AdminBabyDetailActivity.apiOutAll() {
    // One failure stays recorded, and the remaining enrollments are still sent.
    var isSuccess = true
    for(enrollModel in enrollmentsInCenter) {
        (enrollmentRepository as EnrollmentRepositoryImpl).updateEnrollmentOut(enrollModel.id).onFailure { isSuccess = false; false }

        if(!isSuccess) {
            //퇴원이 실패
            continue
        }
    }

    closeProgress()
    if (isSuccess) {
        //퇴원이 되었으면
        enrollmentsInCenter.clear()
        setResult(Activity.RESULT_OK)
        finish()
    }
}
