/*
 * Suspending callable that deletes the meal identified by the view model's mealId and reports back
 * via loading and events. Success fires RequestDeleteMealSuccess with that same id; a 404 fires
 * MealDeleteNotFound and returns true, while other errors are logged and return false.
 */
package com.dradalia.talsaro.meal

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

internal class MealWriteViewModelRequestDeleteMealClosure(
    private val viewModel: MealWriteViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mealRepository.deleteMenu(viewModel.mealId).onSuccess { _ ->
            viewModel.loadingCompleted(true)
            viewModel.fireEvent(RequestDeleteMealSuccess(viewModel.mealId))
        }.onFailure { error ->
            viewModel.loadingCompleted(false)
            when (error.code) {
                // A 404 is not logged, unlike every other failure code.
                404 -> {
                    viewModel.fireEvent(MealDeleteNotFound)
                    return@onFailure true
                }
                else -> {
                    LazyLogFacade.warn(viewModel.TAG) { "requestDeleteMeal(), error=${error.errorMessage}" }
                }
            }
            return@onFailure false
        }
    }
}
