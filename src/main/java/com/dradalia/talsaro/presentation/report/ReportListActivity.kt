/*
 * Shows a paged list of reports for a parent, teacher or center user, with month, class, child and
 * author filters, a suggest-write banner and an ad container. initializeData, initializeViews and
 * initializeListener prepare state, the adapter, the month-picker bottom sheet and click routing.
 * getReportList then launches apiReportList, whose success path ends in onSuccessReportList, which
 * merges pages, swaps the adapter and refreshes the empty state, month controls and banners.
 * classNo, childNo, authorNo, selectedCalendar and pageCursor are the shared query state: filter
 * and month actions change them, then clear pageCursor and reload. The upload task id 1300 ties
 * the failed-upload label, its dialog and the adapter's uploading check to the same queue.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.upload.UploadInfo
import ads.AdSdkInitializer
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import app.config.AppConfig
import com.talsaro.ad.kind.AdKind
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.common.ext.showFloatingView
import com.talsaro.data.FeatureFlags
import com.talsaro.data.model.report.ReportListResponse
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.ChildRepository
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.repository.ReportRepository
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.UploadFailType
import com.dradalia.talsaro.domain.usecase.AdBannerUseCase
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase
import com.dradalia.talsaro.presentation.FilterClassChildActivity
import com.dradalia.talsaro.presentation.core.LifecycleDialog2
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.PopupDialog
import com.dradalia.talsaro.upload.UploadFailedListDialog
import com.dradalia.talsaro.widget.BottomSheetBuilder
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.StickyHeaderDecoration
import app.databinding.DatePickerBottomBinding
import app.databinding.MemoListBinding
import app.talsaro.facade.LoginDataStore
import java.util.Calendar
import java.util.Random
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import board.cache.AppPreference
import board.cache.DebugPreference
import app.local.RemoteConfig
import util.CalendarHolder
import util.DateHelper
import util.DateTimeHelper
import util.DisplayUtils
import util.StringHelper
import logging.LazyLogFacade

/**
 * The activity is its own click, long-click and date-change listener, so every wired view and the
 * month picker funnel into onClick, onLongClick and onDateChanged.
 */
class ReportListActivity : ReportListActivityBase(), View.OnClickListener, View.OnLongClickListener, DatePicker.OnDateChangedListener {
    companion object {
        /**
         * Negative item ids mark the suggest banner row and the cheer row. onResume finds the
         * banner row by its id, and openReportRead only forwards ids above zero, so these rows
         * never enter the read screen's id list.
         */
        const val TYPE_ITEM_ID_BANNER = -999
        const val TYPE_ITEM_ID_CHEEAR = -998
    }

    /**
     * Screen name reported to tracking; the escaped literal is passed through as it stands.
     */
    override fun getTrackScreenName(): String {
        return "\uc54c\ub9bc\uc7a5_\ubaa9\ub85d"
    }

    lateinit var aDropManager: AdSdkInitializer
    lateinit var adBannerUseCase: AdBannerUseCase
    lateinit var allInfoUseCase: ChildUseCase
    lateinit var appPreference: AppPreference
    lateinit var childRepository: ChildRepository
    lateinit var classListRepository: ClassRepository
    lateinit var classRepository: ClassService
    lateinit var debugPreference: DebugPreference
    lateinit var enrollmentRepository: EnrollmentRepository
    lateinit var globalSettingRepository: AppConfigRepository
    lateinit var loginDataUseCase: LoginDataStore
    lateinit var memberInfoRepository: UserSession
    lateinit var remoteConfig: RemoteConfig
    lateinit var reportRepository: ReportRepository
    lateinit var roleUseCase: RoleUseCase
    lateinit var uploadDataUseCase: UploadDataUseCase

