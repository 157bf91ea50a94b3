package com.dradalia.talsaro.meal

import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess

/**
 * Single callback type whose behaviour is picked by resultType: 0 is success, any other value
 * takes the inline failure path.
 */
class MealListResultHandler(private val viewModel: MealListViewModel, private val resultType : Int) : (Any?) -> Any? {

    /**
     * The cast must match resultType; passing the wrong result type throws ClassCastException.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (resultType) {
            0 -> viewModel.onMealSuccess(p1 as ApiSuccess<ArrayList<MealModel>>)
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
                        viewModel.meals.clear()
                        viewModel.emptyVisible.value = viewModel.meals.isEmpty()
                        viewModel.fireEvent(MealLoadFailed)
                        false
                    }
                }
            }
        }
    }
}
