/*
 * Runs a month-by-month roll book screen: a ViewPager2 of month pages built by
 * RollbookMonthPagerAdapter, with header arrows, a today button, a submit button, a floating write
 * button and a role-dependent options menu. onCreate routes the button clicks to this activity's
 * onClick, builds the adapter, jumps to the start page and passes that page's calendar to
 * viewModel.init. Page changes go to QrRollBookMainPageChangeCallback, and view-model events reach
 * RollBookEventCollector through uiEventCollect. updateChildCount, updateUINursery and
 * updateUIParent take a calendar and change the views only when mAdapter.isSameYearMonth accepts
 * it. Results of launched screens come back through four launchers that share
 * RollBookMainResultCallback and differ only in the number they pass.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.autoattd.AttdSettingActivity
import analytics.GoogleAnalyticsTracker
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.ClassListStore
import com.talsaro.data.repository.ClassRepository
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingActivity
import com.dradalia.talsaro.rollbook.qr.bottomsheet.QrAttdBottomSheet
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.widget.calendar.MonthView
import app.databinding.QrRollbookMainBinding
import java.util.Calendar
import logging.LazyLogFacade
import util.DateHelper
import util.DisplayUtils
import util.ScreenUtils

/**
 * The activity is its own click listener for the header and footer controls, and a ViewFinder
 * whose getViewById lets other objects look up views by id.
 */
