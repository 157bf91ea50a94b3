/*
 * Suspending callable that fetches the menu list for one date and center, then either offers the
 * first existing meal or prepares a blank one for that date. Success marks loading complete before
 * inspecting the response; failure marks it failed, and any code except 404 fires MealListError.
 */
package com.dradalia.talsaro.meal

import com.talsaro.data.model.meal.MealList
import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

internal class MealWriteViewModelRequestMealClosure(
    private val selectedDate: String,
    private val viewModel: MealWriteViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, Any?>().apply {
            put("date_menu", selectedDate)
        }
        val centerNo = viewModel.roleInfoRepository.getCenterNo()
        viewModel.mealRepository.menuList(centerNo, params).onSuccess { resp ->
            viewModel.loadingCompleted(success = true)
            // A success with a code other than 200, or a body that is not a MealList, fires no
            // event at all.
            if (resp.code == 200) {
                (resp.body as? MealList)?.also {
                    if (it.results.isNotEmpty()) {
                        val firstItem: MealModel = it.results.first()!!
                        viewModel.fireEvent(RequestGetMealListSuccessShowDialog(firstItem, viewModel.initialData))
                        return@onSuccess Unit
                    }
                    // An empty list resets mealId to -1 and replaces mMealItem with a new model
                    // whose dateMenu is selectedDate.
                    viewModel.mealId = -1L
                    viewModel.mMealItem = MealModel().apply { dateMenu = selectedDate }
                    viewModel.fireEvent(RequestGetMealListSuccessEmptyData(viewModel.mMealItem))
                }
            }
        }.onFailure { error ->
            viewModel.loadingCompleted(false)
            if (error.code == 404) {
                return@onFailure true
            }
            viewModel.fireEvent(MealListError())
            return@onFailure false
        }
    }
}
