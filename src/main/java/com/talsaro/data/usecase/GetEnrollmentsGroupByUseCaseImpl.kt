/*
 * Collects a center's enrollments across all result pages and splits them into approved members
 * and pending entries (approved is null). When a page reports a next value, that value is stored
 * as the "page" query and the method calls itself. Results build up in the two fields until the
 * last page, where completed receives both lists once.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.enrollment.EnrollmentListCursor
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.repository.UserRoleState
import javax.inject.Inject

class GetEnrollmentsGroupByUseCaseImpl
@Inject
constructor(
    private val enrollmentRepository: EnrollmentRepository,
    private val centerInfoRepository: CenterCache,
    private val roleInfoRepository: UserRoleState
) : EnrollmentsUseCase {

    // 다음 페이지 요청에도 유지되는 목록
    private val memberList = ArrayList<EnrollmentModel>()
    // Both lists are shared by the recursive page calls and are the same instances handed to
    // completed, so a later first-page response clears lists a caller may still hold.
    private val waitList = ArrayList<EnrollmentModel>()

    // A null childId is sent as -1. completed gets false and null when the request fails or the
    // body is not an EnrollmentListCursor. queryMap is changed in place.
    override suspend fun getEnrollmentsGroupBy(
        childId: Long?,
        queryMap: HashMap<String, String>,
        completed: (resultOk: Boolean?, dataSet: List<ArrayList<EnrollmentModel>?>?) -> Unit
    ) {
        (
            enrollmentRepository.getEnrollmentsListInCenter(
                childId ?: -1L,
                queryMap
            )
        ).suspendOnSuccess {
            (it.body as? EnrollmentListCursor)?.run {

                // 앞에 불필요한 데이터 지우기
                if (previous == null) {
                    // A page with no previous counts as the first page, so entries from an earlier
                    // run are dropped before new ones are added.
                    memberList.clear()
                    waitList.clear()
                }

                // 데이터 넣기
                results?.forEach {
                    when (it.approved) {
                        null -> {
                            // A teacher in an academy-type center keeps only entries whose
                            // belongToClass equals their own class number, and the same check
                            // applies in the approved branch below. Every other user keeps all
                            // entries.
                            if (roleInfoRepository.amITeacher() && centerInfoRepository.hasCenterTypeAcademy()) {
                                if (it.belongToClass == roleInfoRepository.getMyClassNo()) {
                                    waitList.add(it).also {
                                        return@forEach
                                    }
                                }
                            } else {
                                waitList.add(it)
                            }

                        }
                        else -> {
                            if (roleInfoRepository.amITeacher() && centerInfoRepository.hasCenterTypeAcademy()) {
                                if (it.belongToClass == roleInfoRepository.getMyClassNo()) {
                                    memberList.add(it).also {
                                        return@forEach
                                    }
                                }
                            } else {
                                memberList.add(it)
                            }
                        }
                    }

                }

                // completed is called only from the page without next. If any later page fails,
                // the caller gets completed(false, null) and none of the collected entries.
                next?.run {
                    queryMap.set("page", this)
                    getEnrollmentsGroupBy(childId, queryMap, completed)
                } ?: run {
                    completed(true, listOf(memberList, waitList))
                }
            } ?: completed(false, null)
        }.onFailure {
            completed(false, null)
        }
    }
}
