/*
 * Holds a class list as a state flow and, on construction, launches a closure on the API coroutine
 * scope that receives this view model.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList

import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.SimpleAttendanceUseCase
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SimpleAttdClassListViewModel(
    val simpleAttdUseCase: SimpleAttendanceUseCase,
    val roleInfoRepository: UserRoleState
) : BaseViewModel() {
    /**
     * Starts empty, so collectors see an empty list until a new value is assigned.
     */
    val classList = MutableStateFlow<List<Any>>(emptyList())

    init {
        // Load the center list as soon as the view model is created
        apiCoroutineScope.launch(block = SimpleAttdClassListViewModelGetCenterListClosure(this))
    }
}
