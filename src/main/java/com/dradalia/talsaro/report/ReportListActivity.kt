/*
 * Shows a paged list of reports, split into month sections, for parents or staff, loaded from the
 * report repository with optional child, class, author and month filters. onCreate starts
 * role-dependent class or child loading, shows one-time popups, restores or derives the selected
 * month, and then calls fetchReportList. That method launches a repository call and runs a
 * continuation object on the main dispatcher; onReportListLoaded and onFetchFailed apply a loaded
 * page or a failure. ReportListAdapter.getMakeListItem turns the accumulated mItems into section
 * headers, an optional write-suggestion banner, ad slots and report rows, which ReportViewHolder
 * and BannerViewHolder draw. The page token, selected month, filter ids and today's-report id are
 * shared by click handlers, activity results and the endless-scroll listener, and any change that
 * alters the query goes through resetPaging/reloadList or fetchReportList.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityReportListBinding
import databinding.ItemDateSectionBinding
import cf.ItemReportBannerBinding
import cf.ItemReportBinding
import cf.LayoutListDateFilterBinding
import cf.LayoutTimepickerBinding
import com.bumptech.glide.Glide
import com.classnote.android.release.R
import com.google.android.material.appbar.AppBarLayout
import com.google.common.primitives.Longs
import com.dradalia.talsaro.BaseActivity
import com.dradalia.talsaro.EndlessRecyclerListener
import com.dradalia.talsaro.presentation.FilterClassChildActivity
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.PreviewMovieActivity
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.network.model.enrollment.EnrollmentList
import com.dradalia.talsaro.network.model.report.ReportListResponse
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.network.model.report.ReportReceiver
import com.dradalia.talsaro.network.model.weather.Weather
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.service.UploadFailedDialog
import com.dradalia.talsaro.service.UploadInfo
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder
import analytics.GoogleAnalyticsTracker
import fh.AdEvents
import fh.ApiManager
import common.ChildMemberTextHelper
import ads.request.RemoteConfig
import session.UserSession
import api.ApiCallback
import api.ApiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mj.ListItemDecoration
import listitem.ListItemWrapper
import com.dradalia.talsaro.widget.recyclerview.SectionItem
import mj.SectionViewHolder
import com.talsaro.data.repository.ChildRepository
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ReportRepository
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import dialog.ErrorDialogs
import oi.ImagePopupDialog
import dialog.PermissionPrompt
import retrofit2.Call
import retrofit2.Response
import com.talsaro.data.FeatureFlags
import app.prefs.TalsaRoPrefs
import config.UploadTaskType
import util.DateHelper
import util.ImageOptions
import logging.LogFacade
import util.ScreenInfo
import yi.ServerTime
import com.dradalia.talsaro.upload.UploadManager
import zd.BaseListAdapter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.min

/**
 * The activity is its own click, long-click, date-change and app-bar offset listener. The single
 * onClick dispatches every view registered in initializeListener, the adapter rows (the adapter is
 * built with this as its click listener), and calls the code makes itself, such as the
 * programmatic confirm click after a month step.
 */
