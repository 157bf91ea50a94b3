/*
 * Fetches the selected child's enrollments at the current role's center and splits them into the
 * activity's in-center and out-of-center lists. The use case's callback runs
 * handleEnrollListResult, which closes the progress indicator and, on success only, refills both
 * lists and refreshes the UI.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.usecase.GetEnrollmentsGroupByUseCaseImpl

// 선택한 아이의 원 내 입소 목록을 가져온다
internal suspend fun AdminBabyDetailActivity.apiEnrollListInCenter() {
    val centerNo: Long = (roleInfoRepository as MyRoleRepositoryImpl).centerNo
    val param = HashMap<String, String>()
    param["page_size"] = "500"
    param["center"] = centerNo.toString()
    // A null success flag counts as failure, and a null group becomes an empty list.
    val apiListener: (Boolean?, List<ArrayList<EnrollmentModel>?>?) -> Unit = { isSuccess, data -> handleEnrollListResult(isSuccess == true, data?.map { it.orEmpty() }) }
    (getEnrollmentsGroupByUseCase as GetEnrollmentsGroupByUseCaseImpl).getEnrollmentsGroupBy(mSelectedChild.id, param, apiListener)
}

internal fun AdminBabyDetailActivity.handleEnrollListResult(isSuccess: Boolean, data: List<List<EnrollmentModel>>?) {
    closeProgress()
    if(isSuccess) {
        enrollmentsInCenter.clear()
        enrollmentsOutOfCenter.clear()

        data?.let {
            // Group 0 fills the in-center list and group 1 the out-of-center list, so a result
            // with fewer than two groups throws here.
            enrollmentsInCenter.addAll(it[0])
            enrollmentsOutOfCenter.addAll(it[1])
        }

        updateUI()
        updateUIList()
    }
}
