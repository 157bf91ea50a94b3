/*
 * Shows a month-by-month attendance calendar for staff and parents, choosing between class-wide
 * views and one child's record by the signed-in role. The activity owns a three-page ViewPager
 * whose adapter keeps one calendar cursor and reuses three fixed MonthViewFragment pages,
 * re-pointing them to neighbouring months as the user swipes. Each fragment loads its month's
 * member list, check map or the child's attendances from the API, stores them in
 * AttendanceDataManager or its own maps, and redraws its calendar cells plus activity views it
 * reaches through iRollBookMain. Only the page whose month equals the adapter cursor touches those
 * shared views. Loads share one counted progress dialog, and results from detail, add-member and
 * setting screens return through onActivityResult to refresh the visible page.
 */
package com.dradalia.talsaro.rollbook

import analytics.GoogleAnalyticsTracker
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.h0_2
import androidx.viewpager.widget.ViewPager
import api.ApiCallback
import api.ApiError
import com.dradalia.talsaro.fragment.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.classnote.android.release.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.autoattd.AttdSettingActivity
import com.dradalia.talsaro.autoattd.AttendanceNotificationSettingUseCase
import com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.attendance.AttendanceCheckMonthlyMap
import com.dradalia.talsaro.network.model.attendance.AttendanceMember
import com.dradalia.talsaro.network.model.attendance.AttendanceMemberDetail
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus
import com.dradalia.talsaro.network.model.attendance.connection.ConnectionChildModel
import com.dradalia.talsaro.network.model.child.ChildListResponse
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.classes.ClassListResponse
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.network.model.login.iLogin
import com.dradalia.talsaro.queryPopup
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingActivity
import com.dradalia.talsaro.showToast
import com.dradalia.talsaro.widget.calendar.MonthView
import databinding.ActivityRollbookMainBinding
import dialog.AppAlertDialogBuilder
import dialog.OnConfirmListener
import json.JsonHelper
import kotlinx.coroutines.launch
import manager.AttendItemManager
import manager.AttendanceDataManager
import manager.EnrollmentLoader
import manager.InfoManager
import util.StringHelper
import app.prefs.TalsaRoPrefs
import progress.SubProgressDialog
import retrofit2.Call
import retrofit2.Response
import util.DateHelper
import util.DrawableTintUtils
import util.KakaoTalkScheme
import logging.LogFacade
import util.ScreenInfo
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Hosts the pager and implements iRollBookMain so its fragments can read the selected class, child
 * name and calendar cursor, reach its views by id, and share its progress dialog. Behaviour
 * branches on InfoManager roles: nursery and teacher users see class rosters, parents see their
 * selected child's attendance.
 */
class RollBookMainActivity : BaseRollBookActivity(), View.OnClickListener, iRollBookMain {
    private lateinit var binding: ActivityRollbookMainBinding
    var menuItem: MenuItem? = null

    /**
     * Child shown in the parent header; stays null for staff, and a parent screen finishes in
     * onCreate when it is null or empty.
     */
    var childModel: ChildModel? = null
    /**
     * Class number used by every roster and attendance request; -1 stands for all classes, which
     * is only reachable for nursery users and shows the all-class label and loads.
     */
    override var selectedClass: Long = -1L
    private lateinit var mAdapter: RollBookPagerAdapter
    /**
     * Snapshot of the selected enrollment's approval taken at construction; refreshApproval
     * re-reads it after onCreate starts and after a role switch, because the selected enrollment
     * can change.
     */
    private var approved = InfoManager.getSelectedEnrollment()?.isApproved == true

    /**
     * Set only by the callback passed to onStartChildCare once a child-care connection for the
     * selected child is found; together with isParentAllowed it decides whether the settings menu
     * opens absence notifications.
     */
    private var isAttendanceAllowed = false

    lateinit var attendanceNotificationSettingUseCase: AttendanceNotificationSettingUseCase
    lateinit var centerSupportSystemUseCase: CenterSupportSystemUseCase

    /**
     * Number of outstanding subProgressShow calls not yet matched by subProgressClose; the dialog
     * is created on the first and hidden when the count drops below one.
     */
    private var progressCount = 0
    private var progressDialog: SubProgressDialog? = null

    /**
     * True only for an approved parent of a Korean nursery center with electronic attendance,
     * after the connection lookup has flagged this child.
     */
    private val isStatusAvailable: Boolean
        get() = isParentAllowed && isAttendanceAllowed

    /**
     * Role and center checks are re-evaluated on each read, but approved is a stored field, so
     * refreshApproval must run before this reflects a new enrollment.
     */
    private val isParentAllowed: Boolean
        get() = InfoManager.amIParent() && InfoManager.isKoreaNurseryCenter() &&
                InfoManager.isAllowedToUseElectronicAttendance() && approved

    internal fun interface ConnectedCallback {
        fun onConnected()
    }

    /**
     * Fetches the center's child-care children with their absence alarm time on the activity's API
     * coroutine scope; the loader is handed this activity and the callback, which runs once the
     * selected child's connection is found.
     */
    private fun onStartChildCare(connectedCallback: ConnectedCallback) {
        apiCoroutineScope.launch {
            val centerNo = InfoManager.getCenterNo()
            // No center is selected, so nothing is requested and the callback never fires; the
            // menu stays hidden.
            if (centerNo == -1L) return@launch

            val param = HashMap<String, Any>()
            param["include"] = "{absent_alarm_time}"
            val useCase = centerSupportSystemUseCase
            // The children cache is cleared first so this lookup does not reuse the list cached by
            // the onStart request.
            useCase.clearCenterSupportSystemChildrenCache()
            useCase.getChildCareChildren(
                params = param,
                callback = ChildCareChildrenLoader(this@RollBookMainActivity, connectedCallback),
                errorCallback = ChildCareErrorLogger()
            )
        }
    }

    /**
     * Scans the connection list for the entry whose child id equals the selected enrollment's
     * child, records that child and its absence alarm time in the notification use case, and stops
     * at the first match. The list must be non-null; with no match nothing is recorded and the
     * callback is not invoked.
     */
    internal fun connectChildren(list: List<ConnectionChildModel>?, connectedCallback: ConnectedCallback) {
        for (item in list!!) {
            // Entries without a child or with id -1 are skipped, which also keeps a missing
            // enrollment (treated as -1) from matching anything.
            if (item.child == null || item.child!!.getId() == -1L) continue
            if ((InfoManager.getSelectedEnrollment()?.child ?: -1L) == item.child!!.getId()) {
                // Posted to the UI thread because this can run from the coroutine's callback and
                // the callback edits menu items.
                runOnUiThread { notifyConnected(connectedCallback) }
                attendanceNotificationSettingUseCase.setSelectedChild(item.child)
                attendanceNotificationSettingUseCase.absenceNotificationSettingTime =
                    item.absent_alarm_time
                return
            }
        }
    }

    private fun notifyConnected(connectedCallback: ConnectedCallback) {
        connectedCallback.onConnected()
    }

    /**
     * After the base handling, opens the alarm settings screen when the first sub-scheme in the
     * launching intent equals the alarm-setting scheme string; an empty or missing array does
     * nothing.
     */
    override fun processScheme() {
        super.processScheme()
        val schemeArray = KakaoTalkScheme.getSubSchemeArray(intent)

        if (schemeArray != null && !schemeArray.isEmpty()) {
            val scheme = schemeArray[0]

            if (getString(R.string.schema_alarmsetting) == scheme) {
                startActivity(Intent(this, RollbookAlarmSettingActivity::class.java))
            }
        }
    }


    /**
     * Opens the toolbar menu action, whose meaning depends on the role set up in
     * onCreateOptionsMenu: statistics directly for nursery users, absence settings for a connected
     * parent, otherwise a list dialog.
     */
    private fun showSettingMenu() {
        // Ignored while a progress indicator is shown so a screen is not opened over data that is
        // still loading.
        if (isProgressShowing) return

        GoogleAnalyticsTracker.trackEvent("attendance", "click", "attendanceSetting")

        // The menu title doubles as the role marker: onCreateOptionsMenu titles it statistics only
        // for nursery users, so a title match skips the list and opens statistics for the shown
        // month and class.
        if (getString(R.string.statistics).contentEquals(menuItem?.title)) {
            GoogleAnalyticsTracker.trackEvent("attendanceSetting", "click", "attendanceStatistics")
            val intent = Intent(this, RollbookStatsActivity::class.java)
            intent.putExtra("cs_no", selectedClass)
            intent.putExtra("cal", mAdapter.currentCal)
            startActivityForResult(intent, REQUEST_SETTING_MENU)
            return
        }

        if (isStatusAvailable) {
            startActivity(Intent(this, AbsenceNotificationSettingActivity::class.java))
            return
        }

        // Statistics is always entry 0; the other four entries are added only for teachers or for
        // nursery users with exactly one class, so a list of one item only ever yields position 0.
        val menuList = ArrayList<String>()
        menuList.add(getString(R.string.rollbook_stats_title))

        if (InfoManager.amITeacher() || (InfoManager.amINursery() && InfoManager.mNewClassList.size == 1)) {
            menuList.add(getString(R.string.rollbook_go_out_default_time))
            menuList.add(getString(R.string.attendance_time_setting))
            menuList.add(getString(R.string.attendance_time_alarm))
            menuList.add(getString(R.string.admin_setting_auto_attd))
        }

        AppAlertDialogBuilder(this).apply {
            // Positions map to the order entries were added above; statistics and default-time
            // screens report back through REQUEST_SETTING_MENU, the rest are started without a
            // result.
            setItems(menuList.toTypedArray()) { _, position ->
                when (position) {
                    0 -> {
                        GoogleAnalyticsTracker.trackEvent("attendanceSetting", "click", "attendanceStatistics")
                        val intent = Intent(this@RollBookMainActivity, RollbookStatsActivity::class.java)
                        intent.putExtra("cs_no", selectedClass)
                        intent.putExtra("cal", mAdapter.currentCal)
                        startActivityForResult(intent, REQUEST_SETTING_MENU)
                    }
                    1 -> {
                        GoogleAnalyticsTracker.trackEvent("attendanceSetting", "click", "defaultTime")
                        startActivityForResult(Intent(this@RollBookMainActivity, RollbookSetDefaultTimeActivity::class.java), REQUEST_SETTING_MENU)
                    }
                    2 -> {
                        startActivity(Intent(this@RollBookMainActivity, RollbookTimeSettingActivity::class.java))
                        GoogleAnalyticsTracker.trackEvent("attendanceSetting", "click", "attendanceTimeInterval")
                    }
                    3 -> {
                        startActivity(Intent(this@RollBookMainActivity, RollbookAlarmSettingActivity::class.java))
                        GoogleAnalyticsTracker.trackEvent("attendance", "click", "setting|attendanceAlarm")
                    }
                    4 -> {
                        startActivity(Intent(this@RollBookMainActivity, AttdSettingActivity::class.java))
                    }
                }
            }
            show()
        }
    }