class ReportListActivity : BaseBindingActivity<ActivityReportListBinding>(),
    View.OnClickListener, View.OnLongClickListener,
    DatePicker.OnDateChangedListener, AppBarLayout.OnOffsetChangedListener {
    /**
     * Guards the endless-scroll listener against requesting another page while one is in flight.
     * It is set to true in onLoadMore just before fetchReportList and cleared in
     * onReportListLoaded or onFetchFailed.
     */
    private var mIsLoading = false
    /**
     * Opaque next-page value from the last response, sent back as the "page" query parameter. Null
     * means the next fetch asks for the first page, and the scroll listener treats null as "no
     * more pages".
     */
    private var mNextPageToken: String? = null
    /**
     * Month filter for the list. Null means all months. Only YEAR and MONTH are read when the
     * query is built (getDateYearMonth), and the value survives recreation through
     * onSaveInstanceState.
     */
    private var mSelectedCal: Calendar? = null
    /**
     * All report rows loaded so far across pages, in response order. The first page replaces it
     * and later pages are appended. getMakeListItem may insert or remove a banner item at index 0
     * of the list it receives.
     */
    private var mItems: ArrayList<ReportModel?>? = null
    private var mLayoutManager: WrapLinearLayoutManager? = null
    private var mAdapter: ReportListAdapter? = null
    /**
     * When true, findTodayReport looks for a report the current user wrote today. It is on for
     * non-parents when the load-last-report feature flag is set, and whenever the suggestion
     * banner is shown.
     */
    private var mLoadMyTodayReport = false
    /**
     * Past-report mode: hides the outbox menu item, replaces the write action with a role-switch
     * prompt, changes the toolbar title and keeps the class filter out of parent queries.
     */
    private var mPastReport = false
    /**
     * Whether the write-suggestion banner may be prepended to the list. It also requires
     * mTodaySentReportId == -1 and no month filter at list-building time.
     */
    private var mShowBanner = false
    /**
     * Shared index into the parallel BANNER_ICONS and BANNER_MESSAGES arrays. randomizeBannerIndex
     * keeps it in 0 until the array size, so BannerViewHolder can index both arrays directly.
     */
    private var mBannerIndex = 0
    /**
     * Index into CHEER_IMAGES, taken from the current time modulo the array size. With two images
     * it is 0 or 1.
     */
    private var mCheerIndex = 0
    /**
     * Whether the filter chip bar is shown. It is set when the filter screen returns RESULT_OK and
     * cleared by the close icon or by updateFilterBar once no filter value is left.
     */
    private var mIsSelectedFilter = false
    private var mPageNumber = 1
    /**
     * -2 is the "no filter" sentinel for class, child and author. fetchReportList and
     * fetchTodayReport add a parameter only when the value is greater than 0, and -2 is also the
     * default when these ids are read back from intent extras.
     */
    private var mSelectedClassNo = -2L
    private var mSelectedChildNo = -2L
    private var mSelectedAuthor = -2L
    /**
     * Id of a report the current user sent today, or -1 if none has been found. While it is -1 and
     * mShowBanner is true, the banner is inserted into the list and rotated on refresh and resume.
     * It is saved across recreation.
     */
    private var mTodaySentReportId = -1L

    @Inject
    lateinit var classRepository: ClassRepository

    @Inject
    lateinit var childRepository: ChildRepository

    @Inject
    lateinit var reportRepository: ReportRepository

    override val trackScreenName: String
        get() = "Memo List"

    /**
     * Selected ids are loaded first, then the past-report state, which decides mShowBanner and
     * mLoadMyTodayReport. mItems starts as an empty list so the first page and the detail-screen
     * scan have something to work on.
     */
    override fun initializeData() {
        setTiaraPageInfo("reportList", "report")

        RemoteConfig.refreshRemoteConfig()

        loadSelectedIds()
        initPastReportState()

        mItems = ArrayList<ReportModel?>()
    }

    /**
     * The same value 1300 is also passed directly to UploadManager.getUploadInfos in
     * updateUIFailedList and to checkUploadingItems in onReportListLoaded, so the three must be
     * changed together.
     */
    override val uploadTaskId: Int
        /**
         * 업로드할 타입 ID를 반환한다.
         */
        get() = 1300

    /**
     * Every view here routes to this activity's onClick, which tells them apart by identity, or by
     * id for rows inside the list.
     */
    override fun initializeListener() {
        binding.layoutBanner.setOnClickListener(this)
        binding.fltWrite.setOnClickListener(this)
        binding.layoutScrollUp.setOnClickListener(this)
        binding.layoutTimepicker.lblConfirm.setOnClickListener(this)
        binding.layoutDateMonth.setOnClickListener(this)
        binding.layoutListDateFilter.imgCloseFilter.setOnClickListener(this)
        binding.layoutListDateFilter.layoutFilter.setOnClickListener(this)
        binding.layoutListDateFilter.layoutClassFilter.setOnClickListener(this)
        binding.layoutListDateFilter.layoutChildFilter.setOnClickListener(this)
        binding.layoutListDateFilter.layoutOption.setOnClickListener(this)
        binding.layoutAllView.setOnClickListener(this)
        binding.lblGoMemories.setOnClickListener(this)
        binding.layoutPrevMonth.setOnClickListener(this)
        binding.layoutNextMonth.setOnClickListener(this)
        binding.layoutUploadFailedList.lblUploadFailedList.setOnClickListener(this)

        // The offset callback moves the floating write button together with the collapsing app
        // bar.
        binding.layoutAppbar.addOnOffsetChangedListener(this)
        binding.swipeRefresh.setOnRefreshListener { this.onSwipeRefresh() }
    }

    /**
     * mPastReport is already set by initializeData at this point, so the past-report title can
     * replace the default one.
     */
    override fun initializeViews() {
        val toolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, R.string.memo)
        if (mPastReport) {
            setActionBarTitle(getString(R.string.past_report))
        }
        // Builds mAdapter and the layout manager. Most later code dereferences mAdapter with !!,
        // so nothing that touches the adapter may run before this.
        updateUIListView()
        setupDatePicker()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        GA_MENU_NAME = "memoList"
        super.onCreate(savedInstanceState)
        if (isFinishing) return

        // Parents load their child list. Staff load the enrollment list and the class list. Both
        // paths go through the network manager or repositories before the report list fetch at the
        // end of onCreate.
        if (UserSession.amIParent()) {
            apiChildList()
        } else {
            // The enrollment result is not read. On success the callback only closes the progress
            // indicator, and returning false from both handlers leaves further handling to
            // ApiCallback.
            ApiManager.apiEnrollmentList(object : ApiCallback<EnrollmentList>(this) {
                override fun onSuccess(
                    enrollmentList: EnrollmentList,
                    res: Response<EnrollmentList>,
                    call: Call<EnrollmentList>
                ): Boolean {
                    closeProgress()
                    return false
                }

                override fun onFailure(error: ApiError<EnrollmentList>): Boolean {
                    return false
                }
            })
            apiClassList()
        }

        // Reads the push-entry flag, then clears it right away. The rate-app check further down
        // uses the value read here.
        val isEntrancePush = TalsaRoPrefs.getInstance().getBoolean("isEntrancePush", false)
        TalsaRoPrefs.getInstance().putBoolean("isEntrancePush", false)
        TalsaRoPrefs.getInstance().commit()

        // Logs a banner view for past-report mode in Korea when the settings model has the
        // photobook menu enabled, matching the banner that initPastReportState makes visible.
        if (mPastReport && UserSession.isEqualCountryCode("kr")) {
            val settingModel = UserSession.mSettingModel
            if (settingModel != null && settingModel.menu_photobook) {
                reportGaEventCustom("banner", "view", "pastReport", 0L)
            }
        }
        // Non-nursery users get the rate-app prompt only when the screen was opened from a push
        // notification. Nursery users are offered it in onActivityResult on result code 304.
        if ((!UserSession.amINursery() && isEntrancePush)
        ) {
            showDialogRateAppIfNeeded()
        }


        if (RemoteConfig.getInstance().enableDefconLevel1() || RemoteConfig.getInstance()
                .enableDefconLevel2()
        ) {
            // Level 1 takes precedence when both levels are on. The chosen key is passed to the
            // alert, which reads its own message for that level.
            val defconKey = if (RemoteConfig.getInstance().enableDefconLevel1()) {
                "data_emergency_defcon_1"
            } else {
                RemoteConfig.getInstance().enableDefconLevel2()
                "data_emergency_defcon_2"
            }
            // The defcon alert closes the screen when confirmed, but the fetch below is still
            // started.
            DialogBuilder.showDefconAlertMessage(this, defconKey) { finish() }
        }

        // Parents with the simple-report center option get a one-time explanation popup. Turning
        // the option off resets the shown flag so that the popup appears again if the option comes
        // back.
        if (UserSession.amIParent()) {
            val hasSimpleReportPopup = UserSession.getCenterOption().simpleReport
            if (hasSimpleReportPopup) {
                // 최초 간단 알림장 설명 팝업 표시 체크
                val hasShowSimpleReportPopup = TalsaRoPrefs.getInstance()
                    .getBoolean("has_shown_simple_report_popup", false)
                if (!hasShowSimpleReportPopup) {
                    val dlg = ImagePopupDialog(
                        this,
                        R.drawable.img_school,
                        0,
                        R.string.simple_report_popup,
                        null,
                        0,
                        R.string.confirm,
                        0,
                        false,
                        SimpleReportPopupListener()
                    )
                    dlg.getMessageTextView().setGravity(Gravity.CENTER)
                    dlg.show()

                    // The popup view is logged each time the dialog is shown. The shown flag
                    // itself is not written here.
                    reportGaEvent("popup", "view", "simpleReport|guide", 0L)
                }
            } else {
                // 간편 알림장 사용 여부가 꺼져있다면 최초 설정 팝업 표시 여부를 초기화 해준다.
                TalsaRoPrefs.getInstance().edit()
                    .putBoolean("has_shown_simple_report_popup", false).apply()
            }
        }

        // When a report upload has failed, the failure dialog opens immediately. Dismissing it
        // refreshes the count and reloads the list (see onUploadFailedDismissed).
        if (needShowUploadFailedList()) {
            showUploadFailedDialog()
        }

        // On a fresh start, an intent extra can jump to the month of a just-modified report. After
        // recreation, the saved month and today-report id win instead. fetchReportList is
        // called after this, so the first request uses this month.
        if (savedInstanceState == null) {
            // 수정후 진입시 수정된 알림장이 보이게 한다.
            if (302 == getIntent().getIntExtra("newPost", -1)) {
                val modifiedCal = getIntent().getStringExtra("modifiedCal")
                // The timestamp is parsed as "yyyy-MM-dd HH:mm:ss", and only its year and month
                // are copied onto a calendar set to the current time. The list then opens on the
                // edited report's month, and its day and time are ignored.
                if (modifiedCal != null && modifiedCal.trim { it <= ' ' }.isNotEmpty()) {
                    val calendar =
                        DateHelper.getCalendar(modifiedCal, "yyyy-MM-dd HH:mm:ss")
                    mSelectedCal = Calendar.getInstance()
                    mSelectedCal!!.set(Calendar.YEAR, calendar!!.get(Calendar.YEAR))
                    mSelectedCal!!.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
                }
            }
        } else {
            // The key exists only if a month filter was active when the state was saved. Otherwise
            // mSelectedCal stays null from initPastReportState and the list shows all months.
            if (savedInstanceState.containsKey("mSelectedCal")) {
                mSelectedCal =
                    savedInstanceState.getSerializable("mSelectedCal") as Calendar?
            }
            mTodaySentReportId = savedInstanceState.getLong("mTodaySentReportId", -1L)
        }
        // The first page request. mNextPageToken is still null here, so the first page is fetched
        // with whatever month and filters were set above.
        fetchReportList()
    }

    /**
     * Resets all three filters to -2, then fills them from the session. Parents use the selected
     * child (overridable by a "child_id" extra other than -2), and staff use the session's
     * selected child number. The class always comes from the session.
     */
    private fun loadSelectedIds() {
        mSelectedClassNo = -2L
        mSelectedChildNo = -2L
        mSelectedAuthor = -2L

        if (UserSession.amIParent()) {
            val child = UserSession.getSelectedChild()
            // With no selected child the method returns before the class is assigned, so both
            // child and class stay at -2 and the query carries neither.
            if (child.isEmpty()) {
                showToast(R.string.no_baby_data, 3)
                return
            } else {
                mSelectedChildNo = child.id.toLong()
                if (intent.getLongExtra("child_id", -2L) != -2L) {
                    mSelectedChildNo = intent.getLongExtra("child_id", -2L)
                }
            }
        } else {
            mSelectedChildNo = UserSession.getSelectedChildNo()
        }

        mSelectedClassNo = UserSession.getMyClassNo()
    }

    private fun initPastReportState() {
        mPastReport = intent.getBooleanExtra("pastReport", false)
        val role = UserSession.myRole
        // A role type of -2 forces past-report mode even when the intent did not ask for it.
        if (role != null && role.roleType == -2) {
            mPastReport = true
        }

        // The suggestion banner is limited to parents at nursery centers, outside past-report
        // mode, with the feature flag on. When shown, its index starts at a random position.
        mShowBanner = (FeatureFlags.BANNER_SUGGEST_REPORT_WRITE &&
                !mPastReport &&
                UserSession.amIParent() &&
                UserSession.myRole?.centerType == "nursery")
        if (mShowBanner) randomizeBannerIndex(true)

        // The banner needs to know whether the user already wrote today, so mShowBanner alone is
        // enough to turn the today lookup on.
        mLoadMyTodayReport =
            (FeatureFlags.FUNCTION_REPORT_WRITE_LOAD_LASTREPORT && !UserSession.amIParent()) || mShowBanner

        // The month-navigation update later recalculates this banner's visibility, so this is only
        // its initial state.
        if (mPastReport && UserSession.isEqualCountryCode("kr")) {
            binding.layoutBanner.visibility = View.VISIBLE
            if (UserSession.isOnMenuBySettingModel(this, 0)) {
                binding.layoutBanner.isEnabled = true
            }
        }

        // Always starts on the all-months view. onCreate may then set a month from the intent or
        // from saved state.
        mSelectedCal = null
    }

    /**
     * A pull-to-refresh steps the banner to the next message, without randomizing, while it is
     * still shown, then restarts paging from the first page.
     */
    private fun onSwipeRefresh() {
        if (mShowBanner && mTodaySentReportId == -1L) randomizeBannerIndex(false)
        resetPaging()
        fetchReportList()
    }

    /**
     * The picker is used to pick a month only. The calendar view is hidden, the day spinner is
     * removed through the system "day" view id, and the dividers of the month and year spinners
     * are restyled.
     */
    private fun setupDatePicker() {
        val layoutTimepicker: LayoutTimepickerBinding = binding.layoutTimepicker
        val cal = Calendar.getInstance()
        layoutTimepicker.datePicker.setCalendarViewShown(false)
        // Blocks focus on the spinners' inner edit fields, so values change only by scrolling and
        // not by typing.
        layoutTimepicker.datePicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
        // 데이트 피커 제어
        layoutTimepicker.datePicker.init(
            cal[Calendar.YEAR],
            cal[Calendar.MONTH],
            cal[Calendar.DAY_OF_MONTH],
            null
        )
        // The range runs from 2012-01-01 to today, which matches the floor checked in
        // updateMonthNavigation. The picker therefore cannot move past the current month.
        layoutTimepicker.datePicker.minDate =
            DateHelper.getCalendar("2012-01-01", "yyyy-MM-dd")!!.timeInMillis
        layoutTimepicker.datePicker.maxDate =
            DateHelper.getDateToday("yyyy-MM-dd")!!.time
        try {
            // 데이트 피커 일 제거
            var idday = Resources.getSystem().getIdentifier("day", "id", "android")
            if (idday != 0) {
                val dayPicker =
                    layoutTimepicker.datePicker.findViewById<NumberPicker?>(idday)
                dayPicker?.setVisibility(View.GONE)
            }
            var idMonth = Resources.getSystem().getIdentifier("month", "id", "android")
            if (idMonth != 0) {
                val monthPicker =
                    layoutTimepicker.datePicker.findViewById<NumberPicker?>(idMonth)
                if (monthPicker != null) {
                    hideNumberPickerDivider(monthPicker)
                }
            }
            var idYear = Resources.getSystem().getIdentifier("year", "id", "android")
            if (idYear != 0) {
                val yearPicker =
                    layoutTimepicker.datePicker.findViewById<NumberPicker?>(idYear)
                if (yearPicker != null) {
                    hideNumberPickerDivider(yearPicker)
                }
            }
        } catch (e: Exception) {
            LogFacade.w(TAG, e.message)
        }
    }

    /**
     * Uses reflection to replace NumberPicker's private "mSelectionDivider" drawable. If the field
     * does not exist, the loop ends without changing anything. Reflection errors are logged, and
     * the loop stops after the first matching field.
     */
    private fun hideNumberPickerDivider(picker: NumberPicker) {
        val numberPickerFields = NumberPicker::class.java.declaredFields
        for (field in numberPickerFields) {
            if (field.name != "mSelectionDivider") continue

            // The field is private, so it must be made accessible before set. Without this, set
            // would throw IllegalAccessException.
            field.isAccessible = true
            try {
                field.set(picker, getCompatDrawable(R.drawable.button_round_blue))
            } catch (e: IllegalArgumentException) {
                LogFacade.v(TAG, "Illegal Argument Exception")
                e.printStackTrace()
            } catch (e: Resources.NotFoundException) {
                LogFacade.v(TAG, "Resources NotFound")
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                LogFacade.v(TAG, "Illegal Access Exception")
                e.printStackTrace()
            }
            break
        }
    }

    private fun hideDatePickerRoot() {
        binding.layoutTimepicker.layoutDatePickerRoot.visibility = View.GONE
    }

    /**
     * Runs after the picker's slide-out delay. If the chosen month is blocked by the level-4
     * emergency setting, mSelectedCal is restored from the month label still on screen, so the
     * picker change is undone and nothing is fetched.
     */
    private fun onDatePickerDismissed() {
        binding.layoutTimepicker.layoutDatePickerRoot.visibility = View.GONE

        val showserver = maybeShowEmergencyDefconWarning(
            mSelectedCal
        )

        if (showserver) {
            mSelectedCal = DateHelper.getCalendar(
                binding.lblGuideDateMonth.text.toString(),
                getString(R.string.date_long_yM)
            )
            return
        }

        // 서버에 요청한다.
        mNextPageToken = null
        mPageNumber = 1
        // Paging was reset above, so this requests the first page of the newly chosen month. The
        // month bar is updated right after, before the response arrives.
        fetchReportList()

        updateMonthNavigation()
    }

    /**
     * Reads an optional "uuid" and "sendingItemCount" from the returned intent. Result codes are
     * handled before request codes, so one return can both reload the list and trigger
     * request-specific handling below.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        var uuid: String? = null
        var sendingItemCount = 0
        if (data != null) {
            uuid = data.getStringExtra("uuid")
            sendingItemCount = data.getIntExtra("sendingItemCount", 0)
        }

        // Any of these three result codes reloads the list from the first page. 301 additionally
        // triggers the work-time dialog check below.
        if (resultCode == 301 ||
            resultCode == 302 ||
            resultCode == 310
        ) {
            reloadList()
        }

        // 308 and 307 open the archive screen with the returned sending count, as "scheduled" or
        // "draft" respectively.
        if (resultCode == 301) {
            showDialogWorkTimeIfNecessary()
        } else if (resultCode == 308) {
            startArchiveActivity(sendingItemCount, "scheduled")
        } else if (resultCode == 307) {
            startArchiveActivity(sendingItemCount, "draft")
        } else if (resultCode == 304 && data != null) {
            if (UserSession.amINursery()) {
                showDialogRateAppIfNeeded()
            }

            // A detail screen returning 304 reports the report id, its comment count and whether
            // it was read. -1 for either number means "not provided", and only the matching row is
            // updated in place, with no reload.
            val wrId = data.getLongExtra("wr_id", -1L)
            val numComment = data.getIntExtra("num_commnet", -1)
            val readByMe = data.getBooleanExtra("read_by_me", false)
            if (wrId != -1L) {
                var update = false
                // The loop keeps going after a match, and update is not reset between items. A
                // later row with the same id would also be redrawn.
                for (m in mItems!!) {
                    val id = m!!.id
                    if (id == null || id.toLong() != wrId) continue

                    if (numComment != -1) {
                        if (m.comments != numComment) {
                            m.num_comments = numComment
                            update = true
                        }
                    }

                    if (readByMe) {
                        m.read_by_me = true
                        update = true
                    }
                    if (update) {
                        val index: Int = mAdapter!!.findItemPosition(m)
                        if (index > -1) {
                            mAdapter!!.itemChanged(index, m)
                        }
                    }
                }
            }
        } else if (resultCode == 303) {
            reloadList()
        }


        // Request 4 returning OK removes a cheer banner, but only if it is the first element of
        // mItems. A cheer banner elsewhere in the list is left in place.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            if (mItems != null && !mItems!!.isEmpty()) {
                val firstModel = mItems!!.get(0)
                if (firstModel != null && firstModel is BannerItem) {
                    if (firstModel.type == TYPE_ITEM_ID_CHEEAR) {
                        mItems!!.removeAt(0)
                        val pos = mAdapter!!.findAdapterItemIndex(TYPE_ITEM_ID_CHEEAR)
                        if (pos != -1) {
                            mAdapter!!.removeItem(pos)
                            mAdapter!!.notifyItemRemoved(pos)
                        }
                    }
                }
            }
        }

        // 알림장 보내기
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // Request 3 returning OK replays a tap on the write button, so every check in that
            // branch (past mode, class, children, approval) runs again.
            onClick(binding.fltWrite)
        }
        // 필터 화면 결과
        if (requestCode == 5) {
            // The filter screen returns the same three extra keys that openFilterActivity sends.
            // Missing keys fall back to -2, which clears that filter.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    mIsSelectedFilter = true

                    mSelectedClassNo = data.getLongExtra("SelectedClass", -2L)
                    mSelectedChildNo = data.getLongExtra("child", -2L)
                    mSelectedAuthor = data.getLongExtra("isMyPosting", -2L)

                    updateFilterBar()
                    reloadList()
                }
            }
        }
    }

    /**
     * Ad rows are refreshed every time the screen becomes visible. The banner gets a new random
     * message, and only its row is redrawn, so the rest of the list stays in place.
     */
    protected override fun onResume() {
        super.onResume()

        if (mAdapter != null) mAdapter!!.updateAdsItem()
        if (mShowBanner && mTodaySentReportId == -1L) {
            randomizeBannerIndex(true)
            if (mAdapter != null) {
                val index: Int = mAdapter!!.findAdapterItemIndex(TYPE_ITEM_ID_BANNER)
                if (index > -1) {
                    mAdapter!!.notifyItemChanged(index)
                }
            }
            reportGaEventCustom("banner", "view", "reportRecommend", 0L)
        }

        binding.layoutFloating.setForceVisible()
    }

    /**
     * The keys written here are exactly the ones onCreate reads back when savedInstanceState is
     * non-null.
     */
    protected override fun onSaveInstanceState(outState: Bundle) {
        if (mSelectedCal != null) outState.putSerializable(
            "mSelectedCal",
            mSelectedCal
        )
        outState.putLong("mTodaySentReportId", mTodaySentReportId)
        super.onSaveInstanceState(outState)
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.menu_report, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Parents never see the filter menu item. In past-report mode the outbox item is hidden as
     * well.
     */
    public override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (UserSession.amIParent()) {
            menu.findItem(R.id.menuFilter).isVisible = false
        }

        if (mPastReport) {
            menu.findItem(R.id.menuOutbox).isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Counts the upload entries for task 1300 that are not marked successful. The retry bar shows
     * that number and is hidden when the count is zero. Trial sessions skip the update entirely.
     */
    override fun updateUIFailedList() {
        if (UserSession.isTrial()) return

        val listBeforeSend: List<UploadInfo> =
            UploadManager.get().getUploadInfos(1300)
        var failedCount = 0
        for (info in listBeforeSend) {
            if (!info.isSuccess) failedCount++
        }
        binding.layoutUploadFailedList.lblUploadFailedList.text =
            getString(R.string.upload_fail_list_n, failedCount)
        binding.layoutUploadFailedList.root.visibility =
            if (failedCount <= 0) View.GONE else View.VISIBLE
    }

    /**
     * Delegates to the adapter. It returns false when the list has not been built yet.
     */
    override fun cancelUpload(uploadInfo: UploadInfo): Boolean {
        return if (mAdapter != null) mAdapter!!.cancelUpload(uploadInfo) else false
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuFilter) {
            reportGaEvent("filter", "click", "report", 0L)

            openFilterActivity()
            return true
        }
        if (item.itemId == R.id.menuOutbox) {
            reportGaEvent("saveBox", "click", "report", 0L)
            reportTiaraEvent("saveBox", "click")

            startArchiveActivity(0, "draft")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The adapter is released before the base class tears down the activity.
     */
    protected override fun onDestroy() {
        if (mAdapter != null) {
            mAdapter!!.destroy()
        }
        super.onDestroy()
    }

    /**
     * While the month picker is open, Back plays the slide-out animation and hides the picker 500
     * ms later without applying the selection. It returns early so the activity is not closed.
     */
    public override fun onBackPressed() {
        if (binding.layoutTimepicker.layoutDatePicker.isShown) {
            binding.layoutTimepicker.layoutDatePicker.startAnimation(
                AnimationUtils.loadAnimation(this, R.anim.slide_out_to_top)
            )
            Handler(Looper.getMainLooper()).postDelayed({
                hideDatePickerRoot()
            }, 500L)
            return
        }
        super.onBackPressed()
    }

    /**
     * Only year and month are stored. The day from the picker is dropped. The first change creates
     * the calendar, which turns on the month filter.
     */
    public override fun onDateChanged(view: DatePicker, year: Int, monthOfyear: Int, dayOfMonth: Int) {
        LogFacade.i(TAG, "year=" + year + " monthOfyear=" + monthOfyear)
        if (mSelectedCal == null) {
            mSelectedCal = Calendar.getInstance()
        }
        mSelectedCal!![Calendar.YEAR] = year
        mSelectedCal!![Calendar.MONTH] = monthOfyear
    }

    /**
     * Every click is ignored while the activity is finishing or a progress indicator is showing,
     * which also blocks repeated taps during a fetch.
     */
    override fun onClick(v: View) {
        if (isFinishing) return
        if (isProgressShowing()) return
        val id = v.getId()

        // 글 작성하기
        if (v == binding.fltWrite) {
            // In past-report mode writing is not offered. Confirming returns result code 15 to the
            // caller and closes this screen.
            if (mPastReport) {
                DialogBuilder.Builder().with(this@ReportListActivity)
                    .content(R.string.popup_select_other_role_plz)
                    .cancel(R.string.cancel)
                    .confirm(R.string.confirm_ok) {
                        this@ReportListActivity.setResult(15)
                        this@ReportListActivity.finish()
                    }.build().show()
                return
            }
            if (!UserSession.amIParent() && UserSession.mNewClassList.isEmpty()) {
                // 등록된 반이 없는 교사는 반 관리 화면으로 안내한다.
                DialogBuilder.Builder().with(this@ReportListActivity)
                    .content(R.string.no_registered_kids_register_class_and_invite_users)
                    .cancel(R.string.cancel)
                    .confirm(R.string.confirm) {
                        this@ReportListActivity.startActivity(
                            Intent(
                                this@ReportListActivity,
                                AdminClassListActivity::class.java
                            )
                        )
                    }.build().show()
            } else if (!UserSession.amIParent() && UserSession.getMyBabyCount() == 0) {
                // 등록된 아이가 없으면 초대 화면으로 안내한다.
                DialogBuilder.Builder().with(this@ReportListActivity)
                    .content(R.string.no_registered_kids_invite_users)
                    .cancel(R.string.cancel)
                    .confirm(R.string.confirm) {
                        val intent = Intent(
                            this@ReportListActivity,
                            InviteUserActivity::class.java
                        )
                        intent.putExtra("mode", 1)
                        this@ReportListActivity.startActivity(intent)
                    }.build().show()
            } else if (UserSession.amIParent() && !UserSession.isSelectedBabyConfirmed()) {
                // 등원 승인이 되기 전에 선택한 아이에 대한 알림장을 보내려고 하면 경고 메세지를 띄워준다.
                var strWarning = getString(R.string.kid_has_no_nursery)
                val centerName = UserSession.getMyCenterName()
                if (centerName != null && centerName.trim { it <= ' ' }.isNotEmpty()) {
                    strWarning =
                        getString(R.string.waiting_to_accept_by_nursery, centerName)
                }

                showToast(strWarning, 3)
            } else {
                // Request code 0 goes through onActivityResult's result-code handling only. There
                // is no branch for request code 0 itself.
                val intent = Intent(this, ReportWriteActivity::class.java)
                startActivityForResult(intent, 0)
                reportGaEvent("snackbar", "click", "writeReport", 0L)
            }
        }

        when {
            // The confirm button copies the picker into mSelectedCal, then starts the slide-out
            // animation. The fetch runs in onDatePickerDismissed after 500 ms. The month buttons
            // reuse this path by calling onClick on the confirm button.
            v == binding.layoutTimepicker.lblConfirm -> {
                onDateChanged(
                    binding.layoutTimepicker.datePicker,
                    binding.layoutTimepicker.datePicker.year,
                    binding.layoutTimepicker.datePicker.month,
                    binding.layoutTimepicker.datePicker.dayOfMonth
                )

                if (binding.layoutTimepicker.layoutDatePicker.isShown) {
                    reportGaEvent("selectDate", "click", "report", 0L)
                }

                binding.layoutTimepicker.layoutDatePicker.startAnimation(
                    AnimationUtils.loadAnimation(
                        this,
                        R.anim.slide_out_to_top
                    )
                )
                // The delayed call runs even if the screen is closed during the 500 ms.
                // onDatePickerDismissed does not check isFinishing.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        onDatePickerDismissed()
                    }, 500L
                )
            }

            // Opens the month picker through the adapter's header hook (onClickHeader), which
            // shows and animates the picker root.
            v == binding.layoutDateMonth -> {
                mAdapter!!.onClickHeader()
            }

            v == binding.layoutListDateFilter.imgCloseFilter -> {
                mIsSelectedFilter = false
                updateFilterBar()
            }

            v == binding.layoutListDateFilter.layoutFilter -> {
                openFilterActivity()
            }

            // Each chip's close control clears only its own filter back to -2 and hides its chip,
            // then reloads the list from the first page.
            v == binding.layoutListDateFilter.layoutClassFilter -> {
                mSelectedClassNo = -2L
                binding.layoutListDateFilter.layoutClassFilter.visibility = View.GONE
                updateFilterBar()
                reloadList()
            }

            v == binding.layoutListDateFilter.layoutChildFilter -> {
                mSelectedChildNo = -2L
                binding.layoutListDateFilter.layoutChildFilter.visibility = View.GONE
                updateFilterBar()
                reloadList()
            }

            v == binding.layoutListDateFilter.layoutOption -> {
                mSelectedAuthor = -2L
                binding.layoutListDateFilter.layoutOption.visibility = View.GONE
                updateFilterBar()
                reloadList()
            }

            v == binding.layoutScrollUp -> {
                reportGaEvent("moveTop", "click", "report", 0L)

                binding.recyclerview.smoothScrollToPosition(0)
            }

            // Clearing mSelectedCal removes date_written from the next query, and the month bar is
            // hidden in updateMonthNavigation.
            v == binding.layoutAllView -> {
                mSelectedCal = null
                reloadList()

                reportGaEvent("selectDate", "click", "report|all", 0L)
            }

            // The month arrows work only while a month is selected. The picker is moved one month,
            // and then the confirm path stores and fetches that month.
            v == binding.layoutNextMonth -> if (mSelectedCal != null) {
                moveCalendarMonth(1)
                onClick(binding.layoutTimepicker.lblConfirm)

                reportGaEvent("selectDate", "click", "report|next", 0L)
            }

            // The emergency check uses the month currently shown, before moving back. A blocked
            // month shows the alert and stops before the picker changes.
            v == binding.layoutPrevMonth -> if (mSelectedCal != null) {
                val showserver = maybeShowEmergencyDefconWarning(
                    mSelectedCal
                )

                if (showserver) return

                moveCalendarMonth(-1)
                onClick(binding.layoutTimepicker.lblConfirm)

                reportGaEvent("selectDate", "click", "report|previous", 0L)
            }

            id == R.id.lblUploadFailedList -> {
                showUploadFailedDialog()
            }

            // The write button also reaches this branch after its own block above, and none of the
            // inner conditions match it, so nothing more happens for it here. Row thumbnails and
            // comment counts carry their ReportModel as the view tag.
            v != binding.lblGoMemories && v.getId() != R.id.lblMemoryViewGuideButton -> {
                if (v == binding.layoutBanner) {
                    setResult(17)
                    finish()
                } else if (id == R.id.lblCommentCount || id == R.id.imgThumb) {
                    val m = if (v.getTag() != null) (v.getTag() as ReportModel) else null
                    openReportDetail(m, false)
                }
            }

            else -> {
                // Reached only for the memories link and the memory guide button, which both ask
                // to open the past reports via result code 15.
                reportGaEvent("report", "click", "checkPastReport", 0L)

                showCheckPastReportDialog()
            }
        }
    }

    /**
     * A long press on the comment count opens the detail screen straight at the comments. A long
     * press on a thumbnail previews the media. Returning true consumes the press so no click
     * follows.
     */
    public override fun onLongClick(v: View): Boolean {
        val id = v.getId()
        if (id == R.id.lblCommentCount) {
            val model = if (v.getTag() != null) (v.getTag() as ReportModel) else null

            if (model == null) return false

            openReportDetail(model, true)

            reportGaEventCustom(GA_MENU_NAME, "longClick", "comment", 0L)
            return true
        }
        if (id == R.id.imgThumb) {
            val model = if (v.getTag() != null) (v.getTag() as ReportModel) else null
            onMediaLongClick(model)
            return true
        }
        return false
    }

    /**
     * Starts over from the first page with the current month and filters. A previous page's
     * results are replaced, not merged, because the response will have no previous page.
     */
    override fun reloadList() {
        resetPaging()
        fetchReportList()
    }

    private fun resetPaging() {
        mPageNumber = 1
        mNextPageToken = null
    }

    /**
     * Used by showDialogRateAppIfNeeded to compare the current login total with the total recorded
     * when the prompt was last shown.
     */
    private fun getLoginCount(): Int {
        return UploadManager.get().TblId_getTotalLoginCount()
    }

    /**
     * The picker is first set to day 1 of the selected month, so adding the delta cannot land on a
     * day the target month lacks. The picker's min and max dates still limit where it can go.
     */
    private fun moveCalendarMonth(delta: Int) {
        val layoutTimepicker: LayoutTimepickerBinding = binding.layoutTimepicker
        mSelectedCal?.let {
            layoutTimepicker.datePicker.updateDate(it[Calendar.YEAR], it[Calendar.MONTH], 1)
        }
        val oldmonth = layoutTimepicker.datePicker.month
        layoutTimepicker.datePicker.updateDate(
            layoutTimepicker.datePicker.year,
            layoutTimepicker.datePicker.month + delta,
            layoutTimepicker.datePicker.dayOfMonth
        )
        // 월이 바뀌지 않았으면 한 번 더 갱신한다.
        if (oldmonth == layoutTimepicker.datePicker.month) {
            layoutTimepicker.datePicker.updateDate(
                layoutTimepicker.datePicker.year,
                layoutTimepicker.datePicker.month + delta,
                layoutTimepicker.datePicker.dayOfMonth
            )
        }
    }

    /**
     * verticalOffset runs from 0 when the app bar is fully expanded to -totalScrollRange when it
     * is collapsed. With a scroll range of 200 and an offset of -50, the floating button's bottom
     * margin becomes 150.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val lp = binding.layoutFloating.layoutParams as RelativeLayout.LayoutParams
        var realOffset = appBarLayout.totalScrollRange + verticalOffset
        lp.bottomMargin = realOffset
        binding.layoutFloating.layoutParams = lp
        binding.layoutFloating.invalidate()
        binding.layoutFloating.onScrolled(binding.recyclerview, 0, verticalOffset * -1)
    }

    /**
     * Nursery users lose the filter bar only when class, child and author are all unset. Teachers
     * are checked on child and author only, since the class is not shown as a chip for them.
     */
    private fun updateFilterBar() {
        if (UserSession.amINursery() && mSelectedChildNo < 0 && mSelectedClassNo < 0 && mSelectedAuthor < 0) {
            mIsSelectedFilter = false
        }
        if (UserSession.amITeacher() && mSelectedChildNo < 0 && mSelectedAuthor < 0) {
            mIsSelectedFilter = false
        }

        // Chips start hidden, and each one is shown only when its value resolves: a non-blank
        // class name (nursery only), a known child number, or an author value above 0, shown as
        // "my posts".
        if (mIsSelectedFilter) {
            val layoutListDateFilter: LayoutListDateFilterBinding =
                binding.layoutListDateFilter
            layoutListDateFilter.layoutClassFilter.visibility = View.GONE
            layoutListDateFilter.layoutChildFilter.visibility = View.GONE
            layoutListDateFilter.layoutOption.visibility = View.GONE
            if (UserSession.amINursery()) {
                val className = UserSession.getNewClassName(mSelectedClassNo)
                if (className.trim { it <= ' ' }.isNotEmpty()) {
                    layoutListDateFilter.layoutClassFilter.visibility = View.VISIBLE
                    layoutListDateFilter.lblClassFilter.visibility = View.VISIBLE
                    layoutListDateFilter.lblClassFilter.text = className
                }
            }
            val childModel = UserSession.getChildByNo(mSelectedChildNo)
            if (childModel != null) {
                layoutListDateFilter.layoutChildFilter.visibility = View.VISIBLE
                layoutListDateFilter.lblChildFilter.visibility = View.VISIBLE
                layoutListDateFilter.lblChildFilter.text = childModel.name
            }
            if (mSelectedAuthor > 0) {
                layoutListDateFilter.layoutOption.visibility = View.VISIBLE
                layoutListDateFilter.lblOption.visibility = View.VISIBLE
                layoutListDateFilter.lblOption.setText(R.string.my_post)
            }

            // The bar slides in only if it is not already visible, and its visibility is set after
            // 700 ms, so repeated filter changes do not restart the animation.
            if (!layoutListDateFilter.layoutFilter.isShown) {
                layoutListDateFilter.layoutFilter.startAnimation(
                    AnimationUtils.loadAnimation(
                        this,
                        R.anim.slide_in_from_top
                    )
                )
                layoutListDateFilter.layoutFilter.postDelayed({ showFilterLayout(layoutListDateFilter) }, 700L)
            }
        } else {
            val layoutListDateFilter: LayoutListDateFilterBinding =
                binding.layoutListDateFilter
            layoutListDateFilter.layoutFilter.startAnimation(
                AnimationUtils.loadAnimation(this, R.anim.slide_out_to_top)
            )
            layoutListDateFilter.layoutFilter.postDelayed({ hideFilterLayout(layoutListDateFilter) }, 500L)

            // When no filter is left, the ids are reset to the session defaults and the list
            // reloads. When this is reached from a chip close, the caller's own reloadList runs as
            // well.
            loadSelectedIds()
            reloadList()
        }
        // Any filter change jumps the list back to the top.
        binding.recyclerview.scrollToPosition(0)
    }

    private fun showFilterLayout(layoutListDateFilter: LayoutListDateFilterBinding) {
        layoutListDateFilter.layoutFilter.visibility = View.VISIBLE
    }

    private fun hideFilterLayout(layoutListDateFilter: LayoutListDateFilterBinding) {
        layoutListDateFilter.layoutFilter.visibility = View.GONE
    }

    /**
     * Request code 5 is handled in onActivityResult, which reads the same three extra keys back
     * from the result.
     */
    private fun openFilterActivity() {
        val filterIntent = Intent(this, FilterClassChildActivity::class.java)
        filterIntent.putExtra("mode", 6)
        filterIntent.putExtra("SelectedClass", mSelectedClassNo)
        filterIntent.putExtra("child", mSelectedChildNo)
        filterIntent.putExtra("isMyPosting", mSelectedAuthor)
        startActivityForResult(filterIntent, 5)
    }

    /**
     * On the first call a random index is picked. Later calls advance by one and wrap around: with
     * 3 icons the sequence after index 2 is 0. The cheer index is recomputed from the clock on
     * every call.
     */
    private fun randomizeBannerIndex(firstRandom: Boolean) {
        val rd = Random()
        val bannerItemCount = Companion.BANNER_ICONS.size
        val max = if (bannerItemCount == 0) 0 else Companion.BANNER_ICONS.size
        if (max > 0) {
            mBannerIndex =
                if (firstRandom) rd.nextInt(max) else ((mBannerIndex + 1) % max)
        } else {
            mBannerIndex = 0
        }
        mCheerIndex = (System.currentTimeMillis() % Companion.CHEER_IMAGES.size).toInt()
    }

    /**
     * Returns the position of the first BannerItem with the given type, or -1 for a null or empty
     * list or when no banner of that type is present.
     */
    fun getAlreadyAddedBannerIndex(items: List<*>?, bannerType: Int): Int {
        if (items != null && !items.isEmpty()) {
            for (item in items) {
                if (item is BannerItem && item.type == bannerType) {
                    return items.indexOf(item)
                }
            }
        }
        return -1
    }

    /**
     * Request code 2 has no request-specific handling. The archive's result code is handled by the
     * result-code branches in onActivityResult. Parents also pass their child id, and parents or
     * teachers pass the class id.
     */
    fun startArchiveActivity(sendingItemCount: Int, editCategory: String?) {
        val intent = Intent(this, ReportArchiveListActivity::class.java)
        intent.putExtra("sendingItemCount", sendingItemCount)
        intent.putExtra("archiveType", editCategory)
        if (UserSession.amIParent()) {
            intent.putExtra("child_id", mSelectedChildNo)
        }
        if (UserSession.amIParent() || UserSession.amITeacher()) {
            intent.putExtra("class_id", mSelectedClassNo)
        }
        this.startActivityForResult(intent, 2)
    }

    /**
     * Paging is reset because a new adapter starts without loaded rows. The scroll listener
     * defined below is the only place that requests the next page.
     */
    private fun updateUIListView() {
        val c: ActivityReportListBinding = binding

        mNextPageToken = null
        mPageNumber = 1

        mLayoutManager = WrapLinearLayoutManager(this)
        // The adapter gets this activity as its click listener and no long-click listener. Long
        // presses are wired directly in ReportViewHolder.
        mAdapter = ReportListAdapter(
            ReportModel::class.java,
            this,
            this,
            null,
            c.recyclerview,
            mLayoutManager
        )

        c.recyclerview.adapter = mAdapter
        c.recyclerview.setHasFixedSize(true)
        c.recyclerview.addItemDecoration(ListItemDecoration(this, c.recyclerview, mAdapter!!))
        c.recyclerview.addOnScrollListener(object : EndlessRecyclerListener(mLayoutManager) {
            private val LAYOUT_SCROLL_UP_SHOWN_MINIMUM_POSITION = 3

            // The list counts as finished when the last response had no next token. Loading is
            // suppressed while mIsLoading is true.
            override fun isLastPage(): Boolean {
                return mNextPageToken == null
            }

            override fun isLoading(): Boolean {
                return mIsLoading
            }

            // A fixed upper bound handed to the endless-scroll base class. The real end of the
            // list is signalled by isLastPage.
            override fun getTotalPageCount(): Int {
                return 500
            }

            // The loading flag is set before the fetch so that further scroll events do not start
            // a second request for the same page.
            override fun onLoadMore() {
                this@ReportListActivity.mPageNumber++
                this@ReportListActivity.mIsLoading = true
                this@ReportListActivity.fetchReportList()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The scroll-to-top control appears once the first visible row is at position 3 or
                // later and disappears below that. It animates only on the transition, because
                // each branch checks whether it is currently shown.
                val firstVisibleItem = mLayoutManager!!.findFirstVisibleItemPosition()
                if (firstVisibleItem >= LAYOUT_SCROLL_UP_SHOWN_MINIMUM_POSITION && !c.layoutScrollUp.isShown) {
                    c.layoutScrollUp.visibility = View.VISIBLE
                    c.layoutScrollUp.startAnimation(
                        AnimationUtils.loadAnimation(
                            this@ReportListActivity,
                            R.anim.slide_in_from_bottom
                        )
                    )
                } else if (firstVisibleItem < LAYOUT_SCROLL_UP_SHOWN_MINIMUM_POSITION && c.layoutScrollUp.isShown) {
                    c.layoutScrollUp.visibility = View.GONE
                    c.layoutScrollUp.startAnimation(
                        AnimationUtils.loadAnimation(
                            this@ReportListActivity,
                            R.anim.slide_out_to_bottom
                        )
                    )
                }
            }
        })
    }

    /**
     * Builds one query from the current state: time zone always, page token only past the first
     * page, date_written as year and month when a month is selected, and child, class and author
     * only when above 0.
     */
    private fun fetchReportList() {
        val query = HashMap<String, String>()
        query.put("tz", TimeZone.getDefault().id)
        if (mNextPageToken != null) {
            query.put("page", mNextPageToken!!)
        }
        if (mSelectedCal != null) {
            query.put("date_written", DateHelper.getDateYearMonth(mSelectedCal!!))
        }

        if (mSelectedChildNo > 0) {
            query.put("child", mSelectedChildNo.toString())
        }
        if (mSelectedClassNo > 0) {
            query.put("cls", mSelectedClassNo.toString())

            // For parents in past-report mode the class is dropped after all, so past reports are
            // not restricted to the current class.
            if (UserSession.amIParent() && mPastReport) {
                // 부모 모드의 과거 알림장은 반 조건 없이 조회한다.
                query.remove("cls")
            }
        }
        if (mSelectedAuthor > 0) {
            query.put("author", mSelectedAuthor.toString())
        }

        // Parents query by child through getChildrenReportList, and staff query by center through
        // getReportList. Success and failure each run their continuation on the main dispatcher,
        // and any other result type is ignored.
        if (UserSession.amIParent()) {
            apiCoroutineScope.launch {
                val result = reportRepository.getChildrenReportList(mSelectedChildNo, query)
                if (result is ApiResult.Success) {
                    withContext(
                        Dispatchers.Main,
                        ReportListSuccessContinuation(result, this@ReportListActivity)
                    )
                }
                if (result is ApiResult.Failure) {
                    withContext(
                        Dispatchers.Main,
                        ReportListCheckFailureContinuation(result, this@ReportListActivity)
                    )
                }
            }
        } else {
            apiCoroutineScope.launch {
                val result = reportRepository.getReportList(UserSession.getCenterNo(), query)
                if (result is ApiResult.Success) {
                    withContext(
                        Dispatchers.Main,
                        ReportListAltSuccessContinuation(result, this@ReportListActivity)
                    )
                }
                if (result is ApiResult.Failure) {
                    withContext(
                        Dispatchers.Main,
                        ReportListAltCheckFailureContinuation(result, this@ReportListActivity)
                    )
                }
            }
        }
    }

    /**
     * Clears the loading and refresh indicators so paging and pull-to-refresh work again.
     * Returning false leaves further error handling to the caller.
     */
    internal fun onFetchFailed(): Boolean {
        LogFacade.v(TAG, "API_REPORT_LIST - onFailure")
        mIsLoading = false
        binding.swipeRefresh.isRefreshing = false
        closeProgress()
        return false
    }

    /**
     * Takes the id of the first returned report as today's own report, which hides the suggestion
     * banner from the next list build on.
     */
    internal fun onTodayReportLoaded(response: ReportListResponse) {
        val results = response.results
        if (results != null && !results.isEmpty()) {
            mTodaySentReportId = response.results[0].id.toLong()
        }
    }

    /**
     * A response without a previous link is treated as the first page: it replaces mItems and the
     * adapter list. Later pages are appended to the existing items. The loading footer is removed
     * before the swap and added again afterwards if another page exists.
     */
    internal fun onReportListLoaded(response: ReportListResponse) {
        val isFirstPage = response.previous == null
        mNextPageToken = response.next
        findTodayReport(response.results)
        if (mNextPageToken != null) {
            mAdapter!!.removeLoadingFooter()
        }
        // A null results list leaves mItems and the adapter unchanged, so only the footer, refresh
        // and guide updates below run.
        if (response.results != null) {
            val list = ArrayList<ReportModel?>()
            if (isFirstPage) {
                list.addAll(response.results)
            } else {
                list.addAll(mItems!!)
                list.addAll(response.results)
            }
            mItems = list
            mAdapter!!.swap(mItems!!, isFirstPage)
            mAdapter!!.checkUploadingItems(1300)
            mIsLoading = false
        }
        if (isFirstPage) {
            binding.recyclerview.scrollToPosition(0)
        }
        // The memories entry is added to the end of the list only once the last page is loaded,
        // for parents outside past-report mode.
        if (mNextPageToken == null && UserSession.amIParent() && !mPastReport) {
            mAdapter!!.addMemoriesView()
        }
        if (mNextPageToken != null) {
            mAdapter!!.addLoadingFooter()
        }
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
        // Runs on every response, including when results are null. The failed-upload count, the
        // month bar and the empty-list guide are all refreshed from the new state.
        closeProgress()
        updateUIFailedList()
        updateMonthNavigation()
        updateEmptyGuide()
    }

    /**
     * Both loaders call queryPopup and then fetch. Their callbacks are handed the activity so they
     * can close the progress indicator.
     */
    private fun apiClassList() {
        apiCoroutineScope.launch {
            queryPopup()
            classRepository.fetchClassList(ProgressCloseCallbackG(this@ReportListActivity))
        }
    }

    fun apiChildList() {
        apiCoroutineScope.launch {
            queryPopup()
            childRepository.childList(1, ProgressCloseCallbackF(this@ReportListActivity))
        }
    }

    /**
     * Today is derived by formatting the current date as "yyyy-MM-dd" and parsing it back, which
     * gives today's midnight. Rows are checked in order, and the search stops at the first row
     * created before that midnight.
     */
    fun findTodayReport(items: List<ReportModel?>?) {
        val myId = UserSession.getMyId()
        val today: Date? =
            DateHelper.format(DateHelper.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd")
        if (today == null) {
            return
        }
        val todayTime = today.getTime()

        if (mLoadMyTodayReport) {
            if (items == null || items.isEmpty()) {
                return
            }

            // If the first row was created yesterday, the method returns immediately, so
            // fetchTodayReport is not called either. If today's rows are all by others, the loop
            // finishes and the server is asked directly.
            for (model in items) {
                if (model == null) {
                    continue
                }
                // 오늘 이전에 알림장이 있으면 바로 나간다.
                if (todayTime > model.created.getTime()) {
                    return
                }

                // The first row in order that was created today by the current user supplies the
                // id.
                if (myId == model.authorId) {
                    mTodaySentReportId = model.id.toLong()
                    break
                }
            }
        }
        // Skipped when the id is already known, whether from an earlier page, the restored state
        // or the loop above.
        if (mLoadMyTodayReport && mTodaySentReportId == -1L) {
            fetchTodayReport()
        }
    }

    /**
     * Asks for at most one report by the current user with date_written set to the server's
     * current day, using the same child and class filters as the list query. The matching
     * continuation records the id.
     */
    private fun fetchTodayReport() {
        val query = HashMap<String, String>()
        query.put("tz", TimeZone.getDefault().id)

        if (mSelectedChildNo > 0) {
            query.put("child", mSelectedChildNo.toString())
        }
        if (mSelectedClassNo > 0) {
            query.put("cls", mSelectedClassNo.toString())
        }
        query.put("author", UserSession.getMyId().toString())

        query.put("page_size", "1")
        query.put(
            "date_written",
            DateHelper.format(ServerTime.getInstance().calendar, "yyyy-MM-dd")
        )

        val callback: ApiCallback<ReportListResponse> =
            object : ApiCallback<ReportListResponse>(this) {
                override fun onSuccess(
                    reportListResponse: ReportListResponse,
                    res: Response<ReportListResponse>,
                    call: Call<ReportListResponse>
                ): Boolean {
                    val results = reportListResponse.results
                    if (results != null && !results.isEmpty()) {
                        mTodaySentReportId = reportListResponse.results[0].id.toLong()
                    }
                    return false
                }

                override fun onFailure(error: ApiError<ReportListResponse>): Boolean {
                    return super.onFailure(error)
                }
            }

        if (UserSession.amIParent()) {
            apiCoroutineScope.launch {
                val result = reportRepository.getChildrenReportList(mSelectedChildNo, query)
                if (result is ApiResult.Success) {
                    withContext(
                        Dispatchers.Main,
                        FindTodayReportSuccessContinuation(result, this@ReportListActivity)
                    )
                }
                if (result is ApiResult.Failure) {
                    withContext(Dispatchers.Main, FindTodayReportFailureContinuation(result))
                }
            }
        } else {
            apiCoroutineScope.launch {
                val result = reportRepository.getReportList(UserSession.getCenterNo(), query)
                if (result is ApiResult.Success) {
                    withContext(
                        Dispatchers.Main,
                        FindTodayReportAltSuccessContinuation(result, this@ReportListActivity)
                    )
                }
                if (result is ApiResult.Failure) {
                    withContext(Dispatchers.Main, FindTodayReportAltFailureContinuation(result))
                }
            }
        }
    }

    /**
     * After the store intent is attempted, rateApp is saved as true even when opening it failed,
     * so showDialogRateAppIfNeeded will not prompt again.
     */
    private fun onRateAppOk(activity: BaseActivity, dlg: Dialog, v: View?) {
        if (activity.isFinishing) return

        GoogleAnalyticsTracker.trackEvent("popup", "ok", "rateApp")
        dlg.dismiss()

        try {
            val it: Intent =
                Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + activity.applicationContext.packageName))
            activity.startActivity(it)
        } catch (e: Exception) {
            ErrorDialogs.show(
                activity,
                R.string.playstore_not_installed_or_error,
                2
            )
        }

        TalsaRoPrefs.getInstance().putBoolean("rateApp", true).commit()
    }

    private fun onRateAppCancel(activity: BaseActivity, dlg: Dialog, v: View?) {
        if (activity.isFinishing) return

        GoogleAnalyticsTracker.trackEvent("popup", "cancel", "rateApp")
        dlg.dismiss()
    }

    /**
     * The dialog cannot be dismissed with Back or by tapping outside. Only its OK and cancel
     * buttons close it, and each button logs its own analytics event.
     */
    fun showDialogRateApp(activity: BaseActivity) {
        val v: View = View.inflate(activity, R.layout.dialog_rate_app, null)

        val dlg = Dialog(activity, R.style.Theme_Dialog_Nude)

        val btnOk: TextView = v.findViewById<TextView>(R.id.btnOk)
        btnOk.setOnClickListener { view -> onRateAppOk(activity, dlg, view) }
        val btnCancel: TextView = v.findViewById<TextView>(R.id.btnCancel)
        btnCancel.setOnClickListener { view -> onRateAppCancel(activity, dlg, view) }

        GoogleAnalyticsTracker.trackEvent("popup", "view", "rateApp")

        dlg.setContentView(v)
        dlg.setCancelable(false)
        dlg.show()
    }

    /**
     * The created time is formatted and parsed back into a Calendar for the "cal" extra. The
     * viewer opens at image 0 with all attached images passed as JSON.
     */
    private fun startActivityForPhotoDetail(model: ReportModel) {
        reportGaEventCustom(GA_MENU_NAME, "longClick", "photo", 0L)

        val strCreated = DateHelper.format(model.created, "yyyy-MM-dd HH:mm:ss").toString()

        val intent = Intent(this@ReportListActivity, PhotoDetailActivity::class.java)
        intent.putExtra("cal", DateHelper.getCalendar(strCreated, "yyyy-MM-dd HH:mm:ss"))
        intent.putExtra("urlList", CommonClass.toArrayJson(model.attached_images))
        intent.putExtra("index", 0)

        // The list menu name becomes the detail name, so "memoList" becomes "memoDetail".
        intent.putExtra("GA_MENU_NAME", GA_MENU_NAME.replace("List", "Detail"))
        startActivity(intent)
    }


    /**
     * Vibrates on every long press, even when the row has no model. A video takes precedence over
     * images. Images open the photo viewer only when the list is non-empty.
     */
    private fun onMediaLongClick(model: ReportModel?) {
        ScreenInfo.vibrate(this, 30L)
        if (model != null) {
            if (model.attached_video != null) {
                reportGaEventCustom(GA_MENU_NAME, "longClick", "video", 0L)

                val videoInfo: VideoInfo? = model.attached_video

                val b =
                    Intent(this@ReportListActivity, PreviewMovieActivity::class.java)
                b.putExtra("uri", videoInfo!!.streamingUrl)
                b.putExtra("already_upload", true)
                b.putExtra("isAllowedDownload", UserSession.isDownloadPhotoVideo())

                b.putExtra("GA_MENU_NAME", GA_MENU_NAME.replace("List", "Detail"))

                // Playback starts only after the permission prompt's callback runs.
                PermissionPrompt.showIfNecessary(
                    this@ReportListActivity,
                    R.string.play
                ) { startActivity(b) }
            } else {
                val attachedImages: ArrayList<ImageInfo>? = model.attached_images
                if (attachedImages != null && !attachedImages.isEmpty()) {
                    startActivityForPhotoDetail(model)
                }
            }
        }
    }

    /**
     * The dismiss callback refreshes the failed-upload bar and reloads the list, since retried or
     * deleted uploads change both.
     */
    private fun showUploadFailedDialog() {
        UploadFailedDialog(this, UploadTaskType.REPORT) { onUploadFailedDismissed() }.show()
    }

    private fun onUploadFailedDismissed() {
        updateUIFailedList()
        reloadList()
    }

    /**
     * Request code 1 has no request-specific branch in onActivityResult. The detail screen's
     * result code (for example 304) drives the update. Null models are ignored.
     */
    private fun openReportDetail(model: ReportModel?, directComment: Boolean) {
        if (model == null) return

        val intent: Intent = Intent(this, ReportNormalReadActivity::class.java)
        intent.putExtra("wr_id", model.id.toLong())
        intent.putExtra("pastReport", mPastReport)
        intent.putExtra("isDirectComment", directComment)

        // 현재까지 불러온 알림장의 아이디를 가져간다.
        if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
            if (this.isDateFilter && mSelectedCal != null) {
                intent.putExtra("date_written", DateHelper.getDateYearMonth(mSelectedCal!!))
            }

            // Ids that are null or not positive are left out. The remaining ids of all loaded rows
            // let the detail screen move between reports, with the next-page token so it can load
            // more.
            val contentIdList = ArrayList<Long>()
            for (m in mItems!!) {
                if (m == null || m.id == null) continue
                if (m.id!!.toLong() > 0L) {
                    contentIdList.add(m.id)
                }
            }

            if (!contentIdList.isEmpty()) {
                intent.putExtra("contentIdList", Longs.toArray(contentIdList))
                intent.putExtra("next", mNextPageToken)
            }
            intent.putExtra("child_id", mSelectedChildNo)
            intent.putExtra("class_id", mSelectedClassNo)
        }
        // The feature-flagged extras above are omitted when the flag is off, and the detail screen
        // then gets only the id, the past-report flag and the comment flag.
        startActivityForResult(intent, 1)
    }

    /**
     * Confirming sets result code 15, the same code the write button uses in past-report mode, and
     * closes this screen.
     */
    private fun showCheckPastReportDialog() {
        val strMessage = (getString(R.string.confirm_move_memory_report)
                + "\n" + getString(R.string.confirm_move_now))

        DialogBuilder.Builder().with(this@ReportListActivity)
            .title(R.string.view_memories)
            .content(strMessage)
            .cancel(R.string.cancel)
            .confirm(R.string.confirm) {
                this@ReportListActivity.setResult(15)
                this@ReportListActivity.finish()
            }.build().show()
    }

    /**
     * True exactly when a month is selected. It controls the date_written extra for the detail
     * screen, the banner's absence from the list and the past-report banner visibility.
     */
    val isDateFilter: Boolean
        /**
         * 날짜필터링이 적용되었는지 여부를 확인한다.
         */
        get() = mSelectedCal != null

    /**
     * The checks run from cheapest to costliest: the prompt was completed before, it has already
     * been shown 3 times, the store app is not installed, and finally the login-count gap.
     */
    private fun showDialogRateAppIfNeeded(): Boolean {
        // 이전에 이미 앱 평가하기 팝업을 정상적으로 본 경우에는 다시 보여줄 필요가 없다.
        if (TalsaRoPrefs.getInstance().getBoolean("rateApp", false)) {
            return false
        }
        val rateAppShowCount =
            TalsaRoPrefs.getInstance().getInt("rateAppShowCount", 0)
        val hasRateAppShowCount = (rateAppShowCount >= 3)
        if (hasRateAppShowCount) return false

        // 스토어 앱이 설치되어 있지 않으면 보여주지 않는다.
        val hasGooglePlayStore =
            ScreenInfo.isInstalledApp("com.android.vending")
        if (!hasGooglePlayStore) {
            return false
        }

        // The login tag defaults to -1, so the first prompt needs at least 99 logins: 99 - (-1) =
        // 100, and 100 / 100 = 1 > 0. After that, each prompt needs 100 more logins than the total
        // recorded last time.
        val loginCount = getLoginCount()
        val diffLoginCount =
            loginCount - TalsaRoPrefs.getInstance().getInt("rateAppLoginCountTag", -1)

        // Integer division: a gap of 99 gives 0 and no prompt, and any gap of 100 or more shows
        // it.
        val hasShowRateApp = diffLoginCount / 100 > 0

        var result = false
        if (hasShowRateApp) {
            showDialogRateApp(this)
            TalsaRoPrefs.getInstance().putInt(
                "rateAppLoginCountTag",
                loginCount
            )
            TalsaRoPrefs.getInstance().putInt(
                "rateAppShowCount",
                TalsaRoPrefs.getInstance().getInt("rateAppShowCount", 0) + 1
            )
            TalsaRoPrefs.getInstance().commit()
            result = true
        }
        return result
    }

    /**
     * Returns true when the level-4 emergency setting blocks the given month and an alert has been
     * shown. Callers must then stop instead of fetching. Confirming the alert sets result 15 and
     * finishes the screen.
     */
    private fun maybeShowEmergencyDefconWarning(cal: Calendar?): Boolean {
        // 현재 선택된 달이 긴급 Defcon 설정값보다 이전이면 서버에서 알림장을 조회할 수 없도록 막는다.
        if (RemoteConfig.getInstance().enableDefconLevel4()) {
            val config: RemoteConfig.DefconConfig? =
                RemoteConfig.getInstance().getDataDefcon("data_emergency_defcon_4")
            if (config != null) {
                val emergencyDefconCalendar: Calendar? =
                    DateHelper.getCalendar(config.date, "yyyy-MM")
                if (emergencyDefconCalendar != null) {
                    // The setting's date is parsed as "yyyy-MM". A parse failure or a missing
                    // config counts as not blocked.
                    val monthDiff: Int = DateHelper.getMonthDiff(emergencyDefconCalendar, cal)
                    if (monthDiff < 0) {
                        DialogBuilder.Builder().with(this)
                            .title(R.string.confirm)
                            .content(config.message)
                            .confirm(R.string.confirm) {
                                this@ReportListActivity.setResult(15)
                                this@ReportListActivity.finish()
                            }.build().show()

                        return true
                    }
                }
            }
        }
        return false
    }

    private fun updateMonthNavigation() {
        val bd: ActivityReportListBinding = binding

        // 전체 보기 일때는 월을 GONE 처리 한다.
        bd.layoutAllView.visibility = if (mSelectedCal != null) View.VISIBLE else View.GONE
        bd.layoutControlMonth.visibility = if (mSelectedCal != null) View.VISIBLE else View.GONE

        // The upload-list margin follows whichever bar is at the bottom: the month bar when a
        // month is selected, otherwise the banner if it is visible and already laid out, otherwise
        // 0.
        if (mSelectedCal != null) {
            bd.lblGuideDateMonth.text =
                DateHelper.format(mSelectedCal!!, getString(R.string.date_long_yM))

            setUploadListBottomMargin(bd.layoutControlMonth.height)
        } else {
            if (bd.layoutBanner.visibility == View.VISIBLE && bd.layoutBanner.height != 0) {
                setUploadListBottomMargin(bd.layoutBanner.height)
            } else {
                setUploadListBottomMargin(0)
            }
        }

        // The next-month arrow is disabled when the selected month is not before the current
        // month. The previous-month arrow below applies the same rule against 2012-01-01, and
        // either enabled arrow forces the floating button visible.
        if (DateHelper.getMonthDiff(mSelectedCal, Calendar.getInstance()) <= 0) {
            bd.lblNextMonth.setCompoundDrawablesWithIntrinsicBounds(
                getCompatDrawable(R.drawable.ic_top_disable),
                null,
                null,
                null
            )
            bd.lblNextMonth.setTextColor(getCompatColor(R.color.gray_4))
            bd.layoutNextMonth.isEnabled = false
        } else {
            bd.lblNextMonth.setCompoundDrawablesWithIntrinsicBounds(
                getCompatDrawable(R.drawable.ic_top),
                null,
                null,
                null
            )
            bd.lblNextMonth.setTextColor(getCompatColor(R.color.gray_8))
            bd.layoutNextMonth.isEnabled = true

            bd.layoutFloating.setForceVisible()
        }

        // 2012년 1월 이전으로는 이동할 수 없다.
        if (DateHelper.getMonthDiff(
                DateHelper.getCalendar("2012-01-01", "yyyy-MM-dd"),
                mSelectedCal
            ) <= 0
        ) {
            bd.lblPrevMonth.setCompoundDrawablesWithIntrinsicBounds(
                getCompatDrawable(R.drawable.ic_bottom_disable),
                null,
                null,
                null
            )
            bd.lblPrevMonth.setTextColor(getCompatColor(R.color.gray_4))
            bd.layoutPrevMonth.isEnabled = false
        } else {
            bd.lblPrevMonth.setCompoundDrawablesWithIntrinsicBounds(
                getCompatDrawable(R.drawable.ic_bottom),
                null,
                null,
                null
            )
            bd.lblPrevMonth.setTextColor(getCompatColor(R.color.gray_8))
            bd.layoutPrevMonth.isEnabled = true

            bd.layoutFloating.setForceVisible()
        }

        // The past-report banner is shown only for past reports in Korea with no month filter and
        // the "pod" tab visible. It becomes clickable only when the menu setting allows it, and
        // otherwise stays visible but disabled.
        if (mPastReport &&
            UserSession.isEqualCountryCode("kr") &&
            !isDateFilter &&
            UserSession.mSettingModel.isVisibleTabMenu("pod")
        ) {
            bd.layoutBanner.visibility = View.VISIBLE

            if (UserSession.isOnMenuBySettingModel(this, 0)) {
                bd.layoutBanner.isEnabled = true
            }
        } else {
            bd.layoutBanner.visibility = View.GONE
        }
    }

    /**
     * Pushes the upload-in-progress list up by the height of the bar below it, so the two do not
     * overlap.
     */
    private fun setUploadListBottomMargin(bottomMargin: Int) {
        val lp = binding.layoutWriteUploadlist
            .layoutParams as RelativeLayout.LayoutParams
        lp.bottomMargin = bottomMargin
        binding.layoutWriteUploadlist.layoutParams = lp
    }

    /**
     * Skipped once the activity is going away, since it touches views after an asynchronous
     * response.
     */
    private fun updateEmptyGuide() {
        if (isFinishing) return
        if (isDestroyed) return

        val bd: ActivityReportListBinding = binding

        // When the list is empty the guide appears, and parents outside past-report mode also see
        // the memories hint. With no month selected the label shows the current month.
        val hasEmptyItem = mAdapter!!.isEmptyListItem
        bd.layoutGuide.visibility = if (hasEmptyItem) View.VISIBLE else View.GONE

        if (hasEmptyItem) {
            bd.layoutMemoriesGuide.visibility = View.GONE
            if (UserSession.amIParent()) {
                bd.layoutMemoriesGuide.visibility = if (mPastReport) View.GONE else View.VISIBLE
            }

            if (mSelectedCal == null) {
                val thisDate = Calendar.getInstance()
                bd.lblGuideDateMonth.text =
                    DateHelper.format(thisDate, getString(R.string.date_long_yM))
            }
        }
    }

    /**
     * A ReportModel subclass so that a banner can sit in the same list as reports. type is
     * TYPE_ITEM_ID_BANNER or TYPE_ITEM_ID_CHEEAR and is used as the row's view type, and index is
     * the icon or image position chosen at insertion.
     */
    private class BannerItem : ReportModel() {
        var type: Int = 0
        var index: Int = 0
    }

    /**
     * Click handlers are set once per holder. Each handler reads its model at click time from the
     * adapter position or from the view tag that onBindViewHolder sets, so recycled holders always
     * act on the row currently bound.
     */
    inner class ReportViewHolder(private val itemBinding: ItemReportBinding, activity: Activity?) :
        BaseViewHolder(itemBinding.root) {
        init {
            // A click with no adapter position (the row is being removed or re-laid out) reloads
            // the list instead of opening a report.
            itemView.setOnClickListener {
                val position: Int = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = mAdapter!!.getItem(position) as ReportModel?
                    if (item == null) return@setOnClickListener
                    openReportDetail(item, false)
                } else {
                    reloadList()
                }
            }
            // The comment count opens the detail screen with isDirectComment true on long press
            // and false on a normal click.
            itemBinding.lblCommentCount.setOnLongClickListener { v ->
                val model: ReportModel? =
                    (if (v.getTag() != null) v.getTag() as ReportModel else null)

                if (model == null) return@setOnLongClickListener false

                openReportDetail(model, true)
                true
            }
            itemBinding.lblCommentCount.setOnClickListener { v ->
                val model: ReportModel? =
                    (if (v.getTag() != null) v.getTag() as ReportModel else null)
                openReportDetail(model, false)
            }
            // The thumbnail previews media on long press and opens the detail screen on a normal
            // click.
            itemBinding.layoutThumb.setOnLongClickListener { v ->
                val m: ReportModel? =
                    (if (v.getTag() != null) v.getTag() as ReportModel else null)
                onMediaLongClick(m)
                true
            }
            itemBinding.layoutThumb.setOnClickListener { v ->
                val m: ReportModel? =
                    (if (v.getTag() != null) v.getTag() as ReportModel else null)
                openReportDetail(m, false)
            }
        }

        /**
         * Shimmer placeholders show the loading skeleton and return early. The early return is
         * safe because a real model on this recycled holder stops the shimmer and hides it again.
         */
        fun onBindViewHolder(model: ReportModel?, position: Int) {
            val bd: ItemReportBinding = itemBinding
            val activity = this@ReportListActivity

            if (model!!.isShimmer) {
                bd.layoutShimmer.root.visibility = View.VISIBLE
                bd.layoutShimmer.layoutShimmer.startShimmer()
                return
            } else {
                bd.layoutShimmer.layoutShimmer.stopShimmer()
                bd.layoutShimmer.root.visibility = View.GONE
            }

            bd.imgPlay.visibility = View.GONE
            // Views are reset before use (play icon hidden, tags replaced) so that a recycled
            // holder shows nothing from its previous row.
            bd.layoutThumb.tag = model

            var url: String? = null
            val videoInfo: VideoInfo? = model.attached_video
            val imageList: ArrayList<ImageInfo>? = model.attached_images
            // A video supplies the thumbnail only when its access_key is non-blank, and then the
            // play icon shows. Otherwise the first attached image's thumbnail is used. With
            // neither, the thumbnail area is hidden and cleared.
            if (videoInfo != null || imageList != null) {
                var isThumbVideo = false
                if (videoInfo != null) {
                    val accessKey: CharSequence? = videoInfo.access_key
                    if (accessKey != null && accessKey.trim { it <= ' ' }.isNotEmpty()) {
                        url = videoInfo.thumbnailUrl
                        bd.imgPlay.visibility = View.VISIBLE
                        isThumbVideo = true
                    }
                }

                if (!isThumbVideo) {
                    if (imageList != null && !imageList.isEmpty()) {
                        val imgInfo = imageList[0]
                        url = imgInfo.thumbnailUrl
                    }
                }
            }

            if (url != null && url.trim { it <= ' ' }.isNotEmpty()) {
                bd.layoutThumb.visibility = View.VISIBLE

                Glide.with(activity.applicationContext)
                    .load(url)
                    .apply(ImageOptions.getDIOListThumbPhoto())
                    .into(bd.imgThumb)
            } else {
                bd.layoutThumb.visibility = View.GONE
                bd.imgThumb.setImageResource(0)
            }

            var elementDrawable: Drawable? = null

            // Always clears the title's left icon first. The Teachers' Day flower below is added
            // back only for matching parent-written reports.
            bd.lblTitle.setCompoundDrawables(elementDrawable, null, null, null)

            val authorType: String? = model.authorType
            var strTitle: String? = ""
            var strChildName: String = ""

            // The title depends on the viewer. Nursery staff see a parent-written label, the sent
            // label or the class name. Teachers see the parent-written label or the sent label.
            // Parents see the direction, center to home or home to center. Staff rows not written
            // by a parent also get "(child name)".
            if (UserSession.amINursery()) {
                if (authorType.equals("parent", true)) {
                    strTitle = activity.getString(R.string.article_written_by_parent, model.child_name)
                } else {
                    if (UserSession.getAttributesCenter().useSingleClass) {
                        strTitle = activity.getString(R.string.note_sent)
                    } else {
                        val className: CharSequence? = model.class_name
                        if (className != null && className.trim { it <= ' ' }.isNotEmpty()) {
                            strTitle = model.class_name
                        }
                    }

                    strChildName = "(" + model.child_name + ")"
                }
            } else {
                if (UserSession.amITeacher()) {
                    if (authorType.equals("parent", true)) {
                        strTitle = activity.getString(R.string.article_written_by_parent, model.child_name)
                    } else {
                        strTitle = activity.getString(R.string.note_sent)

                        strChildName = "(" + model.child_name + ")"
                    }
                } else {
                    // 센터에서 보낸 내용이면.
                    if (model.isSentFromCenter) {
                        strTitle = ChildMemberTextHelper.getInstance().getStringConsideringAcademy(
                            R.string.from_nursery_to_home, R.string.from_nursery_to_home_academy
                        )
                    } else {
                        // 부모가 보낸 내용이면.
                        strTitle = ChildMemberTextHelper.getInstance().getStringConsideringAcademy(
                            R.string.from_home_to_nursery, R.string.from_home_to_nursery_academy
                        )
                    }
                }
            }

            // Reports written by a parent on a day the session treats as Teachers' Day get a
            // flower icon. setBounds is needed because setCompoundDrawables, unlike the
            // intrinsic-bounds variant, uses the drawable's bounds as they are.
            if (authorType.equals("parent", true) && model.created != null) {
                val calReportDate = Calendar.getInstance()
                calReportDate.setTime(model.created)

                if (UserSession.isSessionTeachersDay(calReportDate)) {
                    elementDrawable = activity.getCompatDrawable(R.drawable.img_flower_s)
                    if (elementDrawable != null) {
                        elementDrawable.setBounds(
                            0,
                            0,
                            elementDrawable.intrinsicWidth, elementDrawable.intrinsicHeight
                        )
                        bd.lblTitle.setCompoundDrawables(elementDrawable, null, null, null)
                    }
                }
            }

            bd.lblTitle.text = strTitle
            bd.lblTitle.setTextColor(activity.getCompatColor(R.color.text_normal))
            bd.lblChildName.text = strChildName

            // The author icon appears on the current user's own reports. For parents, reports that
            // were not sent from the center also get a highlighted title and the parent author
            // icon.
            bd.imgSent.visibility =
                (if (model.authorId == UserSession.getMyId()) View.VISIBLE else View.GONE)
            bd.imgSent.setImageResource(R.drawable.vic_item_writer)

            if (UserSession.amIParent()) {
                if (!model.isSentFromCenter) {
                    bd.lblTitle.setTextColor(activity.getCompatColor(R.color.color_highlight))
                    bd.imgSent.setImageResource(R.drawable.vic_item_writer_parent)
                }
            }

            bd.lblDate.text = DateHelper.format(model.created, R.string.date_report_list_dd, -1)
            bd.lblDayOfWeek.text = DateHelper.format(
                model.created,
                R.string.date_report_list_E,
                -1
            ).uppercase(Locale.getDefault())

            // Sundays color the date and weekday in the red accent, and all other days use the
            // normal gray.
            val cal = Calendar.getInstance()
            cal.setTime(model.created)
            val isSunday = cal[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY
            val primaryColor: Int =
                if (isSunday) activity.getCompatColor(R.color.kidsnotered_light1) else activity.getCompatColor(
                    R.color.gray_8
                )
            bd.lblDate.setTextColor(primaryColor)
            bd.lblDayOfWeek.setTextColor(primaryColor)

            bd.lblContent.text = model.content

            val comments = model.comments
            bd.lblCommentCount.text = comments.toString()

            // INVISIBLE rather than GONE keeps the space of the comment area, so rows with and
            // without comments line up.
            val commentViewVisibility =
                if (comments > 0) View.VISIBLE else View.INVISIBLE
            bd.lblCommentCount.visibility = commentViewVisibility
            bd.lblCommentCount.tag = model
            bd.imgComment.visibility = commentViewVisibility
            bd.imgComment.tag = model

            // 파일 카운트
            bd.lblFile.visibility = View.GONE
            // The file badge shows the count of material files plus attached files, and is hidden
            // when the sum is 0.
            var fileCount = 0
            if (model.hasMaterialFile()) fileCount = model.getMaterialFileCount()
            if (model.hasAttachedFile()) fileCount += model.attached_files.size

            if (fileCount > 0) {
                bd.lblFile.visibility = View.VISIBLE
                bd.lblFile.text = fileCount.toString()
            }

            // 읽은 사람 확인
            var contentLines = 3
            // Staff see an unread marker when no parent read date exists, which reduces the
            // content to 2 lines. Rows with any file attached are also limited to 2 lines.
            // Otherwise 3 lines are shown.
            bd.lblReadStatus.visibility = View.GONE
            bd.imgReadStatus.visibility = View.GONE
            if (!UserSession.amIParent()) {
                val readByParent: ReportReceiver? =
                    model.read_by_parent
                if (readByParent == null || readByParent.date_read == null) {
                    bd.lblReadStatus.visibility = View.VISIBLE
                    bd.imgReadStatus.visibility = View.VISIBLE
                    contentLines = 2
                }
            }

            // 첨부파일이 있거나 읽음 표시가 보일 때는 2줄 표시한다.
            val lineCount = if (!model.hasAttachedFile() && !model.hasMaterialFile()) contentLines else 2
            bd.lblContent.setLines(lineCount)

            // 읽지 않은 알림장의 컨텐츠는 배경색을 강조해 준다.
            if (model.read_by_me != null && model.read_by_me!!) {
                bd.linearLayout.setBackgroundResource(R.drawable.selector_list_item)
            } else {
                bd.linearLayout.setBackgroundResource(R.drawable.selector_list_item_marked)
            }
            bd.imgWeather.visibility = View.GONE

            // The weather icon is shown when the session allows weather marks or in past-report
            // mode, and only when the report has a non-blank weather value.
            if (UserSession.isPossibleWeatherMark() || mPastReport) {
                val weather: CharSequence? = model.weather
                val hasWeather: Boolean = weather != null && weather.trim { it <= ' ' }.isNotEmpty()
                if (hasWeather) {
                    bd.imgWeather.visibility = View.VISIBLE
                    bd.imgWeather.setImageResource(
                        Weather.getInstance().getWeatherIconRes(
                            model.weather
                        )
                    )
                }
            }
            // The row's own tag carries the model as well, next to the thumbnail and comment
            // views, so any of these views can be resolved to its report.
            itemView.tag = model

            // Both widths are first reset to the full screen width, because a recycled holder may
            // still carry a narrowed width from a previous row.
            bd.lblTitle.maxWidth = ScreenInfo.mScreenWidth
            bd.lblChildName.maxWidth = ScreenInfo.mScreenWidth

            // 제목과 아이 이름이 한 줄에 들어가지 않으면 두 뷰의 최대 너비를 줄인다.
            val finalStrTitle = strTitle
            val finalStrChildName = strChildName
            // Posted so the measurement runs after layout, when layoutSubject has a real width.
            bd.lblTitle.post {
                val hasTitle: Boolean =
                    finalStrTitle != null && finalStrTitle.trim { it <= ' ' }.isNotEmpty()
                if (hasTitle) {
                    val realTitleWidth = bd.lblTitle.paint.measureText(finalStrTitle)
                    val realChildNameWidth = bd.lblChildName.paint.measureText(finalStrChildName)
                    // Measures only the first 5 characters of the child label as the least room it
                    // should keep, so at least a short prefix of the name stays visible.
                    val minRequiredChildNameWidth = bd.lblExperimentalChildName.paint.measureText(
                        finalStrChildName.subSequence(
                            0,
                            min(finalStrChildName.length, 5)
                        ).toString()
                    )
                    val layoutWidth = bd.layoutSubject.width

                    // 본인이 작성한 글인 경우 작성자 아이콘 너비를 추가로 예약 한다.
                    val reservedWidth =
                        if (model.authorId == UserSession.getMyId()) 0 + dp2px(20) else 0
                    val availableWidth = layoutWidth.toFloat()
                    val reserved = reservedWidth.toFloat()
                    // Example: width 300, title 220, minimum child 60, real child 100, no icon.
                    // The first test (220 + 60 = 280 < 300) does not trigger. The second (220 +
                    // 100 = 320 > 300) does, limiting the child label to 80. With a title of 260,
                    // the first test triggers instead: title 240, child 60.
                    if (availableWidth < realTitleWidth + minRequiredChildNameWidth + reserved) {
                        bd.lblTitle.maxWidth = (availableWidth - minRequiredChildNameWidth - reserved).toInt()
                        bd.lblChildName.maxWidth = minRequiredChildNameWidth.toInt()
                    } else if (availableWidth < realChildNameWidth + realTitleWidth + reserved) {
                        bd.lblChildName.maxWidth = (availableWidth - realTitleWidth - reserved).toInt()
                    }
                }
            }
        }
    }

    /**
     * Shows the write-suggestion banner. The icon and message are looked up by the activity-wide
     * mBannerIndex each time the row is bound.
     */
    inner class BannerViewHolder(private val itemBinding: ItemReportBannerBinding, activity: Activity?) :
        BaseViewHolder(itemBinding.root) {
        init {
            itemView.setOnClickListener {
                // A tap counts as a write request only while the banner is enabled. It then runs
                // the write button's full check path.
                if (mShowBanner) {
                    reportGaEventCustom("banner", "click", "reportRecommend", 0L)
                    onClick(binding.fltWrite)
                }
            }
        }

        fun onBindViewHolder() {
            itemBinding.imgBannerIcon.setImageResource(BANNER_ICONS[mBannerIndex])
            itemBinding.lblSuggestMessage.setText(BANNER_MESSAGES[mBannerIndex])
        }
    }

    /**
     * Extends the shared list adapter with report rows (view type 0), the banner
     * (TYPE_ITEM_ID_BANNER), month section headers (type 10) and the ad slots added by
     * insertAdsItem. Rows are wrapped as ListItemWrapper(viewType, object).
     */
    inner class ReportListAdapter(
        vh: Class<ReportModel>, activity: Activity?,
        clickListener: View.OnClickListener?, longClickListener: View.OnLongClickListener?,
        recycleView: RecyclerView?, llm: WrapLinearLayoutManager?
    ) : BaseListAdapter<ReportModel>(
        vh,
        activity,
        clickListener,
        longClickListener,
        recycleView,
        llm
    ) {
        /**
         * Three shimmer rows of view type 0 stand in for content until the first swap replaces
         * listItems.
         */
        init {
            listItems = ArrayList()

            // 로딩 중에 보여줄 shimmer 항목
            listItems.add(ListItemWrapper(0, ReportModel(true)))
            listItems.add(ListItemWrapper(0, ReportModel(true)))
            listItems.add(ListItemWrapper(0, ReportModel(true)))
        }

        override fun getHeaderLayout(): Int {
            return R.layout.item_date_active_section
        }

        override fun getHeaderLayoutView(position: Int): View {
            return sectionView
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val pos = position
            // Uses the adapter position, and rows outside listItems are skipped. View type 0 is a
            // report and -999 is the banner.
            if (pos != RecyclerView.NO_POSITION && pos < listItems.size) {
                val type = getItemViewType(pos)

                when (type) {
                    TYPE_ITEM_ID_BANNER -> (holder as BannerViewHolder).onBindViewHolder()
                    0 -> (holder as ReportViewHolder).onBindViewHolder(
                        listItems.get(pos).getObject() as ReportModel?,
                        pos
                    )
                }
            }

            // The base class's binding runs for every position, after the report and banner rows
            // have been bound here.
            super.onBindViewHolder(holder, pos)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val viewHolder: RecyclerView.ViewHolder
            when (viewType) {
                TYPE_ITEM_ID_BANNER -> {
                    val baseBinding: ItemReportBannerBinding =
                        ItemReportBannerBinding.inflate(
                            getLayoutInflater(),
                            parent,
                            false
                        )
                    // The banner holder is returned directly, so viewHolder is not assigned in
                    // this branch.
                    val headerHolder: BaseViewHolder = BannerViewHolder(baseBinding, this@ReportListActivity)
                    return headerHolder
                }

                0 -> {
                    val b: ItemReportBinding =
                        ItemReportBinding.inflate(
                            getLayoutInflater(),
                            parent,
                            false
                        )
                    viewHolder = ReportViewHolder(b, this@ReportListActivity)
                }

                else -> viewHolder = super.onCreateViewHolder(parent, viewType)
            }
            return viewHolder
        }

        /**
         * Binds only section rows (type 10). A wrapper whose object is not a SectionItem binds as
         * null.
         */
        override fun onBindSectionViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) == 10) {
                val f = holder as SectionViewHolder
                val item = listItems.get(position).getObject()

                f.onBindViewHolder(if (item is SectionItem) item else null)
            }
        }


        /**
         * Updates the sticky header's month text from the section at the given position while the
         * list scrolls. Positions that are not sections leave it unchanged.
         */
        override fun onBindSectionViewScrolled(header: View, position: Int) {
            if (listItems.get(position).getObject() is SectionItem) {
                val tvMonth: TextView = header.findViewById<TextView>(R.id.lblDateMonth)
                val section = listItems.get(position).getObject() as SectionItem?
                tvMonth.text = section!!.sectionName
            }
        }

        /**
         * Inflated without a parent, so layout parameters come from the section layout alone.
         * Other view types return null.
         */
        override fun onCreateSectionViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
            // 섹션 할당
            var viewHolder: RecyclerView.ViewHolder? = null
            if (viewType == 10) {
                val bindingSection: ItemDateSectionBinding =
                    ItemDateSectionBinding.inflate(
                        getLayoutInflater(), null, false
                    )
                viewHolder = SectionViewHolder(bindingSection)
            }
            return viewHolder
        }

        /**
         * The month picker lives in the activity layout. This hook only reveals it and starts the
         * slide-in animation, and the selection is applied through the confirm button.
         */
        override fun onClickHeader() {
            binding.layoutTimepicker.layoutDatePickerRoot.visibility = View.VISIBLE
            binding.layoutTimepicker.layoutDatePicker
                .startAnimation(
                    AnimationUtils.loadAnimation(
                        this@ReportListActivity,
                        R.anim.slide_in_from_top
                    )
                )
        }

        /**
         * Rows count as the same item when their ids are equal, and as unchanged when their
         * modified strings are equal, so an edited report is redrawn rather than moved.
         */
        override fun areItemsTheSame(oldItem: ReportModel, newItem: ReportModel): Boolean {
            return (oldItem.id == newItem.id)
        }

        override fun areContentsTheSame(oldItem: ReportModel, newItem: ReportModel): Boolean {
            return (oldItem.getModifiedString() == newItem.getModifiedString())
        }

        /**
         * Converts the flat model list into wrappers. Consecutive items with the same year-month
         * label share one section: months A, A, B give section A (count 2), A1, A2, section B
         * (count 1), B1. A label that comes back after another month starts a new section.
         */
        override fun getMakeListItem(list: List<*>?): ArrayList<ListItemWrapper> {
            val record = ArrayList<ListItemWrapper>()
            sectionItems.clear()
            currentSectionPosition = -1

            if (list == null) return record

            // Only a list with no report of mine today and no month filter gets the banner. Its
            // created time is now, so it falls under the current month's section.
            if (mShowBanner && mTodaySentReportId == -1L && !isDateFilter) {
                // Banner insertion adds the item to the front of the list being iterated.
                this.insertBannerItem(list, TYPE_ITEM_ID_BANNER)
                reportGaEventCustom("banner", "view", "reportRecommend", 0L)
            }

            var headerName: String? = null
            var currentSection: SectionItem? = null

            var bannerType = 0

            for (indexHeader in 0 until list.size) {
                val itemOfList = list[indexHeader]!!

                // A banner wrapper uses the banner's type as its view type. Report rows reset it
                // to 0, so the report after a banner is not drawn as a banner.
                if (itemOfList is BannerItem) {
                    bannerType = itemOfList.type
                    val created = itemOfList.created
                    val strFormat = getString(R.string.date_long_yM)
                    headerName = DateHelper.format(created, strFormat)
                } else if (modelClass.isInstance(itemOfList)) {
                    val created = (itemOfList as ReportModel).created
                    val strFormat = getString(R.string.date_long_yM)
                    headerName = DateHelper.format(created, strFormat)
                    bannerType = 0
                }
                // An item whose month label formats blank is skipped entirely and adds no row.
                val hasHeader = (headerName != null && headerName.trim { it <= ' ' }.isNotEmpty())

                if (hasHeader) {
                    if ((currentSection != null) && (headerName == currentSection.sectionName)) {
                        currentSection.setSectionCount(currentSection.getSectionCount() + 1)
                        record.add(ListItemWrapper(bannerType, itemOfList))
                    } else {
                        currentSection = SectionItem(headerName!!, 1)
                        sectionItems.add(currentSection)

                        record.add(ListItemWrapper(10, currentSection))
                        record.add(ListItemWrapper(bannerType, itemOfList))
                    }
                }
            }

            // 맨 앞에 섹션이 없으면 이번 달 섹션을 넣어준다.
            if (record.isEmpty() || (record.get(0).getObject() !is SectionItem)) {
                val thisDate = Calendar.getInstance()
                val strFormat = getString(R.string.date_long_yM)
                val strSection = DateHelper.format(thisDate, strFormat)
                val firstSection = SectionItem(strSection, 1)
                record.add(0, ListItemWrapper(10, firstSection))
            }

            // Ad operation type 1 uses only the repeating slot. Any other value adds the fixed
            // slot as well as the repeating one.
            if (RemoteConfig.instance.getBannerListDaOperationType() == 1) {
                insertAdsItem(record, AdEvents.Slot.LIST_DA_INTEGRATED_REPEAT)
            } else {
                insertAdsItem(
                    record,
                    AdEvents.Slot.LIST_DA_INTEGRATED,
                    AdEvents.Slot.LIST_DA_INTEGRATED_REPEAT
                )
            }

            return record
        }

        /**
         * Mutates the caller's list through a cast: an existing banner of the same type is removed
         * first, then a new one is put at index 0. Repeated rebuilds therefore keep at most one
         * banner of each type, at the front.
         */
        private fun insertBannerItem(list: List<*>, bannerType: Int) {
            val index = getAlreadyAddedBannerIndex(list, bannerType)
            if ((index > -1) && (list.size > index)) {
                (list as MutableList<Any?>).removeAt(index)
            }
            val bannerItem = BannerItem()
            bannerItem.type = bannerType
            // The suggestion banner records the current rotating index, and any other type records
            // the cheer index.
            bannerItem.index = if (bannerType == TYPE_ITEM_ID_BANNER) mBannerIndex else mCheerIndex
            bannerItem.setCreated(Calendar.getInstance().time)
            (list as MutableList<Any?>).add(0, bannerItem)
        }

        /**
         * Ad banners for a slot are requested through the shared ad event manager, which reports
         * back to the given listener.
         */
        override fun apiBanner(slotBanner: AdEvents.Slot, listener: AdEvents.Listener<BannerModel>) {
            AdEvents.getInstance().apiGetBanner(slotBanner, listener)
        }
    }

    companion object {
        /**
         * The negative ids double as view types, so they must not collide with report rows (0) or
         * section headers (10).
         */
        const val TYPE_ITEM_ID_BANNER = -999
        const val TYPE_ITEM_ID_CHEEAR = -998

        /**
         * BANNER_ICONS and BANNER_MESSAGES are parallel arrays indexed by the same mBannerIndex,
         * so they must keep the same length and order.
         */
        private val BANNER_ICONS = intArrayOf(
            R.drawable.ic_heart,
            R.drawable.ic_candy,
            R.drawable.ic_flight
        )
        private val BANNER_MESSAGES = intArrayOf(
            R.string.banner_report_list_suggest_report_write_1,
            R.string.banner_report_list_suggest_report_write_2,
            R.string.banner_report_list_suggest_report_write_3
        )

        private val CHEER_IMAGES = intArrayOf(
            R.drawable.img_cheer_like,
            R.drawable.img_cheer_love
        )
    }
}