class QrRollBookMainActivity : QrRollBookMainActivityBase<QrRollbookMainBinding>(), View.OnClickListener,
    ViewFinder {
    /**
     * The property is created lazily by the activity's viewModels() delegate, so the same instance
     * is returned on every access for the life of this activity.
     */
    final override val viewModel: RollbookMainViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> QrRollbookMainBinding
        get() = QrRollbookMainBinding::inflate

    /**
     * The property must be assigned before any access. getNewClassName and size are reached only
     * through a cast to ClassListStore, so the assigned object must be of that type or the cast
     * throws.
     */
    lateinit var classListRepository: ClassRepository

    /**
     * The property must be assigned before onCreate runs, because onCreate calls isJapanCenter().
     * It must also be a CenterInfoRepositoryImpl, since isJapanCenter() and the settings menu cast
     * it to that type.
     */
    lateinit var centerInfoRepository: CenterCache

    /**
     * This flag chooses several branches in this class: whether the adapter uses adjustment,
     * whether the next-arrow state is updated, how the submit label is built, and which settings
     * entries are listed.
     */
    fun isJapanCenter(): Boolean {
        return (centerInfoRepository as CenterInfoRepositoryImpl).isJapanCenter
    }

    /**
     * The target is the page one below the value getStartMonthPosition returns; for a returned 13,
     * the pager goes to page 12. The jump is immediate, with no animation, and the method returns
     * true only when the pager actually moved.
     */
    fun moveToStartPosition(): Boolean {
        val startMonthPosition = RollbookMonthPagerAdapter.getStartMonthPosition(isJapanCenter())

        LazyLogFacade.d(TAG) { "moveToStartPosition viewpager currentItem=${binding.viewpager.currentItem}" }

        if (binding.viewpager.currentItem != startMonthPosition - 1) {
            binding.viewpager.setCurrentItem(startMonthPosition - 1, false)
            return true
        } else {
            return false
        }
    }

    /**
     * The greater-than-zero check keeps the pager from being asked for page -1 on the first page.
     * Otherwise the move is animated.
     */
    fun moveToPreviousMonth() {
        LazyLogFacade.d(TAG) { "imgPrev.onClick viewpager currentItem=${binding.viewpager.currentItem}" }
        if (binding.viewpager.currentItem > 0) binding.viewpager.setCurrentItem(binding.viewpager.currentItem - 1, true)
    }

    /**
     * The detail screen gets the class number, the current moment as a Calendar, and a floating
     * flag. updateHasEnteredTodayAttendance is called right after launch rather than when a result
     * comes back; the result goes separately to the callback numbered 3.
     */
    fun launchRollBookDetail(csNo: Long) {
        val intent = Intent(this, RollBookDetailActivity::class.java).apply {
            putExtra("cs_no", csNo)
            putExtra("cal", Calendar.getInstance())
            putExtra("isFloating", true)
        }
        floatingDetailActivityLauncher.launch(intent)
        viewModel.updateHasEnteredTodayAttendance()
    }

    // Moves the pager to the month of the given calendar, counted from the current month's page.
    internal fun moveSpecificMonth(calendar: Calendar) {
        // The decrement turns the value from getStartMonthPosition into the same page index that
        // moveToStartPosition uses.
        var startMonthPosition = RollbookMonthPagerAdapter.getStartMonthPosition(isJapanCenter())
        startMonthPosition--
        val startCalendar = mAdapter.getCalendarByPosition(startMonthPosition)
        // With a start page of 12 and a target two months later, monthDiff is 2 and the pager goes
        // to page 14. If hasNextMonth rejects that difference, the pager stays on the start page
        // instead.
        val monthDiff = DateHelper.getMonthDiff(startCalendar, calendar)
        LazyLogFacade.d(TAG) { "moveSpecificMonth calendar=${calendar.time} monthDiff=$monthDiff" }
        if (mAdapter.hasNextMonth(monthDiff)) {
            binding.viewpager.setCurrentItem(startMonthPosition + monthDiff, false)
        } else {
            binding.viewpager.setCurrentItem(startMonthPosition, false)
        }
    }

    /**
     * When today's attendance has not been entered yet, a popup is shown first and the detail
     * screen opens only after its confirm label is tapped. When it has been entered, the detail
     * screen opens directly.
     */
    internal fun onClickFltRollbookWriteNotParent(hasEnteredTodayAttendance: Boolean, csNo: Long) {
        if (!hasEnteredTodayAttendance) {
            val onConfirm = { launchRollBookDetail(csNo) }
            val view = View.inflate(this, LayoutResourceIds.layout_rollbook_today_popup, null)
            val builder = DialogBuilder(this)
            builder.setView(view)
            val dialog = builder.create()
            // The dialog is dismissed before the launch, so it does not stay on screen behind the
            // detail screen.
            view.findViewById<TextView>(ViewIds.lblConfirm).setOnClickListener {
                dialog.dismiss()
                onConfirm()
            }
            dialog.show()
        } else {
            launchRollBookDetail(csNo)
        }
    }

    /**
     * The attendance screen gets the current time, the child's name, and today's attendance as
     * JSON, or null when none is loaded. Only when isJapanCenter() is true does it also get an
     * adjustment form id, which is -1L when there is no adjustment today.
     */
    internal fun onClickFltRollbookWriteParent(childName: String?) {
        val calendar = Calendar.getInstance()
        val intent = Intent(this, RollbookAttendanceActivity::class.java)
        intent.putExtra("cal", calendar)
        intent.putExtra("childName", childName)
        val attendanceToday = viewModel.attendanceToday
        intent.putExtra("jsonAttendance", attendanceToday?.toJson())
        if (isJapanCenter()) {
            val adjustmentToday = viewModel.adjustmentToday
            intent.putExtra("adjustmentFormId", adjustmentToday?.id ?: -1L)
        }
        rollbookAttendanceActivityLauncher.launch(intent)
    }

    /**
     * The class selector is shown and the child header is hidden. The background and all four
     * compound drawables are cleared from the class label.
     */
    internal fun onUpdateSelectLayoutNotParent() {
        with(binding) {
            layoutSelectClass.visibility = View.VISIBLE
            layoutSelectedChild.visibility = View.GONE
            lblSelectClass.setBackgroundResource(0)
            lblSelectClass.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * The child header replaces the class selector. A null model gives an empty name and no
     * picture. The model is stored as the name label's tag so other code can read it back from the
     * view.
     */
    internal fun onUpdateSelectLayoutParent(model: ChildModel?, csNo: Long) {
        with(binding) {
            layoutSelectClass.visibility = View.GONE
            layoutSelectedChild.visibility = View.VISIBLE
            GlideHelper.with(pictureImageView.context).safeGlide { requestManager ->
                requestManager.load(model?.picture).into(pictureImageView)
            }
            lblChildName.text = model?.name ?: ""
            lblChildName.tag = model
            classNameTextView.text = (classListRepository as ClassListStore).getNewClassName(csNo)
            // The total count starts at 0 and stays there until updateUIParent supplies the real
            // number for this month.
            lblTotalCount.text = getString(StringResourceIds.attendance_days_in_this_month, 0)
        }
    }

    internal fun updateChildCount(calendar: Calendar, childCount: Int) {
        LazyLogFacade.d(TAG) { "updateChildCount calendar=${calendar.time} childCount=$childCount" }
        if (mAdapter.isSameYearMonth(calendar)) {
            with(binding) {
                // Measuring with spec 0 (UNSPECIFIED) gives the label's natural width, which the
                // fit check below needs. layoutSelectClass.width is the width already laid out,
                // and it is 0 before the first layout.
                lblSelectClass.measure(0, 0)
                val width = layoutSelectClass.width
                if (childCount != 0) {
                    lblChildCount.visibility = View.VISIBLE
                    lblChildCount.text =
                        String.format(" %s", getString(StringResourceIds.count_of_persons4, childCount))
                    lblChildCount.measure(0, 0)
                    val childCountWidth = lblChildCount.measuredWidth
                    val selectClassWidth = lblSelectClass.measuredWidth
                    val selectClassSpace = DisplayUtils.dp2px(5.0f) + selectClassWidth
                    // Shrink the class label when it and the count no longer fit side by side
                    if (width <= DisplayUtils.dp2px(33.4f) + selectClassSpace + childCountWidth) {
                        val params = lblSelectClass.layoutParams as LinearLayout.LayoutParams
                        // The weight is set to a pixel difference, not a ratio, so it only has an
                        // effect relative to the weights of the label's siblings.
                        params.weight = (width - childCountWidth).toFloat()
                        lblSelectClass.layoutParams = params
                    }
                } else {
                    lblChildCount.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The year-month label is formatted by the adapter from a pattern string. The next arrow's
     * enabled state is updated only when isJapanCenter() is false; otherwise it keeps whatever
     * state it had.
     */
    fun updateUIDate(position: Int) {
        LazyLogFacade.d(TAG) { "updateUIDate position=$position" }
        binding.lblYearMonth.text =
            mAdapter.getYearMonthLabel(position, getString(StringResourceIds.date_short_yMM2))
        if (!isJapanCenter()) {
            binding.imgNext.isEnabled = mAdapter.hasNextMonth(position)
        }
    }

    internal fun updateUINursery(calendar: Calendar, showSubmit: Boolean, isCreate: Boolean, hideWrite: Boolean) {
        LazyLogFacade.d(TAG) { "updateUINursery calendar=${calendar.time}" }
        if (mAdapter.isSameYearMonth(calendar)) {
            with(binding) {
                if (isJapanCenter()) {
                    // Calendar comparison is by instant, so this is true when the current time is
                    // at or after the page's calendar, and false for pages whose calendar is later
                    // than now.
                    val isNotFutureMonth =
                        Calendar.getInstance() >= mAdapter.getCalendarByPosition(viewpager.currentItem)
                    lblCreateRollbook.visibility = if (showSubmit && isNotFutureMonth) View.VISIBLE else View.GONE
                    lblCreateRollbook.setText(StringResourceIds.rollbook_modify_member)
                } else {
                    lblCreateRollbook.visibility = if (showSubmit) View.VISIBLE else View.GONE
                    if (isCreate) {
                        // Calendar.MONTH is zero-based, so a March page gives 2 and the label
                        // shows 3.
                        val month = mAdapter.getCalendarByPosition(viewpager.currentItem).get(Calendar.MONTH) + 1
                        lblCreateRollbook.text = getString(StringResourceIds.rollbook_create_n_month, month)
                    } else {
                        lblCreateRollbook.setText(StringResourceIds.rollbook_modify_member)
                    }
                }
                // The same hideWrite flag controls both the floating write button and the today
                // button.
                fltRollbookWrite.visibility = if (!hideWrite) View.VISIBLE else View.GONE
                lblToday.visibility = if (!hideWrite) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * In this view the create button is always hidden. The write and today buttons follow their
     * own flags, and the total count is shown in the month label.
     */
    internal fun updateUIParent(calendar: Calendar, totalCount: Int, showWrite: Boolean, showToday: Boolean) {
        LazyLogFacade.d(TAG) { "updateUIParent calendar=${calendar.time}" }
        if (mAdapter.isSameYearMonth(calendar)) {
            with(binding) {
                lblTotalCount.text = getString(StringResourceIds.attendance_days_in_this_month, totalCount)
                lblCreateRollbook.visibility = View.GONE
                fltRollbookWrite.visibility = if (showWrite) View.VISIBLE else View.GONE
                lblToday.visibility = if (showToday) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The adapter is assigned in onCreate. Any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: RollbookMonthPagerAdapter

    override fun getTrackScreenName(): String =
        "출석부_캘린더"

    /**
     * Ids of zero or below are not looked up and give null.
     */
    override fun getViewById(id: Int): View? {
        return if (id > 0) findViewById(id) else null
    }

    override fun onClick(v: View) {
        // Each branch uses identity (===) against the bound views, so only the five views
        // registered in onCreate can match.
        when {
            v === binding.imgPrev -> moveToPreviousMonth()
            v === binding.imgNext -> {
                LazyLogFacade.d(TAG) { "imgNext.onClick viewpager currentItem=${binding.viewpager.currentItem}" }
                // The next page is opened only if the adapter allows a month after the current
                // position, and the move is animated.
                if (mAdapter.hasNextMonth(binding.viewpager.currentItem))
                    binding.viewpager.setCurrentItem(binding.viewpager.currentItem + 1, true)
            }

            v === binding.lblToday -> {
                GoogleAnalyticsTracker.trackEvent("attendance", "click", "moveToday")
                // The pager jumps to the start page without animation. The page view is then found
                // by a tag equal to its position, so the focus effect runs only if that page
                // already exists; otherwise pageView or monthView is null and nothing runs.
                moveToStartPosition()
                val pageView = binding.viewpager.findViewWithTag<View>(binding.viewpager.currentItem)
                if (pageView != null) {
                    val monthView = pageView.findViewById<MonthView>(ViewIds.viewMonthView)
                    monthView?.startTodayFocusEffect(400L)
                }
            }

            v === binding.layoutSubmit -> {
                // The analytics label is chosen by comparing the button's visible text with the
                // modify string set by updateUINursery; any other text counts as create.
                val buttonTitle = binding.lblCreateRollbook.text.toString()
                if (getString(StringResourceIds.rollbook_modify_member) == buttonTitle) {
                    GoogleAnalyticsTracker.trackEvent("attendance", "click", "editAttendanceChildList")
                } else {
                    GoogleAnalyticsTracker.trackEvent("attendance", "click", "creatAttendance")
                }
                viewModel.onClickLayoutSubmit(mAdapter.getCurrentPageCalendar())
            }

            v === binding.fltRollbookWrite -> {
                GoogleAnalyticsTracker.trackEvent("attendance", "click", "todayAttendance")
                viewModel.onClickFltRollbookWrite(mAdapter.getCurrentPageCalendar())
            }
        }
    }

    /**
     * The call suspends for as long as the event flow keeps emitting, passing each event to a
     * RollBookEventCollector bound to this activity.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(RollBookEventCollector(this))
    }

    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        LazyLogFacade.d(TAG) { "onCreate" }

        binding.lblToday.setOnClickListener(this)
        binding.layoutSubmit.setOnClickListener(this)
        binding.fltRollbookWrite.setOnClickListener(this)
        binding.imgPrev.setOnClickListener(this)
        binding.imgNext.setOnClickListener(this)

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            StringResourceIds.rollbook
        )

        // The flag lives in the companion object, so opening this screen clears it for every
        // instance in the process.
        isAttendanceChanged = false

        // The adapter needs the view model and isJapanCenter(), so centerInfoRepository must
        // already be assigned here.
        mAdapter = RollbookMonthPagerAdapter(
            fm = this,
            pager = binding.viewpager,
            viewModel = viewModel,
            isUseAdjustment = isJapanCenter()
        )
        binding.viewpager.adapter = mAdapter
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback)

        // The jump must come before viewModel.init, so that getCurrentPageCalendar returns the
        // start page's calendar and not page 0's.
        moveToStartPosition()
        viewModel.init(mAdapter.getCurrentPageCalendar())

        // Parents never see the floating write button, whatever the update methods set later.
        if (viewModel.amIParent) {
            binding.fltRollbookWrite.visibility = View.GONE
        }

        // Scheme handling runs last, after the pager and view model are ready.
        processScheme()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        LazyLogFacade.d(TAG) { "onCreateOptionsMenu" }
        menuInflater.inflate(MenuIds.menu_rollbook_main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        LazyLogFacade.d(TAG) { "onPrepareOptionsMenu" }

        // Because this is an else-if chain, at most one item is turned on: nursery wins over
        // teacher, and a parent gets settings only when the QR item is not valid. This method only
        // sets items visible and never hides them.
        if (viewModel.amINursery) {
            menu?.findItem(ViewIds.menu_statistics)?.isVisible = true
        } else if (viewModel.amITeacher) {
            menu?.findItem(ViewIds.menu_settings)?.isVisible = true
        } else if (viewModel.amIParent && viewModel.isValidToShowQrCodeMenuForParent()) {
            menu?.findItem(ViewIds.menu_qr_code)?.isVisible = true
        } else if (viewModel.amIParent && viewModel.isValidToShowAbsenceNotificationSetting()) {
            menu?.findItem(ViewIds.menu_settings)?.isVisible = true
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Only the first sub-scheme is checked. The method returns true only when it was alarmSetting
     * and the alarm settings screen was started.
     */
    final override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()
        var isScheme = false

        val subSchemeArray = SchemeUtil.getSubSchemeArray(intent)
        if (subSchemeArray != null && subSchemeArray.isNotEmpty()) {
            val scheme = subSchemeArray[0]
            if ("alarmSetting" == scheme) {
                val intent = Intent(this, RollbookAlarmSettingActivity::class.java)
                startActivity(intent)
                isScheme = true
            }
        }

        return isScheme
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // While progress is showing, the item is ignored here, but super.selectOptionsItem still
        // runs. Otherwise the attendanceSetting event is tracked for every item before the id is
        // checked.
        if (!isProgressShowing()) {
            GoogleAnalyticsTracker.trackEvent("attendance", "click", "attendanceSetting")
            val id = item.itemId
            if (id == ViewIds.menu_statistics) {
                GoogleAnalyticsTracker.trackEvent(
                    "attendanceSetting",
                    "click",
                    "attendanceStatistics"
                )
                val intent = Intent(this, RollbookStatsActivity::class.java).apply {
                    putExtra("cs_no", viewModel.selectedClass)
                    putExtra("cal", mAdapter.getCurrentPageCalendar())
                }
                statsActivityLauncher.launch(intent)
            } else if (id == ViewIds.menu_qr_code) {
                GoogleAnalyticsTracker.reportEvent(this.getTrackScreenName(), "출석부_캘린더_QR출석하기")

                // The sheet is sized to the screen height minus the navigation bar and gets a
                // RollbookActionHandler bound to this activity.
                val d_ = QrAttdBottomSheet(
                    this,
                    ScreenUtils.screenHeight - ScreenUtils.navigationBarHeight,
                    RollbookActionHandler(this, 1)
                )
                // The material sheet frame gets the same full height, opens expanded, and with
                // skipCollapsed set it goes straight from expanded to hidden when dragged down.
                d_.setOnShowListener { dialog ->
                    val parentLayout = (dialog as BottomSheetDialog)
                        .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    if (parentLayout != null) {
                        val behavior = BottomSheetBehavior.from(parentLayout)

                        val layoutParams = parentLayout.layoutParams
                        layoutParams.height =
                            ScreenUtils.screenHeight - ScreenUtils.navigationBarHeight
                        parentLayout.layoutParams = layoutParams

                        behavior.skipCollapsed = true
                        behavior.setHideable(true)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                d_.setOnDismissListener(object : DialogInterface.OnDismissListener {
                    override fun onDismiss(dialog: DialogInterface?) {
                        LazyLogFacade.d(TAG) { "BottomDialog OnDismissListener onDismiss isDestroyed: $isDestroyed, isFinishing: $isFinishing" }

                        // The refresh is skipped only when the activity is destroyed and not
                        // finishing. In every other combination, today's attendance state is
                        // reloaded.
                        if (!isDestroyed || isFinishing) {
                            viewModel.updateHasEnteredTodayAttendance()
                        }
                    }
                })

                d_.show()
            } else if (id == ViewIds.menu_settings) {
                // If the absence notification setting is valid, it opens directly and no list is
                // shown.
                if (viewModel.isValidToShowAbsenceNotificationSetting()) {
                    val intent = Intent(this, AbsenceNotificationSettingActivity::class.java)
                    startActivity(intent)
                } else {
                    val d = DialogBuilder(this)

                    val list = ArrayList<String>()

                    val amITeacher = viewModel.amITeacher

                    // The statistics entry is always first. When isJapanCenter() is true, the
                    // default-time entry is added only when qrAttendance is off. The full set of
                    // four extra entries goes to teachers, and to nursery users with exactly one
                    // class. Everyone else sees only statistics.
                    list.add(getString(StringResourceIds.rollbook_stats_title))

                    if (this.isJapanCenter()) {
                        if (!(centerInfoRepository as CenterInfoRepositoryImpl).getCenterOption().qrAttendance)
                            list.add(getString(StringResourceIds.rollbook_go_out_default_time))
                        list.add(getString(StringResourceIds.attendance_time_setting))
                    } else if (amITeacher
                        || (viewModel.amINursery && (classListRepository as ClassListStore).size() == 1)
                    ) {
                        list.add(getString(StringResourceIds.rollbook_go_out_default_time))
                        list.add(getString(StringResourceIds.attendance_time_setting))
                        list.add(getString(StringResourceIds.attendance_time_alarm))
                        list.add(getString(StringResourceIds.admin_setting_auto_attd))
                    }

                    // A tapped entry is matched by its label rather than its index, because the
                    // list changes with the branch above.
                    d.setItems(list.toTypedArray<CharSequence>()) { dialog, which ->
                        val s = list[which]
                        if (getString(StringResourceIds.rollbook_stats_title) == s) {
                            GoogleAnalyticsTracker.trackEvent(
                                "attendanceSetting",
                                "click",
                                "attendanceStatistics"
                            )
                            val intent = Intent(
                                applicationContext,
                                RollbookStatsActivity::class.java
                            ).apply {
                                putExtra("cs_no", viewModel.selectedClass)
                                putExtra("cal", mAdapter.getCurrentPageCalendar())
                            }
                            statsActivityLauncher.launch(intent)
                        } else if (getString(StringResourceIds.rollbook_go_out_default_time) == s) {
                            GoogleAnalyticsTracker.reportEvent(
                                getTrackScreenName(),
                                "출석부_설정_기본하원시간_설정_QR미사용"
                            )
                            GoogleAnalyticsTracker.trackEvent(
                                "attendanceSetting",
                                "click",
                                "defaultAttendanceTime"
                            )
                            val intent = Intent(this, RollbookSetDefaultTimeActivity::class.java)
                            // No result of the settings screen is read here (the request code
                            // named a class that stands in no file).
                            startActivity(intent)
                        } else if (getString(StringResourceIds.attendance_time_setting) == s) {
                            GoogleAnalyticsTracker.reportEvent(
                                getTrackScreenName(),
                                "출석부_설정_등하원시간수정_QR미사용"
                            )
                            GoogleAnalyticsTracker.trackEvent(
                                "attendanceSetting",
                                "click",
                                "attendanceTimeManagement"
                            )
                            val intent =
                                Intent(this, RollbookTimeSettingActivity::class.java)
                            // No result of the settings screen is read here (the request code
                            // named a class that stands in no file).
                            startActivity(intent)
                        } else if (getString(StringResourceIds.attendance_time_alarm) == s) {
                            GoogleAnalyticsTracker.trackEvent(
                                "attendanceSetting",
                                "click",
                                "attendanceTimeAlarmSetting"
                            )
                            val intent =
                                Intent(this, RollbookAlarmSettingActivity::class.java)
                            startActivity(intent)
                        } else if (getString(StringResourceIds.admin_setting_auto_attd) == s) {
                            GoogleAnalyticsTracker.trackEvent(
                                "attendanceSetting",
                                "click",
                                "attendanceTimeAlarmSetting"
                            )
                            val intent =
                                Intent(applicationContext, AttdSettingActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    d.show()
                }
            }
        }
        return super.selectOptionsItem(item)
    }

    /**
     * All four launchers are registered while the activity is being built, which meets the rule
     * that registration must happen before the activity is started. Each one passes a different
     * number to RollBookMainResultCallback.
     */
    val rollbookAttendanceActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            RollBookMainResultCallback(this, 0)
        )

    val rollBookDetailActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            RollBookMainResultCallback(this, 1)
        )

    val statsActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            RollBookMainResultCallback(this, 2)
        )

    private val floatingDetailActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            RollBookMainResultCallback(this, 3)
        )

    /**
     * The callback is created with the activity and registered on the pager in onCreate.
     */
    private val pageChangeCallback = QrRollBookMainPageChangeCallback(this)

    companion object {
        // Both flags are process-wide and shared by every instance. isAttendanceChanged is cleared
        // in onCreate, while isRollbookChanged is not read or written in this class.
        var isAttendanceChanged: Boolean = false
        var isRollbookChanged: Boolean = false
    }
}
