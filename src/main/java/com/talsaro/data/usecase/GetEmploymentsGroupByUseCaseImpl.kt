/*
 * Collects every page of employments in a center for a teacher and splits them into a member list
 * and a wait list. Entries whose approved is null go to the wait list, and all others go to the
 * member list. When a page has a next value, the method writes it into queryMap as "page", calls
 * itself, and adds the deeper call's split after its own before calling completed. A failed
 * request reports false with an empty list.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.employments.EmployMentListCursor
import com.talsaro.data.model.employments.EmploymentModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.EmploymentRepository
import com.talsaro.data.repository.EmploymentRepositoryImpl
import javax.inject.Inject

class GetEmploymentsGroupByUseCaseImpl @Inject constructor(
    private val employmentRepository: EmploymentRepository
) : EmploymentsUseCase {
    /**
     * A null teacherId is sent to the repository as -1.
     */
    override suspend fun getEmploymentsGroupBy(
        teacherId: Long?,
        queryMap: HashMap<String, String>,
        completed: (Boolean, List<ArrayList<EmploymentModel>>) -> Unit
    ) {
        // New lists per call; later pages' splits are appended before completed gets the combined
        // split.
        val memberList = arrayListOf<EmploymentModel>()
        val waitList = arrayListOf<EmploymentModel>()

        (employmentRepository as EmploymentRepositoryImpl).getEmploymentListInCenter(
            teacherId ?: -1,
            queryMap
        )
            .suspendOnSuccess {
                // A success with no body returns here without ever calling completed.
                val cursor: EmployMentListCursor = it.body as EmployMentListCursor? ?: return@suspendOnSuccess Unit

                if (cursor.previous == null) {
                    memberList.clear()
                    waitList.clear()
                }

                cursor.results?.forEach {
                    if (it.approved == null) {
                        waitList.add(it)
                    } else {
                        // No teacher filter is applied here, so every entry with a non-null
                        // approved is counted as a member.
                        memberList.add(it)
                    }
                }

                // A null next marks the last page; completed is then called back up the page
                // chain.
                val next = cursor.next ?: run {
                    completed(
                        true,
                        listOf(memberList, waitList)
                    )
                    return@suspendOnSuccess Unit
                }
                // Fetch the next page and keep collecting
                queryMap["page"] = next
                // The same queryMap is reused, so once the chain ends it still holds the page
                // value of the last request.
                getEmploymentsGroupBy(teacherId, queryMap) { success, lists ->
                    if (success) {
                        // Index 0 holds members and index 1 the wait list. Two wait-list entries
                        // on page 1 plus one on page 2 give three, in page order.
                        memberList.addAll(lists[0])
                        waitList.addAll(lists[1])
                        completed(true, listOf(memberList, waitList))
                    } else {
                        // A later page's failure is forwarded unchanged, and this page's entries
                        // are discarded.
                        completed(false, lists)
                    }
                }
            }
            .onFailure { completed(false, listOf()); false }
    }
}
