/*
 * Coroutine body that starts the work-time list fetch through the model's use case, cast to its
 * concrete implementation, which fails at runtime if another implementation is held.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.usecase.WorkTimeUseCaseImpl
import kotlinx.coroutines.CoroutineScope

internal class MainViewModelGetWorkTimeListClosure(private val model: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The result flag is not used here
        (model.workTimeUseCase as WorkTimeUseCaseImpl).getWorkTimeList { }
    }
}
