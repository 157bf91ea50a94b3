/*
 * Holds the state for a class's simple attendance detail screen: the roster of children, the
 * refresh flag, the selected tab and the current date, all exposed as StateFlows. getChildrenList
 * fetches the roster for classInfo on the date derived from currentDateState. The update methods
 * send changes and, on success, call getChildrenList again. Tab filtering is computed on demand
 * from the cached roster instead of being stored.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.simpleAttendance.SimpleAttendance
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceClassInfo
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.SimpleAttendanceUseCase
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.DateHelper
import java.util.Date

/**
 * MVVM의 ViewModel 클래스로서, model(repository)과 상호작용하며 ui(Activity, Fragment 등)와 상호작용함.
 */
class SimpleAttdClassDetailViewModel(
    val simpleAttdUseCase: SimpleAttendanceUseCase,
    private val roleInfoRepository: UserRoleState,
) : BaseViewModel() {

    /**
     * Must be assigned before getChildrenList or any update method runs, since reading it
     * uninitialised throws.
     */
    lateinit var classInfo: SimpleAttendanceClassInfo

    private val childListState: MutableStateFlow<List<SimpleAttendanceStatus>> =
        MutableStateFlow(listOf())

    private val refreshState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val showEmptyViewState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val selectedTabIndexState: MutableStateFlow<Int> = MutableStateFlow(TAB_ALL)

    /**
     * Epoch milliseconds, starting at the current time; getCurrentDate formats it into the
     * date_attended request value.
     */
    private val currentDateState: MutableStateFlow<Long> =
        MutableStateFlow(System.currentTimeMillis())

    private val emptyTextState: MutableStateFlow<String> =
        MutableStateFlow("")

    //domain
    fun getCurrentDate(): String = DateHelper.format(
        Date(currentDateState.value),
        ViewUtils.getString(StringResourceIds.dateformat_iso_8601_yyyyMMdd)
    )

    fun getChildrenList() {
        // Set before the coroutine starts so the refreshing state shows at once; both the success
        // and failure branches clear it.
        refreshState.value = true
        apiCoroutineScope.launch {
            val centerNo = roleInfoRepository.centerNo
            val classInfo = classInfo
            simpleAttdUseCase.getSimpleAttendanceClassRollbook(
                centerNo,
                classInfo.classId,
                hashMapOf<String, String>().also {
                    it["date_attended"] = getCurrentDate()
                }
            ).onSuccess {
                refreshState.value = false
                // A null or non-list body keeps the previous roster instead of clearing it.
                childListState.value = it.body as List<SimpleAttendanceStatus>? ?: childListState.value
            }.onFailure {
                refreshState.value = false
                false
            }
        }
    }


    /**
     * The default argument reads the selected tab at call time. Tab 1 keeps children whose
     * attendances list is null or empty, with no check against the date. Tabs 2 and 3 compare each
     * child's status for the current date with "present" or "absence". Any other index returns an
     * empty list.
     */
    fun getFilteredListAsTabIndex(tab: Int = selectedTabIndexState.value): List<SimpleAttendanceStatus> = when (tab) {
        TAB_ALL -> childListState.value
        TAB_NOT_RECORDED -> childListState.value.filter { status -> status.attendances.isNullOrEmpty() }
        TAB_ATTENDANCE -> childListState.value.filter { status -> status.getStatusForDate(getCurrentDate()) == "present" }
        TAB_ABSENCE -> childListState.value.filter { status -> status.getStatusForDate(getCurrentDate()) == "absence" }
        else -> listOf()
    }

    //state
    val sfChildList get() = childListState
    val sfRefresh get() = refreshState

    val sfShowEmptyView get() = showEmptyViewState
    val sfSelectedTabIndex get() = selectedTabIndexState
    val sfCurrentDate get() = currentDateState

    val sfEmptyText get() = emptyTextState

    fun onTabClick(position: Int) {
        selectedTabIndexState.value = position
        // The event is fired after the index is stored, so handlers that call
        // getFilteredListAsTabIndex see the new tab.
        fireEvent(ClassDetailDefault)
    }

    fun updateAllAttendance(isAttendance: Boolean) {
        apiCoroutineScope.launch {
            simpleAttdUseCase.updateSimpleAttendanceAllAttendance(
                roleInfoRepository.centerNo,
                classInfo.classId,
                isAttendance
            ).onSuccess {
                // The roster is fetched again only on success; a failure leaves the cached roster
                // as it was.
                getChildrenList()
            }
        }
    }

    fun updateAttendance(value: List<SimpleAttendance>) {
        apiCoroutineScope.launch {
            simpleAttdUseCase.updateSimpleAttendanceClassRollbook(
                roleInfoRepository.centerNo,
                classInfo.classId,
                value
            ).onSuccess {
                // The roster is fetched again only when the response body is non-null.
                it.body?.let { _ ->
                    getChildrenList()
                }
            }

        }
    }

    /**
     * Makes no network call; it only asks the UI to show an alert carrying UnknownEvent.
     */
    fun updateInTime() {
        fireEvent(ShowAlertDialog(UnknownEvent))
    }

    fun updateOutTime() {
        fireEvent(ShowAlertDialog(NoneEvent))
    }


    /**
     * Index values shared by selectedTabIndexState and getFilteredListAsTabIndex.
     */
    companion object {
        const val TAB_ALL = 0
        const val TAB_NOT_RECORDED = 1
        const val TAB_ATTENDANCE = 2
        const val TAB_ABSENCE = 3
    }

}
