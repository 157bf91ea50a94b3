/*
 * Drives a screen that adds, updates or deletes roll book members for one class and month. init
 * reads the class id and calendar from the saved state and must run first, since the later calls
 * dereference calendar with !!. initAttendanceMember then loads the cached member record that
 * addMemberComplete, isAlreadyAdded and isNewPost read. addMemberComplete updates when that record
 * already has children and creates otherwise. Repository results go to handler objects built with
 * this view model or a numeric code.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.lifecycle.SavedStateHandle
import com.talsaro.data.model.attendance.AttendanceCreateMember
import com.talsaro.data.model.attendance.AttendanceMember
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.AttendanceRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.usecase.AttendanceCache
import com.dradalia.talsaro.presentation.core.BaseViewModel
import util.DateHelper
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RollBookAddMemberViewModel(
    // Saved State Handler
    private val savedStateHandle: SavedStateHandle,
    // Data Manager
    private val attendanceRepository: AttendanceRepository,
    private val centerInfoRepository: CenterCache,
    internal val attendanceCache: AttendanceCache
) : BaseViewModel() {
    /**
     * -1 means no class id was found in the saved state.
     */
    var selectedClass: Long = -1
    var calendar: Calendar? = null

    var attendanceMember: AttendanceMember? = null
    /**
     * Filled in by callers and sent as the request body for both create and update.
     */
    val attendanceCreateItem: AttendanceCreateMember = AttendanceCreateMember()

    fun addMemberComplete() {
        apiCoroutineScope.launch {
            loadingStart(2301)
            withContext(Dispatchers.IO) {
                // Existing members are updated, otherwise a new roll book entry is created
                val children = this@RollBookAddMemberViewModel.attendanceMember?.children
                if (children != null && !children.isEmpty()) {
                    apiMemberUpdate()
                } else {
                    apiMemberAdd()
                }
                // Runs after the chosen repository call returns, whichever handler it reached.
                loadingCompleted(true)
            }
        }
    }

    fun deleteMemberComplete() {
        apiCoroutineScope.launch {
            loadingStart(-1)
            // The delete work is handed to this block object, which receives this view model;
            // apiMemberDelete is internal so it can be called from there.
            withContext(
                Dispatchers.IO,
                RollBookAddMemberViewModelDeleteMemberCompleteClosure1x1(this@RollBookAddMemberViewModel)
            )
            loadingCompleted(true)
        }
    }

    private suspend fun apiMemberAdd() {
        attendanceRepository
            .attendance_book_create(attendanceCreateItem)
            .onSuccess(AddMemberResultHandler(this, 1))
            .onFailure(RollBookResultHandler2(4))
    }

    internal suspend fun apiMemberDelete() {
        val cls_id = selectedClass
        // Throws if init found no calendar in the saved state.
        val year = calendar?.let { DateHelper.getYear(it) }!!
        val month = calendar?.let { DateHelper.getMonth(it) }!!
        attendanceRepository
            .attendance_book_delete(cls_id, year, month)
            .onSuccess(AddMemberResultHandler(this, 0))
            .onFailure(RollBookResultHandler2(3))
    }

    suspend fun apiMemberUpdate() {
        val cls_id = selectedClass
        val year = calendar?.let { DateHelper.getYear(it) }!!
        val month = calendar?.let { DateHelper.getMonth(it) }!!
        attendanceRepository
            .attendance_book_update(cls_id, year, month, attendanceCreateItem)
            .onSuccess(AddMemberResultHandler(this, 2))
            .onFailure(RollBookResultHandler2(5))
    }

    /**
     * Delegates entirely to the center cache.
     */
    internal fun isUseAdjustment(): Boolean = centerInfoRepository.isJapanCenter()

    fun getChildList() {
        val enrollList = ArrayList<EnrollmentModel>()
        // Reads the cache again instead of using attendanceMember, so the list reflects the cache
        // at call time; a null children list produces an empty list in the event.
        val member = attendanceCache.getAttendanceMember(calendar!!, selectedClass)
        for (attendanceMemberDetail in member.children.orEmpty()) {
            val inputChild = EnrollmentModel()
            inputChild.child = attendanceMemberDetail.id
            inputChild.childName = attendanceMemberDetail.name
            inputChild.childPicture = attendanceMemberDetail.picture
            inputChild.parentName = attendanceMemberDetail.parent_name
            inputChild.belongToClass = selectedClass
            enrollList.add(inputChild)
        }

        enrollList.sortWith(RollbookSortComparator(2))
        fireEvent(InitChildListEvent(enrollList))
    }

    fun init() {
        // A missing key falls back to -1.
        selectedClass = savedStateHandle.get<Long>("cls") ?: -1L
        calendar = savedStateHandle["cal"]
    }

    fun initAttendanceMember() {
        attendanceMember = attendanceCache.getAttendanceMember(calendar!!, selectedClass)
    }

    fun isAlreadyAdded(childId: Long): Boolean {
        // A null children list counts as not added; the !! throws if initAttendanceMember has not
        // run.
        if (attendanceMember!!.children == null) {
            return false
        }
        for (member in attendanceMember!!.children) {
            if (member.id == childId) {
                return true
            }
        }
        return false
    }

    /**
     * True when the record has no children, the same test addMemberComplete uses to choose create
     * over update.
     */
    var isNewPost: Boolean
        get() = attendanceMember!!.children == null || attendanceMember!!.children.isEmpty()
        set(isNew) {
        }
}
