/*
 * Reads one meal post for display and opens the meal-write screen, reporting through events fired
 * on the base view model. init takes ids from saved state and fetches the center option before
 * reading the post; the kept post lets reload and swipeRefresh read it again.
 */
package com.dradalia.talsaro.presentation.meal

import androidx.lifecycle.SavedStateHandle
import com.talsaro.data.model.meal.MealList
import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.model.meal.MealState
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.MealRepository
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.DateHelper

class MealReadViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val mealRepository: MealRepository,
    private val centerRepository: CenterApi,
    private val roleInfoRepository: UserRoleState
) : BaseViewModel() {

    /**
     * Passed to createMenuImageList so the card builds sections for these five meal kinds, in this
     * order.
     */
    private val mealStates = mutableListOf(
        MealState.MORNING,
        MealState.MORNING_SNACK,
        MealState.LUNCH,
        MealState.AFTERNOON_SNACK,
        MealState.DINNER
    )

    private var meal: MealModel? = null

    // Loading state of the swipe-to-refresh, kept apart from the base loading state
    private val _swipeLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val swipeLoading = _swipeLoading

    fun init() {
        val centerId = savedStateHandle.get<Long>("center_id") ?: -1L

        // A missing or non-positive center id finishes the screen with a result event before
        // anything loads.
        if (centerId <= 0) {
            fireEvent(FinishResultCode())
            return
        }

        // Either flag equal to true marks a push launch; only push launches with a positive post
        // id load anything.
        val isPush = (savedStateHandle.get<Any>("lorsalio") == true)
                || (savedStateHandle.get<Any>("push") == true)

        if (isPush) {
            val wrId = savedStateHandle.get<Long>("wr_id") ?: -1L
            if (wrId > 0) {
                // The center option request is awaited before the read starts, whatever its
                // result.
                apiCoroutineScope.launch {
                    getCenterOption(centerId)
                    apiMealRead(wrId)
                }
            }
        }

    }

    private suspend fun apiMealRead(wrId: Long) {
        _swipeLoading.value = false

        mealRepository.readMenu(wrId)
            .onSuccess { result ->
                @Suppress("UNCHECKED_CAST")
                val res = result as ApiSuccess<MealModel?>
                // A null body keeps the previously loaded meal, so the event may resend it or
                // carry null.
                if (res.body != null) {
                    meal = res.body
                }
                // The card shows the meal's sections (all five kinds) and only an editor may edit it.
                meal?.createMenuImageList(mealStates)
                // The flag is false for nursery or teacher roles, true for all others.
                fireEvent(UpdateData(MealViewState(meal, !(roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()))))

                loadingCompleted(res is ApiSuccess)

            }
            .onFailure { _ ->
                loadingCompleted(false)
                false
            }
    }

    private suspend fun getCenterOption(centerId: Long) {
        centerRepository.getCenterOption(centerId)
            .onSuccess { }
            .onFailure { _ ->
                false
            }
    }

    /**
     * Does nothing until a meal has loaded, since its id is what gets re-read.
     */
    fun reload() {
        meal?.let {
            apiCoroutineScope.launch {
                apiMealRead(it.id)
            }
        }
    }

    fun requestMeal() {
        // The failure handler always ends this loading; the success handler ends it only for code
        // 200.
        loadingStart(-1)
        apiCoroutineScope.launch {
            val condition = hashMapOf<String, Any?>(
                "date_menu" to DateHelper.getCurrentDateString(),
            )
            mealRepository.menuList(roleInfoRepository.centerNo, condition)
                .onSuccess { onRequestSucceeded(it as ApiSuccess<MealList>) }
                .onFailure { onRequestFailed(it as ApiFailure) }
        }
    }

    private fun onRequestSucceeded(d: ApiSuccess<MealList>) {
        // Other codes fire nothing and leave loading open; a 200 without a body completes loading
        // but opens nothing.
        if(d.code == 200){
            d.body?.let { body ->
                val meal = body.results.firstOrNull()
                fireEvent(GoMealWriteActivity(meal))
            }
            loadingCompleted(true)
        }
    }

    private fun onRequestFailed(e: ApiFailure): Boolean{
        fireEvent(GoMealWriteActivity())
        loadingCompleted(false)
        return false
    }

    fun swipeRefresh() {
        // reload clears this again once the read starts; with no meal loaded, it stays true until
        // progress is cancelled.
        _swipeLoading.value = true
        fireEvent(MealReadRefreshEvent.INSTANCE)
        reload()
    }

    override fun onProgressCanceled() {
        _swipeLoading.value = false
    }

}