    /**
     * Registers the selected child as the member list for the current month and the current
     * selectedClass in AttendanceDataManager, so roster checks on the parent screen find a
     * non-empty member.
     */
    private fun sendMemberDetail() {
        val childDetail = AttendanceMemberDetail(
            InfoManager.getSelectedChild().id.toLong(),
            InfoManager.getSelectedChild().name,
            InfoManager.getSelectedChild().picture,
            InfoManager.getSelectedChild().parentName
        )

        val attendanceMember = AttendanceMember(mAdapter.currentCal, selectedClass)
        attendanceMember.addChildAttendanceMemberDetail(childDetail)

        AttendanceDataManager.updateAttendanceMember(attendanceMember)
    }

    /**
     * Posts one day's attendance for the selected child of selectedClass, splitting the calendar
     * into year, month and day; a null attendance or calendar sends nothing.
     */
    private fun sendAttendance(attendance: Attendance?, rollbookCalendar: Calendar?) {
        if (attendance == null || rollbookCalendar == null) return

        queryPopup(-1)
        // Registers these four field names with JsonHelper before the attendance body is built for
        // the request.
        JsonHelper.addSerializeNullMembers("in_time", "out_time", "signature", "status")

        LogFacade.i(TAG, "year=" + DateHelper.getYear(rollbookCalendar))
        LogFacade.i(TAG, "getMonth=" + DateHelper.getMonth(rollbookCalendar))
        LogFacade.i(TAG, "getDay=" + DateHelper.getDay(rollbookCalendar))

        MyApp.mApiService.attendance_check_for_parent(
            selectedClass,
            DateHelper.getYear(rollbookCalendar),
            DateHelper.getMonth(rollbookCalendar),
            DateHelper.getDay(rollbookCalendar).toString(),
            InfoManager.getSelectedChildNo(),
            attendance
        ).enqueue(object : ApiCallback<AttendanceStatus>(this) {
            override fun onSuccess(
                attendanceStatus: AttendanceStatus?,
                res: Response<AttendanceStatus>,
                call: Call<AttendanceStatus>
            ): Boolean {
                // Returning true while finishing leaves the response unhandled here; otherwise the
                // progress is closed and a saved toast is shown.
                if (isFinishing) return true
                closeProgress()

                mAdapter.onPageSelected(-2)
                mAdapter.notifyDataSetChanged()

                this@RollBookMainActivity.showToast(R.string.rollbook_data_saved, 1, 0)
                return false
            }

            override fun onFailure(err: ApiError<AttendanceStatus>): Boolean {
                closeProgress()
                return false
            }
        })
    }

    /**
     * Loads the center's children into InfoManager.mChildList 500 at a time; parents skip it. Each
     * successful page re-enqueues the same callback for the next page, so the chain ends only when
     * next is not above 1.
     */
    fun apiChildList() {
        if (InfoManager.amIParent()) return

        MyApp.mApiService.child_list(500, 1).enqueue(object : ApiCallback<ChildListResponse>(this) {
            override fun onFailure(err: ApiError<ChildListResponse>): Boolean {
                closeProgress()
                LogFacade.i(this@RollBookMainActivity.TAG, "[fail] ChildListResponse Error=" + err.message)
                return false
            }

            override fun onSuccess(
                response: ChildListResponse?,
                res: Response<ChildListResponse>,
                call: Call<ChildListResponse>
            ): Boolean {
                if (response != null) {
                    // A previous page number below 1 marks the first page, so the list is emptied
                    // only once per chain and later pages append. Example: page 1 clears and adds,
                    // page 2 only adds.
                    if (response.previous < 1) InfoManager.mChildList.clear()
                    InfoManager.mChildList.addAll(response.results)

                    // Reusing this callback keeps the clear-on-first-page and append logic for
                    // every page.
                    if (response.next > 1) {
                        MyApp.mApiService.child_list(500, response.next).enqueue(this)
                    }
                }

                return false
            }
        })
    }

    /**
     * Loads the center's classes into InfoManager.mNewClassList in pages of 500, reusing one
     * parameter map whose page entry is advanced before each follow-up request.
     */
    fun apiClassList() {
        if (InfoManager.amIParent()) return

        val centerNo = InfoManager.getCenterNo()

        val mParameter = HashMap<String, Any>()
        mParameter["page"] = 1
        mParameter["page_size"] = 500

        MyApp.mApiService.class_list(centerNo, mParameter).enqueue(object : ApiCallback<ClassListResponse>(this) {
            override fun onSuccess(
                response: ClassListResponse?,
                res: Response<ClassListResponse>,
                call: Call<ClassListResponse>
            ): Boolean {
                if (response != null) {
                    if (response.previous < 1) InfoManager.mNewClassList.clear()

                    val results = response.results
                    if (results != null) {
                        InfoManager.mNewClassList.addAll(results)
                    }

                    // Returning true here skips closeProgress, so the progress stays up until the
                    // last page arrives. Example: next 2 requests page 2; when page 2 reports next
                    // 0 the chain stops.
                    if (response.next > 0) {
                        mParameter["page"] = response.next
                        MyApp.mApiService.class_list(centerNo, mParameter).enqueue(this)
                        return true
                    }

                    // Only after all pages are loaded can the class name be looked up, so the
                    // label is set here rather than in onCreate for a specific class.
                    if (selectedClass != -1L) {
                        binding.lblSelectClass.text = InfoManager.getNewClassName(selectedClass)
                    }
                }
                closeProgress()
                return false
            }

            override fun onFailure(err: ApiError<ClassListResponse>): Boolean {
                closeProgress()
                return false
            }
        })
    }

    /**
     * Uses the single confirm item as a role-dependent button: statistics for nursery users,
     * settings for teachers, and hidden for parents until the child-care connection is confirmed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        menu.findItem(R.id.menu_confirm)?.let {
            menuItem = it

            if (InfoManager.amINursery()) {
                menuItem!!.setTitle(R.string.statistics)
            } else if (InfoManager.amITeacher()) {
                menuItem!!.setTitle(R.string.settings)
            } else {
                // Parents start with the item hidden; checkParentAndNotify shows it as settings
                // once the lookup succeeds.
                menuItem!!.isVisible = false
                checkParentAndNotify()
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_confirm) {
            showSettingMenu()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Requests the child-care children each time the activity starts, using separate collector
     * callbacks; onStartChildCare later clears this cached result before its own lookup.
     */
    override fun onStart() {
        super.onStart()
        apiCoroutineScope.launch {
            centerSupportSystemUseCase.getChildCareChildren(
                callback = OnStartChildrenCollector(),
                errorCallback = OnStartErrorCollector()
            )
        }
    }

    /**
     * A missing enrollment counts as not approved.
     */
    private fun refreshApproval() {
        approved = InfoManager.getSelectedEnrollment()?.isApproved ?: false
    }

    /**
     * Runs the connection lookup only for a qualified parent; the lambda flips the connection flag
     * and reveals the menu item as settings, which also makes showSettingMenu open absence
     * notifications.
     */
    private fun checkParentAndNotify() {
        if (isParentAllowed) onStartChildCare {
            isAttendanceAllowed = true
            menuItem?.isVisible = true
            menuItem?.setTitle(R.string.settings)
        }
    }

