/*
 * Refreshes role-dependent data through the activity's repositories, then requests the report
 * list; the calls run in sequence, so apiReportList starts only after the branch's calls return.
 */
package com.dradalia.talsaro.presentation.report

import com.talsaro.data.repository.ClassRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class ReportListActivityOnCreateClosure1x1(
    private val activity: ReportListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.roleInfoRepository.amIParent()) { //부모인 경우
            // 원에 있는 아이들 목록을 가져온다.
            activity.childRepository.updateChildListAll(1) { false }
        } else {
            activity.enrollmentRepository.getEnrollmentList()
            (activity.classRepository as ClassRepositoryImpl).fetchClassList()
        }
        activity.apiReportList()
    }
}
