/*
 * ViewModel for a screen that lists children of a class and lets staff set the time of each
 * child's absence alert or one time for the whole center. Construction works out which classes may
 * be picked and which class starts selected, then builds the request params. load() fetches
 * children through the use case with those params and turns the result into adapter rows. It diffs
 * the new rows against the old and fires DispatchUpdates for the view. The row count feeds
 * linkedCountState, which drives the set-all button and the summary text. Choosing a class
 * rebuilds params, then refresh clears the children cache and loads again.
 */
package com.dradalia.talsaro.autoattd.absent

import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.mapState
import com.talsaro.data.model.attendance.connection.ConnectionChildModel
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.ClassListStore
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.EmploymentListStore
import com.talsaro.data.repository.EmploymentStoreImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.CenterSupportSystemUseCase
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.CancelAction
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Calendar

class NotifyAbsenceToParentsViewModel constructor(
    internal val useCase: CenterSupportSystemUseCase,
    employmentListRepository: EmploymentListStore,
    classListRepository: ClassRepository,
    private val centerInfoRepository: CenterCache,
    private val roleInfoRepository: UserRoleState,
) : BaseViewModel() {

    companion object {
        /**
         * Writes the time as 24-hour HH:mm with zero padding, so 9:05 becomes "09:05".
         */
        fun formatTime(time: Calendar): String {
            val hour = time.get(Calendar.HOUR_OF_DAY)
            val minute = time.get(Calendar.MINUTE)
            return String.format("%02d:%02d", hour, minute)
        }

        /**
         * Trims the text, splits it on ':' and sets only hour and minute on a Calendar for now, so
         * the date and seconds stay current. "10:30" gives 10 and 30. Text with no colon throws
         * IndexOutOfBoundsException, and non-digit parts throw NumberFormatException.
         */
        fun parseTime(timeString: String): Calendar {
            val calendar = Calendar.getInstance()
            val timeArray = timeString.trim().split(":")
            calendar[Calendar.HOUR_OF_DAY] = timeArray[0].toInt()
            calendar[Calendar.MINUTE] = timeArray[1].toInt()
            return calendar
        }
    }

    /**
     * Adapter rows, read by the position getters below. The load callbacks replace the whole list,
     * and the old list is kept only long enough to compute the diff.
     */
    internal var items: List<AbsenceAdapterItem> = emptyList()

    private val classList = ArrayList<ClassModel>()
    /**
     * Stands for all classes: id -1 is not positive, so updateParams sends no cls filter for it.
     */
    private val allClasses = ClassModel(-1L)
    /**
     * Query map for the children request. updateParams rebuilds it from currentClass.
     */
    private val params = HashMap<String, Any?>()

    val selectedClassName = MutableStateFlow("")
    val workDay = MutableStateFlow(false)
    val absentTimeCenter = MutableStateFlow("10:30")

    val swipeLoading = MutableStateFlow(false)
    /**
     * Row count of the last load: the page size on success, 0 on an empty page or on failure.
     */
    private val linkedCountState = MutableStateFlow(0)
    val isVisibleSetTimeAll = linkedCountState.mapState(viewModelScope) { c ->
        c > 0
    }
    /**
     * With c = 3 the text holds 3 and the confirm-button title. With c = 0 it holds the
     * setting-completed title.
     */
    val linkedCount = linkedCountState.mapState(viewModelScope) { c ->
        val status = if (c > 0) StringResourceIds.absent_notification_confirm_button_title else StringResourceIds.absent_notification_setting_completed_button_title
        ViewUtils.getString(
            StringResourceIds.absent_notification_absence_class,
            c,
            ViewUtils.getString(status)
        )
    }

    private lateinit var currentClass: ClassModel

    init {
        // Clears the use case's children cache before the first load.
        useCase.clearCenterSupportSystemChildrenCache()

        classList.clear()
        currentClass = allClasses

        // These casts require the concrete store and repository types and throw ClassCastException
        // for any other implementation.
        val fullClassList = (classListRepository as ClassListStore).cloneList()
        val hasEnroll = (roleInfoRepository as MyRoleRepositoryImpl).amITeacher()
        // Teachers get only the classes whose id matches a class in charge among their approved
        // employments. The highest matching id becomes current, so ids 4 and 9 give 9. With no
        // match, currentClass stays allClasses.
        if (hasEnroll) {
            val centerNo = roleInfoRepository.centerNo
            val enrollList = (employmentListRepository as EmploymentStoreImpl).getApprovedList(centerNo)
            val enrollClassIds =
                enrollList?.let { enroll -> enroll.map { it.getClassInCharge() } } ?: emptyList()

            classList.addAll(fullClassList.filter { enrollClassIds.contains(it.id) })
            val latestEnrolledClass = classList.maxByOrNull { it.id }
            if (latestEnrolledClass != null) {
                currentClass = latestEnrolledClass
            }
        } else {
            // Non-teachers get every class, and currentClass stays allClasses.
            classList.addAll(fullClassList)
        }

        // Params must exist before load() runs, because load sends them as they stand.
        updateParams()
    }

    fun applyResult() {
        updateSelectedClassAndWorkDay()
    }

    // region ACTIONS

    fun getAbsentTime(position: Int): String {
        // getOrNull makes an out-of-range position, or a row with no model or no time, fall back
        // to "10:30".
        val absentTime = items.getOrNull(position)
        return absentTime?.model?.absent_alarm_time ?: "10:30"
    }

    fun getChildId(position: Int): Long {
        return items.getOrNull(position)?.model?.child?.id ?: -1
    }

    fun getChildName(position: Int): String {
        return items.getOrNull(position)?.model?.child?.childName ?: ""
    }

    fun getChildProfile(position: Int): String? {
        return items.getOrNull(position)?.model?.child?.pictureUrl
    }

    fun getItemCount(): Int {
        return items.size
    }

    fun getItemViewType(position: Int): AbsenceAdapterItem.ViewType {
        return items.getOrNull(position)?.viewType ?: AbsenceAdapterItem.ViewType.EMPTY_LIST
    }

    fun getParentName(position: Int): String? {
        // Prefers parent_name and falls back to parentName when it is null.
        return items.getOrNull(position)?.model?.child?.let { it.parent_name ?: it.parentName }
    }

    private fun updateSelectedClassAndWorkDay() {
        val classNameText =
            currentClass.name?.takeIf { it.isNotEmpty() }
                ?: ViewUtils.getString(StringResourceIds.absent_notification_selected_all_class)
        selectedClassName.value = classNameText

        // Workday is true only when the center option is exactly "mon_fri". Any other value gives
        // false.
        val isWorkDay = (centerInfoRepository as CenterInfoRepositoryImpl).centerOption.workday == "mon_fri"
        workDay.value = isWorkDay
    }

    fun load() {
        apiCoroutineScope.launch {
            // The unchecked cast passes params unchanged. updateParams stores only non-null
            // values.
            useCase.getChildCareChildren(
                params as HashMap<String, Any>,
                { pagedChildrenList: List<ConnectionChildModel>? ->
                    swipeLoading.value = false
                    // A null or empty page shows a single EMPTY_LIST row and sets the linked count
                    // to 0, as the failure callback does.
                    run {
                        // Success path: each child becomes an ABSENT_CONNECTION_LIST row.
                        val newItems = if (pagedChildrenList.isNullOrEmpty()) listOf(AbsenceAdapterItem(AbsenceAdapterItem.ViewType.EMPTY_LIST)) else pagedChildrenList.map {
                            AbsenceAdapterItem(AbsenceAdapterItem.ViewType.ABSENT_CONNECTION_LIST, it)
                        }

                        // The diff is computed before items is replaced, so it compares the old
                        // rows with the new ones.
                        val callback = AbsenceDiffCallback(items, newItems)
                        val diffResult = DiffUtil.calculateDiff(callback)

                        items = newItems

                        fireEvent(DispatchUpdates(diffResult))

                        // linkCount 설정
                        linkedCountState.value = pagedChildrenList?.size ?: 0
                    }

                    updateSelectedClassAndWorkDay()
                },
                {
                    // Failure path: it mirrors the empty success case and always shows one
                    // EMPTY_LIST row.
                    swipeLoading.value = false
                    val emptyItems = listOf(AbsenceAdapterItem(AbsenceAdapterItem.ViewType.EMPTY_LIST))

                    val callback = AbsenceDiffCallback(items, emptyItems)
                    val diffResult = DiffUtil.calculateDiff(callback)

                    items = emptyItems

                    fireEvent(DispatchUpdates(diffResult))
                    linkedCountState.value = 0
                    updateSelectedClassAndWorkDay()
                },
            )
        }
    }

    fun refresh() {
        useCase.clearCenterSupportSystemChildrenCache()
        load()
    }

    fun onChooseClass(selectedClass: ClassModel) {
        currentClass = selectedClass
        // Any negative id is swapped for a new ClassModel(-1L), so every negative pick means all
        // classes.
        if (currentClass.id < 0) currentClass = ClassModel(-1L)
        updateParams()
        refresh()
    }

    fun onClickAbsenceOperatingDays() {
        fireEvent(OpenOperatingDaysSettingEvent.INSTANCE)
    }

    fun onClickClassFilter() {
        // Only nursery roles get the all-classes entry, placed first, ahead of the allowed
        // classes.
        val classList = ArrayList<ClassModel>().also { arrayList ->
            if ((roleInfoRepository as MyRoleRepositoryImpl).amINursery()) arrayList.add(allClasses)
            arrayList.addAll(this.classList)
        }
        fireEvent(ShowSelectClassBottomSheetDialog(classList, currentClass))
    }

    fun setAbsentTimeCenter() {
        // The center-wide picker starts at absentTimeCenter, which defaults to "10:30".
        val calendar = parseTime(absentTimeCenter.value)
        val action = AbsentTimeConfirmHandler(this, calendar)
        fireEvent(ShowTimePickerDialog(calendar, action))
    }

    fun setAbsentTimeChild(position: Int) {
        val calendar = parseTime(getAbsentTime(position))
        // The picker for one child starts at that row's stored time and carries the row position.
        val action = NotifyAbsenceMultiLambda(this, calendar, position, 0)
        fireEvent(ShowTimePickerDialog(calendar, action))
    }

    fun showKidConnectionCheckGuide() {
        val message = ViewUtils.getString(StringResourceIds.absent_notification_kid_connection_check_guide_content)
        // Parses the guide text as HTML and keeps only the plain text, so tags and styling are
        // dropped.
        val spannedMessage = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

        showConfirmDialog(
            confirm = ConfirmAction(StringResourceIds.confirm),
            titleResId = StringResourceIds.absent_notification_kid_connection_check_guide_title,
            content = spannedMessage
        )
    }

    fun swipeRefresh() {
        // Stays true until one of load's callbacks sets it back to false.
        swipeLoading.value = true
        refresh()
    }

    private fun updateParams() {
        params.clear()
        // include is always sent. cls is added only for a positive class id, so allClasses or any
        // id of 0 or below loads without a class filter.
        params["include"] = "{absent_alarm_time}"
        if (currentClass.id > 0) params["cls"] = currentClass.id
    }

    /**
     * confirmAction runs only when the confirm button is pressed. Cancel just closes the dialog.
     */
    fun showClassAbsentTimeConfirm(message: String, confirmAction: () -> Unit) {
        showConfirmDialog(
            titleResId = StringResourceIds.absent_notification_class_absent_time_confirm_dlg_title,
            content = message,
            confirm = ConfirmAction(StringResourceIds.confirm) { confirmAction.invoke() },
            cancel = CancelAction(StringResourceIds.cancel),
        )
    }

    // endregion
}
