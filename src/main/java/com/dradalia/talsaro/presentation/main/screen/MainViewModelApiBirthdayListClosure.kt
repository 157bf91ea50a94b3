/*
 * Runs as a suspending coroutine body: reads the center number from the role repository and starts
 * the child-list request for that center, passing on the caller's list and query map.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.repository.MyRoleRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of apiBirthdayList(): collects the children of the current center.
 */
class MainViewModelApiBirthdayListClosure(
    private val viewModel: MainViewModel,
    private val queryMap: HashMap<String, String>,
    private val birthdayList: ArrayList<ChildModel>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast fails with ClassCastException if roleInfoRepository is any other
        // implementation.
        val centerId = (viewModel.roleInfoRepository as MyRoleRepositoryImpl).centerNo
        viewModel.getChildListInCenter(birthdayList, centerId, queryMap)
    }
}
