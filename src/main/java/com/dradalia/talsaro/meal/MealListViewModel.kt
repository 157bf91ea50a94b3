/*
 * Shows a paged list of a center's meals and keeps it in step with local edits. init checks that a
 * parent has a selected child, then reads the center number and enabled meal slots and starts the
 * first load. loadList cancels any running load before it launches requestMealList, whose result
 * goes to MealListResultHandler objects built with this view model. onMealSuccess either starts
 * the list over or appends to it, based on page and the server's paging fields. dataModified and
 * dataRemoved patch meals in place and fire the loaded event again.
 */
package com.dradalia.talsaro.meal

import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.meal.MealList
import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.model.meal.MealState
import com.talsaro.data.network.exception.UserCancellationException
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.MealRepository
import com.talsaro.data.repository.MealRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.L
import logging.LazyLogFacade
import util.DateHelper
import java.util.Calendar

class MealListViewModel(
    private val mealRepository: MealRepository,
    private val roleUseCase: RoleUseCase,
    private val centerInfoRepository: CenterCache,
    private val roleInfoRepository: UserRoleState
) : BaseViewModel() {
    /**
     * Filled only in init, in the order morning to dinner, and passed to every arriving meal's
     * createMenuImageList.
     */
    private val mealStates = ArrayList<MealState>()
    /**
     * Stays 0 until init copies the role's center number, and requestMealList sends it as the id.
     */
    private var centerNo: Long = 0

    /**
     * The swipe flag is cleared here because a cancelled job never reaches the line in loadList
     * that clears it.
     */
    override fun onProgressCanceled() {
        swipeLoading.value = false
        cancelLoadJob()
    }

    fun init() {
        if (roleInfoRepository.amIParent()) {
            // A parent with no selected child gets a toast, and init stops before the center
            // number is read or anything is loaded.
            if (roleUseCase.selectedChild.isEmpty()) {
                showToast(StringResourceIds.no_baby_data, 3)
                return
            }
        }
        centerNo = roleInfoRepository.centerNo
        val options = centerInfoRepository.get()?.option
        // With null options no slot is added, and each `== true` treats a null flag as disabled.
        options?.run {
            if (menu_morning == true) mealStates.add(MealState.MORNING)
            if (menu_morning_snack == true) mealStates.add(MealState.MORNING_SNACK)
            if (menu_lunch == true) mealStates.add(MealState.LUNCH)
            if (menu_afternoon_snack == true) mealStates.add(MealState.AFTERNOON_SNACK)
            if (menu_dinner == true) mealStates.add(MealState.DINNER)
        }
        btnWriteVisible.value =
            roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()
        loadList(anchored = true)
        (mealRepository as MealRepositoryImpl).enableRoleChange()
    }

    private var loadJob: Job? = null
    private fun cancelLoadJob() {
        // Only a running, unfinished job is cancelled, with UserCancellationException as the
        // cause, and the reference is cleared in every case.
        if (loadJob?.isActive == true && loadJob?.isCompleted == false) {
            L.d(logTag) { "Canceled" }
            loadJob?.cancel("Canceled", UserCancellationException())
        }
        loadJob = null
    }

    val meals = ArrayList<MealModel>()
    private var page = 1
    /**
     * Reset to 1 on reload and sent as the second MealListLoadedEvent argument after local edits,
     * where onMealSuccess sends body.next instead.
     */
    private var anchorIndex = 1

    val swipeLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val btnWriteVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val emptyVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private fun loadList(anchored: Boolean) {
        cancelLoadJob()
        // requestMeal launches its own coroutine outside loadJob, so cancelling here does not stop
        // it.
        loadJob = apiCoroutineScope.launch {
            loadingStart(-1)


            requestMealList(-1)
            swipeLoading.value = false
            if (anchored) fireEvent(ScrollToPosition(recentDatePosition()))
        }
    }

    fun reloadList() {
        // Going back to page 1 lets onMealSuccess clear the old rows once the reply arrives.
        page = 1
        anchorIndex = 1
        loadList(anchored = true)
    }

    fun swipeRefresh() {
        swipeLoading.value = true
        fireEvent(RefreshRequested)
        reloadList()
    }


    private suspend fun requestMealList(errorToastType: Int) {
        val queryMap = HashMap<String, Any?>()
        queryMap["page"] = page
        // Each request asks for 60 rows, and the page number is read when the request is built.
        queryMap["page_size"] = "60"

        val response = mealRepository.menuList(id = centerNo, params = queryMap)
        val success = response.onSuccess(MealListResultHandler(this, 0))
        success.onFailure(MealListResultHandler(this, 2))
    }

    /**
     * A page of the list arrived: the first page starts the list over, later pages are appended.
     * Each meal's menu images follow the center's meal states.
     */
    fun onMealSuccess(success: ApiSuccess<*>) {
        loadingCompleted(true)
        val body = success.body as MealList? ?: return
        LazyLogFacade.d(logTag) { "[meal] previous : ${body.previous}, next : ${body.next}" }
        // On a reload, page is 1 and previous is 0, so the list is cleared. After loadMore, page
        // is 2, so rows are appended.
        if (body.previous < 1 && page == 1) {
            meals.clear()
            emptyVisible.value = meals.isEmpty()
            fireEvent(MealListResetEvent)
        }
        for (meal in body.results) {
            meal.createMenuImageList(mealStates)
            meals.add(meal)
        }
        emptyVisible.value = meals.isEmpty()
        // The event carries the live meals list itself.
        fireEvent(MealListLoadedEvent(meals, body.next, -1))
    }

    // Index of the first meal dated today or earlier; 0 when there is none.
    private fun recentDatePosition(): Int {
        var position = 0
        for (model in meals) {
            val calendar = Calendar.getInstance()
            val firebaseCal: Calendar? = DateHelper.getCalendar(model.dateMenu, "yyyy-MM-dd")
            // Calendar.before returns false for a null argument, so a date that cannot be parsed
            // ends the search at that index. A meal dated tomorrow is skipped, and a meal dated
            // today matches.
            if (!calendar.before(firebaseCal)) {
                return position
            }
            ++position
        }
        return 0
    }

    fun loadMore() {
        // page goes up before the load, and the list is not scrolled afterwards.
        page++
        loadList(anchored = false)
    }

    /**
     * Requests only today's menu through date_menu instead of a page, and reports its first
     * result, or null when there are none, through MealListError.
     */
    fun requestMeal() {
        loadingStart(-1)
        apiCoroutineScope.launch {
            val queryMap = HashMap<String, Any?>()
            queryMap["date_menu"] = DateHelper.getCurrentDateString()
            val centerNo = roleInfoRepository.centerNo
            mealRepository.menuList(id = centerNo, params = queryMap)
                .onSuccess { result ->
                    if (result.code == 200) {
                        val body = result.body as MealList?
                        if (body != null) {
                            val firstMeal = body.results.firstOrNull()
                            fireEvent(MealListError(firstMeal))
                        }
                        loadingCompleted(true)
                    }
                }.onFailure {
                    fireEvent(MealListError())
                    loadingCompleted(false)
                    false
                }
        }
    }

    fun dataModified(json: String?) {
        // When parsing gives null, the loop exits at once and nothing changes.
        val model = CommonClass.fromJSon(MealModel::class.java, json)
        for (a in meals.indices) {
            if (model == null) break
            if (meals[a]!!.id == model.id) {
                // Replacing at the same index keeps the list size and order, so the index loop
                // stays valid.
                meals.removeAt(a)
                meals.add(a, model)
                emptyVisible.value = meals.isEmpty()
                fireEvent(MealListLoadedEvent(meals, anchorIndex, -1))
            }
        }
    }

    fun dataRemoved(mealId: Long?) {
        var model: MealModel? = null
        for (a in meals) {
            // A null id or an id that is not found leaves the list unchanged and fires no event.
            if (mealId != null) {
                if (a.id == mealId) {
                    model = a
                    break
                }
            }
        }
        if (model != null) {
            meals.removeAt(meals.indexOf(model))
            emptyVisible.value = meals.isEmpty()
            fireEvent(MealListLoadedEvent(meals, anchorIndex, -1))
        }
    }
}
