/*
 * Shows one child's attendance as a calendar pager with one month per page, plus details for a
 * selected day. onCreate picks the centre, class and child ids and the start date from the
 * activity's intent extras, or from roleInfoRepository when there are none. initializeViews then
 * copies the ids into the view model, looks up the child's name and photo, and sets up the pager,
 * so onCreate must run first. Page changes, date clicks and attendance emissions go to helper
 * classes that receive this fragment. Those helpers can call back into initViewPagerHeight and
 * showAttendanceInfo.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import attendance.calendar.CalendarAdapter
import com.bumptech.glide.Glide
import com.talsaro.data.model.simpleAttendance.SimpleAttendance
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.R
import app.databinding.SimpleAttdParentBinding
import util.ImageOptions
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import util.DateHelper
import util.DisplayUtils
import util.ScreenUtils

class SimpleAttdParentFragment : SimpleAttdParentFragmentBase<SimpleAttdParentBinding, SimpleAttdParentViewModel>() {
    override fun getBindingInflater(): (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> SimpleAttdParentBinding = SimpleAttdParentBinding::inflate
    override val viewModel: SimpleAttdParentViewModel by viewModels()

    /**
     * Both lateinit properties must be assigned before use; otherwise onCreate without extras, or
     * initializeViews, throws UninitializedPropertyAccessException.
     */
    lateinit var allInfoUseCase: ChildUseCase
    lateinit var roleInfoRepository: UserRoleState
    /**
     * These stay -1 until onCreate runs; Bundle.getLong returns 0 for a missing key, so absent
     * extras become 0, not -1.
     */
    private var centerId: Long = -1
    private var classId: Long = -1
    private var childId: Long = -1
    var initialCalendar: Calendar? = null
    override fun getScreenName(): String =
        "출석부_월별출결현황"

    override fun initializeListener() {
        super.initializeListener()

        mainCoroutineScope.launch {
            // Each emission of sfAttendances is handled by AttendanceStatusCollector for as long
            // as mainCoroutineScope stays active.
            viewModel.sfAttendances.collect(AttendanceStatusCollector(this@SimpleAttdParentFragment))
        }
    }

    override fun initializeViews() {
        binding.imageOption = ImageOptions
        binding.requestManager = Glide.with(requireContext())

        viewModel.centerId = centerId
        viewModel.classId = classId
        viewModel.childId = childId

        // If the child is not found, nothing is set; if no enrollment matches both centre and
        // class, the child's own name and picture are used and the class name is left unchanged.
        val childFlattenData = allInfoUseCase.getChildByNo(viewModel.childId)
        childFlattenData?.let {
            val targetEnrollment = it.enrollment.firstOrNull {
                it.centerId == viewModel.centerId && it.belongToClass == viewModel.classId
            }
            if (targetEnrollment != null) {
                viewModel.sfClassName.value = targetEnrollment.className ?: ""
                viewModel.sfChildName.value = targetEnrollment.childName ?: ""
                viewModel.sfImageUrl.value = targetEnrollment.childPicture?.thumbnailUrl
            } else {
                viewModel.sfChildName.value = it.name ?: ""
                viewModel.sfImageUrl.value = it.picture?.thumbnailUrl
            }
        }
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.viewpager.apply {
            // Five pages on each side stay built, so nearby months are already laid out when
            // swiping.
            offscreenPageLimit = 5

            adapter = calendarAdapter

            registerOnPageChangeCallback(pageChangeCallback)

            // With no initial date the centre page is used unchanged, i.e. the current month. The
            // pages are calendar months, so the day of the month plays no part.
            val monthDiff = initialCalendar?.let {
                Int.MAX_VALUE - 1 + DateHelper.getMonthDiff(Calendar.getInstance(), it)
            } ?: (Int.MAX_VALUE - 1)
            // The change is applied without animation, so the first visible page is the chosen
            // month.
            setCurrentItem(monthDiff, false)
        }

        binding.layoutDate.setOnClickListener(AttdDateClickListener(this@SimpleAttdParentFragment))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = requireActivity().intent?.extras
        if (extras != null) {
            centerId = extras.getLong("center_id")
            classId = extras.getLong("class_id")
            childId = extras.getLong("child_id")
            // as? gives null when the value is not a Calendar, and the pager then opens on the
            // centre page.
            initialCalendar = extras.getSerializable("date") as? Calendar
        } else {
            centerId = roleInfoRepository.centerNo
            classId = roleInfoRepository.myClassNo
            childId = roleInfoRepository.selectedChildNo
            // With no extras, the pager opens on the current month.
            initialCalendar = Calendar.getInstance()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The toolbar title is set before super inflates the binding.
        updateToolbar(getString(R.string.rollbook))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration from initializeViews; it relies on binding still being
        // reachable in onDestroy.
        binding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * The provider object serves as the lazy initializer, so the adapter is first built when
     * initializeViews reads it.
     */
    internal val calendarAdapter: CalendarAdapter by lazy(ParentCalendarViewProvider(this))
    private val pageChangeCallback = PageChangeCallback(this)

    // Sizes the pager to the number of week rows of the given month
    fun initViewPagerHeight(timeInMillis: Long) {
        // A month grid of 35 cells gives 5 rows; one of 42 gives 6.
        val rowCount = DateHelper.getMonthList(timeInMillis).size / 7
        // Example: a screen 1080 px wide at density 3 gives (1080 − 84) / 7 − 12 ≈ 130 px per
        // cell, so 5 rows come to 650 px.
        val cellHeight = ((ScreenUtils.screenWidth - DisplayUtils.dp2px(28)) / 7f - DisplayUtils.dp2px(4f)).toInt()
        binding.viewpager.updateLayoutParams<ViewGroup.LayoutParams> {
            height = rowCount * cellHeight
        }
    }

    fun showAttendanceInfo(attendanceParent: SimpleAttendance?, timeInMillis: Long) {
        // The group shows even when there is no record; only the time rows are hidden then.
        viewModel.sfVisibleGroupLayout.value = true
        val targetTime = Date(timeInMillis)
        viewModel.sfSelectedDate.value = DateHelper.format(targetTime, getString(R.string.dateformat_MMdd))

        if (attendanceParent != null) {
            viewModel.sfVisibleAttdTimeInfo.value = true
            // Only the exact string "absence" counts as absent.
            viewModel.sfIsAbsence.value = attendanceParent.status == "absence"

            // A missing in_time or out_time gives an empty string instead of a label with no time.
            viewModel.sfAttendanceTime.value = attendanceParent.in_time?.let {
                "${getString(R.string.rollbook_status_attendance)} $it"
            } ?: kotlin.run {
                ""
            }

            viewModel.sfClassEndTime.value = attendanceParent.out_time?.let {
                "${getString(R.string.keypad_attendance_parent_end_class)} $it"
            } ?: kotlin.run {
                ""
            }
        } else {
            viewModel.sfVisibleAttdTimeInfo.value = false
        }
    }
}
