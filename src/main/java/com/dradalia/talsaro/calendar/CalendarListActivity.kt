/*
 * Shows calendar events for a center or class as a list grouped into month sections, merges in
 * children's birthdays, and lets the user open an event's location on a map, copy it into a device
 * calendar app, edit it or confirm its deletion. onCreate works out the class and center ids from
 * the stored role and the intent extras. It then either reads one event by id or runs the full
 * load off the main thread, and both paths end in updateUICalendarList. That method filters items
 * by role, adds birthdays, sorts the list and sets selectedPosition through computeSectionCount,
 * which also rebuilds sectionList. scrollToSelected uses selectedPosition once and resets it to
 * -1, while a top banner ad is kept as a list header and is slid and faded by showBanner and
 * hideBanner.
 */
package com.dradalia.talsaro.calendar

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.maps.model.LatLng
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.ad.kind.AdKind
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.common.ext.throttleFirst
import com.talsaro.data.model.calendar.CalendarBirth
import com.talsaro.data.model.calendar.CalendarModel
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.center.CenterOptionModel
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.repository.CalendarRepository
import com.talsaro.data.repository.ChildList
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.EnrollmentListStore
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.ads.views.container.TopBannerContainer
import com.dradalia.talsaro.domain.usecase.AdBannerUseCase
import com.dradalia.talsaro.presentation.MyMapActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import app.config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityCalendarBindingBase
import board.cache.DebugPreference
import util.AppPackageHelper
import util.DateHelper
import util.DateTimeHelper
import util.DisplayUtils
import util.StringHelper
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CalendarListActivity : Hilt_CalendarListActivity<ActivityCalendarBindingBase>(),
    View.OnClickListener {
    @Inject
    lateinit var classRepository: ClassService

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var memberInfoRepository: UserSession

    @Inject
    lateinit var centerInfoRepository: com.talsaro.data.repository.CenterCache

    @Inject
    lateinit var childListRepository: ChildList

    @Inject
    lateinit var calendarRepository: CalendarRepository

    @Inject
    lateinit var enrollmentListRepository: EnrollmentListStore

    @Inject
    lateinit var enrollmentRepository: EnrollmentRepository

    @Inject
    lateinit var classListRepository: ClassRepository

    @Inject
    lateinit var roleUseCase: RoleUseCase

    @Inject
    lateinit var adBannerUseCase: AdBannerUseCase

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    @Inject
    lateinit var debugPreference: DebugPreference

    /**
     * Set once in onCreate from today's year. createBirthdayModel reads it to decide whether a Feb
     * 29 birthday moves to Feb 28.
     */
    private var isLeapYear = false
    /**
     * -1 means no class, and apiCalenderList then leaves out the "cls" parameter. onCreate fills
     * it from the role and lets a positive "class_id" extra override that.
     */
    private var classId: Long = -1
    private var centerId: Long = 0
    /**
     * The list row to scroll to once, or -1 for none. updateUICalendarList sets it and
     * scrollToSelected clears it after use.
     */
    internal var selectedPosition = -1
    /**
     * When this is still 0, scrollToSelected falls back to a 50 dp offset.
     */
    internal var sectionHeaderHeight = 0
    /**
     * Backing data for the adapter, rebuilt in place by updateUICalendarList. onClick looks items
     * up in it by the index stored in a view's tag.
     */
    internal val calendarList = ArrayList<CalendarModel>()
    private val extraItems = ArrayList<CalendarModel>()
    private val today: Calendar = Calendar.getInstance()
    /**
     * today formatted as yyyyMMdd and parsed to an Int, so later days compare as larger numbers.
     * Both values are fixed when the activity is created, so an activity left open past midnight
     * keeps the old day.
     */
    private val todayDate: Int = DateTimeHelper.format(today, "yyyyMMdd").toInt()
    @JvmField
    val dataSetObserver = CalendarListDataObserver(this)
    internal var toolbarHeight = 0

    /**
     * One Bundle per month with a "name" string and a "count" of items. computeSectionCount
     * rebuilds it on every list update.
     */
    internal val sectionList = ArrayList<Bundle>()
    internal var selectedCalendar: CalendarModel? = null
    var touchStartY = 0f
    var lastTouchY = 0f
    /**
     * Kept so a new slide can cancel the one still running.
     */
    private var writeButtonAnimator: ViewPropertyAnimator? = null
    /**
     * translationY used to push the write button 92 dp down, out of view.
     */
    private val writeButtonHideOffset = DisplayUtils.dp2px(92)
    /**
     * Both write-button actions go through throttleFirst with 100 ms on mainCoroutineScope, so
     * bursts of scroll events do not restart the slide on every event.
     */
    @JvmField
    val showWriteButtonAction =
        throttleFirst(100L, mainCoroutineScope) {
            slideUpWriteButton()
        }
    @JvmField
    val hideWriteButtonAction =
        throttleFirst(100L, mainCoroutineScope) {
            slideDownWriteButton()
        }

    /**
     * Created lazily on first access, after the activity is constructed. updateUICalendarList and
     * onDestroy use the same instance.
     */
    val mAdapter: CalendarListAdapter by lazy { CalendarListViewFactory(this, 1).invoke() as CalendarListAdapter }

    /**
     * Cleared at the start of every list fetch in apiCalenderList.
     */
    var needRefreshAdBanner = false
    var lastFirstVisibleItemPosition = -1
    @JvmField
    val bannerHideOffset = DisplayUtils.dp2px(110)

    /**
     * One shared header view. addHeaderView and removeHeaderViewAndBanner check headerViewsCount,
     * so it is never added twice.
     */
    private val bannerHeaderView: View by lazy { CalendarListViewFactory(this, 2).invoke() as View }

    override val bindingInflater: (LayoutInflater) -> ActivityCalendarBindingBase
        get() = ActivityCalendarBindingBase::inflate

    override fun getTrackScreenName(): String = "일정표_목록"

    override fun onClick(v: View) {
        // Clicks are ignored while the activity is finishing or a progress indicator is showing,
        // which stops a second screen from being launched on top of the first.
        if (isFinishing || isProgressShowing()) return

        val fltWrite = binding.fltWrite
        val launcher = writeLauncher
        val modifyItem: CalendarModel
        when {
            v === fltWrite -> {
                // With no classes registered, a dialog appears instead of the writer. Its confirm
                // button hands off to CalendarMenuAction with argument 2.
                if (classListRepository.isEmpty()) {

                    ConfirmDialogBuilder().with(this)
                        .content(StringResourceIds.no_class_register_class)
                        .cancel(StringResourceIds.cancel)
                        .confirm(StringResourceIds.confirm)
                        .onConfirmed { CalendarMenuAction(this, 2).invoke(it) }
                        .build()
                        .show()
                } else {
                    // The writer's result comes back to writeLauncher, which reloads the list.
                    launcher.launch(Intent(this, CalendarWriteActivity::class.java))
                }
            }

            v.id == ViewIds.lbl_address -> {
                // The row button's tag holds its index into calendarList, and the save and modify
                // buttons use it the same way.
                modifyItem = calendarList[v.tag as Int]
                val lat = modifyItem.lat
                val lng = modifyItem.lng
                // Items without both coordinates do nothing.
                if (lat == null || lng == null) {
                    return
                }
                var address = modifyItem.address_summary
                // An empty address summary is replaced by the "no address" string, both for the
                // marker title and for the "addr" extra.
                if (StringHelper.isNull(address)) {
                    address = getString(StringResourceIds.no_address)
                }
                // The map screen gets the point twice: as the "latlng" centre and as a single
                // marker Bundle in "markerList".
                val markerList = ArrayList<Bundle>()
                val b = Bundle()
                b.putParcelable("latlng", LatLng(lat, lng))
                b.putString("title", address)
                markerList.add(b)
                val intent = Intent(this, MyMapActivity::class.java)
                intent.putExtra("title", getString(StringResourceIds.view_location))
                intent.putExtra("mode", 0)
                intent.putExtra("latlng", LatLng(lat, lng))
                intent.putExtra("markerList", markerList)
                intent.putExtra("addr", address)
                startActivity(intent)
            }

            v.id == ViewIds.layout_save -> {
                modifyItem = calendarList[v.tag as Int]
                val dateEvent = modifyItem.date_event
                if (StringHelper.isNull(dateEvent)) {
                    return
                }
                // Stops silently when date_event cannot be parsed as yyyy-MM-dd.
                val c = DateHelper.getCalendar(dateEvent, "yyyy-MM-dd") ?: return
                // ACTION_INSERT on Events.CONTENT_URI asks a calendar app to open a prefilled
                // new-event screen. Description and location are added only when they are
                // non-empty.
                val saveIntent = Intent(Intent.ACTION_INSERT).apply {
                    data = Events.CONTENT_URI
                    putExtra(Events.TITLE, modifyItem.title)
                    if (StringHelper.isNotNull(modifyItem.content)) {
                        putExtra(Events.DESCRIPTION, modifyItem.content)
                    }
                    if (StringHelper.isNotNull(modifyItem.address_summary)) {
                        putExtra(Events.EVENT_LOCATION, modifyItem.address_summary)
                    }
                }
                // The begin time is 09:00 on the event date and the end is one hour later. ALL_DAY
                // is also set, so the calendar app treats it as an all-day entry on that date.
                c[Calendar.HOUR_OF_DAY] = 9
                val startTime = c.timeInMillis
                c.add(Calendar.HOUR_OF_DAY, 1)
                val endTime = c.timeInMillis
                saveIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
                saveIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                saveIntent.putExtra(Events.ALL_DAY, true)
                try {
                    startActivity(saveIntent)
                } catch (e: ActivityNotFoundException) {
                    val packageList = arrayOf(
                        "com.google.android.calendar",
                        "com.sec.android.sCloudSyncCalendar",
                        "com.android.calendar"
                    )
                    val phoneModel = AppPackageHelper.getInstalledApp(this, packageList)
                    if (StringHelper.isNotNull(phoneModel)) {
                        ConfirmDialogBuilder().with(this)
                            .title(binding.includedToolbar.toolbar.title.toString())
                            .content(StringResourceIds.save_schedule_disabled_calendar)
                            .cancel(StringResourceIds.cancel)
                            .confirm(StringResourceIds.change)
                            .onConfirmed(CalendarCallback(0, this, phoneModel))
                            .cancelOnTouchOutside(false)
                            .build()
                            .show()
                    } else {
                        showAlertToast(StringResourceIds.save_schedule_not_installed_calendar)
                    }
                } catch (e: Exception) {
                    showAlertToast(StringResourceIds.error_occurred)
                }
            }

            v.id == ViewIds.layout_modify -> {
                modifyItem = calendarList[v.tag as Int]
                // Only center events and items with a class may be edited. Anything else shows a
                // toast and stays put.
                if (!modifyItem.is_center_event && modifyItem.cls == null) {
                    showToast(StringResourceIds.cant_modify_calendar_item, 3)
                    return
                }

                val intent = Intent(this, CalendarWriteActivity::class.java)
                // The item travels to the writer as a JSON string under "item", and the result
                // comes back through writeLauncher.
                intent.putExtra("item", modifyItem.toJson())
                launcher.launch(intent)
            }

            v.id == ViewIds.layout_delete -> {
                ConfirmDialogBuilder().with(this)
                    .delete()
                    .title(StringResourceIds.schedule_delete)
                    .content(StringResourceIds.delete_cornfirm_msg)
                    .onConfirmed { CalendarMenuAction(this, 0).invoke(it) }
                    .build()
                    .show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class may finish the activity during super.onCreate. Returning here keeps the
        // rest of setup from running in that case.
        if (isFinishing) {
            return
        }

        binding.apply {
            btnPrevMonth.setOnClickListener(this@CalendarListActivity)
            btnNextMonth.setOnClickListener(this@CalendarListActivity)
            fltWrite.setOnClickListener(this@CalendarListActivity)

            updateUIToolbar(includedToolbar.toolbar, StringResourceIds.calendar)
            // The next-month button starts disabled.
            btnNextMonth.isEnabled = false
            listView.setOnItemClickListener(CalendarListItemClickListener(this@CalendarListActivity, binding))
        }

        classId = roleInfoRepository.getMyClassNo()
        centerId = roleInfoRepository.getCenterNo()

        // Parents cannot write, so the button is hidden. With no selected child the screen closes
        // before any load starts.
        if (roleInfoRepository.amIParent()) {
            binding.fltWrite.visibility = View.GONE
            binding.imgGuideNoArticle.setImageResource(DrawableResourceIds.tutorial_info02)
            if (roleUseCase.selectedChild.isEmpty()) {
                showToast(StringResourceIds.no_baby_data, 3)
                finish()
                return
            }
        } else {
            binding.fltWrite.visibility = View.VISIBLE
            binding.imgGuideNoArticle.setImageResource(DrawableResourceIds.tutorial_info01)
        }

        // Gregorian rule: 2000 is a leap year, while 2100 is divisible by 4 and by 100 but not by
        // 400, so it is not.
        if ((today.get(Calendar.YEAR) % 4 == 0 && today.get(Calendar.YEAR) % 100 != 0) ||
            today.get(Calendar.YEAR) % 400 == 0
        ) {
            isLeapYear = true
        }

        // Positive ids in the intent override the role defaults read above. -1 or 0 keeps the role
        // value.
        if (intent.getLongExtra("class_id", -1) > 0) {
            classId = intent.getLongExtra("class_id", -1)
        }
        if (intent.getLongExtra("center_id", -1) > 0) {
            centerId = intent.getLongExtra("center_id", -1)
        }
        // Single-event path: only the item with a positive "wr_id" is read, and its result is
        // shown without merging birthdays.
        if (intent.getBooleanExtra("lorsalio", false)) {
            val wrId = intent.getLongExtra("wr_id", -1)
            if (wrId > 0) {
                apiCalendarRead(wrId)
            }
        } else {
            // queryPopup finishes first, then loadOnCreate runs on the IO dispatcher, and only
            // after that does closeProgress run on this scope's dispatcher.
            apiCoroutineScope.launch {
                queryPopup()
                withContext(Dispatchers.IO) {
                    loadOnCreate()
                }
                closeProgress()
            }
        }

        binding.listView.adapter = mAdapter
        binding.listView.setOnTouchListener(CalendarListTouchListener(this, binding))
        binding.listView.setOnScrollListener(CalendarListScrollListener(this))

        // The banner container follows this activity's lifecycle. If lifecycleOwner() returns
        // null, null is passed on.
        binding.bannerContainer.addLifeCycleInContainer(this@CalendarListActivity.lifecycleOwner()?.lifecycle)
        // The ad debug view turns on only when both the app debug flag and the debug preference
        // are set.
        binding.bannerContainer.debugMode = MyApp.mDebugMode && (debugPreference.isAdOnDebugView())

        // The placeholder kind is set only for app type 1 when the country code equals "kr".
        if (AppConfig.instance.appType == 1 &&
            allInfoUseCase.isEqualCountryCode("kr")
        ) {
            binding.bannerContainer.skeleton = AdKind.KAKAO_BIZBOARD
        }

        binding.bannerContainer.kAdListener = CalendarAdListener(this)
        binding.bannerContainer.gaEventListener = CalendarAdEventReporter(this)
    }

    private fun apiCalendarRead(calendarId: Long) {
        apiCoroutineScope.launch {
            // Only a successful response whose body is a CalendarModel updates the list, as a
            // one-item list without birthdays. Other outcomes leave the screen unchanged.
            calendarRepository.readCalendar(calendarId).onSuccess { response ->
                (response.body as? CalendarModel)?.let { calendarModel ->
                    updateUICalendarList(arrayListOf(calendarModel), false)
                }
            }
        }
    }

    suspend fun apiCalenderList() {
        // The list is requested as one page of up to 500 items. "cls" is sent only when a class id
        // is set.
        val params = HashMap<String, String>().apply {
            put("page_size", "500")
            if (classId != -1L) {
                put("cls", classId.toString())
            }
        }
        needRefreshAdBanner = false
        calendarRepository.fetchCalendarList(centerId, params) { fetched ->
            updateUICalendarList(fetched, true)
            true
        }
    }

    override fun onDestroy() {
        // Unregisters before the base teardown, while the adapter is still attached.
        mAdapter.unregisterDataSetObserver(dataSetObserver)

        super.onDestroy()
    }

    private fun slideUpWriteButton() {
        with(binding) {
            // Cancelling the previous animator and clearing any view animation keeps a slide up
            // and a slide down from running against each other.
            writeButtonAnimator?.cancel()
            fltWrite.clearAnimation()
            // translationY 0 is the button's resting place in the layout.
            writeButtonAnimator = fltWrite.animate().translationY(0f).setDuration(100L)
        }
    }

    private fun slideDownWriteButton() {
        with(binding) {
            writeButtonAnimator?.cancel()
            fltWrite.clearAnimation()
            writeButtonAnimator = fltWrite.animate().translationY(writeButtonHideOffset.toFloat()).setDuration(100L)
        }
    }

    fun removeHeaderViewAndBanner() {
        // Only removes the header when one is present.
        if (binding.listView.headerViewsCount > 0) {
            binding.listView.removeHeaderView(bannerHeaderView)
        }
    }

    /**
     * After a failed ad load the banner header is removed and the pending scroll runs with no
     * extra offset.
     */
    fun adLoadFailed() {
        removeHeaderViewAndBanner()
        scrollToSelected(0, false)
    }

    fun addHeaderView() {
        if (binding.listView.headerViewsCount == 0) {
            binding.listView.addHeaderView(bannerHeaderView)
        }
    }

    /**
     * Walks the sorted items, rebuilds sectionList with one "name"/"count" entry per month, and
     * returns the list row to scroll to. sectionIndex counts rows: one per month header plus one
     * per item. Example: a past item in one month, then an upcoming item in the next month, gives
     * rows 0 header, 1 item, 2 header, 3 item, and returns 2.
     */
    fun computeSectionCount(): Int {
        var sectionIndex = 0
        var firstUpcomingPosition = -1
        sectionList.clear()
        var previousMonth: Bundle? = null
        for (item in calendarList) {
            val birth = item.birth
            val month = birth.datemonth
            // Because the list is sorted, the first item that is today or not in the past marks
            // the row the screen scrolls to.
            if (firstUpcomingPosition == -1 && (birth.isToday || !item.birth.isPast)) {
                firstUpcomingPosition = sectionIndex
            }
            // Only the last section is compared, so items of the same month must sit next to each
            // other. Otherwise the month would get several sections.
            if (previousMonth != null && month == previousMonth.getString("name")) {
                previousMonth.putInt("count", previousMonth.getInt("count") + 1)
            } else {
                previousMonth = Bundle().apply {
                    putString("name", month)
                    putInt("count", 1)
                }

                sectionList.add(previousMonth)
                // This extra increment counts the month header row, and the increment below counts
                // the item row.
                sectionIndex++
            }
            sectionIndex++
        }
        // When every item is past, the result is the row just after the last one. For example, two
        // past items in one month use rows 0 to 2 and give 3.
        return if (firstUpcomingPosition >= 0) firstUpcomingPosition else sectionIndex
    }

    internal fun updateUICalendarList(fetchedList: ArrayList<CalendarModel>, includeBirthday: Boolean) {
        calendarList.clear()

        // The banner header depends on whether the fetch returned anything, even if every item is
        // filtered out below.
        val bannerVisible = fetchedList.isNotEmpty()
        if (bannerVisible) {
            bannerHeaderView.visibility = View.VISIBLE
        } else {
            bannerHeaderView.visibility = View.GONE
        }

        val isParent = roleInfoRepository.amIParent()
        val isTeacher = roleInfoRepository.amITeacher()
        val myId = memberInfoRepository.getMyId()

        fetchedList.forEach { item ->
            if (item.date_event == null || StringHelper.isNull(item.date_event) || item.date_event.length != 10) {
                return@forEach
            }

            // For parents every item's id is cleared. For teachers, items with authorId -1 are
            // dropped and the id is cleared on items another user wrote. Other roles keep all ids.
            if (isParent) {
                item.id = null
            } else if (isTeacher) {
                if (item.authorId == -1L) {
                    return@forEach
                }
                if (item.authorId != myId) {
                    item.id = null
                }
            }

            calendarList.add(item)
        }

        val centerModel: CenterModel? = centerInfoRepository.get()
        val calenderOption: CenterOptionModel? = centerModel?.option
        // Birthdays are added only when the center has options and the caller asked for them. The
        // option value "all" adds every approved distinct child with a birth date and name. Any
        // other value adds birthdays only for a parent's children enrolled in the current class.
        if (calenderOption != null) {
            if (includeBirthday) {
                if ("all" == calenderOption.calendar) {
                    enrollmentListRepository.getListByDistinctChild().forEach { enroll: EnrollmentModel ->
                        if (enroll.isApproved && (!StringHelper.isNull(enroll.childBirth)) && (!StringHelper.isNull(
                                enroll.childName
                            ))
                        ) {
                            // 출생일 가져오기
                            val calendarModel = createBirthdayModel(enroll.childBirth)
                            if (calendarModel != null) {
                                calendarModel.title =
                                    String.format("%s %s", enroll.childName.toString(), getString(StringResourceIds.birthday))
                                // "sticker01" is the first entry of stickerResFiles.
                                calendarModel.sticker = "sticker01"
                                calendarModel.cls = enroll.belongToClass
                                calendarModel.isBirthDay = true

                                // Guarantees a birth object exists before its picture is set.
                                if (calendarModel.birth == null) {
                                    calendarModel.birth = CalendarBirth()
                                }
                                calendarModel.birth.picture = enroll.childPicture

                                calendarList.add(calendarModel)
                            }
                        }
                    }

                } else {
                    if (roleInfoRepository.amIParent()) {
                        if (roleInfoRepository.amIParent()) {
                            val currentClassNo = roleInfoRepository.getMyClassNo()
                            childListRepository.getList().forEach { child ->
                                if (!child.enrollisNull()) {
                                    child.enrollment.forEach { en ->
                                        if (en.belongToClass == currentClassNo) {
                                            // 출생일 가져오기
                                            val calendarModel = createBirthdayModel(child.date_birth)
                                            if (calendarModel != null) {
                                                calendarModel.title =
                                                    String.format("%s %s", child.name, getString(StringResourceIds.birthday))
                                                calendarModel.sticker = "sticker01"
                                                calendarModel.cls = en.belongToClass
                                                calendarModel.isBirthDay = true
                                                if (calendarModel.birth == null) {
                                                    calendarModel.birth = CalendarBirth()
                                                }
                                                calendarModel.birth.picture = child.picture
                                                calendarList.add(calendarModel)
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }


        // The position stays -1 when no items remain, which makes scrollToSelected return without
        // scrolling.
        selectedPosition = -1

        // With an empty list, the birth split, the sort and the section count are skipped, and
        // selectedPosition stays -1.
        if (calendarList.isNotEmpty()) {

            kotlin.run {
                // Every item gets a birth object filled from date_event and todayDate before the
                // sort. computeSectionCount then reads datemonth, isToday and isPast from it, so
                // this step must come first.
                calendarList.forEach { calendarItem ->
                    if (calendarItem.birth == null) {
                        calendarItem.birth = CalendarBirth()
                    }
                    calendarItem.birth.birthSplitDate(
                        this,
                        calendarItem.date_event,
                        todayDate
                    )
                }
                Collections.sort(calendarList, CalendarDateComparator())
            }

            kotlin.run {
                selectedPosition = computeSectionCount()
            }
        }

        // The adapter is notified only after the list and selectedPosition are final. The
        // empty-state guide shows exactly when no item remains.
        mAdapter.notifyDataSetChanged()
        binding.layoutGuide.visibility = if (calendarList.isEmpty()) View.VISIBLE else View.GONE

    }

    /**
     * Starts from the value passed in, usually the banner's current y, so an interrupted slide
     * continues from where it stopped. The listener gets argument 1 here, and the alpha version
     * below passes 0.
     */
    fun animateBannerTranslation(container: TopBannerContainer, fromY: Float, toY: Float) {
        val animator = ValueAnimator.ofFloat(fromY, toY).apply {
            duration = 200L
            addUpdateListener(BannerAnimationListener(this@CalendarListActivity, container, 1))
        }
        val animatorSet = AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            play(animator)
        }
        animatorSet.start()
    }

    fun animateBannerAlpha(container: TopBannerContainer, fromAlpha: Float, toAlpha: Float) {
        val animator = ValueAnimator.ofFloat(fromAlpha, toAlpha).apply {
            duration = 100L
            addUpdateListener(BannerAnimationListener(this@CalendarListActivity, container, 0))
        }
        val animatorSet = AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            play(animator)
        }
        animatorSet.start()
    }

    /**
     * Slides the banner back to y 0 over 200 ms and fades it to full opacity over 100 ms, both at
     * the same time.
     */
    fun showBanner() {
        binding.apply {
            animateBannerTranslation(
                container = bannerContainer,
                fromY = bannerContainer.y,
                toY = 0f
            )
            animateBannerAlpha(
                container = bannerContainer,
                fromAlpha = bannerContainer.alpha,
                toAlpha = 1f
            )
        }
    }

    /**
     * Slides the banner up by bannerHideOffset and fades it out, with the same durations as
     * showBanner.
     */
    fun hideBanner() {
        binding.apply {
            animateBannerTranslation(
                container = bannerContainer,
                fromY = bannerContainer.y,
                toY = -bannerHideOffset.toFloat()
            )
            animateBannerAlpha(
                container = bannerContainer,
                fromAlpha = bannerContainer.alpha,
                toAlpha = 0f
            )
        }
    }

    /**
     * Synchronized on the activity. A call with selectedPosition at -1 returns without scrolling,
     * and every other call clears it, so each list update scrolls at most once.
     */
    @Synchronized
    fun scrollToSelected(scrolled: Int, visibleBanner: Boolean) {
        val scrollOffset =
            if (sectionHeaderHeight > 0) {
                sectionHeaderHeight
            } else {
                50
            }
        if (selectedPosition <= -1) {
            return
        }
        // This adjusted position is used only for the section-header check below. The scroll
        // itself always adds headerViewsCount.
        val position = if (visibleBanner) selectedPosition else selectedPosition + binding.listView.headerViewsCount

        // The offset is 110 dp when the banner header is present and the banner sits fully shown,
        // and 0 for a section header row so it lands at the top. Otherwise it is
        // sectionHeaderHeight, or 50 dp while that is unset.
        val offsetValue = if (binding.listView.headerViewsCount > 0 && binding.bannerContainer.y.equals(0f)) {
            110
        } else if (mAdapter.isSectionHeader(position)) {
            0
        } else scrollOffset

        // The offset is converted from dp and the caller's pixel amount is added. Example:
        // selectedPosition 3, one header, banner not at y 0, a non-header row and
        // sectionHeaderHeight 0 give row 4 at dp2px(50) + scrolled.
        binding.listView.setSelectionFromTop(
            /* position = */ selectedPosition + binding.listView.headerViewsCount,
            /* y = */ dp2px(offsetValue) + scrolled
        )
        selectedPosition = -1
    }

    fun createBirthdayModel(birthDateString: String?): CalendarModel? {
        var BirthDate1 = birthDateString
        // A null or empty birth date gives no model, and the caller skips it.
        if (StringHelper.isNull(BirthDate1)) {
            return null
        }

        val calendarModel = CalendarModel()

        val calCurBirth = Calendar.getInstance()
        // The string must parse as yyyy-MM-dd, because a null parse result fails on the non-null
        // assertion.
        var curDate: Date? = DateTimeHelper.parse(BirthDate1!!, "yyyy-MM-dd")
        calCurBirth.time = curDate!!

        // Feb 29 birthdays fall on Feb 28 in non-leap years
        if (calCurBirth[Calendar.MONTH] == 1 && calCurBirth[Calendar.DATE] == 29 && !isLeapYear) {
            val dateFormat = getString(StringResourceIds.dateformat_yyyyMd)
            // The content records the original birth date, formatted before the day changes,
            // followed by the leap-year note.
            calendarModel.content = DateTimeHelper.format(calCurBirth, dateFormat) + getString(StringResourceIds.leap_year_birthday)
            // The day is moved to 28 before the year is changed. Setting a non-leap year on Feb 29
            // would otherwise roll a lenient Calendar over to Mar 1.
            calCurBirth[Calendar.DATE] = 28
        }

        // Month and day are kept and today's year is applied, so the birthday falls within the
        // current year's list.
        calCurBirth[Calendar.YEAR] = today.get(Calendar.YEAR)
        BirthDate1 = DateTimeHelper.format(calCurBirth, "yyyy-MM-dd")
        calendarModel.date_event = BirthDate1

        return calendarModel
    }

    /**
     * This is registered in a property initializer because registerForActivityResult must be
     * called before the activity reaches STARTED. A successful write or edit reloads the list,
     * birthdays included: the writer answers 301 (written), 302 (modified) or 303 (already deleted).
     */
    private val writeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (isFinishing) {
                // Results that arrive while the activity is finishing are ignored.
                return@registerForActivityResult
            }
            if (result.resultCode in 301..303) {
                // Other result codes, such as a cancel, leave the list unchanged.
                apiCoroutineScope.launch { apiCalenderList() }
            }
        }

    /**
     * The two arrays are parallel, each with 13 entries: the name at index i in stickerResFiles
     * matches the drawable at stickerResIds[i], so their order must stay in step.
     */
    companion object {
        val stickerResFiles = arrayOf(
            "sticker01", "sticker02", "sticker03", "sticker04", "sticker05", "sticker06", "sticker07",
            "sticker08", "sticker09", "sticker10", "sticker11", "sticker12", "sticker13"
        )
        val stickerResIds = intArrayOf(
            DrawableResourceIds.sticker01,
            DrawableResourceIds.sticker02,
            DrawableResourceIds.sticker03,
            DrawableResourceIds.sticker04,
            DrawableResourceIds.sticker05,
            DrawableResourceIds.sticker06,
            DrawableResourceIds.sticker07,
            DrawableResourceIds.sticker08,
            DrawableResourceIds.sticker09,
            DrawableResourceIds.sticker10,
            DrawableResourceIds.sticker11,
            DrawableResourceIds.sticker12,
            DrawableResourceIds.sticker13
        )
    }
}