    /**
     * Builds the screen: binds views, resets the once-per-screen analytics flag, creates the
     * pager, then configures the header by role before starting enrollment, child and class loads
     * and deep-link handling.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRollbookMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // add click listeners
        binding.lblToday.setOnClickListener(this)
        binding.layoutSubmit.setOnClickListener(this)
        binding.fltRollbookWrite.setOnClickListener(this)
        binding.imgPrev.setOnClickListener(this)
        binding.imgNext.setOnClickListener(this)

        // set up the toolbar
        updateUIToolbar(binding.includedToolbar.toolbar, R.string.rollbook)

        // reset the one-time attendance view tracking
        hasCheckedMonth = false

        // Must precede any use of isParentAllowed, including the menu set up later by
        // onCreateOptionsMenu.
        refreshApproval()

        // set up the monthly pager
        mAdapter = RollBookPagerAdapter(supportFragmentManager, binding.viewpager)
        // The adapter is also its own page listener, so every selection, including programmatic
        // setCurrentItem calls, goes through its onPageSelected.
        binding.viewpager.adapter = mAdapter
        binding.viewpager.addOnPageChangeListener(mAdapter)
        mAdapter.moveCurrentMonth()
        // setup other screens
        if (InfoManager.amINursery() || InfoManager.amITeacher()) {
            // Nursery users receive the class in the "cls" extra, where -1 shows the all-class
            // label; teachers are fixed to their own class. In both cases the class picker
            // decorations are removed.
            if (InfoManager.amINursery()) {
                selectedClass = intent.getLongExtra("cls", -1)
                binding.lblSelectClass.text =
                    if (selectedClass == -1L) getString(R.string.rollbook_all_class) else
                        InfoManager.getNewClassName(selectedClass)
            } else if (InfoManager.amITeacher()) {
                selectedClass = InfoManager.getMyClassNo()
                binding.lblSelectClass.text = InfoManager.getMyClassName()
            }

            binding.layoutSelectClass.visibility = View.VISIBLE
            binding.layoutSelectedChild.visibility = View.GONE
            binding.lblSelectClass.setBackgroundResource(0)
            binding.lblSelectClass.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else if (InfoManager.amIParent()) {
            // A notification launch carries the class, date, child and action; the date moves the
            // pager to that month, and loadMyAttendances later opens that day's record.
            if (intent.hasExtra("notification_id")) {
                val action = intent.getStringExtra("action")
                selectedClass = intent.getLongExtra("class_id", -1)
                val date = intent.getSerializableExtra("date") as? Calendar
                if (date is Calendar) {
                    mAdapter.moveSpecificMonth(date)
                }
                val childNo = intent.getLongExtra("child_id", -1)
                if (childNo != -1L) {
                    // A "request_time" action reloads all account info before continuing.
                    if ("request_time" == action) {
                        apiGetInfo()
                    }

                    childModel = InfoManager.getChildByNo(childNo)

                    val isAccurateChild = InfoManager.getSelectedChildNo() == childNo

                    // The notification targets the wrong context when the child differs from the
                    // selected child, or when it names a real class (1 or more) other than this
                    // user's class.
                    var isAccurateClass = true
                    if (selectedClass >= 1 && InfoManager.getMyClassNo() != selectedClass) {
                        isAccurateClass = false
                    }

                    if (!isAccurateChild || !isAccurateClass) {
                        val roleList = InfoManager.getRoleList()
                        for (listItem in roleList) {
                            // Picks the first role entry matching the notified child and, when
                            // given, the notified class; on selecting it, all info is reloaded and
                            // approval plus the parent menu check are redone for the new
                            // enrollment.
                            if ((selectedClass >= 1 && listItem.classNo != selectedClass) || listItem.roleNo != childNo) {
                                continue
                            }
                            InfoManager.setSelectedRoll(listItem)

                            LoginModel.getAllInfo(this, true, false, false, object : iLogin<Intent> {
                                override fun onSuccess(ret: Intent?) {
                                    refreshApproval()
                                    menuItem?.isVisible = false
                                    checkParentAndNotify()
                                }

                                override fun onFail(err: Any) {
                                    refreshApproval()
                                }
                            })
                            break
                        }
                    }
                }
            }

            // Runs before selectedClass is reset to the user's class, so it registers the member
            // under the class from the notification or -1.
            sendMemberDetail()

            selectedClass = InfoManager.getMyClassNo()
            childModel = InfoManager.getSelectedChild()

            binding.layoutSelectClass.visibility = View.GONE
            binding.layoutSelectedChild.visibility = View.VISIBLE

            // A parent without a selected child cannot show a calendar, so the screen closes with
            // a toast.
            if (childModel == null || childModel!!.isEmpty()) {
                showToast(R.string.no_baby_data, 3)
                finish()
                return
            }

            Glide.with(binding.pictureImageView.context).load(childModel?.pictureUrl)
                .apply(RequestOptions().placeholder(R.drawable.vic_profile_adult)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop())
                .into(binding.pictureImageView)
            binding.lblChildName.text = if(childModel?.name!=null) childModel!!.name else ""

            binding.lblChildName.tag = childModel
            binding.classNameTextView.text = InfoManager.getNewClassName(selectedClass)
            binding.lblTotalCount.text = getString(R.string.attendance_days_in_this_month, 0)
        }

        // load enrollments, children and classes
        EnrollmentLoader.apiEnrollmentList(null)
        apiChildList()
        apiClassList()
        // handle the deep link scheme
        processScheme()
    }

    /**
     * Reloads all account info, with RollBookLoginCallback handling the result.
     */
    fun apiGetInfo() {
        LoginModel.getAllInfo(this, true, false, false, RollBookLoginCallback())
    }

    /**
     * A forced close hides the dialog regardless of outstanding shows and resets the counter.
     */
    override fun onDestroy() {
        super.onDestroy()
        subProgressClose(true)
    }

    /**
     * Dispatches by view identity for the arrows, today label, roster button and floating write
     * button.
     */
    override fun onClick(v: View) {
        when {
            v === binding.imgPrev -> {
                mAdapter.movePrevMonth()
            }

            v === binding.imgNext -> {
                mAdapter.moveNextMonth()
            }

            v === binding.lblToday -> {
                var delay: Long = 0
                GoogleAnalyticsTracker.trackEvent("attendance", "click", "moveToday")

                // When the cursor is on another month the pager is moved first and the focus
                // effect is told to wait 400 ms; on the current month it runs at once.
                if (!DateHelper.isCurrentMonth(mAdapter.currentCal)) {
                    mAdapter.moveCurrentMonth()
                    delay = 400
                }

                // 오늘 날짜 포커스
                val oView = binding.viewpager.findViewWithTag<View>(binding.viewpager.currentItem)
                // The page view is looked up by a tag equal to the pager's current index; if none
                // is found no focus effect runs.
                if (oView != null) {
                    val monthView = oView.findViewById<MonthView>(R.id.viewMonthView)
                    monthView?.startTodayFocusEffect(delay)
                }
            }

            v === binding.layoutSubmit -> {
                if (getString(R.string.rollbook_modify_member) == binding.lblCreateRollbook.text.toString()) {
                    GoogleAnalyticsTracker.trackEvent("attendance", "click", "editAttendanceChildList")
                } else {
                    GoogleAnalyticsTracker.trackEvent("attendance", "click", "creatAttendance")
                }

                // The button is refused only when both the month's roster and the class's child
                // count are empty; otherwise the add-member screen gets the shown month and class.
                val m = AttendanceDataManager.getAttendanceMember(mAdapter.currentCal, selectedClass)
                if (m.isEmptyChildren && InfoManager.getChildCount(selectedClass) == 0) {
                    showToast(R.string.no_registered_kids)
                    return
                }

                val i = Intent(this, RollBookAddMemberActivity::class.java)
                i.putExtra("cal", mAdapter.currentCal)
                i.putExtra("cls", selectedClass)
                startActivityForResult(i, REQUEST_ADD_CHILD)
            }

            v === binding.fltRollbookWrite -> {
                GoogleAnalyticsTracker.trackEvent("attendance", "click", "todayAttendance")

                // Staff go to today's detail when today's roster has children; otherwise the pager
                // is only moved back to the current month.
                if (InfoManager.amINursery() || InfoManager.amITeacher()) {
                    val m = AttendanceDataManager.getAttendanceMember(Calendar.getInstance(), selectedClass)

                    if (!m.isEmptyChildren) {
                        // The intro popup appears only until openDetailWithToday stores the flag,
                        // so after the first visit the detail opens directly.
                        if (!TalsaRoPrefs.getInstance().getBoolean("hasEnteredTodayAttendance", false)) {
                            showTodayPopup(object : OnConfirmListener {
                                override fun onConfirmed(text: String?) {
                                    openDetailWithToday()
                                }
                            })
                        } else {
                            openDetailWithToday()
                        }
                    } else {
                        mAdapter.moveCurrentMonth()
                    }
                } else if (InfoManager.amIParent()) {
                    // The tag holds today's record set through attendanceToday; the button is
                    // visible for parents only when that value is non-null, so this cast relies on
                    // that rule.
                    val attendanceToday = binding.fltRollbookWrite.tag as Attendance
                    val calendar = Calendar.getInstance()
                    val intent = Intent(this, RollbookAttendanceActivity::class.java)
                    intent.putExtra("cal", calendar)
                    intent.putExtra("childName", childModel!!.name)
                    intent.putExtra("jsonAttendance", attendanceToday.toJson())
                    startActivityForResult(intent, REQUEST_DETAIL_FOR_PARENT)
                }
            }
        }
    }

