/*
 * Collects every page of an instructor's contracts and splits them into a member list and a wait
 * list. Entries whose isApproved is null go to the wait list. Other entries go to the member list
 * only when their instructor equals instructorId. While a page has a next value, the method stores
 * it under "page" in queryMap and calls itself, then adds the deeper call's lists after its own.
 * completed gets true with [members, wait list] once the last page is reached, or false when a
 * request fails.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.contracts.ContractList
import com.talsaro.data.model.contracts.ContractModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.ContractRepository
import com.talsaro.data.repository.ContractsRepositoryImpl
import javax.inject.Inject
import util.StringHelper

class GetContractsGroupByUseCaseImpl @Inject constructor(
    private val contractsRepository: ContractRepository
) :
    ContractsUseCase {
    /**
     * A null instructorId is sent to the repository as -1, but the member filter still compares
     * entries against the null value itself.
     */
    override suspend fun getContractsGroupBy(
        instructorId: Long?,
        queryMap: HashMap<String, String>,
        completed: (Boolean, List<ArrayList<ContractModel>>) -> Unit
    ) {
        // These lists are local to each call; entries from later pages are added to them before
        // completed is called.
        val memberList = arrayListOf<ContractModel>()
        val waitList = arrayListOf<ContractModel>()

        (contractsRepository as ContractsRepositoryImpl).getContractList(
            instructorId ?: -1,
            queryMap
        )
            .suspendOnSuccess {
                // A success with no body returns here without calling completed, so the caller
                // gets no result for this request.
                val cursor: ContractList = it.body as ContractList? ?: return@suspendOnSuccess Unit

                if (cursor.previous == null) {
                    memberList.clear()
                    waitList.clear()
                }

                cursor.results?.forEach {
                    if (it.isApproved == null) {
                        waitList.add(it)
                    } else {
                        // Entries with a non-null isApproved that belong to another instructor are
                        // left out of both lists.
                        if (it.instructor == instructorId) {
                            memberList.add(it)
                        }
                    }
                }

                // A page whose next fails StringHelper.isNotNull is treated as the last one, and
                // its own split starts the chain of completed calls back to the first page.
                if (!StringHelper.isNotNull(cursor.next)) {
                    completed(
                        true,
                        listOf(memberList, waitList)
                    )
                } else {
                    // Fetch the next page and keep collecting
                    queryMap["page"] = cursor.next
                    // The recursive call's lists are appended to this call's lists, and the page key
                    // it writes into queryMap persists for the caller.
                    getContractsGroupBy(instructorId, queryMap) { success, lists ->
                        if (success) {
                            // Index 0 is members and index 1 is the wait list, in the order built
                            // above. If page 1 yields 2 members and page 2 yields 3, page 1 ends
                            // up with 5 in page order.
                            memberList.addAll(lists[0])
                            waitList.addAll(lists[1])
                            completed(true, listOf(memberList, waitList))
                        } else {
                            // A failure on any later page is passed up unchanged, so the entries
                            // gathered from earlier pages are dropped.
                            completed(false, lists)
                        }
                    }
                }
            }
            .onFailure { completed(false, listOf()); false }
    }
}
