/*
 * Suspending callable that sends the view model's current meal to the repository's update call,
 * keyed by that meal's own id. A MealModel body clears uploaded files, rebuilds the image list
 * from centerMealUseList and fires RequestUpdateMealSuccess with the JSON; a 404 fires
 * RequestMealListViewEmpty and returns true, other failures return false.
 */
package com.dradalia.talsaro.meal

import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

internal class MealWriteViewModelRequestUpdateMealClosure(
    private val viewModel: MealWriteViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mealId = viewModel.mMealItem.id
        val mealModel = viewModel.mMealItem
        viewModel.mealRepository.updateMenu(mealId, mealModel).onSuccess { resp ->
            (resp.body as? MealModel)?.let { respMealModel ->
                with(viewModel) {
                    deleteUploadedFiles()
                    respMealModel.createMenuImageList(centerMealUseList)
                    val mealModelJson = respMealModel.toJson()
                    fireEvent(RequestUpdateMealSuccess(mealModelJson))
                }
            }
            // Runs whether or not the body parsed as a MealModel.
            viewModel.loadingCompleted(true)
        }.onFailure { error ->
            viewModel.loadingCompleted(false)
            LazyLogFacade.warn(viewModel.TAG) { "requestUpdateMeal(), error=${error.errorMessage}" }
            if (error.code == 404) {
                viewModel.fireEvent(RequestMealListViewEmpty)
                return@onFailure true
            }
            return@onFailure false
        }
    }
}
