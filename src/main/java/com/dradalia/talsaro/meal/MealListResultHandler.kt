package com.dradalia.talsaro.meal

import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Single callback type whose behaviour is picked by resultType: 0 is success, 1 is failure, any
 * other value takes the inline failure path.
 */
class MealListResultHandler(private val viewModel: MealListViewModel, private val resultType : Int) : (Any?) -> Any? {

    /**
     * The cast must match resultType; passing the wrong result type throws ClassCastException.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (resultType) {
            0 -> onMealSuccess(viewModel,p1 as ApiSuccess<ArrayList<MealModel>>)
            1 -> onMealFailure(viewModel,p1 as ApiFailure)
            else -> {
                val failure = p1 as ApiFailure
                viewModel.loadingCompleted(false)
                // Loading is marked finished before branching, so every failure code clears the
                // spinner state.
                when (failure.code) {
                    // 404 is reported as handled; 994..996 are left to the caller
                    404 -> true
                    994, 995, 996 -> false
                    else -> {
                        // Clearing first means mealListEmpty is always true here and the screen
                        // shows its empty state.
                        viewModel.mealList.clear()
                        (viewModel.mealListEmpty as MutableStateFlow<Boolean>).value = viewModel.mealList.isEmpty()
                        viewModel.fireEvent(MealLoadFailed)
                        false
                    }
                }
            }
        }
    }
}
