/*
 * Manages one class's monthly simple-attendance rollbook. classId and the month in sfCurrentDate
 * drive loading the book into sfChildList, listing enrollments that can still be added, and
 * deleting the book. addClassMembers and removeClassMembers only build an AttendanceCreateMember
 * holding the complete new child list; the caller hands it to updateSimpleAttendanceBook, which
 * launches the update on apiCoroutineScope. Results reach the screen through the state flows and
 * fired events, so classId and sfCurrentDate must be set before any request is made.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement

import com.talsaro.data.model.attendance.AttendanceCreateMember
import com.talsaro.data.model.enrollment.EnrollmentList
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceMember
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceMemberDetail
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.SimpleAttendanceUseCase
import com.dradalia.talsaro.presentation.core.BaseViewModel
import util.DateTimeHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Calendar

class SimpleAttdRollbookManageViewModel(
    val simpleAttdUseCase: SimpleAttendanceUseCase,
    val enrollmentRepository: EnrollmentRepository,
    internal val roleInfoRepository: UserRoleState
) : BaseViewModel() {
    /**
     * -1 means no class chosen yet; every request sends whatever value is here.
     */
    var classId: Long = -1

    val sfClassName = MutableStateFlow("")

    /**
     * Null until a load succeeds and again after deletion; the add and remove builders read the
     * current children from here.
     */
    val sfChildList = MutableStateFlow<SimpleAttendanceMember?>(null)

    // Selected month, in epoch milliseconds
    val sfCurrentDate = MutableStateFlow(-1L)

    fun updateSimpleAttendanceBook(attdMember: AttendanceCreateMember?, addChild: Int? = null) {
        apiCoroutineScope.launch(block = SimpleAttdRollbookManageViewModelUpdateSimpleAttendanceBookClosure(attdMember, this, addChild))
    }

    /**
     * Keeps the existing children in order and appends each checked enrollment's child not yet
     * present, e.g. existing [5, 7] with children 7 and 9 checked gives [5, 7, 9].
     */
    fun addClassMembers(addList: List<EnrollmentModel>): AttendanceCreateMember {
        val attendMember = AttendanceCreateMember()
        attendMember.attend_class = classId
        val currentDate = Calendar.getInstance()
        // While sfCurrentDate is still -1, this date falls just before the epoch rather than on a
        // selected month.
        currentDate.timeInMillis = sfCurrentDate.value
        attendMember.date_month = DateTimeHelper.format(currentDate, "yyyy-MM")

        val childList = arrayListOf<Long>()
        sfChildList.value?.children?.forEach {
            childList.add(it.child_id)
        }

        addList.filter { it.checked }.forEach {
            // The contains check also drops duplicates within addList itself.
            if (!childList.contains(it.child)) {
                childList.add(it.child)
            }
        }

        attendMember.children = childList

        return attendMember
    }

    fun filteredEnrollmentChildList() {
        apiCoroutineScope.launch {
            // Only the first page of up to 500 approved enrollments is fetched; anything beyond it
            // never appears in the dialog.
            enrollmentRepository.getClassEnrollmentList(classId, hashMapOf<String, String>().apply {
                put("page_size", "500")
                put("page", 1.toString())
                put("is_approved", "True")
            }).onSuccess { response ->
                (response.body as? EnrollmentList)?.results?.let { results ->
                    // Approved enrollments whose child is not on the rollbook yet
                    val addableList = arrayListOf<EnrollmentModel>()
                    addableList.addAll(results.filter {
                        // If no book is loaded, sfChildList is null and every approved enrollment
                        // counts as addable.
                        it.isApproved && sfChildList.value?.children?.firstOrNull { std -> std.child_id == it.child } == null
                    })
                    fireEvent(ShowAddDialog(addableList))
                }
            }
        }
    }

    fun getRollbookList() {
        apiCoroutineScope.launch {
            val currentDate = Calendar.getInstance()
            currentDate.timeInMillis = sfCurrentDate.value
            // Calendar.MONTH is zero-based, so March (2) is sent as 3.
            simpleAttdUseCase.getSimpleAttendanceBook(roleInfoRepository.centerNo, classId, currentDate[Calendar.YEAR], currentDate[Calendar.MONTH] + 1).onSuccess { response ->
                (response.body as SimpleAttendanceMember?)?.let {
                    sfChildList.value = it
                }
            }
        }
    }

    /**
     * Takes class and month from the loaded book instead of classId and sfCurrentDate, drops every
     * entry matching the child_id, and returns null when nothing is loaded; sfChildList itself is
     * left unchanged.
     */
    fun removeClassMembers(attdMember: SimpleAttendanceMemberDetail): AttendanceCreateMember? {
        sfChildList.value?.let {
            val attendMember = AttendanceCreateMember()
            attendMember.attend_class = it.attend_class
            attendMember.date_month = it.date_month

            val childList = arrayListOf<Long>()
            it.children?.filter { o -> o.child_id != attdMember.child_id }?.forEach {
                childList.add(it.child_id)
            }

            attendMember.children = childList

            return attendMember
        }

        return null
    }

    /**
     * Suspends in the caller's coroutine instead of launching its own, and passes year and month
     * through unchanged.
     */
    internal suspend fun deleteSimpleAttendanceBook(year: Int, month: Int) {
        simpleAttdUseCase.deleteSimpleAttendanceBook(roleInfoRepository.centerNo, classId, year, month).onSuccess {
            // The book is gone, so the list empties and the toast reports the deletion (no count).
            sfChildList.value = null
            fireEvent(ShowToast(null))
        }.onFailure {
            // A failure without an error message shows nothing.
            it.errorMessage?.let { message -> showToast(message) }
        }
    }
}
