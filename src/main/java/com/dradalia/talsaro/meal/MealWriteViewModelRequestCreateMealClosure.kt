/*
 * Suspending callable that submits the view model's current meal to the repository's create call
 * and reports the outcome through the view model's loading and event methods. A 409 failure fires
 * MealAlreadyExists and returns true to onFailure; every other failure returns false after
 * logging.
 */
package com.dradalia.talsaro.meal

import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

internal class MealWriteViewModelRequestCreateMealClosure(
    private val viewModel: MealWriteViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mealModel = viewModel.mMealItem
        viewModel.mealRepository.createMenu(mealModel).onSuccess { resp ->
            (resp.body as? MealModel)?.let { respMealModel ->
                with(viewModel) {
                    deleteUploadedFiles()
                    respMealModel.createMenuImageList(centerMealUseList)
                    val mealModelJson = respMealModel.toJson()
                    fireEvent(RequestCreateMealSuccess(mealModelJson))
                }
            }
            // Reached even when the body is not a MealModel, so loading completes without any
            // success event.
            viewModel.loadingCompleted(true)
        }.onFailure { error ->
            viewModel.loadingCompleted(false)
            LazyLogFacade.warn(viewModel.TAG) { "requestCreateMeal(), error=${error.errorMessage}" }
            if (error.code == 409) {
                viewModel.fireEvent(MealAlreadyExists)
                return@onFailure true
            }
            return@onFailure false
        }
    }
}
