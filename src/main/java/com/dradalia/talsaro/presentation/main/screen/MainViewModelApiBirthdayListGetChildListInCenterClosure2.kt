/*
 * Handles one successful child-list page by appending its children to the shared list. It then
 * either requests the next page with the same list, center and query map, or, on the last page,
 * publishes the accumulated list as thisMonthBirthdayList. A null body does neither.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.model.child.ChildListResponse
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.network.retrofit.ApiSuccess

/**
 * Adds one page of children to the birthday list and requests the next page, if any.
 */
class MainViewModelApiBirthdayListGetChildListInCenterClosure2(
    private val viewModel: MainViewModel,
    private val birthdayList: ArrayList<ChildModel>,
    private val centerId: Long,
    private val queryMap: HashMap<String, String>
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(response: ApiSuccess<*>) {
        (response.body as ChildListResponse?)?.let { body ->
            birthdayList.addAll(body.results)
            // A next of 1 or below ends paging. Otherwise the caller's map is changed in place, so
            // next = 3 sets page to "3".
            if (body.next > 1) {
                queryMap["page"] = body.next.toString()
                viewModel.getChildListInCenter(birthdayList, centerId, queryMap)
            } else {
                viewModel.thisMonthBirthdayList = birthdayList
            }
        }
    }
}