    /**
     * Opens today's detail for the selected class, marked as floating so its result comes back as
     * REQUEST_DETAIL_BY_FLT.
     */
    private fun openDetailWithToday() {
        val intent = Intent(this, RollBookDetailActivity::class.java)
        intent.putExtra("cs_no", selectedClass)
        intent.putExtra("cal", Calendar.getInstance())
        intent.putExtra("isFloating", true)
        startActivityForResult(intent, REQUEST_DETAIL_BY_FLT)
        // Stored with commit so the flag is written at once and the popup is not shown again.
        TalsaRoPrefs.getInstance().putBoolean("hasEnteredTodayAttendance", true).commit()
    }

    /**
     * Shows the intro popup; only the confirm label runs the listener and dismisses it, and a tap
     * while the activity is finishing is ignored.
     */
    private fun showTodayPopup(b: OnConfirmListener?) {
        val view = View.inflate(this, R.layout.layout_rollbook_today_popup, null)
        val bu = AppAlertDialogBuilder(this)
        bu.setView(view)
        val c: Dialog = bu.create()

        val v = view.findViewById<View>(R.id.lblConfirm) as TextView
        v.setOnClickListener {
            if (isFinishing) return@setOnClickListener
            b?.onConfirmed("")
            c.dismiss()
        }

        c.show()
    }

    /**
     * Writes the cursor's year and month to the header and disables the next arrow on the current
     * month. Example: cursor May with today in May disables it; cursor April enables it.
     */
    private fun updateUIDate() {
        val cal = mAdapter.currentCal
        binding.lblYearMonth.text = DateHelper.format(cal, getString(R.string.date_short_yMM2))

        // Both year and month are compared so the same month number in another year still leaves
        // the arrow enabled.
        binding.imgNext.isEnabled = (cal[Calendar.YEAR] != Calendar.getInstance()[Calendar.YEAR] ||
                cal[Calendar.MONTH] != Calendar.getInstance()[Calendar.MONTH])
    }