    /**
     * Cursor for the next page. Null makes apiReportList request the first page;
     * onSuccessReportList overwrites it with the response's next value, which is null after the
     * last page.
     */
    var pageCursor: String? = null
    var pageNumber = 1
    var isLoading = false
    internal var reportItems: ArrayList<ReportModel>? = null
    /**
     * -2 means no filter for classNo, childNo and authorNo alike, because apiReportList only sends
     * a filter whose value is above zero.
     */
    internal var classNo = -2L
    var childNo = -2L
    internal var authorNo = -2L
    /**
     * Only year and month are used. Null means all months, which makes isDateFilter false and
     * hides the month controls.
     */
    var selectedCalendar: Calendar? = null      // 필터 날짜
    val mLinearLayoutManager by lazy { WrapLinearLayoutManager(this) }
    var reportAdapter: ReportListAdapter? = null
    private var bottomSheet: BottomSheetBuilder? = null
    private var datePicker: DatePicker? = null
    /**
     * When true, findTodayReport looks for the user's own report from today and sets
     * todayReportId.
     */
    private var shouldLoadLastReport: Boolean = false
    var isPastReport: Boolean = false
    var showSuggestBanner = false
    var bannerIconIndex = 0
    /**
     * Picks one of the two cheer icons; refreshBannerIcon sets it from the clock.
     */
    private var indexCheerSuggestWrite = 0
    /**
     * Whether the filter chip bar should be shown; updateUIFilter can force it back to false when
     * no filter is set.
     */
    internal var isFilterVisible = false
    private val bannerIconIds = intArrayOf(R.drawable.ic_heart, R.drawable.ic_candy, R.drawable.ic_flight)
    val bannerSuggestTextIds = intArrayOf(
        R.string.banner_report_list_suggest_report_write_1,
        R.string.banner_report_list_suggest_report_write_2,
        R.string.banner_report_list_suggest_report_write_3
    )
    private val cheerIconIds = intArrayOf(R.drawable.img_cheer_like, R.drawable.img_cheer_love)
    /**
     * Both launchers are registered as field initializers, so they exist before the activity
     * starts, which the Activity Result API requires. The same handler class is reused with a
     * different integer for the filter screen, for the write, read and archive screens, and for
     * swipe refresh.
     */
    private val launchFilter = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReportListResultHandler(this, 2))
    private val launchWrite = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReportListResultHandler(this, 0))

    /**
     * Supplies the base class with the inflater for the list layout binding.
     */
    override val bindingInflater: (LayoutInflater) -> MemoListBinding
        get() = ReportListActivityBindingInflaterClosure

    /**
     * Derives role-dependent flags before views exist; initializeViews and onCreate read
     * isPastReport and the banner flags it leaves behind.
     */
    override fun initializeData() {
        setTiaraPageInfo("reportList", "report")
        remoteConfig.refreshRemoteConfig()
        // Sets the default child and class filters for the role before any request is built.
        resetFilterSelection()

        // 과거 사진첩
        isPastReport = intent.getBooleanExtra("pastReport", false)
        // A role type of -2 puts the screen in past-report mode even when the intent did not ask
        // for it.
        if (roleInfoRepository.myRole != null) {
            val myRole = roleInfoRepository.myRole
            if (myRole != null && myRole.roleType == -2) {
                isPastReport = true
            }
        }

        // The suggest banner needs the feature flag, a parent role, a current (non-past) list and
        // a center type of nursery, all at once.
        showSuggestBanner = FeatureFlags.BANNER_SUGGEST_REPORT_WRITE && !isPastReport && roleInfoRepository.amIParent() && centerInfoRepository.centerType == "nursery"
        if (showSuggestBanner) {
            refreshBannerIcon(true)
        }

        // Parsed as (flag && not parent) || showSuggestBanner. For a parent with the banner shown
        // this is true even when the flag is off; for a teacher it follows the flag.
        shouldLoadLastReport = FeatureFlags.FUNCTION_REPORT_WRITE_LOAD_LASTREPORT && !roleInfoRepository.amIParent() || showSuggestBanner

        // The past-report banner appears only for the Korean country code, and it becomes
        // clickable only when the menu setting is on.
        if ((isPastReport && allInfoUseCase.isEqualCountryCode("kr"))) {
            binding.layoutBanner.isVisible = true

            if(globalSettingRepository.isOnMenuBySettingModel(
                    0,
                    getString(R.string.coming_soon))
            ) {
                binding.layoutBanner.isEnabled = true
            }
        }
        // Starts with no month selected and an empty list, which onSuccessReportList treats as the
        // state before the first page.
        selectedCalendar = null
        reportItems = arrayListOf()
    }

    /**
     * Builds the adapter, the paging and sticky-header hooks, and the month picker sheet, then
     * configures the ad container. The paging state is reset here so the first request starts
     * clean.
     */
    override fun initializeViews() {
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, R.string.memo)
        if (isPastReport) {
            setActionBarTitle(getString(R.string.past_report))
        }

        with(binding) {
            pageCursor = null
            pageNumber = 1
            // The adapter gets the activity as its click and long-click listener, so item taps
            // land in onClick and onLongClick.
            reportAdapter = ReportListAdapter(this@ReportListActivity, ReportModel::class.java, this@ReportListActivity, this@ReportListActivity, null, recyclerview, mLinearLayoutManager)
                .apply {
                    setRepeatAdCount(1)
                    setUseUpdateAdsVisibleStart(true)
                }
            recyclerview.layoutManager = mLinearLayoutManager
            recyclerview.adapter = reportAdapter
            recyclerview.setHasFixedSize(true)
            // The sticky header reads from the adapter created just above, which is why the
            // non-null assertion holds here.
            recyclerview.addItemDecoration(StickyHeaderDecoration(this@ReportListActivity, recyclerview, reportAdapter!!))
            // The scroll listener gets the activity, the binding and the shared layout manager so
            // it can request further pages.
            recyclerview.addOnScrollListener(ReportPagingListener(this@ReportListActivity, this, mLinearLayoutManager))
            val bottomSheetBuilder = BottomSheetBuilder(this@ReportListActivity).noTitle().setContentLayoutMaxHeight(this@ReportListActivity).setSkipCollapsed(true)
            DatePickerBottomBinding.inflate(layoutInflater).apply {
                // The field has to be assigned before setupDatePicker runs, because
                // setupDatePicker works only through this field and does nothing while it is null.
                this@ReportListActivity.datePicker = datePicker
                datePicker.calendarViewShown = false
                datePicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
                setupDatePicker()
                tvConfirm.setOnClickListener { onClickDateBottomConfirm() }
                // The built sheet is kept for showMonthFilterDialog to show and
                // onClickDateBottomConfirm to dismiss.
                bottomSheet = bottomSheetBuilder.addContentView(root)
            }
        }
        binding.bannerContainer.apply {
            // 1. 라이프 사이클과 연동
            addLifeCycleInContainer(this@ReportListActivity.lifecycleOwner()?.lifecycle)
            // 2. 디버그 설정을 변경합니다.
            debugMode = MyApp.mDebugMode && debugPreference.isAdOnDebugView()
            // 3. 광고 스키마 설정(초기화)
            if (AppConfig.instance.appType == 1 && allInfoUseCase.isEqualCountryCode("kr")) {
                // The ad skeleton is set only for app type 1 in Korea; otherwise the container
                // keeps its default.
                skeleton = AdKind.KAKAO_BIZBOARD
            }
            // 4. AD 리스너 등록
            kAdListener = ReportAdListener()
            // 5. 광고 이벤트 리스너 등록
            gaEventListener = ReportGaEventListener(this@ReportListActivity)
        }
    }

    /**
     * Every view except swipe refresh and the empty layout is routed to onClick, which tells them
     * apart by identity.
     */
    override fun initializeListener() {
        with (binding) {
            layoutBanner.setOnClickListener(this@ReportListActivity)
            fltWrite.setOnClickListener(this@ReportListActivity)
            layoutScrollUp.setOnClickListener(this@ReportListActivity)
            layoutDateMonth.setOnClickListener(this@ReportListActivity)


            layoutDateFilter.imgCloseFilter.setOnClickListener(this@ReportListActivity)
            layoutDateFilter.layoutFilter.setOnClickListener(this@ReportListActivity)
            layoutDateFilter.layoutClassFilter.setOnClickListener(this@ReportListActivity)
            layoutDateFilter.layoutChildFilter.setOnClickListener(this@ReportListActivity)
            layoutDateFilter.layoutOption.setOnClickListener(this@ReportListActivity)

            tvAllView.setOnClickListener(this@ReportListActivity)
            tvEmptyAllView.setOnClickListener(this@ReportListActivity)

            tvGoMemories.setOnClickListener(this@ReportListActivity)

            layoutPrevMonth.setOnClickListener(this@ReportListActivity)
            layoutNextMonth.setOnClickListener(this@ReportListActivity)
            layoutUploadFailedList.lblUploadFailedList.setOnClickListener(this@ReportListActivity)
            // Pull-to-refresh goes to the shared result handler with its own integer.
            swipeRefresh.setOnRefreshListener(ReportListResultHandler(this@ReportListActivity, 1))
            // A no-op listener makes the empty layout clickable, so taps on it are consumed and do
            // not reach views underneath.
            layoutEmpty.setOnClickListener { }
        }
    }

    /**
     * Runs popup and background loading, one-shot prompts, the failed-upload dialog and month
     * restoration, in that order after the base setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the menu name is already set for anything the base
        // class runs there.
        GA_MENU_NAME = "memoList"
        super.onCreate(savedInstanceState)

        // The base class may already have finished the activity, and then none of the work below
        // should start.
        if(isFinishing) return

        // These three steps run one after another in one coroutine, so the progress indicator
        // closes only after the IO block returns.
        apiCoroutineScope.launch {
            queryPopup()
            withContext(Dispatchers.IO, ReportListActivityOnCreateClosure1x1(this@ReportListActivity))
            closeProgress()
        }

        // The banner view event is sent only when the photo book menu is enabled, in addition to
        // the conditions that show the banner.
        if(isPastReport && allInfoUseCase.isEqualCountryCode("kr") && globalSettingRepository.isMenuPhotoBook()) {
            reportGaEventCustom("banner", "view", "pastReport", 0L)
        }

        // The rate-app prompt is considered only for non-nursery roles, app type 1, and an entry
        // from a push.
        if (!roleInfoRepository.amINursery() && appPreference.isEntrancePush && AppConfig.instance.appType == 1) {
            mainCoroutineScope.launch(block = ReportListActivityShowRateAppDialogIfNecessaryClosure(this))
        }
        // Cleared whatever the outcome, so the prompt is considered only on the first creation
        // after a push entry.
        appPreference.isEntrancePush = false

        val permission = roleUseCase.getPermissionByRole()
        // Level 1 data wins when both exist; level 2 is used only when level 1 is null.
        val remoteConfigData = remoteConfig.getDefconLevel1Data(permission) ?: remoteConfig.getDefconLevel2Data(permission)
        remoteConfigData?.let {
            ConfirmDialog.showDefconAlertMessage(this, it) { which -> ReportListCallback(this, 9).invoke(which) }
        }

        if(roleInfoRepository.amIParent()) {
            // Parents see the simple-report guide at most until it is marked shown; the integer
            // callback handles the confirm.
            if (centerInfoRepository.centerOption.simpleReport) {
                if (!appPreference.hasShownSimpleReportPopup()) {
                    PopupDialog(this@ReportListActivity, R.drawable.img_school, 0,
                        R.string.simple_report_popup, null, 0,
                        R.string.confirm, 0, false, ReportListPopupCallback(this)).apply {
                        messageTextView.gravity = Gravity.CENTER
                    }.show()
                    reportGaEvent("popup", "view", "simpleReport|guide", 0L)
                }
            } else {
                // When the center has the simple-report option off, the shown flag is set back to
                // false.
                appPreference.setShownSimpleReportPopup(false)
            }
        }

        // 발송 실패한 목록이 있으면, 대화 상자 표시
        if (needShowUploadFailedList()) {
            // Uses launchWrite, so results from reopening a failed item reach the same handler as
            // the write screen.
            UploadFailedListDialog(this, launchWrite, UploadFailType.REPORT, 1300, ReportListCancelListener(this)).show()
        }


        if (savedInstanceState == null) {
            // On a fresh start after a post (code 302), the month of the modified report becomes
            // the filter month. For example, "yyyy-MM-dd HH:mm:ss" input with month index 4 gives
            // a selectedCalendar in month index 4 of that year, with the other fields taken from
            // now.
            if (302 == intent.getIntExtra("newPost", -1)) {
                val date = intent.getStringExtra("modifiedCal")
                if (StringHelper.isNotNull(date)) {
                    val cal = DateHelper.getCalendar(date, "yyyy-MM-dd HH:mm:ss")
                    selectedCalendar = Calendar.getInstance().apply {
                        this.set(Calendar.YEAR, cal!![Calendar.YEAR])
                        this.set(Calendar.MONTH, cal[Calendar.MONTH])
                    }

                }
            }
        } else {
            // On recreation the month and todayReportId come back under the keys that
            // onSaveInstanceState writes.
            if(savedInstanceState.containsKey("mSelectedCal")) {
                selectedCalendar = savedInstanceState.getSerializable("mSelectedCal") as Calendar?
            }
            todayReportId = savedInstanceState.getLong("mTodaySentReportId", -1)
        }

    }



    /**
     * Calendar is Serializable, so the month filter survives recreation; todayReportId is saved so
     * the suggest banner logic keeps knowing whether today's report exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        selectedCalendar?.let {
            outState.putSerializable("mSelectedCal", it)
        }
        outState.putLong("mTodaySentReportId", todayReportId)
        super.onSaveInstanceState(outState)
    }

    /**
     * Blocks month navigation using level-4 remote config. The block applies when
     * getMonthDiffFloor from the configured "yyyy-MM" month to cal is negative, and then the
     * config message is shown and true is returned. It returns false when there is no config data
     * or the month cannot be parsed.
     */
    fun isBlockedMonth(cal: Calendar): Boolean {
        val remoteConfigData = remoteConfig.getDefconLevel4Data(roleUseCase.getPermissionByRole())
        var isBlockedByConfig = false
        if (remoteConfigData != null) {
            val blockMonth = DateHelper.getCalendar(remoteConfigData.date, "yyyy-MM")
            if (blockMonth != null && DateHelper.getMonthDiffFloor(blockMonth, cal) < 0) {
                ConfirmDialogBuilder()
                    .with(this@ReportListActivity)
                    .title(R.string.confirm)
                    .content(remoteConfigData.message)
                    .confirm(R.string.confirm) { ReportListCallback(this, 5).invoke(it) }
                    .build()
                    .show()
                isBlockedByConfig = true
            }
        }
        return isBlockedByConfig
    }

    /**
     * Restores the default filters for the role: every filter goes to -2, then the child and class
     * come from the role data.
     */
    fun resetFilterSelection() {
        classNo = -2
        childNo = -2
        authorNo = -2
        if (roleInfoRepository.amIParent()) {
            val selectedChild = roleUseCase.getSelectedChild()
            // Returning here leaves classNo at -2 as well, so a parent without a selected child
            // gets an unfiltered class.
            if (selectedChild.isEmpty()) {
                showToast(R.string.no_baby_data, 3)
                return
            }
            childNo = selectedChild.id
            // A child id passed in the intent overrides the selected child whenever it differs
            // from the -2 default.
            if (intent.getLongExtra("child_id", -2L) != -2L) {
                childNo = intent.getLongExtra("child_id", -2L)
            }
        } else {
            childNo = roleInfoRepository.selectedChildNo
        }
        classNo = roleInfoRepository.myClassNo
    }

    /**
     * Parents get no filter menu, and past-report mode hides the outbox entry.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        if (roleInfoRepository.amIParent()) {
            menu.findItem(R.id.menuFilter).isVisible = false
        }

        val itemArchive = menu.findItem(R.id.menuOutbox)

        if (isPastReport) {
            itemArchive.isVisible = false

        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_report, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * While no own report for today is known, each resume reshuffles the banner icon, redraws the
     * banner row if the adapter has one, and logs a banner view.
     */
    override fun onResume() {
        super.onResume()

        if (showSuggestBanner) {
            if (todayReportId == -1L) {
                refreshBannerIcon(true)
                reportAdapter?.let {
                    // findAdapterItemIndex yields -1 when the banner row is absent, so no redraw
                    // happens then.
                    val itemPosition = it.findAdapterItemIndex(TYPE_ITEM_ID_BANNER)
                    if (itemPosition.toInt() > -1) {
                        it.notifyItemChanged(itemPosition.toInt())
                    }
                }
                reportGaEventCustom("banner", "view", "reportRecommend", 0L)
            }
        }

        // Forces the floating layout visible again after returning to the screen.
        binding.layoutFloating.setForceVisible()
    }

    /**
     * The adapter is destroyed before the base teardown runs.
     */
    override fun onDestroy() {
        reportAdapter?.let { it.destroy() }
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Builds a non-cancelable review prompt whose texts and analytics label depend on whether the
     * user is a parent.
     */
    fun showDialogRateApp(activity: TemplateAppCompatActivity) {
        val dialogView = View.inflate(activity, R.layout.dialog_rate_app, null)
        val dialog = LifecycleDialog2(activity, R.style.Theme_Dialog_Fixedwidth_Alert)
        with(dialogView) {
            val tv_title = findViewById<TextView>(R.id.tv_title)
            val tv_message = findViewById<TextView>(R.id.tv_message)
            // The analytics label literal is passed on as it stands, chosen only by the parent
            // check.
            val tiara_label = if (roleInfoRepository.amIParent()) "\ub9ac\ubdf0\uc720\ub3c4\ud31d\uc5c5B2C" else "\ub9ac\ubdf0\uc720\ub3c4\ud31d\uc5c5B2B"
            val btnOk = findViewById<TextView>(R.id.btnOk)
            // Both buttons share one listener class; 0 and 1 tell the confirm and cancel actions
            // apart.
            btnOk.setOnClickListener(ReportListClickListener(activity, this@ReportListActivity, tiara_label, dialog, 0))
            val btnCancel = findViewById<TextView>(R.id.btnCancel)
            btnCancel.setOnClickListener(ReportListClickListener(activity, this@ReportListActivity, tiara_label, dialog, 1))
            if (roleInfoRepository.amIParent()) {
                tv_title.text = getString(R.string.request_review_popup_title_b2c)
                tv_message.text = getString(R.string.request_review_popup_description_b2c)
                btnOk.text = getString(R.string.request_review_popup_primary_action_b2c)
                btnCancel.text = getString(R.string.request_review_popup_secondary_action_b2c)
            } else {
                tv_title.text = getString(R.string.request_review_popup_title_b2b)
                tv_message.text = getString(R.string.request_review_popup_description_b2b)
                btnOk.text = getString(R.string.request_review_popup_primary_action_b2b)
                btnCancel.text = getString(R.string.request_review_popup_secondary_action_b2b)
            }
        }
        dialog.setContentView(dialogView)
        // Back and outside taps cannot dismiss it, so one of the two buttons must close it.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The same 1300 appears in the failed-upload dialog, in checkUploadingItems and in
     * getUploadDataListByTaskId; all of them must match for failures to show.
     */
    override val uploadTaskId: Int
        get() = 1300

    /**
     * The failed-upload label floats back in only if updateUIFailedList has made it visible.
     */
    fun showFloatingButton() {
        with (binding) {
            showFloatingView(fltWrite, true)
            // 발송 실패한 목록
            if (layoutUploadFailedList.root.isVisible) {
                showFloatingView(layoutUploadFailedList.root, true)
            }
        }
    }

    /**
     * With no month chosen, the picker is reset to today before the sheet opens, so it does not
     * show a stale month.
     */
    fun showMonthFilterDialog() {
        if (selectedCalendar == null) {
            setupDatePicker()
        }
        bottomSheet?.show()
    }

    /**
     * Moves the picker by nMonth months from the selected month. The day is set to 1 first so that
     * a shorter target month cannot make the lenient date spill into the month after it. For
     * example, selected month index 2 with nMonth -1 sets the picker to month 2, day 1, then to
     * month 1. If the month is unchanged, the same shift is tried once more; the picker's min and
     * max dates can still clamp the result.
     */
    fun moveMonth(nMonth: Int) {
        datePicker?.apply {
            selectedCalendar?.let { updateDate(it[Calendar.YEAR], it[Calendar.MONTH], 1) }
            val oldMonth = month
            updateDate(year, month + nMonth, dayOfMonth)
            if (oldMonth == month) {
                updateDate(year, month + nMonth, dayOfMonth)
            }
        }
    }

    /**
     * -1 means no own report from today is known; reloadList and resetToAllView reset it so it is
     * searched for again.
     */
    var todayReportId: Long = -1

    /**
     * Builds the query from the shared filter state and picks the endpoint by role. For a teacher
     * with classNo 5, childNo -2 and a month selected, the map holds tz, date_written and cls=5,
     * and child is left out.
     */
    suspend fun apiReportList() {
        val params = hashMapOf<String, String>()
        params["tz"] = TimeZone.getDefault().id
        // The cursor is sent only from the second page onward.
        pageCursor?.run {
            params["page"] = this
        }
        selectedCalendar?.let {
            params["date_written"] = DateHelper.getDateYearMonth(it)
        }
        // 아기번호
        if (childNo > 0) {
            params["child"] = childNo.toString()
        }
        // 반 번호
        if (classNo > 0) {
            params["cls"] = classNo.toString()

            // 학부모..과거 알림장일 경우 반 번호 제외
            if (roleInfoRepository.amIParent() && isPastReport) {
                params.remove("cls")
            }
        }
        // 작성자 필터
        if (authorNo > 0) {
            params["author"] = authorNo.toString()
        }

        // Parents query by child; other roles query the whole center. Each path has its own
        // failure callback integer.
        if(roleInfoRepository.amIParent()) {
            reportRepository.getChildrenReportList(childNo, params)
                .suspendOnSuccess(ReportListActivityApiReportListClosure2(this))
                .onFailure(ReportListCallback(this@ReportListActivity, 6))
        } else {
            reportRepository.getReportList(roleInfoRepository.centerNo, params)
                .suspendOnSuccess(ReportListActivityApiReportListClosure4(this))
                .onFailure(ReportListCallback(this@ReportListActivity, 8))
        }
    }

    /**
     * Applies one page of results: it merges or replaces the list, manages the loading footer,
     * then refreshes the failed-upload label, the month views, the empty state and the ad banner
     * visibility.
     */
    suspend fun onSuccessReportList(model: ReportListResponse) {
        // A response without a previous link is treated as the first page, which replaces the list
        // instead of appending to it.
        val isFirstPage = null == model.previous
        pageCursor = model.next
        // findTodayReport sees every page, but it only queries the server while todayReportId is
        // still -1.
        findTodayReport(model.results)
        // The footer is removed before the swap and added back after it, so it stays the last row
        // while more pages remain.
        if (pageCursor != null) {
            reportAdapter!!.removeLoadingFooter()
        }

        if (model.results != null) {
            val results = model.results
            val items = arrayListOf<ReportModel>()
            // For example, 20 loaded items plus a page of 20 gives a new 40-item list; a fresh
            // ArrayList is handed to swap each time.
            if (isFirstPage) {
                items.addAll(results)
            } else {
                items.addAll(reportItems!!)
                items.addAll(results)
            }
            reportItems = items
            reportAdapter!!.swap(reportItems!!)
            reportAdapter!!.checkUploadingItems(1300)
            isLoading = false
        }
        if (isFirstPage) {
            // Scrolls to the top and expands the app bar only for the first page, so appended
            // pages keep the scroll position.
            binding.recyclerview.scrollToPosition(0)
            binding.layoutAppbar.setExpanded(true)
        }

        // 학부모, 마지막 페이지, 과거 알림장이 아니면 추억 보기 추가
        if (pageCursor == null && roleInfoRepository.amIParent() && !isPastReport) {
            reportAdapter!!.addMemoriesView()
        }

        if (pageCursor != null) {
            reportAdapter!!.addLoadingFooter()
        }
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }

        binding.run {

            updateUIFailedList()
            updateDateViews()

            // The views are touched only while the activity is alive, since this runs after a
            // network call.
            if (!isFinishing && !isDestroyed) {
                val isEmptyList = reportAdapter!!.isEmptyListItem
                layoutEmpty.isVisible = isEmptyList
                if (isEmptyList) {
                    groupMemories.isVisible = false

                    // 추억 보기 표시: 부모이면서 과거 알림장이 아닐 때
                    if (roleInfoRepository.amIParent()) {
                        groupMemories.isVisible = !isPastReport
                    }

                    // 기본 달력 값 설정
                    if (selectedCalendar == null) {
                        tvEmptyDateMonth.text = DateTimeHelper.format(Calendar.getInstance(), getString(R.string.date_long_yM))
                    }
                }
            }
        }
        // Runs last, after the adapter's empty state is final.
        updateBannerVisibility()
    }

    /**
     * The request behind this asks for page_size 1, so the first result, if there is one, is
     * today's own report.
     */
    fun onSuccessFindTodayReport(response: ReportListResponse) {
        val results = response.results
        if (results != null && !results.isEmpty()) {
            todayReportId = response.results[0].id
        }
    }

    /**
     * Delegates to the login store; the rate-app logic reads it.
     */
    suspend fun getTotalLoginCount() = loginDataUseCase.getTotalLoginCount()

    /**
     * Syncs the all-months buttons, the month bar, the floating button margin, the prev/next month
     * arrows and the past-report banner with selectedCalendar.
     */
    fun updateDateViews() {
        binding.run {
            tvEmptyAllView.isVisible = selectedCalendar != null
            tvAllView.isVisible = selectedCalendar != null
            layoutControlMonth.isVisible = selectedCalendar != null
            // The floating button is raised by the month bar height when a month is selected,
            // otherwise by the banner height when it is laid out, otherwise by nothing.
            selectedCalendar?.apply {
                tvEmptyDateMonth.text = DateTimeHelper.format(this, getString(R.string.date_long_yM))
                updateFabMargin(layoutControlMonth.height)
            } ?: run {
                if (layoutBanner.isVisible && layoutBanner.height != 0) {
                    updateFabMargin(layoutBanner.height)
                } else {
                    updateFabMargin(0)
                }
            }

            // 하단 UI
            if (DateHelper.getMonthDiffFloor(selectedCalendar, Calendar.getInstance()) <= 0) {
                // Next month is disabled when getMonthDiffFloor from the selected month to now is
                // zero or less, so the list cannot step past the current month.
                lblNextMonth.setCompoundDrawablesWithIntrinsicBounds(getCompatDrawable(R.drawable.ic_top_disable), null, null, null)
                lblNextMonth.setTextColor(getCompatColor(R.color.gray_4))
                layoutNextMonth.isEnabled = false
            } else {
                lblNextMonth.setCompoundDrawablesWithIntrinsicBounds(getCompatDrawable(R.drawable.ic_top), null, null, null)
                lblNextMonth.setTextColor(getCompatColor(R.color.gray_8))
                layoutNextMonth.isEnabled = true
                binding.layoutFloating.setForceVisible()
            }
            // The same fixed first month that setupDatePicker uses as minDate; previous month is
            // disabled once it is reached.
            val firstCal = DateHelper.getCalendar("2012-01-01", "yyyy-MM-dd")
            if (DateHelper.getMonthDiffFloor(firstCal, selectedCalendar) <= 0) {
                lblPrevMonth.setCompoundDrawablesWithIntrinsicBounds(getCompatDrawable(R.drawable.ic_bottom_disable), null, null, null)
                lblPrevMonth.setTextColor(getCompatColor(R.color.gray_4))
                layoutPrevMonth.isEnabled = false
            } else {
                lblPrevMonth.setCompoundDrawablesWithIntrinsicBounds(getCompatDrawable(R.drawable.ic_bottom), null, null, null)
                lblPrevMonth.setTextColor(getCompatColor(R.color.gray_8))
                layoutPrevMonth.isEnabled = true
                binding.layoutFloating.setForceVisible()
            }

            // Unlike initializeData, this also requires no month filter and a visible "pod" tab,
            // and it hides the banner in every other case.
            if (isPastReport && allInfoUseCase.isEqualCountryCode("kr") && !isDateFilter && globalSettingRepository.isVisibleTabMenu("pod")) {

                layoutBanner.isVisible = true

                if(globalSettingRepository.isOnMenuBySettingModel(
                        0,
                        getString(R.string.coming_soon))
                ) {
                    binding.layoutBanner.isEnabled = true
                }
            } else {
                layoutBanner.isVisible = false
            }
        }
    }

    /**
     * Finds the user's own report created today. It scans the loaded page while created times are
     * today or later, and if none is found it starts a one-item server query for the user's own
     * report dated today.
     */
    fun findTodayReport(reportList: List<ReportModel?>?) {
        val authorId = memberInfoRepository.myId
        // Formatting the current date and parsing it back yields today's midnight, which is the
        // cut-off for created times.
        val todayDate = DateHelper.getCurrentDateString("yyyy-MM-dd")
        val todayCal = DateHelper.parse(todayDate, "yyyy-MM-dd")
        todayCal?.apply {
            val timeInMillis = time
            if (shouldLoadLastReport) {
                // An empty or null page ends the search and also skips the fallback query below.
                if (reportList == null || reportList.isEmpty()) {
                    return
                }
                for (report in reportList) {
                    if (report == null) {
                        continue
                    }
                    // Returning here also skips the fallback query, so that query runs only when
                    // the page held no report older than today.
                    if (timeInMillis > report.created.time) {
                        // 생성 시간이 오늘 기준보다 작은 값은 마지막 페이지 검색중단
                        return
                    }
                    if (authorId == report.authorId) {
                        todayReportId = report.id
                        break
                    }
                }
            }
            // Runs when the scan found nothing, or when a previous page already left todayReportId
            // at -1 and shouldLoadLastReport is on.
            if (shouldLoadLastReport && todayReportId == -1L) {
                val params = hashMapOf<String, String>()
                params["tz"] = TimeZone.getDefault().id
                if (childNo > 0) {
                    params["child"] = childNo.toString()
                }
                if (classNo > 0) {
                    params["cls"] = classNo.toString()
                }

                // Restricting to the user's own id with a page size of 1 makes the response's
                // first result the answer that onSuccessFindTodayReport reads.
                params["author"] = memberInfoRepository.myId.toString()
                params["page_size"] = "1"
                params["date_written"] = DateTimeHelper.format(CalendarHolder.getInstance().calendar, "yyyy-MM-dd")

                // Parents and other roles use separate closures, matching the two list endpoints.
                if(roleInfoRepository.amIParent()) {
                    apiCoroutineScope.launch(block = ReportListActivityApiFindTodayReportClosure(this@ReportListActivity, params))
                } else {
                    apiCoroutineScope.launch(block = ReportListActivityApiFindTodayReportClosure2(this@ReportListActivity, params))
                }
            }
        }
    }

    /**
     * Closes the sheet if it is open, copies the picker's year and month into selectedCalendar,
     * and runs the delayed follow-up. The prev/next buttons reuse this after moveMonth.
     */
    fun onClickDateBottomConfirm() {
        bottomSheet?.let {
            val dialog = it.bottomSheetDialog
            if (dialog != null && dialog.isShowing) {
                bottomSheet?.dismiss()
            }
        }

        datePicker?.let {
            onDateChanged(it, it.year, it.month, it.dayOfMonth)
            // When reached from the prev/next buttons, the picker inside the closed sheet is not
            // shown, so only confirms from the sheet are logged.
            if(it.isShown) {
                reportGaEvent("selectDate", "click", "report", 0L)
            }
            // The follow-up waits 500 ms and is tied to the lifecycle, so it does not run after
            // the activity is gone.
            delayOnLifecycle(500L, block = ReportListActivityOnClickDateBottomConfirmClosure1x1(this@ReportListActivity))
        }

    }

    /**
     * Resets the picker to today and limits it to the range from the fixed first month up to
     * today.
     */
    fun setupDatePicker() {
        datePicker?.apply {
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DATE]
            // A null listener means scrolling the spinners does not call onDateChanged; the values
            // are read only when the user confirms.
            init(year, month, day, null)
            val firstCal = DateHelper.getCalendar("2012-01-01", "yyyy-MM-dd")
            minDate = firstCal!!.timeInMillis
            val todayCal = DateHelper.getDateToday("yyyy-MM-dd")
            maxDate = todayCal.time

            // 일자 없애는 방법(야매)
            try {
                // getIdentifier returns 0 when the platform has no "day" id, and then the day
                // spinner is left visible; any exception is only logged.
                val startSystemId = Resources.getSystem().getIdentifier("day", "id", "android")
                if (startSystemId != 0) {
                    val startDayPicker = findViewById<NumberPicker>(startSystemId)
                    startDayPicker?.visibility = View.GONE
                }
            } catch (e: Exception) {
                LazyLogFacade.w(TAG, e) { e.toString() }
            }
        }
    }

    /**
     * Writes only year and month into selectedCalendar, creating it lazily, so the day and time
     * keep whatever the calendar already held.
     */
    override fun onDateChanged(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        LazyLogFacade.i(TAG) { "year $year, month $monthOfYear" }
        if (selectedCalendar == null) {
            selectedCalendar = Calendar.getInstance()
        }
        selectedCalendar?.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, monthOfYear)
        }
    }

    /**
     * 리스트 다시 읽기(새로 고침)
     */
    override fun reloadList() {
        // Also clears todayReportId so findTodayReport searches again against the reloaded pages.
        todayReportId = -1
        pageNumber = 1
        pageCursor = null
        getReportList()
    }

    /**
     * 리스트 읽기
     */
    fun getReportList() {
        // Each call starts a separate coroutine on the API scope.
        apiCoroutineScope.launch(block = ReportListActivityGetReportListClosure(this))
    }

    /**
     * Routes every registered view by identity. Taps are ignored while finishing or while a
     * progress indicator shows, which prevents double launches.
     */
    override fun onClick(v: View) {
        if (isFinishing || isProgressShowing()) {
            return
        }
        val id = v.id
        // The write button goes through guards in order: past mode, no classes, no children, then
        // an unconfirmed child for parents. Only when all pass is the write screen opened.
        if (v == binding.fltWrite) {
            if (isPastReport) {
                // 과거 사진첩 선택 제한
                ConfirmDialogBuilder()
                    .with(this)
                    .content(R.string.popup_select_other_role_plz)
                    .cancel(R.string.cancel)
                    .confirm(R.string.confirm_ok) { ReportListCallback(this, 2).invoke(it) }
                    .build()
                    .show()
                return
            }
            if (!roleInfoRepository.amIParent() && classListRepository.isEmpty) {
                ConfirmDialogBuilder()
                    .with(this)
                    .content(R.string.no_registered_kids_register_class_and_invite_users)
                    .cancel(R.string.cancel)
                    .confirm(R.string.confirm) { ReportListCallback(this, 3).invoke(it) }
                    .build()
                    .show()
            } else if (!roleInfoRepository.amIParent() && allInfoUseCase.getMyBabyCount() == 0) {
                ConfirmDialogBuilder()
                    .with(this)
                    .content(R.string.no_registered_kids_invite_users)
                    .cancel(R.string.cancel)
                    .confirm(R.string.confirm) { ReportListCallback(this, 4).invoke(it) }
                    .build()
                    .show()
            } else if (roleInfoRepository.amIParent() && !roleInfoRepository.isSelectedBabyConfirmed) {
                // 부모 모드 : 유치원 정보가 없는 경우
                val toastMsg = getString(R.string.kid_has_no_nursery)
                // If the center name is known, the waiting-for-acceptance message names it;
                // otherwise the generic no-nursery message is shown.
                val centerName = centerInfoRepository.centerName
                showToast(if(StringHelper.isNotNull(centerName)) getString(R.string.waiting_to_accept_by_nursery, centerName) else toastMsg, 3)
            } else {
                // 알림장 쓰기
                val intent = Intent(this, ReportWriteActivity::class.java)
                launchWrite.launch(intent)
                reportGaEvent("snackbar", "click", "writeReport", 0L)
            }
        } else if (v == binding.layoutDateMonth) {
            // The month header tap is handled by the adapter.
            reportAdapter!!.onClickHeader()
        } else if (v == binding.layoutDateFilter.imgCloseFilter) {
            isFilterVisible = false
            updateUIFilter()
        } else if (v == binding.layoutDateFilter.layoutFilter) {
            openFilterScreen()
        } else if (v == binding.layoutDateFilter.layoutClassFilter) {
            // Tapping a chip clears just that filter, hides the chip, re-evaluates the bar and
            // reloads.
            classNo = -2
            binding.layoutDateFilter.apply {
                layoutClassFilter.isVisible = false
            }
            updateUIFilter()
            reloadList()
        } else if (v == binding.layoutDateFilter.layoutChildFilter) {
            childNo = -2
            binding.layoutDateFilter.apply {
                layoutChildFilter.isVisible = false
            }
            updateUIFilter()
            reloadList()
        } else if (v == binding.layoutDateFilter.layoutOption) {
            authorNo = -2
            binding.layoutDateFilter.apply {
                layoutOption.isVisible = false
            }
            updateUIFilter()
            reloadList()
        } else if (v == binding.layoutScrollUp) {
            reportGaEvent("moveTop", "click", "report", 0L)
            binding.recyclerview.scrollToPosition(0)
            binding.layoutAppbar.setExpanded(true, true)
        } else if (v != binding.tvAllView && v != binding.tvEmptyAllView) {
            // tvAllView and tvEmptyAllView skip this block and fall to the final branch, which
            // clears the month filter.
            if (v == binding.layoutNextMonth) {
                // Prev/next do nothing while all months are shown, because selectedCalendar is
                // null.
                selectedCalendar?.let {
                    moveMonth(1)
                    onClickDateBottomConfirm()
                    reportGaEvent("selectDate", "click", "report|next", 0L)
                }
            } else if (v == binding.layoutPrevMonth) {
                selectedCalendar?.let {
                    // The block check runs on the current month before it moves.
                    if (isBlockedMonth(it)) {
                        return
                    }
                    moveMonth(-1)
                    onClickDateBottomConfirm()
                    reportGaEvent("selectDate", "click", "report|previous", 0L)
                }
            } else if (id == R.id.lblUploadFailedList) {
                UploadFailedListDialog(this, launchWrite, UploadFailType.REPORT, 1300, ReportListCancelListener(this)).show()
            } else if (v != binding.tvGoMemories && v.id != R.id.lblMemoryViewGuideButton) {
                if (v == binding.layoutBanner) {
                    // Result code 17 tells the caller that the past-report banner was tapped.
                    setResult(17)
                    finish()
                } else if (id == R.id.lblCommentCount || id == R.id.imgThumb) {
                    // The tag on these item views carries the report to open.
                    openReportRead(v.tag as ReportModel?, imme = false)
                }
            } else {
                // The memories button and the in-list guide button both lead to this confirm
                // dialog.
                reportGaEvent("report", "click", "checkPastReport", 0L)
                val title = getString(R.string.confirm_move_memory_report)+"\n"+getString(R.string.confirm_move_now)
                ConfirmDialogBuilder()
                    .with(this)
                    .title(R.string.view_memories)
                    .content(title)
                    .cancel(R.string.cancel)
                    .confirm(R.string.confirm) { ReportListCallback(this, 7).invoke(it) }
                    .build()
                    .show()
            }
        } else {
            // Clearing the month before the reload lets the next request drop date_written.
            selectedCalendar = null
            resetToAllView()
            reportGaEvent("selectDate", "click", "report|all", 0L)
        }
    }

    /**
     * Only a long press on the comment count is handled; it opens the report with the comment
     * input focused, and every other view returns false.
     */
    override fun onLongClick(v: View): Boolean {
        when (v.id) {
            R.id.lblCommentCount -> {
                val readItem = v.tag as ReportModel? ?: return false
                openReportRead(readItem, imme = true)
                reportGaEventCustom(GA_MENU_NAME, "longClick", "comment", 0L)
                return true
            }
        }
        return false
    }

    /**
     * Opens the read screen for one report. Under the detail-navigation flag it also passes the
     * loaded ids, the next cursor, the month and the current child and class filters, so that
     * screen can move between reports.
     */
    fun openReportRead(readItem: ReportModel?, imme: Boolean) {
        readItem?.let {
            Intent(this, ReportReadActivity::class.java).apply {
                val id = it.id
                putExtra("wr_id", id.toLong())
                putExtra("pastReport", isPastReport)           // 과거 사진첩 여부
                putExtra("isDirectComment", imme)

                if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
                    // 읽기 다음 버튼 리스트 만들기 위해서
                    if (isDateFilter) {
                        // The month is forwarded only when a month filter is active.
                        selectedCalendar?.let {cal ->
                            putExtra("date_written", DateHelper.getDateYearMonth(cal))
                        }
                    }
                    // Only ids above zero are collected, which leaves out the negative sentinel
                    // rows.
                    val idList = ArrayList<Long>()
                    for (item in reportItems!!) {
                        if (item != null && item.id != null && item.id > 0L) {
                            idList.add(item.id)
                        }
                    }
                    if (idList.isNotEmpty()) {
                        putExtra("contentIdList", idList.toLongArray())
                        // The cursor goes with the id list, so a null cursor tells the read screen
                        // that no further pages exist.
                        putExtra("next", pageCursor)
                    }

                    // 현재 필터 정보 전달(child, class)
                    putExtra("child_id", childNo)
                    putExtra("class_id", classNo)
                }

                // Launched through launchWrite, so returning from reading is handled by the same
                // handler as returning from writing.
                launchWrite.launch(this)
            }
        }
    }

    /**
     * Opens the archive list. Parents get the child filter, and parents or teachers get the class
     * filter; other roles get neither.
     */
    fun startArchiveActivity(count: Int, archiveType: String) {
        Intent(this, ReportArchiveListActivity::class.java).apply {
            putExtra("sendingItemCount", count)
            putExtra("archiveType", archiveType)
            if (roleInfoRepository.amIParent()) {
                putExtra("child_id", childNo)
            }
            if (roleInfoRepository.amIParent() || roleInfoRepository.amITeacher()) {
                putExtra("class_id", classNo)
            }
            launchWrite.launch(this)
        }
    }

    /**
     * The filter menu and the outbox (drafts) are handled here; anything else goes to the base
     * class.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuFilter -> {
                reportGaEvent("filter", "click", "report", 0L)
                openFilterScreen()
                return true
            }
            R.id.menuOutbox -> {
                reportGaEvent("saveBox", "click", "report", 0L)
                startArchiveActivity(0, "draft")
                return true
            }
        }
        return super.selectOptionsItem(item)
    }

    /**
     * Passes the current class, child and author filters to the filter screen, with mode 6; the
     * result arrives through launchFilter.
     */
    fun openFilterScreen() {
        val intent = Intent(this, FilterClassChildActivity::class.java)
        intent.putExtra("mode", 6)
        intent.putExtra("SelectedClass", classNo)
        intent.putExtra("child", childNo)
        intent.putExtra("isMyPosting", authorNo)
        launchFilter.launch(intent)
    }

    /**
     * True whenever a month is selected.
     */
    val isDateFilter: Boolean
        get() = selectedCalendar != null

    /**
     * Returns the position of the first ReportIndexedModel of the given type, or -1 when the list
     * is null or has none.
     */
    fun getAlreadyAddedBannerIndex(items: List<*>?, type: Int): Int {
        items?.let {
            for (i in items) {
                if (i is ReportIndexedModel) {
                    if (i.type == type) {
                        return it.indexOf(i)
                    }
                }
            }
        }
        return -1
    }


    /**
     * Rebinds the ad container and restarts paging from the first page with the current filters.
     */
    fun resetToAllView() {
        LazyLogFacade.d(TAG) { "resetToAllView" }
        binding.bannerContainer.onBindAdContainer()
        todayReportId = -1
        pageNumber = 1
        pageCursor = null
        getReportList()
    }

    /**
     * Both floating views share the same offset above their base margins. For example, with px 120
     * the write button gets dp2px(32)+120 and the failed-upload label gets dp2px(26)+120.
     */
    fun updateFabMargin(px: Int) {
        (binding.fltWrite.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin = DisplayUtils.dp2px(32) + px
        (binding.layoutUploadFailedList.root.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin = DisplayUtils.dp2px(26) + px
    }

    /**
     * Trial users never see the failed-upload label. Otherwise it counts unsuccessful items of
     * task 1300 for the active center, class and role, and shows the label only when that count is
     * above zero.
     */
    override suspend fun updateUIFailedList() {
        if (memberInfoRepository.isTrial) {
            return
        }
        var failCount = 0
        val uploadDataList = uploadDataUseCase.getUploadDataListByTaskId<UploadInfo>(
            1300,
            centerInfoRepository.activeCenterNo,
            roleInfoRepository.myClassNo,
            roleInfoRepository.myRole?.id ?: -1L,
            roleInfoRepository.myRole?.roleNo ?: -1L
        )

        uploadDataList.forEach {
            if (!it.isSuccess) {
                failCount++
            }
        }

        with (binding) {
            layoutUploadFailedList.lblUploadFailedList.text = getString(R.string.upload_fail_list_n, failCount)
            layoutUploadFailedList.root.isVisible = failCount > 0
        }
    }

    /**
     * Shows chips for the active filters, or hides the bar and goes back to default filters, then
     * scrolls to the top.
     */
    fun updateUIFilter() {
        // Nursery roles hide the bar only when all three filters are unset. Teachers hide it when
        // child and author are unset, whatever the class.
        if (roleInfoRepository.amINursery() && childNo < 0 && classNo < 0 && authorNo < 0) {
            isFilterVisible = false
        }
        if (roleInfoRepository.amITeacher() && childNo < 0 && authorNo < 0) {
            isFilterVisible = false
        }
        // All chips are hidden first, then each one with a value is shown again. For example,
        // childNo matching a known child shows only the child chip.
        if (isFilterVisible) {
            binding.layoutDateFilter.apply {
                layoutClassFilter.isVisible = false
                layoutChildFilter.isVisible = false
                layoutOption.isVisible = false
                if (roleInfoRepository.amINursery()) {
                    val newClassName = classListRepository.getNewClassName(classNo)
                    if (StringHelper.isNotNull(newClassName)) {
                        layoutClassFilter.isVisible = true
                        lblClassFilter.isVisible = true
                        lblClassFilter.text = newClassName
                    }
                }
                val childByNo = allInfoUseCase.getChildByNo(childNo)
                if (childByNo != null) {
                    layoutChildFilter.isVisible = true
                    lblChildFilter.isVisible = true
                    lblChildFilter.text = childByNo.name
                }
                if (authorNo > 0) {
                    layoutOption.isVisible = true
                    lblOption.isVisible = true
                    lblOption.setText(R.string.my_post)
                }
                // The slide-in and its delayed follow-up run only when the bar is not already on
                // screen.
                if (!layoutFilter.isShown) {
                    layoutFilter.startAnimation(AnimationUtils.loadAnimation(this@ReportListActivity, R.anim.slide_in_from_top))
                    this@ReportListActivity.delayOnLifecycle(700L, block = ReportListActivityUpdateUIFilterClosure1x1(this))
                }
            }
        } else {
            // Hiding the bar also restores the role's default filters and reloads, so closing it
            // does not leave the list with every filter cleared.
            binding.layoutDateFilter.apply {
                layoutFilter.startAnimation(AnimationUtils.loadAnimation(this@ReportListActivity, R.anim.slide_out_to_top))
                this@ReportListActivity.delayOnLifecycle(500L, block = ReportListActivityUpdateUIFilterClosure2x1(this))
            }
            resetFilterSelection()
            reloadList()
        }
        binding.recyclerview.scrollToPosition(0)
        binding.layoutAppbar.setExpanded(true)
    }


    /**
     * Chooses the banner icon and the cheer icon. With three icons, true picks a random index from
     * 0 to 2, while false advances the index and wraps it, so index 2 becomes 3 % 3 = 0.
     */
    fun refreshBannerIcon(shouldUpdateCheerIcon: Boolean) {
        val random = Random()
        var bannerLength = bannerIconIds.size
        bannerLength = if (bannerLength == 0) 0 else bannerIconIds.size
        bannerIconIndex = if (bannerLength > 0) if (shouldUpdateCheerIcon) {
            random.nextInt(bannerLength)
        }  else {
            ++bannerIconIndex % bannerLength
        } else 0
        // The clock in milliseconds modulo 2 picks between the two cheer icons.
        indexCheerSuggestWrite = (System.currentTimeMillis() % cheerIconIds.size).toInt()
    }

    /**
     * The ad container shows only when it holds a child view and the list is not empty; a null
     * adapter counts as not empty.
     */
    fun updateBannerVisibility() {
        binding.bannerContainer.isVisible = binding.bannerContainer.childCount > 0 && reportAdapter?.isEmptyListItem != true
    }
}