    /**
     * Refreshes the calendar after child screens return. A result code of 201 is passed on to this
     * activity's caller and the activity finishes, though the request-specific handling below
     * still runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this code triggers propagation; other result codes fall through to the request
        // handling.
        if (resultCode == 201) {
            setResult(201)
            finish()
        }

        when (requestCode) {
            // Detail and add-member returns reload the visible page with fresh data from the
            // server regardless of the result code.
            REQUEST_DETAIL -> {
                if (resultCode != Activity.RESULT_CANCELED) {
                    mAdapter.onPageSelected(-2)
                    mAdapter.notifyDataSetChanged()
                }

                // refresh data among date
                mAdapter.updateCurrentPage(true)
            }

            REQUEST_ADD_CHILD -> {
                if (resultCode != Activity.RESULT_CANCELED) {
                    mAdapter.onPageSelected(-2)
                    mAdapter.notifyDataSetChanged()
                }

                // refresh data among date
                mAdapter.updateCurrentPage(true)
            }

            // Today's detail always concerns the current month, so the pager returns there before
            // the reload.
            REQUEST_DETAIL_BY_FLT -> {
                mAdapter.moveCurrentMonth()

                // refresh data among date
                mAdapter.updateCurrentPage(true)
            }

            // The parent detail returns the edited record as JSON plus its date; when both parse,
            // the record is saved, uploading the signature image first if present so the
            // attendance is sent only after the upload succeeds.
            REQUEST_DETAIL_FOR_PARENT -> {
                if (data != null && data.hasExtra("jsonAttendance")) {
                    val attendance = CommonClass.fromJSon(
                        Attendance::class.java,
                        data.getStringExtra("jsonAttendance")
                    )
                    val c = data.getSerializableExtra("cal") as? Calendar

                    if (attendance != null && c != null) {
                        // On upload failure the attendance is not sent and only the error message
                        // is shown.
                        if (attendance.signature != null) {
                            MyApp.mKage.uploadImage(
                                attendance.signature, object : iKageResponse<ImageInfo?, ImageInfo?> {
                                    override fun onProgressUpdate(
                                        progress: ImageInfo?,
                                        isUploadMode: Boolean
                                    ) {
                                    }

                                    override fun success(ret: ImageInfo?) {
                                        LogFacade.i(TAG, attendance.toJson())

                                        sendAttendance(attendance, c)
                                    }

                                    override fun fail(e: KageException) {
                                        this@RollBookMainActivity.showToast(e.message ?: "")
                                    }
                                })
                        } else {
                            sendAttendance(attendance, c)
                        }
                    }
                }

                // When the returned date's month number is earlier than today's, the pager steps
                // back one month; a missing date makes the non-null assertion throw, which is
                // caught here so the pager stays put.
                try {
                    if (data != null && (data.getSerializableExtra("cal") as? Calendar)!![Calendar.MONTH] < Calendar.getInstance()[Calendar.MONTH]) {
                        mAdapter.movePrevMonth()
                    }
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
            }

            // For staff, returning from settings logs an empty-roster view when the shown month
            // has no members.
            REQUEST_SETTING_MENU -> {
                if (!InfoManager.amIParent()) {
                    val m = AttendanceDataManager.getAttendanceMember(mAdapter.currentCal, selectedClass)
                    if (m.isEmptyChildren) {
                        GoogleAnalyticsTracker.trackEvent("attendance", "view", "attendanceEmpty")
                    }
                }
            }
        }
    }

    /**
     * Feeds three fixed fragments to the ViewPager and keeps one calendar cursor for the month in
     * focus; page 0 and page 2 act as swipe targets that are re-pointed so the middle page keeps
     * showing the cursor month.
     */
    inner class RollBookPagerAdapter(fm: FragmentManager, behavior: Int) : h0_2(fm, behavior),
        ViewPager.OnPageChangeListener {
        var INDEX_PREV = 0
            private set
        /**
         * The cursor shared with fragments through currentCalendar; it is mutated in place, so
         * fragments clone it before storing their own month.
         */
        val currentCal: Calendar = Calendar.getInstance()
        /**
         * Exactly INDEX_MAX fragments are created once in the constructor and reused for every
         * month; getItem indexes this list directly.
         */
        private val fragments = ArrayList<MonthViewFragment>()
        val INDEX_CONTENT = 1
        val INDEX_NEXT = 2
        val INDEX_MAX = 3
        private var viewPager: ViewPager? = null

        /**
         * Wires the pager, fills the three fragments, then sets the cursor to today.
         */
        constructor(fm: FragmentManager, v: ViewPager?) : this(fm, 1) {
            viewPager = v
            for (i in 0..<INDEX_MAX) {
                fragments.add(MonthViewFragment())
            }

            moveCurrentMonth()
        }

        override fun getCount(): Int {
            return INDEX_MAX
        }

        private fun isPassed(c: Calendar): Boolean {
            return DateHelper.isPassedMonth(c)
        }

        /**
         * Points the three pages at the months around the given one and reloads only the middle
         * page. Example: calendar March moves p to January, then each step adds one, so pages 0,
         * 1, 2 get February, March, April.
         */
        private fun loadMonths(calendar: Calendar) {
            // Works on a clone so the cursor passed in is not shifted.
            val p = calendar.clone() as Calendar
            p.add(Calendar.MONTH, -2)

            for (i in 0..<INDEX_MAX) {
                p.add(Calendar.MONTH, 1)
                val item = getItem(i)
                item.changeYearMonth(p, i == INDEX_CONTENT)
            }
        }

        /**
         * Steps one page right, never past INDEX_NEXT; onPageSelected then adjusts the cursor.
         */
        fun moveNextMonth() {
            viewPager!!.setCurrentItem((viewPager!!.currentItem + 1).coerceAtMost(INDEX_NEXT), true)
        }

        fun movePrevMonth() {
            viewPager!!.setCurrentItem((viewPager!!.currentItem - 1).coerceAtLeast(INDEX_PREV), true)
        }

        /**
         * Copies the target time into the cursor, then selects the middle page when
         * DateHelper.isPassedMonth accepts that month, else the last page; onPageSelected then
         * loads the pages.
         */
        fun moveSpecificMonth(calendarCursor: Calendar) {
            currentCal.setTime(calendarCursor.getTime())

            if (isPassed(currentCal)) {
                viewPager!!.setCurrentItem(INDEX_CONTENT, false)
            } else {
                viewPager!!.setCurrentItem(INDEX_NEXT, false)
            }
        }

        fun moveCurrentMonth() {
            moveSpecificMonth(Calendar.getInstance())
        }

        /**
         * Reloads the visible fragment from the server when isUpdate is true.
         */
        fun updateCurrentPage(isUpdate: Boolean) {
            val item = getItem(viewPager!!.currentItem)
            AttendanceStatus()

            if (isUpdate) {
                item.refresh()
            }
        }

        override fun onPageScrolled(p: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        /**
         * Keeps the cursor and pages in step after each selection so that swipes always land back
         * on a predictable layout.
         */
        override fun onPageSelected(position: Int) {
            LogFacade.i(
                this@RollBookMainActivity.TAG, "PagerAdapter, onPageSelected() start >>> position:" + position +
                        " currentItem=" + viewPager!!.currentItem +
                        ", pre calCursor:" + DateHelper.getDateYearMonth(currentCal)
            )

            // On the last page the cursor moves forward one month if isPassedMonth accepts it. If
            // the new month is still accepted the pager snaps to the middle page, whose branch
            // reloads around it; otherwise the cursor becomes today and only the last page is
            // loaded.
            if (position == INDEX_NEXT) {
                if (isPassed(currentCal)) {
                    currentCal.add(Calendar.MONTH, 1)
                }

                if (isPassed(currentCal)) {
                    viewPager!!.setCurrentItem(INDEX_CONTENT, false)
                    GoogleAnalyticsTracker.trackEvent("attendance", "next", "moveAttendance")
                } else {
                    currentCal.setTime(Calendar.getInstance().getTime())
                    getItem(position).changeYearMonth(currentCal, true)

                    updateUIDate()
                }
            } else if (position == INDEX_CONTENT) {
                // Arriving on the middle page from a month isPassedMonth rejects moves the cursor
                // back one; then all three pages are re-pointed around the cursor. Example: cursor
                // April accepted gives March, April, May.
                if (!isPassed(currentCal)) {
                    currentCal.add(Calendar.MONTH, -1)
                }
                loadMonths(currentCal)
                updateUIDate()
            } else if (position == INDEX_PREV) {
                // Swiping to the first page moves the cursor back a month and jumps to the middle
                // page, whose selection reloads the neighbours.
                currentCal.add(Calendar.MONTH, -1)
                viewPager!!.setCurrentItem(INDEX_CONTENT, false)
                GoogleAnalyticsTracker.trackEvent("attendance", "previous", "moveAttendance")
            }

            LogFacade.i(
                this@RollBookMainActivity.TAG, "PagerAdapter, onPageSelected() end <<< position:" + position +
                        " currentItem=" + viewPager!!.currentItem +
                        ", fix calCursor:" + DateHelper.getDateYearMonth(currentCal)
            )
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun getItem(position: Int): MonthViewFragment {
            return fragments[position]
        }
    }


    /**
     * One month page of the calendar: it renders each day's stamp or status, loads that month's
     * data, and updates shared activity labels when it is the page in focus. The host activity
     * must implement iRollBookMain.
     */
    class MonthViewFragment : BaseFragment(), MonthView.CustomDayView {
        var viewMonthView: MonthView? = null
        var layoutCalendar: LinearLayout? = null
        var statusIndicesFlexboxLayout: FlexboxLayout? = null
        var lblDesc: TextView? = null
        var layoutMonthViewWeek: LinearLayout? = null
        var layoutGuide: LinearLayout? = null
        var txt_debug_month: TextView? = null
        var createMonthSubDescriptionTextView: TextView? = null

        /**
         * This page's own copy of its month, set by changeYearMonth; null until the adapter first
         * assigns a month, which makes refresh and day clicks no-ops.
         */
        private var currentCal: Calendar? = null

        private var rollBookMain: iRollBookMain? = null

        private var checkedMonthMap: AttendanceCheckMonthlyMap? = null

        private var lblCreateRollbook: TextView? = null
        private var fltRollbookWrite: FloatingActionButton? = null
        private var lblToday: TextView? = null

        private var layoutSelectClass: LinearLayout? = null
        private var lblSelectClass: TextView? = null
        private var lblChildCount: TextView? = null
        private var lblTotalCount: TextView? = null

        /**
         * Parent data keyed by day of month, rebuilt on each loadMyAttendances success and read by
         * cell rendering and day clicks.
         */
        private val attendanceMap = HashMap<Int, Attendance>()
        private val fakeAttendItemMap = AttendItemManager.getInstance().fakeAttendItemMap
        /**
         * Days whose record counts as present; its size is the parent's monthly attendance count.
         */
        private val presentDays = ArrayList<Int>()
        /**
         * Role captured when the fragment is constructed and used for the rest of its life.
         */
        private var isParent: Boolean = InfoManager.amIParent()

        /**
         * Looks up the host's header views by id; all three fragments hold the same view objects,
         * which is why updates are gated by isReady.
         */
        private fun bindRollBookMain(rollBookMain: iRollBookMain?) {
            if (rollBookMain == null) return

            lblCreateRollbook =
                rollBookMain.getViewById(R.id.lblCreateRollbook) as TextView?
            fltRollbookWrite =
                rollBookMain.getViewById(R.id.fltRollbookWrite) as FloatingActionButton?
            lblToday =
                rollBookMain.getViewById(R.id.lblToday) as TextView?
            layoutSelectClass =
                rollBookMain.getViewById(R.id.layoutSelectClass) as LinearLayout?
            lblSelectClass =
                rollBookMain.getViewById(R.id.lblSelectClass) as TextView?
            lblChildCount =
                rollBookMain.getViewById(R.id.lblChildCount) as TextView?
            lblTotalCount =
                rollBookMain.getViewById(R.id.lblTotalCount) as TextView?
        }

        /**
         * Stores a clone of the month, points the calendar view at it when the view exists, takes
         * the month's check map from AttendanceDataManager, and redraws; isRefresh also requests
         * fresh data.
         */
        fun changeYearMonth(calendar: Calendar, isRefresh: Boolean) {
            currentCal = calendar.clone() as Calendar

            if (viewMonthView != null) {
                viewMonthView!!.setYearMonth(currentCal)
                if (MyApp.mDebugMode) txt_debug_month!!.text =
                    DateHelper.format(currentCal, R.string.dateformat_iso_8601_yyyyMM)
            }

            checkedMonthMap = AttendanceDataManager.getCheckAttendanceMap(currentCal!!)

            updateFragmentUI()

            if (isRefresh) refresh()
        }

        /**
         * Fetches the check map for one class and month; success and failure both go through
         * handlers that close the progress opened by the roster load.
         */
        private fun loadOneClassCheckList(cal: Calendar) {
            val mParameter: HashMap<String, Any> = HashMap<String, Any>()
            val classNo = if (rollBookMain != null) rollBookMain!!.selectedClass else -1L
            mParameter["month_attended"] = DateHelper.format(cal, R.string.dateformat_iso_8601_yyyyMM)
            MyApp.mApiService.attendance_checkList_month_for_one_class(
                InfoManager.getCenterNo(),
                classNo,
                mParameter
            )
                .enqueue(object : ApiCallback<AttendanceCheckMonthlyMap>(context) {
                    override fun onSuccess(
                        map: AttendanceCheckMonthlyMap?,
                        res: Response<AttendanceCheckMonthlyMap>,
                        call: Call<AttendanceCheckMonthlyMap>
                    ): Boolean {
                        if (map != null) return onCheckMapLoaded(map)
                        return false
                    }

                    override fun onFailure(err: ApiError<AttendanceCheckMonthlyMap>): Boolean {
                        return onCheckMapFailed()
                    }
                })
        }

        /**
         * All-class version of the check map request, used when selectedClass is -1.
         */
        private fun loadAllClassCheckList(cal: Calendar) {
            val mParameter: HashMap<String, Any> = HashMap<String, Any>()
            mParameter["month_attended"] = DateHelper.format(cal, R.string.dateformat_iso_8601_yyyyMM)
            MyApp.mApiService.attendance_checkList_month_for_all_class(
                InfoManager.getCenterNo(),
                mParameter
            )
                .enqueue(object : ApiCallback<AttendanceCheckMonthlyMap>(context) {
                    override fun onSuccess(
                        map: AttendanceCheckMonthlyMap?,
                        res: Response<AttendanceCheckMonthlyMap>,
                        call: Call<AttendanceCheckMonthlyMap>
                    ): Boolean {
                        if (map != null) return onCheckMapLoaded(map)
                        return false
                    }

                    override fun onFailure(err: ApiError<AttendanceCheckMonthlyMap>): Boolean {
                        return onCheckMapFailed()
                    }
                })
        }

        /**
         * Loads one class's roster for the month after showing the shared progress; success
         * continues in onAllClassLoaded, which chains the check map load before the progress
         * closes.
         */
        private fun loadOneClassAttendances(cal: Calendar?) {
            if (cal == null || !this.isAttachedView) return

            val mParameter: HashMap<String, Any> = HashMap<String, Any>()
            val classNo = if (rollBookMain != null) rollBookMain!!.selectedClass else -1L
            val yearMonth = DateHelper.format(cal, R.string.dateformat_iso_8601_yyyyMM)

            mParameter["month_attended"] = yearMonth

            // Without a host no progress is shown, and the later closes are skipped by the same
            // null check.
            if (rollBookMain != null)
                rollBookMain!!.subProgressShow(requireActivity(), -1, false)

            MyApp.mApiService.attendance_book_list_for_one_class(
                InfoManager.getCenterNo(),
                classNo,
                mParameter
            )
                .enqueue(object : ApiCallback<List<AttendanceMemberDetail>>(context) {
                    override fun onSuccess(
                        o: List<AttendanceMemberDetail>?,
                        res: Response<List<AttendanceMemberDetail>>,
                        call: Call<List<AttendanceMemberDetail>>
                    ): Boolean {
                        if (o != null) return onAllClassLoaded(classNo, o)

                        return false
                    }

                    override fun onFailure(err: ApiError<List<AttendanceMemberDetail>>): Boolean {
                        return onLoadFailed(classNo, err)
                    }
                })
        }

        /**
         * Loads the center-wide roster for the month, tagged with class -1 so
         * AttendanceDataManager stores it under the all-class key.
         */
        private fun loadAllClassAttendances(cal: Calendar?) {
            if (cal == null || !this.isAttachedView) return

            val mParameter: HashMap<String, Any> = HashMap<String, Any>()
            val yearMonth = DateHelper.format(cal, R.string.dateformat_iso_8601_yyyyMM)

            mParameter["month_attended"] = yearMonth

            if (rollBookMain != null)
                rollBookMain!!.subProgressShow(requireActivity(), -1, false)

            MyApp.mApiService.attendance_book_list_for_all_class(
                InfoManager.getCenterNo(),
                mParameter
            )
                .enqueue(object : ApiCallback<List<AttendanceMemberDetail>>(context) {
                    override fun onSuccess(
                        o: List<AttendanceMemberDetail>?,
                        res: Response<List<AttendanceMemberDetail>>,
                        call: Call<List<AttendanceMemberDetail>>
                    ): Boolean {
                        if (o != null) return onAllClassLoaded(-1L, o)

                        return false
                    }

                    override fun onFailure(err: ApiError<List<AttendanceMemberDetail>>): Boolean {
                        return onLoadFailed(-1L, err)
                    }
                })
        }

        /**
         * Loads the parent's child attendances for the month, rebuilds the day maps, sets the
         * monthly and today flags, and may open a notified day. Being synchronized serializes
         * concurrent starts from this fragment.
         */
        @Synchronized
        private fun loadMyAttendances(cal: Calendar?) {
            if (cal == null) return
            if (!isAttachedView) return

            // Formats the month with a literal yyyyMM pattern; staff requests use the string
            // resource format instead.
            val yearMonth = DateHelper.format(cal, "yyyyMM")

            val mParameter: HashMap<String, Any> = HashMap<String, Any>()
            mParameter["month"] = yearMonth
            mParameter["child_id"] = InfoManager.getSelectedChildNo()

            if (rollBookMain != null)
                rollBookMain!!.subProgressShow(requireActivity(), -1, false)

            MyApp.mApiService.get_center_attendances_for_parent(
                InfoManager.getCenterNo(),
                mParameter
            )
                .enqueue(object : ApiCallback<ArrayList<Attendance>>(context) {
                    override fun onFailure(err: ApiError<ArrayList<Attendance>>): Boolean {
                        if (rollBookMain != null) rollBookMain!!.subProgressClose(false)
                        if (!isAttachedView) return true

                        updateFragmentUI()
                        refreshLabels()

                        return false
                    }

                    override fun onSuccess(
                        o: ArrayList<Attendance>?,
                        res: Response<ArrayList<Attendance>>,
                        call: Call<ArrayList<Attendance>>
                    ): Boolean {
                        if (rollBookMain != null) rollBookMain!!.subProgressClose(false)
                        if (!isAttachedView) return true

                        // The checked days are rebuilt only from the returned records, so days
                        // that no longer have a record lose their stamp.
                        checkedMonthMap?.clearCheckedMonth()

                        attendanceMap.clear()
                        presentDays.clear()
                        // An empty result for the current month clears the shared flag that shows
                        // the Today label.
                        if ((o == null || o.isEmpty()) && DateHelper.isCurrentMonth(cal)) {
                            hasAttendanceThisMonth = false
                        }

                        if (o != null && !o.isEmpty()) {

                            for (attendance in o) {
                                if (attendance.date_attended == null) continue

                                // The record's date_attended must parse as a day of month; it keys
                                // all three day collections below.
                                val day = attendance.date_attended!!.toInt()

                                attendanceMap[day] = attendance

                                checkedMonthMap?.updateCheckedDay(day, true)

                                if (attendance.isPresentStatus(fakeAttendItemMap))
                                    presentDays.add(day)
                            }

                            // For the current month the shared flag follows the check map count,
                            // and today's record, when present, is handed to the host where it
                            // drives the floating button.
                            if (DateHelper.isCurrentMonth(cal)) {
                                if ((checkedMonthMap?.checkedCountOfMonth ?: 0) > 0) {
                                    val today = Calendar.getInstance()

                                    // 오늘이 있다면 오늘 데이터로 설정
                                    val todayAttendance = attendanceMap[today[Calendar.DAY_OF_MONTH]]
                                    if (todayAttendance != null) {
                                        rollBookMain?.attendanceToday = todayAttendance
                                    }
                                    hasAttendanceThisMonth = true
                                } else {
                                    hasAttendanceThisMonth = false
                                }
                            }
                        }

                        // noti로 들어온 경우
                        if (activity != null) {
                            // When launched from a notification whose date has this page's month
                            // number, the notified day's record is opened; onDayItemClick removes
                            // the notification extra so later reloads do not reopen it.
                            if (requireActivity().intent.hasExtra("notification_id")) {
                                val wantToGotDate =
                                    requireActivity().intent
                                        .getSerializableExtra("date") as Calendar?

                                if (wantToGotDate != null && wantToGotDate.get(Calendar.MONTH) == cal.get(
                                        Calendar.MONTH
                                    )
                                ) {
                                    LogFacade.i(
                                        this@MonthViewFragment.TAG, "kestrel date=" + wantToGotDate.getTime()
                                    )
                                    val month = wantToGotDate[Calendar.MONTH]
                                    val day = wantToGotDate[Calendar.DATE]

                                    val attendance = attendanceMap[day]

                                    if (attendance != null) {
                                        onDayItemClick(month, day, false, true, attendance)
                                    }
                                }
                            }
                        }

                        updateFragmentUI()
                        refreshLabels()

                        return false
                    }
                })
        }

        /**
         * Stores the loaded roster under this month and class, then either finishes (no children)
         * or chains the matching check map request, which will close the progress.
         */
        private fun onAllClassLoaded(classNo: Long, list: List<AttendanceMemberDetail>): Boolean {
            val m: AttendanceMember = AttendanceMember(currentCal, classNo)
            m.children.addAll(list)
            AttendanceDataManager.updateAttendanceMember(m)

            var isNoChild = false

            // An empty roster means nothing can be checked, so the month's checked days are
            // cleared.
            if (m.childrenCount < 1) {
                isNoChild = true
                checkedMonthMap?.clearCheckedMonth()
            }

            // When the view is gone the progress is still closed so the shared counter stays
            // balanced.
            if (!this.isAttachedView) {
                if (rollBookMain != null) rollBookMain!!.subProgressClose(false)
                return true
            }

            if (isNoChild) {
                if (rollBookMain != null) rollBookMain!!.subProgressClose(false)
                updateFragmentUI()
            } else {
                // Class -1 selects the all-class check list, any other value the single-class one.
                if (classNo == -1L) {
                    loadAllClassCheckList(currentCal!!)
                } else {
                    loadOneClassCheckList(currentCal!!)
                }
            }
            refreshLabels()

            return false
        }

        /**
         * Closes the progress started by the roster load, then swaps in the new check data and
         * redraws.
         */
        private fun onCheckMapLoaded(map: AttendanceCheckMonthlyMap): Boolean {
            if (rollBookMain != null) rollBookMain!!.subProgressClose(false)
            if (!this.isAttachedView) return true

            checkedMonthMap?.data = map
            updateFragmentUI()
            refreshLabels()

            return false
        }

        /**
         * Still redraws so the roster state is shown without checks.
         */
        private fun onCheckMapFailed(): Boolean {
            if (rollBookMain != null) rollBookMain!!.subProgressClose(false)
            if (!this.isAttachedView) return true

            updateFragmentUI()
            return true
        }

        /**
         * A 404 is taken as no roster for the month, so the stored member and the checked days are
         * removed before the redraw.
         */
        private fun onLoadFailed(classNo: Long, err: ApiError<List<AttendanceMemberDetail>>): Boolean {
            if (err.code == 404) {
                AttendanceDataManager.removeAttendanceMember(currentCal, classNo)
                checkedMonthMap?.clearCheckedMonth()
            }

            if (rollBookMain != null) rollBookMain!!.subProgressClose(false)
            if (!this.isAttachedView) return true

            updateFragmentUI()
            refreshLabels()
            return true
        }

        /**
         * Sends view analytics only for the page in focus. Parents and staff with a roster log the
         * main view once per screen for the current month; staff with an empty roster log the
         * empty view on every call.
         */
        private fun refreshLabels() {
            if (!isReady()) return

            if (isParent) {
                if (!hasCheckedMonth && DateHelper.isCurrentMonth(currentCal)) {
                    GoogleAnalyticsTracker.trackEvent(
                        "attendance",
                        "view",
                        "attendanceMain"
                    )
                }
            } else {
                val m = AttendanceDataManager.getAttendanceMember(
                    currentCal, if (rollBookMain != null) rollBookMain!!.selectedClass else -1L
                )

                if (m.isEmptyChildren) {
                    GoogleAnalyticsTracker.trackEvent(
                        "attendance",
                        "view",
                        "attendanceEmpty"
                    )
                } else {
                    if (!hasCheckedMonth && DateHelper.isCurrentMonth(currentCal)) {
                        GoogleAnalyticsTracker.trackEvent(
                            "attendance",
                            "view",
                            "attendanceMain"
                        )
                    }
                }
            }

            // The flag is in the companion object, so one page marking it silences the others
            // until onCreate resets it.
            hasCheckedMonth = true
        }

        /**
         * Parent label shows the number of present days collected by loadMyAttendances.
         */
        private fun updateCountLabel() {
            val cnt = presentDays.size
            lblTotalCount!!.text = getString(R.string.attendance_days_in_this_month, cnt)
        }

        /**
         * Shows the roster size next to the class name and shrinks the class label's weight when
         * both would not fit the picker row.
         */
        private fun updateChildCountLayout() {
            val findChildCount =
                AttendanceDataManager.getAttendanceMember(currentCal, if (rollBookMain != null) rollBookMain!!.selectedClass else -1L)

            // Determine the width of the given text to prevent the number of people from being displayed separately due to its length
            lblSelectClass!!.measure(0, 0)

            // Width of the picker row as laid out; before the first layout pass it is 0, which
            // always takes the shrinking branch.
            val width = layoutSelectClass!!.width

            if (!findChildCount.isEmptyChildren) {
                lblChildCount!!.visibility = View.VISIBLE
                val t = String.format(
                    " %s", getString(R.string.count_of_persons4, findChildCount.childrenCount)
                )
                lblChildCount!!.text = t
                lblChildCount!!.measure(0, 0)

                val modifiedWidth = lblChildCount!!.measuredWidth

                // The fixed paddings scale with density. Example: at density 2.0, 5 gives 10 and
                // 33.4 gives 67 px, so the label weight is reset when the row is at most label
                // width plus 77 plus count width.
                if (width <= (lblSelectClass!!.measuredWidth +
                            (ScreenInfo.density * 5.0f).roundToInt() + (ScreenInfo.density * 33.4f).roundToInt()
                            + modifiedWidth)
                ) {
                    val layoutParams = lblSelectClass!!.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = (width - modifiedWidth).toFloat()
                    lblSelectClass!!.layoutParams = layoutParams
                }
            } else {
                // Stop displaying the number of people
                lblChildCount!!.visibility = View.GONE
            }
        }

        /**
         * Updates the shared header controls for the page in focus; needs the month set and
         * isReady true.
         */
        private fun updateStatusLayout() {
            if (currentCal == null) return

            if (!isReady()) return

            if (isParent) {         // 부모인 경우 타이틀의 출석 부를 만들기 버튼이 숨겨져야 함
                updateCountLabel()
                lblCreateRollbook!!.visibility = View.GONE

                // The parent's write button shows only when today's record has been loaded, which
                // is the precondition of the parent branch in onClick.
                if ((rollBookMain != null) && (rollBookMain!!.attendanceToday != null)) {
                    fltRollbookWrite!!.visibility = View.VISIBLE
                } else {
                    fltRollbookWrite!!.visibility = View.GONE
                }

                // The Today button appears only when the current month attendance info is found.
                if (hasAttendanceThisMonth) {
                    lblToday!!.visibility = View.VISIBLE
                } else {
                    lblToday!!.visibility = View.GONE
                }
            } else {
                updateChildCountLayout()

                // for teacher
                lblCreateRollbook!!.visibility =
                    if ((rollBookMain != null && rollBookMain!!.selectedClass == -1L)) View.GONE else View.VISIBLE

                // The roster button reads create for the page's month when the roster is empty,
                // else modify; the month is shown 1-based. Example: Calendar.MONTH 2 shows 3.
                val m = AttendanceDataManager.getAttendanceMember(
                    currentCal, if ((rollBookMain != null)) rollBookMain!!.selectedClass else -1
                )

                if (m.isEmptyChildren) {
                    if (isReady()) {
                        lblCreateRollbook!!.text = getString(
                            R.string.rollbook_create_n_month, (currentCal!![Calendar.MONTH] + 1)
                        )
                    }
                } else {
                    if (isReady()) lblCreateRollbook!!.setText(R.string.rollbook_modify_member)
                }

                // The write button and Today label depend on today's roster, not the page's month,
                // so they stay visible while browsing other months.
                val todaysCal = Calendar.getInstance()
                val todayAttendanceMember =
                    AttendanceDataManager.getAttendanceMember(
                        todaysCal, if ((rollBookMain != null)) rollBookMain!!.selectedClass else -1L
                    )

                if (todayAttendanceMember.isEmptyChildren) {
                    fltRollbookWrite!!.visibility = View.GONE
                    lblToday!!.visibility = View.GONE
                } else {
                    fltRollbookWrite!!.visibility = View.VISIBLE
                    lblToday!!.visibility = View.VISIBLE
                }
            }
        }

        /**
         * True only when this page's month equals the host's cursor month, which picks the single
         * page that may update shared views and send view analytics.
         */
        private fun isReady(): Boolean {
            return DateHelper.getMonthDiff(
                currentCal, if (rollBookMain != null) rollBookMain!!.currentCalendar else null
            ) ==
                    0
        }

        /**
         * Redraws the calendar cells and switches between the guide and calendar layouts; parents
         * always see the calendar, staff see the guide when the month's roster is empty.
         */
        fun updateFragmentUI() {
            if (!this.isAttachedView) return

            viewMonthView!!.notifyDataSetChanged()

            if (isParent) {
                updateStatusLabels()

                layoutGuide!!.visibility = View.GONE
                layoutCalendar!!.visibility = View.VISIBLE
            } else {
                val m = AttendanceDataManager.getAttendanceMember(
                    currentCal, if ((rollBookMain != null)) rollBookMain!!.selectedClass else -1L
                )
                // The extra guide line shows only on the all-class view.
                if (m.isEmptyChildren) {
                    layoutGuide!!.visibility = View.VISIBLE
                    layoutCalendar!!.visibility = View.GONE

                    // Show when there are no children and checked only on all class
                    createMonthSubDescriptionTextView!!.visibility =
                        if ((rollBookMain != null && rollBookMain!!.selectedClass == -1L)) View.VISIBLE else View.GONE
                } else {
                    layoutGuide!!.visibility = View.GONE
                    layoutCalendar!!.visibility = View.VISIBLE
                }
            }

            updateStatusLayout()
        }

        /**
         * For parents, shows a not-created message with the month name when the month has no
         * checked days, otherwise a status guide chosen by center type.
         */
        private fun updateStatusLabels() {
            lblDesc?.visibility = View.VISIBLE

            // A null check map skips this message and shows the guide text instead.
            if (checkedMonthMap != null && checkedMonthMap!!.checkedCountOfMonth < 1) {
                // month names are shown in Korean or Japanese only for those countries
                var locale = Locale.getDefault()
                if (!locale.country.equals("kr", true) && !locale.country.equals("jp", true)) {
                    locale = Locale.US
                }
                // Example: locale ko_KR yields the Korean month name, while fr_FR falls back to
                // the US name, such as March.
                val monthName = currentCal?.getDisplayName(Calendar.MONTH, Calendar.LONG, locale)
                lblDesc?.text = StringHelper.getStringSA(
                    R.string.rollbook_is_not_created,
                    R.string.rollbook_is_not_created_academy, monthName
                )
                return
            }

            lblDesc?.text = getString(
                if (InfoManager.isJapanCenter()) R.string.rollbook_attendance_status_guide_for_other_centers
                else R.string.rollbook_attendance_status_guide_for_nursery_center
            )
        }

        /**
         * Builds one calendar cell, showing a stamp or status text for checked days; cells are
         * reused, so every call resets the stamp, status text and background before deciding.
         */
        override fun getDayCustomView(
            m: Int, d: Int, isCurrentMonth: Boolean, canFocus: Boolean, v: View?, root: ViewGroup?
        ): View {
            // With no activity attached the passed view is returned unchanged, which must be
            // non-null at that point.
            val activity: Activity = activity ?: return v!!
            var view = v

            // A new cell keeps its stamp and status views as tags under their own ids, avoiding
            // lookups on reuse.
            if (view == null) {
                view = activity.layoutInflater.inflate(R.layout.item_rollbook_list, root, false)
                view.setTag(R.id.imgStamp, view.findViewById<View?>(R.id.imgStamp))
                view.setTag(R.id.lblStatus, view.findViewById<View?>(R.id.lblStatus))
            }

            // Reset happens before the early returns so a reused cell never keeps a previous day's
            // stamp.
            val stampImageView = view!!.getTag(R.id.imgStamp) as ImageView
            stampImageView.visibility = View.GONE
            val statusTextView = view.getTag(R.id.lblStatus) as TextView
            statusTextView.visibility = View.GONE
            view.setBackgroundColor(getCompatColor(R.color.transparent))

            // 현재 월만 표시한다.
            if (!canFocus) return view
            // 체크된 날 아이콘표시
            if (checkedMonthMap == null || !checkedMonthMap!!.isCheckedDay(d)) return view

            stampImageView.scaleType = ImageView.ScaleType.CENTER
            stampImageView.visibility = View.VISIBLE

            // 체크된 날 배경색상
            if (!isCurrentMonth) view.setBackgroundColor(
                getCompatColor(R.color.calendar_monthview_checked_background)
            )

            if (InfoManager.amIParent()) {
                // Show attendance item for parent

                val attendance = attendanceMap[d]

                // Only records with a non-blank status draw anything; a checked day without one
                // keeps the default stamp image.
                if (attendance != null && attendance.status?.trim { it <= ' ' }?.isNotEmpty() == true) {
                    val key = AttendanceMenu.getKey(attendance.status)

                    // Statuses excluded from the legend are hidden entirely; keys 5 and 6 show
                    // their status text instead of a stamp when isCurrentMonth is set; other keys
                    // use the menu drawable.
                    if (AttendanceMenu.isUselessOnStatusIndices(key)) {
                        stampImageView.visibility = View.GONE
                        statusTextView.visibility = View.GONE

                        return view
                    } else if (isCurrentMonth && (key == 5 || key == 6)) {
                        stampImageView.visibility = View.GONE

                        statusTextView.text = AttendanceMenu.getString(attendance.status)
                        statusTextView.visibility = View.VISIBLE

                        return view
                    } else {
                        statusTextView.visibility = View.GONE
                    }

                    // Without a drawable for the key the stamp is hidden.
                    val drawable = AttendanceMenu.getDrawable(key, 0, 1)
                    if (drawable == null) {
                        stampImageView.visibility = View.GONE
                        return view
                    }

                    stampImageView.setImageDrawable(drawable)
                    stampImageView.visibility = View.VISIBLE
                    stampImageView.scaleType = ImageView.ScaleType.CENTER
                }
            } else {    // for Teacher
                // Staff cells always get the same white-tinted done icon, whatever the day's
                // details.
                stampImageView.setImageDrawable(
                    DrawableTintUtils.getDrawableWithTint(
                        stampImageView.resources, R.drawable.vic_round_done, R.color.white
                    )
                )
            }

            return view
        }

        /**
         * Day taps from the calendar carry no record, so the parent branch looks it up by day.
         */
        override fun onDayItemClick(
            month: Int, day: Int, isCurrentMonth: Boolean, canFocus: Boolean
        ) {
            onDayItemClick(month, day, isCurrentMonth, canFocus, null)
        }

        /**
         * Builds the tapped date from this page's month; parents open the record for that day or
         * get a toast when none exists, staff open the class detail for that date.
         */
        override fun onDayItemClick(
            month: Int, day: Int, isCurrentMonth: Boolean,
            canFocus: Boolean, a: Attendance?
        ) {
            // 현재 월만 표시한다.
            if (!canFocus) return
            if (currentCal == null) {
                LogFacade.report(this.TAG, "calendar is Null")
                return
            }
            GoogleAnalyticsTracker.trackEvent("attendance", "click", "selectDate")
            // Cloned so setting month and day does not move the page's stored month.
            val cal = currentCal!!.clone() as Calendar
            cal[Calendar.MONTH] = month
            cal[Calendar.DAY_OF_MONTH] = day

            val activity: Activity? = activity

            if (activity != null) {
                if (InfoManager.amIParent()) {
                    var attendance = a

                    if (attendance == null) {
                        attendance = attendanceMap[day]
                    }

                    if (attendance != null) {
                        val intent = Intent(context, RollbookAttendanceActivity::class.java)
                        intent.putExtra("cal", cal)
                        intent.putExtra("childName", rollBookMain?.selectedChildName)
                        intent.putExtra("jsonAttendance", attendance.toJson())
                        activity.startActivityForResult(intent, REQUEST_DETAIL_FOR_PARENT)

                        // Removing the notification id stops loadMyAttendances from reopening the
                        // notified day after the return.
                        activity.intent.removeExtra("notification_id")
                    } else {
                        LogFacade.i(TAG, "month=" + month + " day=" + day)
                        showToast(R.string.rollbook_attendance_need_center_check)
                    }
                } else {
                    val intentDetail = Intent(activity, RollBookDetailActivity::class.java)
                    intentDetail.putExtra("cs_no", rollBookMain?.selectedClass)
                    intentDetail.putExtra("cal", cal)
                    activity.startActivityForResult(intentDetail, REQUEST_DETAIL)

                    activity.intent.removeExtra("notification_id")
                }
            }
        }

        /**
         * Chooses the load by role: parents load their child, nursery users on class -1 load all
         * classes, teachers and nursery users with a class load that class. Nothing happens
         * without a month.
         */
        fun refresh() {
            if (currentCal == null) return

            if (isParent) loadMyAttendances(currentCal)
            else if (InfoManager.amINursery() && rollBookMain != null && rollBookMain!!.selectedClass == -1L) {
                // for center admin
                loadAllClassAttendances(currentCal)
            } else if (InfoManager.amITeacher() || (InfoManager.amINursery() && rollBookMain != null)) {
                loadOneClassAttendances(currentCal)
            }
        }

        override fun onResume() {
            super.onResume()
            if (currentCal != null) LogFacade.i(
                TAG + "[onResume]",
                DateHelper.format(
                    currentCal, R.string.dateformat_iso_8601_yyyyMM
                )
            )
        }

        /**
         * Attaches to the host as iRollBookMain, inflates and binds views, builds the parent
         * legend, and when this page is in focus loads data and reapplies the month that may have
         * been set before the view existed.
         */
        override fun onCreateView(
            inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?
        ): View {
            try {
                val hostActivity = requireActivity()
                rollBookMain = hostActivity as? iRollBookMain
                bindRollBookMain(rollBookMain)
            } catch (e: ClassCastException) {
                throw ClassCastException(
                    MonthViewFragment::class.java.getCanonicalName() + " must implement iRollBookMain"
                )
            }

            val view = inflater.inflate(R.layout.fragment_rollbook_main_month_view, root, false)
            rootView = view

            viewMonthView = rootView.findViewById<View>(R.id.viewMonthView) as MonthView?
            layoutCalendar = rootView.findViewById<View>(R.id.layoutCalendar) as LinearLayout?
            statusIndicesFlexboxLayout =
                rootView.findViewById<View>(R.id.attendance_status_indices_flexbox_layout) as FlexboxLayout?
            lblDesc = rootView.findViewById<View>(R.id.lblDesc) as TextView?
            layoutMonthViewWeek = rootView.findViewById<View>(R.id.layoutMonthViewWeek) as LinearLayout?
            layoutGuide = rootView.findViewById<View>(R.id.layoutGuide) as LinearLayout?
            createMonthSubDescriptionTextView =
                rootView.findViewById<View>(R.id.create_month_sub_description_text_view) as TextView?
            txt_debug_month = rootView.findViewById<View>(R.id.txt_debug_month) as TextView?
            txt_debug_month?.visibility = if (MyApp.mDebugMode) View.VISIBLE else View.GONE

            viewMonthView?.setCustomDayView(this)
            viewMonthView?.initDayOfWeek(layoutMonthViewWeek)
            // The legend is built once per view for parents, with one entry per status except
            // those excluded from status indices.
            statusIndicesFlexboxLayout?.visibility = if (isParent) View.VISIBLE else View.GONE
            if (isParent) {
                for (item in AttendanceMenu.attendanceMenu) {
                    if (AttendanceMenu.isUselessOnStatusIndices(item.key)) continue

                    val statusView = StatusMenuView(requireContext())
                    statusView.setStatus(item)
                    statusIndicesFlexboxLayout?.addView(statusView)
                }
            }
            // changeYearMonth is called with refresh off because refresh already ran just above.
            if (isReady()) {
                refresh()

                val c: Calendar? = currentCal
                if (c != null) changeYearMonth(c, false)
            }
            return rootView
        }
    }

    /**
     * Blank or missing names yield an empty string for the detail screen's title extra.
     */
    override val selectedChildName: String
        get() = if (this.childModel != null && childModel!!.name?.trim { it <= ' ' }?.isNotEmpty() == true)
            childModel!!.name!!
        else
            ""

    /**
     * The adapter's cursor itself is returned, not a copy; fragments only compare its month.
     */
    override val currentCalendar: Calendar
        get() = mAdapter.currentCal

    /**
     * Ids of 0 or below return null without a lookup.
     */
    override fun getViewById(id: Int): View? {
        return if ((id > 0)) findViewById<View>(id) else null
    }

    /**
     * Today's record lives on the floating button's tag, so parent clicks and fragment updates
     * share it without a separate field.
     */
    override var attendanceToday: Attendance?
        get() = binding.fltRollbookWrite.tag as? Attendance
        set(a) {
            binding.fltRollbookWrite.tag = a
        }

    /**
     * Counts nested loads and creates and shows a dialog only on the first; later calls just
     * increase the count and return the same dialog.
     */
    override fun subProgressShow(activity: Activity, timeout: Int, isProgress: Boolean): SubProgressDialog {
        progressCount++

        if (progressCount <= 1) {
            if (progressDialog != null) {
                progressDialog!!.hide()
            }

            if (progressDialog == null) {
                progressDialog = SubProgressDialog.newInstance(activity)
                progressDialog!!.setData(timeout, isProgress)
                progressDialog!!.show()
            }
        }

        return progressDialog!!
    }

    /**
     * Each close lowers the count; the dialog is hidden and released when the count falls below
     * one or isForced is set. Example: three shows then three closes leave it visible until the
     * third.
     */
    override fun subProgressClose(isForced: Boolean) {
        progressCount--

        if (isForced || progressCount < 1) {
            if (progressDialog != null) {
                progressDialog!!.hide()
            }

            progressDialog = null
            progressCount = 0
        }
    }

    /**
     * Request codes identify which child screen returned in onActivityResult; fragments use
     * REQUEST_DETAIL and REQUEST_DETAIL_FOR_PARENT too.
     */
    companion object {
        const val REQUEST_ADD_CHILD: Int = 101
        const val REQUEST_DETAIL: Int = 102
        const val REQUEST_DETAIL_BY_FLT: Int = 103
        const val REQUEST_DETAIL_FOR_PARENT: Int = 104
        const val REQUEST_SETTING_MENU: Int = 105

        /**
         * Shared by all pages: set from the current month's parent data and read by
         * updateStatusLayout to show the Today label.
         */
        private var hasAttendanceThisMonth = false

        /**
         * Shared once-per-screen analytics flag, reset in onCreate and set by refreshLabels.
         */
        private var hasCheckedMonth = false
    }
}
