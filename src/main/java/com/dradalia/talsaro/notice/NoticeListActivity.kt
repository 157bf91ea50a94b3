/*
 * Shows a paged list of notices and polls, with a bar of pinned notices and a row of folder chips
 * above it, and lets staff write, edit, pin, file and delete posts. onCreate attaches three
 * adapters that read straight from lists held on the activity (mNoticeList, mPinNoticeList,
 * mFolderNameList) and starts loading classes, pinned notices and folders at the same time. Pages
 * of notices come from apiNoticeList, which builds its query from shared filter state: the
 * selected class, the center-notice flag, the survey/notice flags and folderId.
 * handleNoticeListSuccess then merges each returned page using the server's previous/next tokens.
 * Child screens report back through result codes or result launchers, and most outcomes end in
 * reloadList, which resets paging before refetching.
 */
package com.dradalia.talsaro.notice

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiResult
import cf.BottomSheetMoreBinding
import app.databinding.FolderItemBinding
import app.databinding.NoticeItemBinding
import app.databinding.NoticeListBinding
import cf.PinNoticeItemBinding
import databinding.PopupBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.presentation.DeliveredListActivity
import com.dradalia.talsaro.presentation.FilterClassChildActivity
import com.dradalia.talsaro.PagingScrollListener
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.PreviewMovieActivity
import com.dradalia.talsaro.folder.select.FolderSelectActivity
import com.dradalia.talsaro.folder.setting.FolderSettingActivity
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.folder.FolderModel
import com.dradalia.talsaro.network.model.notice.NoticeList
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.pin.notice.PinNoticeModel
import com.dradalia.talsaro.network.model.survey.SurveyModel
import com.dradalia.talsaro.notice.participation.ParticipationActivity
import com.dradalia.talsaro.notice.participation.ParticipationTab
import com.dradalia.talsaro.notice.search.SearchNoticeActivity
import com.dradalia.talsaro.pin.notice.PinNoticeSettingActivity
import com.dradalia.talsaro.pin.notice.PinNoticeRepository
import com.dradalia.talsaro.poll.PollWriteActivity
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity
import com.dradalia.talsaro.service.UploadImageTask
import com.dradalia.talsaro.service.UploadInfo
import com.dradalia.talsaro.service.UploadFailedDialog
import com.dradalia.talsaro.service.UploadService
import com.dradalia.talsaro.service.UploadTask
import com.dradalia.talsaro.widget.BottomSheetListDialog
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder
import e.c_2
import fh.AdEvents
import common.ChildMemberTextHelper
import ads.request.RemoteConfig
import session.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listitem.ListItemWrapper
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.NoticeRepository
import dialog.CommonDialog
import dialog.PermissionPrompt
import oi.RequestPollPopup
import qf.ActivityResultHelper
import tf.FolderRepository
import util.DateHelper
import yi.DensityUtil
import yi.DrawableUtil
import util.ImageOptions
import logging.LogFacade
import util.ScreenInfo
import yi.ServerTime
import com.dradalia.talsaro.upload.UploadManager
import zd.BaseListAdapter
import prefs.AppPreferences
import com.talsaro.data.FeatureFlags
import app.prefs.TalsaRoPrefs
import config.UploadTaskType
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements both click interfaces itself. The adapters and view holders receive the activity as
 * their listener and store each row's model in the tapped view's tag, so onClick and onLongClick
 * get the notice back from v.tag instead of from an adapter position.
 */
class NoticeListActivity : BindingActivity<NoticeListBinding>(), View.OnClickListener, View.OnLongClickListener {
    /**
     * Set to true in onActivityResult just before an edited notice is refreshed in place through
     * the pinned-notice and folder continuations.
     */
    internal var needsReload: Boolean = false
    private lateinit var postSettingDialog: BottomSheetListDialog
    private var tooltip: ym.h_2? = null
    lateinit var classRepository: ClassRepository
    lateinit var folderRepository: FolderRepository
    /**
     * Server token for the next page. Null means no further page exists, which is exactly what the
     * paging listener's isLastPage tests. resetPaging clears it so the next request starts again
     * at the first page.
     */
    private var nextPage: String? = null
    /**
     * Page counter reported to the paging listener through getTotalPageCount. resetPaging sets it
     * to 1 and each loadMoreItems call adds 1 before requesting.
     */
    private var pageNumber: Int = 0
    private lateinit var mNoticeList: ArrayList<NoticeModel>
    internal lateinit var mPinNoticeList: ArrayList<PinNoticeModel>
    /**
     * Selected child of a parent account, set in resetListState. It stays at -2 when no child
     * applies, and it is forwarded to the read screen as child_id.
     */
    private var childId: Long = 0
    /**
     * -1 means no class filter, -99 means center-wide notices only, and any other value is a class
     * number returned by the filter screen. apiNoticeList and applyFilterUi both branch on these
     * two special values.
     */
    private var mSelectedClass: Long = 0
    lateinit var noticeRepository: NoticeRepository
    internal lateinit var mFolderNameList: ArrayList<FolderModel>
    /**
     * Three states. Null sends no is_center_notice parameter, true asks for center notices only
     * and false for the rest. It is derived from mSelectedClass whenever a filter result arrives.
     */
    private var centerNoticeFilter: Boolean? = null
    lateinit var pinNoticeRepository: PinNoticeRepository
    private var isFiltered: Boolean = false
    /**
     * Stops the paging listener from firing a second page request while one is still running.
     * loadMoreItems sets it, and the notice-list success and failure handlers clear it.
     */
    private var isLoading: Boolean = false
    internal var noticeAdapter: NoticeAdapter? = null
    private var layoutManager: WrapLinearLayoutManager? = null
    internal var pinNoticeAdapter: PinNoticeAdapter? = null
    internal var folderAdapter: FolderAdapter? = null
    /**
     * Once the user dismisses the unread shortcut this stays true for the life of the activity.
     * From then on onScrolled returns before touching the shortcut, and shouldShowUnreadList
     * always answers false.
     */
    private var isUnreadListClosed: Boolean = false
    internal var latestPinNotice: PinNoticeModel? = null
    /**
     * One of the conditions for the unread shortcut: shouldShowUnreadList needs it to be above
     * zero.
     */
    internal var pinCount: Int = 0
    /**
     * Adapter position of the highlighted folder chip. Position 0 is the first chip, which
     * restoreSelection always pairs with folderId -1.
     */
    private var selectedFolderPosition: Int = 0
    /**
     * Type filter flags, read together with filterNoticeOnly. When both hold the same value every
     * type is listed (see isTypeAllSelected); otherwise the flag that is true picks polls or
     * notices.
     */
    private var filterSurveyOnly: Boolean = true
    private var filterNoticeOnly: Boolean = true
    /**
     * -1 means the plain list from noticeRepository. Any other value sends apiNoticeList to that
     * folder's endpoint on folderRepository, and changing it resets paging.
     */
    internal var folderId: Long = -1L

    /**
     * Reloads pinned notices and folders only when the pin setting screen returns RESULT_OK. Any
     * other result leaves the list as it is.
     */
    private val pinNoticeSettingLauncher: ActivityResultLauncher<Intent> =
        ActivityResultHelper.registerForResult(this, c_2()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                reloadList()
            }
        }
    /**
     * Same rule as the pin launcher: only RESULT_OK from the folder setting screen triggers
     * reloadList.
     */
    private val folderSettingLauncher: ActivityResultLauncher<Intent> =
        ActivityResultHelper.registerForResult(this, c_2()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                reloadList()
            }
        }
    private val folderSelectLauncher: ActivityResultLauncher<Intent> =
        ActivityResultHelper.registerForResult(this, c_2()) { result ->
            val resultCode = result.resultCode
            // Result code 2 triggers a reload as well as RESULT_OK; any other code from the folder
            // picker leaves the list untouched.
            if (resultCode == Activity.RESULT_OK || resultCode == 2) {
                reloadList()
            }
        }

    /**
     * Order matters here. The views and adapters are wired first, then filters and paging are
     * reset, then the backing lists are created, and only after that do the network loaders start,
     * because the adapters and scroll listener read those lateinit lists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already set while the base class runs
        // its own onCreate.
        GA_MENU_NAME = "noticeList"

        super.onCreate(savedInstanceState)
        // The base onCreate may already have finished the activity. Returning here keeps the
        // binding setup and network calls from running on a screen that is closing.
        if (isFinishing) {
            return
        }
        // Tiara
        setTiaraPageInfo("noticeList", "notice")

        val toolbar: Toolbar = binding.includedToolbar.toolbar
        this.updateUIToolbar(toolbar, R.string.notice)

        // Each adapter gets the activity as click and long-click listener plus the RecyclerView it
        // serves. The notice adapter's init block adds three shimmer placeholder rows, so the list
        // shows skeletons before the first page arrives.
        this.noticeAdapter = NoticeAdapter(NoticeModel::class.java, this, this, this, binding.listView)
        this.pinNoticeAdapter = PinNoticeAdapter(PinNoticeModel::class.java, this, this, this, binding.pinNoticeList)
        this.folderAdapter = FolderAdapter(FolderModel::class.java, this, this, this, binding.layoutListFolder.recyclerViewFolders)

        binding.listView.itemAnimator = DefaultItemAnimator()
        // The manager is kept in a field and is also handed to the paging listener, which uses it
        // to tell when the end of the list is near.
        val manager = WrapLinearLayoutManager(this)
        layoutManager = manager
        binding.listView.layoutManager = manager
        binding.listView.adapter = this.noticeAdapter

        binding.listView.setHasFixedSize(true)
        // Paging is driven by scroll position. When the listener decides more items are needed, it
        // asks isLoading and isLastPage first, so a request in flight or a null nextPage stops
        // further loads.
        binding.listView.addOnScrollListener(object : PagingScrollListener(manager) {

            override fun isLoading(): Boolean {
                return this@NoticeListActivity.isLoading
            }

            override fun isLastPage(): Boolean {
                // 다음페이지 토큰이 있으면 false
                // 다음페이지 토큰이 없으면 true
                return nextPage == null
            }

            override fun loadMoreItems() {
                // Passes the current folderId, so apiNoticeList sees no folder change, keeps
                // nextPage and requests the page after the one already shown.
                pageNumber++
                this@NoticeListActivity.isLoading = true
                apiNoticeList(folderId)
            }

            override fun getTotalPageCount(): Int {
                return pageNumber
            }

            // Runs the base paging logic first, then places the unread shortcut. While the first
            // row is fully visible the shortcut hides; otherwise shouldShowUnreadList decides.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isUnreadListClosed) {
                    return
                }
                val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (first == 0) {
                    binding.unReadList.visibility = View.GONE
                } else {
                    binding.unReadList.visibility = if (shouldShowUnreadList()) View.VISIBLE else View.GONE
                    // 폴더 존재 여부에 따른 읽지 않은 글 버튼 위치 수정
                    val marginTopDp = if (mFolderNameList.size < 1) 16.0 else 70.0
                    // The top margin is chosen in dp (16 without folders, 70 with them) and turned
                    // into pixels for the current screen density before setViewMargins applies it.
                    setViewMargins(
                        binding.unReadList, 0, DensityUtil.convertDpToPx(binding.root.context, marginTopDp), 0, 0
                    )
                }
            }
        })

        // Pull-to-refresh goes through reloadList. The spinner is switched off in the notice-list
        // success and failure handlers, not here.
        binding.SwipeRefresh.setOnRefreshListener {
            reloadList()
        }
        binding.fltWriteNotice.setOnClickListener(this)
        binding.fltWriteVote.setOnClickListener(this)
        binding.fltWrite.setOnClickListener(this)
        binding.fltClose.setOnClickListener(this)
        binding.layoutFloatingWrite.setOnClickListener(this)

        binding.layoutListFilter.imgCloseFilter.setOnClickListener(this)
        binding.layoutListFilter.layoutFilter.setOnClickListener(this)
        binding.layoutListFilter.layoutClassFilter.setOnClickListener(this)
        binding.layoutListFilter.layoutOption.setOnClickListener(this)
        binding.layoutUploadFailedList.lblUploadFailedList.setOnClickListener(this)
        binding.pinNoticeList.adapter = pinNoticeAdapter
        binding.pinNotice.visibility = View.GONE
        binding.layoutOpenPinNotice.setOnClickListener(this)
        binding.closePinNotice.setOnClickListener(this)

        binding.showUnReadList.setOnClickListener(this)
        binding.closeUnReadList.setOnClickListener(this)

        binding.latestPinNotice.setOnClickListener(this)

        // Only nursery and teacher accounts get the folder settings button; the same flag also
        // goes to the folder row's item decoration.
        val isFolderVisible = UserSession.amINursery() || UserSession.amITeacher()
        binding.layoutListFolder.recyclerViewFolders.adapter = folderAdapter
        binding.layoutListFolder.recyclerViewFolders.addItemDecoration(NoticeItemDecoration(isFolderVisible))
        // Paints a left-to-right gradient from white_t0 into white behind the settings button, so
        // chips scrolling under it fade out.
        DrawableUtil.drawRectangleGradationBackground(
            binding.layoutListFolder.layoutFolderSetting,
            R.color.white_t0,
            R.color.white,
            R.color.white,
            GradientDrawable.Orientation.LEFT_RIGHT
        )
        binding.layoutListFolder.layoutFolderSetting.visibility = if (isFolderVisible) View.VISIBLE else View.GONE
        binding.layoutListFolder.layoutFolderSetting.setOnClickListener(this)

        // 화면 초기화
        this.resetListState()
        this.resetPaging()
        mSelectedClass = -1

        // The backing lists are created before the loading coroutine starts. The adapters and
        // scroll listener read these lateinit fields, and reading one before it is assigned
        // throws.
        mNoticeList = ArrayList()
        mPinNoticeList = ArrayList()
        mFolderNameList = ArrayList()

        // The three loaders run at the same time as async children. Awaiting all three before
        // closeProgress keeps the progress popup up until the slowest one ends.
        getApiCoroutineScope().launch {
            queryPopup(1408)
            val apiClass = async(block = OnCreateClassListContinuation(this@NoticeListActivity))
            val apiPinNotice = async(block = PinNoticeLoader(this@NoticeListActivity))
            val apiFolder = async(block = OnCreateFolderContinuation(this@NoticeListActivity))
            apiClass.await()
            apiPinNotice.await()
            apiFolder.await()
            closeProgress()
        }

        // When the remote flag is on, an alert is shown and the activity finishes from the
        // dialog's callback. The rest of onCreate still runs after this call.
        if (RemoteConfig.getInstance().enableDefconLevel1()) {
            CommonDialog.showDefconAlertMessage(this, "data_emergency_defcon_1") {
                finish()
            }
        }

        // 설문 요청 다이얼로그
        if (shouldShowRecommendSurvey()) {
            // The popup's body is inflated here and the popup is built with
            // RecommendSurveyCallback for its buttons. It is only built when
            // shouldShowRecommendSurvey allows it.
            val contentView = PopupBinding.inflate(layoutInflater).root
            RequestPollPopup(
                this,
                R.drawable.vic_vote_popup_header,
                R.string.popup_request_make_poll_title,
                contentView = contentView,
                callback = RecommendSurveyCallback()
            )
                .show()
        }

        // Runs after the remote flags above were already read, so refreshed values only affect
        // later reads.
        RemoteConfig.refreshRemoteConfig()

        // Opens the failed-upload dialog straight away when needShowUploadFailedList asks for it.
        if (needShowUploadFailedList()) {
            showUploadFailedList()
        }

        // Created once and reused for every more-action sheet. showMoreActionDialog replaces its
        // content each time it runs.
        postSettingDialog = BottomSheetListDialog(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_notice, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        noticeAdapter?.destroy()
        pinNoticeAdapter?.destroy()
        super.onDestroy()
    }

    /**
     * Each menu entry reports its analytics event and returns true to consume the selection.
     * Unknown ids fall through to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            R.id.menuFilter -> {
                reportGaEvent("filter", "click", "notice", 0L)
                openFilter()
                true
            }

            R.id.menuOutbox -> {
                // Parents land on the scheduled archive and every other role on drafts; 0 is
                // passed as the sending item count.
                startArchiveActivity(0, if (UserSession.amIParent()) "scheduled" else "draft")
                reportGaEvent("saveBox", "click", "notice", 0L)
                reportTiaraEvent("saveBox", "click")
                true
            }

            R.id.menuSearch -> {

                reportGaEvent("notice", "click", "noticeList|searchNotice", 0L)
                reportTiaraEvent("searchNotice", "click")
                openSearch()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onClick(v: View) {
        if (isFinishing) {
            return
        }
        // Taps are ignored while the progress popup is up, so no write, filter or folder action
        // can start during a load.
        if (isProgressShowing()) {
            return
        }
        if (v === binding.fltWriteNotice) {
            // With no registered class the write screen is not opened. Instead a dialog offers to
            // open the class admin screen.
            if (UserSession.mNewClassList.isEmpty()) {
                CommonDialog.DialogBuilder()
                    .with(this)
                    .content(R.string.no_class_register_class)
                    .cancel(R.string.cancel)
                    .confirm(R.string.confirm) {
                        startActivity(Intent(this, AdminClassListActivity::class.java))
                    }.build().show()
            } else {
                startActivityForResult(Intent(this, NoticeWriteActivity::class.java), 0)

                reportGaEvent("writing", "click", "notice", 0L)
            }
            // The floating write menu is collapsed whichever branch above ran.
            updateUIFloatingButton(false)
        } else if (v === binding.fltWriteVote) {

            if (UserSession.mNewClassList.isEmpty()) {
                CommonDialog.DialogBuilder()
                    .with(this)
                    .content(R.string.no_class_register_class)
                    .cancel(R.string.cancel)
                    .confirm(R.string.confirm) {
                        startActivity(Intent(this, AdminClassListActivity::class.java))
                    }.build().show()
            } else {
                startActivityForResult(Intent(this, PollWriteActivity::class.java), 0)

                reportGaEvent("writing", "click", "survey", 0L)
            }
            updateUIFloatingButton(false)
        } else if (v === binding.fltWrite || v === binding.fltClose) {
            // fltWrite opens the menu and fltClose closes it. A tap on the dimmed
            // layoutFloatingWrite behind them also closes it.
            updateUIFloatingButton(v === binding.fltWrite)
        } else if (v === binding.layoutFloatingWrite) {
            updateUIFloatingButton(false)
        } else if (v === binding.layoutListFilter.layoutOption) {
            // Setting both flags to true means all types, which removes the type part of the
            // filter before the chip is hidden and the list reloads.
            filterSurveyOnly = true
            filterNoticeOnly = true
            binding.layoutListFilter.layoutOption.visibility = View.GONE

            applyFilterUi()
            reloadList()
        } else if (v === binding.layoutListFilter.imgCloseFilter) {
            // Clearing isFiltered makes applyFilterUi take its hide branch, and that branch resets
            // list state and reloads by itself.
            isFiltered = false
            applyFilterUi()
        } else if (v === binding.layoutListFilter.layoutFilter) {
            openFilter()
        } else if (v === binding.layoutListFilter.layoutClassFilter) {
            // Drops the class and center-notice filter; applyFilterUi then decides whether any
            // filter is still active.
            mSelectedClass = -1
            centerNoticeFilter = null
            binding.layoutListFilter.layoutClassFilter.visibility = View.GONE
            applyFilterUi()
            reloadList()
        } else if (v === binding.layoutOpenPinNotice || v === binding.latestPinNotice) {
            // With exactly one pinned notice the bar works as a shortcut that opens it directly.
            // With more it expands or collapses the pinned list.
            if (mPinNoticeList.size == 1) {
                openPinNoticeRead(latestPinNotice)
            } else {
                togglePinNotice()
            }
        } else if (v === binding.closePinNotice) {
            togglePinNotice()
        } else if (v === binding.showUnReadList) {
            // Expands the app bar and jumps to the top so that the pinned list, expanded on the
            // next lines, is on screen.
            binding.layoutAppbar.setExpanded(true)
            binding.listView.scrollToPosition(0)
            binding.unReadList.visibility = View.GONE
            expandPinNotices()

            reportGaEvent("notice", "click", "noticeList|unreadIptNotice", 0L)
            reportTiaraEvent("unreadIptNotice", "click")
        } else if (v === binding.closeUnReadList) {
            binding.unReadList.visibility = View.GONE
            // Remembered for the activity's life, so later scrolling will not bring the shortcut
            // back.
            isUnreadListClosed = true
        } else if (v === binding.layoutListFolder.layoutFolderSetting) {
            openFolderSetting()

            reportGaEvent("notice", "click", "noticeList|settingFolder", 0L)
            reportTiaraEvent("settingFolder", "click")
        } else
            when (v.id) {
                R.id.btnMore -> {
                    // Rows put their NoticeModel in btnMore's tag. The sheet is rebuilt for that
                    // notice and shown only when a tag exists.
                    if (v.tag != null) {
                        showMoreActionDialog(v.tag as? NoticeModel)
                        postSettingDialog.show()
                        reportGaEvent("notice", "click", "noticeList|moreAction", 0L)
                        reportTiaraEvent("moreAction", "click")
                    }
                }

                // Comment icon, comment count and thumbnail all open the read screen normally;
                // long-pressing them is handled in onLongClick instead.
                R.id.imgComment, R.id.layoutThumb, R.id.lblCommentCount -> {
                    val item = v.tag
                    val content = item as? NoticeModel
                    openNoticeRead(content, false)
                }

                // Only logs the progress of an image upload row; no navigation happens here.
                R.id.layoutRoot -> {
                    if (v.tag != null && v.tag is UploadInfo) {
                        val uploadInfo: UploadInfo = v.tag as UploadInfo

                        val uploadTask: UploadTask? = UploadService.getTaskFromUuid(uploadInfo.uploadId)
                        if (uploadTask is UploadImageTask) {
                            LogFacade.i(TAG, "uploadedTask getNotSentImageList=" + uploadTask.notSentImageList.size)
                            LogFacade.i(TAG, "uploadedTask getUploadedImages=" + uploadTask.uploadedImages.size)
                        }
                    }
                }

                R.id.lblUploadFailedList -> {
                    showUploadFailedList()
                }
            }
    }

    /**
     * Long-press on the comment views opens the read screen straight at the comments. Long-press
     * on the thumbnail opens a media preview. Every other view returns false so the system can
     * handle it.
     */
    override fun onLongClick(v: View): Boolean {
        val isItemView = when (v.id) {
            R.id.imgComment, R.id.lblCommentCount -> true
            else -> false
        }
        // For the comment views, true is returned only when the tag holds a NoticeModel. If it
        // does not, takeIf has already produced a non-null receiver, so the elvis branch is
        // skipped and the method falls through to false.
        takeIf { isItemView }?.also {
            val item = v.tag
            val content = item as? NoticeModel
            content?.also {
                it.let {
                    openNoticeRead(it, true)
                }
                reportGaEventCustom(GA_MENU_NAME, "longClick", "comment", 0L)
                return true
            }
        } ?: v.takeIf { it.id == R.id.layoutThumb }?.also {
            val item = v.tag
            val content = item as? NoticeModel
            openAttachmentPreview(content)
            return true
        }
        return false
    }

    override fun onBackPressed() {
        // The back key closes the open floating menu first; only when the menu is hidden does it
        // leave the screen.
        if (binding.layoutFloatingWrite.isShown) {
            updateUIFloatingButton(false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Child screens signal their outcome through custom non-OK result codes. RESULT_OK is acted on
     * only for the filter screen's request code 5.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Read once up front because both archive branches forward it. A missing intent or a
        // missing extra both give 0.
        val sendingItemCount: Int = data?.getIntExtra("sendingItemCount", 0) ?: 0

        if (resultCode != Activity.RESULT_OK) {

            when (resultCode) {
                12 -> {
                    // Passes code 12 on to this activity's own caller and then closes.
                    setResult(12)
                    finish()
                }

                310 -> {
                    reloadList()
                }

                307 -> {
                    // Opens the archive on the draft tab with the count returned by the child; 308
                    // below does the same for the scheduled tab.
                    startArchiveActivity(sendingItemCount, "draft")
                }

                308 -> {
                    startArchiveActivity(sendingItemCount, "scheduled")
                }

                301 -> {
                    // Same reload as the other codes, then showDialogWorkTimeIfNecessary runs.
                    reloadList()
                    showDialogWorkTimeIfNecessary()
                }

                302, 303, 305 -> {
                    reloadList()
                }

                304 -> {
                    // A missing wr_id, or the -1 default, returns at once, which also skips the
                    // updateUIGuide call at the end.
                    val itemId = data?.getLongExtra("wr_id", -1L)?.takeIf { it != -1L } ?: return
                    // Only notices already loaded are refreshed in place. The edited notice is
                    // parsed from the modify extra, and the adapter must also find a row index for
                    // it.
                    val isItemExist = mNoticeList.any { it.id == itemId }
                    if (isItemExist) {
                        val noticeEntity = CommonClass.fromJSon(NoticeModel::class.java, data?.getStringExtra("modify"))
                        val index = noticeAdapter!!.findItemIndex(itemId)
                        if (index > -1) {
                            needsReload = true
                            getApiCoroutineScope().launch {
                                queryPopup(1408)
                                // Pinned notices and folders are refreshed at the same time. The
                                // folder continuation receives the row index and the parsed
                                // notice.
                                val apiPinNotice = async(block = ActivityResultPinNoticeContinuation(this@NoticeListActivity))
                                val apiFolder = async(
                                    block = ActivityResultFolderContinuation(this@NoticeListActivity, index, noticeEntity)
                                )
                                apiPinNotice.await()
                                apiFolder.await()
                                closeProgress()
                            }
                        }
                    }
                }
            }
        } else if (requestCode == 5 && data != null) {
            // Any filter result marks the list as filtered. applyFilterUi clears the mark again
            // when the result means no class and all types.
            isFiltered = true
            filterSurveyOnly = data.getBooleanExtra("isOnlyVote", true)
            filterNoticeOnly = data.getBooleanExtra("isOnlyNotice", true)

            mSelectedClass = data.getLongExtra("SelectedClass", -1L)
            // For example, SelectedClass -99 gives true, a class number such as 12 gives false,
            // and -1 gives null, so no is_center_notice parameter is sent.
            centerNoticeFilter = if (mSelectedClass != -1L) mSelectedClass == -99L else null
            applyFilterUi()
            reloadList()
        }
        // Runs after every result except the early return in the edit branch, so the empty-list
        // guide follows the current adapter size.
        updateUIGuide()
    }

    override fun onResume() {
        super.onResume()
        // Lets the notice adapter refresh its ad rows each time the screen comes back to the
        // foreground.
        noticeAdapter?.updateAdsItem()
    }

    /**
     * Resets paging first, so page requests start over. This method itself fetches only pinned
     * notices and folders, both at once, and closes the progress popup after both finish.
     */
    override fun reloadList() {
        LogFacade.d(TAG, LogFacade.getCallerInfo().toString())
        this.resetPaging()

        getApiCoroutineScope().launch {
            queryPopup(1408)
            val apiPinNotice = async(block = FetchPinNotice(this@NoticeListActivity))
            val apiFolder = async(block = FetchFolderList(this@NoticeListActivity))
            apiPinNotice.await()
            apiFolder.await()
            closeProgress()
        }
    }

    /**
     * Teachers and parents send their own class as cls; other roles send no cls. The repository
     * call runs in the caller's coroutine, and each outcome is passed to its continuation on
     * Dispatchers.Main.
     */
    internal suspend fun apiPinNoticeList() {
        val option = HashMap<String, String>()
        if (UserSession.amITeacher() || UserSession.amIParent()) {
            option["cls"] = UserSession.getMyClassNo().toString()
        }
        pinNoticeRepository.getPinNoticeList(UserSession.getCenterNo(), option).let {
            when (it) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main, PinNoticeListSuccessContinuation(it, this))
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main, PinNoticeListFailureContinuation(it, this))
                }
            }
        }
    }

    /**
     * index and item default to -1 and null for a plain refresh. onActivityResult passes a row
     * index and an edited notice, and both go unchanged to the success continuation.
     */
    internal suspend fun apiFolderNameList(index: Int = -1, item: NoticeModel? = null) {
        val options = HashMap<String, String>()
        folderRepository.getFolderNameList(UserSession.getCenterNo(), options).let {
            when (it) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main, FolderNameListSuccess(it, this, index, item))
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main, FolderNameListFailure(it, this))
                }
            }
        }
    }

    /**
     * Ignores null models and shimmer placeholders. When NAVIGATION_DETAIL_READ_VIEW is on, the
     * read screen also gets the loaded notice ids, the next-page token, and child, class, survey
     * and folder context. The screen is opened with request code 1.
     */
    private fun openNoticeRead(model: NoticeModel?, isDirectComment: Boolean) {
        model?.let {
            if (!it.isShimmer()) {
                val read = Intent(this@NoticeListActivity, NoticeNormalReadActivity::class.java)
                read.putExtra("wr_id", it.id)
                read.putExtra("isDirectComment", isDirectComment)

                if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
                    // Notices with a null id are dropped. If none remain, neither contentIdList
                    // nor next is sent.
                    mNoticeList.mapNotNull { item ->
                        if (item.id != null) {
                            item.id
                        } else {
                            null
                        }
                    }.toLongArray().also { itemIds ->
                        if (itemIds.isNotEmpty()) {
                            read.putExtra("contentIdList", itemIds)
                            read.putExtra("next", nextPage)
                        }
                    }
                    read.putExtra("child_id", childId)
                    read.putExtra("class_id", UserSession.getMyClassNo())
                    if (it.isSurveyNotice()) {
                        read.putExtra("isSurveyNotice", true)
                    }
                    read.putExtra("folder_id", folderId)
                }

                startActivityForResult(read, 1)
            }
        }
    }

    /**
     * Builds the query from the shared filter fields and routes it to the plain or folder
     * endpoint. Callers are the paging listener, the folder chips and the continuations.
     */
    fun apiNoticeList(folderId: Long) {
        // Switching folders resets paging, so the first request for a new folder carries no page
        // token and comes back as a first page.
        if (this.folderId != folderId) {
            this.folderId = folderId
            resetPaging()
        }
        val options = HashMap<String, String>()
        // Without a token the server returns the first page, and handleNoticeListSuccess sees
        // previous == null for it.
        nextPage?.also {
            options["page"] = it
        }
        // The cls parameter is skipped for -99 (center notices only). A nursery account with -1
        // also sends none, and with a chosen class sends that class. Every other role sends its
        // own class even when mSelectedClass is -1, so a teacher of class 8 gets cls=8 unless -99
        // is selected.
        if (mSelectedClass != -99L) {
            if (!UserSession.amINursery() || mSelectedClass != -1L) {
                if (UserSession.amINursery()) {
                    options["cls"] = mSelectedClass.toString()
                } else {
                    options["cls"] = UserSession.getMyClassNo().toString()
                }
            }
        }
        centerNoticeFilter?.also {
            // The server gets the capitalized strings True and False, not Kotlin's lowercase
            // Boolean text.
            options["is_center_notice"] = if (it) "True" else "False"
        }
        // Only a one-sided type filter adds survey. Survey-only sends survey=True and notice-only
        // sends survey=False; both-true or both-false send nothing.
        if (!isTypeAllSelected()) {
            if (filterSurveyOnly) {
                options["survey"] = "True"
            } else if (filterNoticeOnly) {
                options["survey"] = "False"
            }
        }

        // folderId -1 reads from noticeRepository; any other id reads that folder's notices. Each
        // path has its own success and failure continuations, which run on Main.
        if (folderId == -1L) {
            getApiCoroutineScope().launch {
                noticeRepository.getNoticeList(UserSession.getCenterNo(), options).let {
                    when (it) {
                        is ApiResult.Success -> {
                            withContext(Dispatchers.Main, NoticeListSuccess(it, this@NoticeListActivity))
                        }

                        is ApiResult.Failure -> {
                            withContext(Dispatchers.Main, NoticeListFailure(it, this@NoticeListActivity))
                        }
                    }
                }
            }
        } else {
            getApiCoroutineScope().launch {
                folderRepository.noticeAssignedToFolder(UserSession.getCenterNo(), folderId, options).let {
                    when (it) {
                        is ApiResult.Success -> {
                            withContext(Dispatchers.Main, NoticeListSuccessContinuation(it, this@NoticeListActivity))
                        }

                        is ApiResult.Failure -> {
                            withContext(Dispatchers.Main, NoticeListPageFailure(it, this@NoticeListActivity))
                        }
                    }
                }
            }
        }
    }

    /**
     * Works on the activity passed in rather than on this. A page whose previous token is null is
     * treated as a first page: the list is replaced and the view scrolls to the top. Otherwise the
     * results are appended to the ones already loaded; for example, 20 loaded notices plus a
     * second page of 20 give a 40-item list swapped in with isFirstPage false.
     */
    internal fun handleNoticeListSuccess(activity: NoticeListActivity, apiResult: ApiResult.Success<NoticeList>) {

        activity.nextPage = apiResult.body?.next
        val isFirstPage = apiResult.body?.previous == null

        // When another page remains, the loading footer is removed before the swap and added back
        // after it, so it stays below the newest rows.
        if (activity.nextPage != null) {
            activity.noticeAdapter?.removeLoadingFooter()
        }
        apiResult.body?.also { noticeList: NoticeList ->
            val combinedArrayList = ArrayList<NoticeModel>()
            // A new list is built and assigned instead of mutating mNoticeList, so the adapter is
            // handed a different instance from the one in its previous swap.
            if (isFirstPage) {
                activity.mNoticeList.clear()
                combinedArrayList.addAll(noticeList.results)
            } else {
                combinedArrayList.addAll(activity.mNoticeList)
                combinedArrayList.addAll(noticeList.results)
            }
            activity.mNoticeList = combinedArrayList

            activity.noticeAdapter?.swap(combinedArrayList, isFirstPage)
            // Uses the same task id that getUploadTaskId returns, so only notice uploads are
            // matched against the rows.
            activity.noticeAdapter?.checkUploadingItems(1400)
            activity.isLoading = false
        }
        if (isFirstPage) {
            activity.binding.listView.scrollToPosition(0)
        }
        if (activity.nextPage != null) {
            activity.noticeAdapter?.addLoadingFooter()
        }
        // Runs whether or not the body was present, so the pull-to-refresh spinner stops and the
        // guide, failure card and folder row are always refreshed.
        activity.binding.SwipeRefresh.isRefreshing = false
        activity.updateUIFailedList()
        activity.updateUIGuide()
        activity.updateUIFolder()
    }

    /**
     * Clears the local list, releases the paging guard and stops the refresh spinner. The return
     * value is true only when the failure code is 404.
     */
    internal fun handleNoticeListFailure(activity: NoticeListActivity, apiResult: ApiResult.Failure<NoticeList>): Boolean {
        activity.mNoticeList.clear()
        activity.isLoading = false
        activity.binding.SwipeRefresh.isRefreshing = false
        activity.updateUIGuide()
        activity.updateUIFolder()
        return apiResult.code == 404
    }

    /**
     * Opens the archive on the given tab with request code 2. Its results come back through
     * onActivityResult's result codes.
     */
    fun startArchiveActivity(sendingItemCount: Int, archiveType: String?) {
        val archive = Intent(this@NoticeListActivity, NoticeArchiveListActivity::class.java)
        archive.putExtra("sendingItemCount", sendingItemCount)
        archive.putExtra("archiveType", archiveType)
        startActivityForResult(archive, 2)
    }

    /**
     * Skipped for trial accounts. Counts upload records under task id 1400 (the value
     * getUploadTaskId returns) that did not succeed; for example, 3 records with 1 success give 2
     * and show the card.
     */
    override fun updateUIFailedList() {
        if (UserSession.isTrial()) {
            return
        }
        var failedCount = 0
        UploadManager.get().getUploadInfos(1400)?.also { uploadInfos ->
            if (uploadInfos.isNotEmpty()) {
                for (uploadInfo in uploadInfos) {
                    if (!uploadInfo.isSuccess()) {
                        failedCount++
                    }
                }
            }
        }

        // The label is set even when the count is 0, but then the card is hidden.
        binding.layoutUploadFailedList.lblUploadFailedList.text = getString(R.string.upload_fail_list_n, failedCount)
        if (failedCount <= 0) {
            binding.layoutUploadFailedList.uploadFailedCardView.visibility = View.GONE
        } else {
            binding.layoutUploadFailedList.uploadFailedCardView.visibility = View.VISIBLE
        }
    }

    /**
     * Parents never see the write buttons. For other roles, isChecked true opens the menu with the
     * forward and open animations, and false closes it with the reverse ones.
     */
    fun updateUIFloatingButton(isChecked: Boolean) {
        if (UserSession.amIParent()) {
            binding.fltWrite.visibility = View.GONE
            binding.layoutFloatingWrite.visibility = View.GONE
        } else {
            binding.fltWrite.visibility = View.VISIBLE
            // Acts only when the requested state differs from what is on screen, so a call that
            // asks for the current state replays no animation.
            if (isChecked != binding.layoutFloatingWrite.isShown) {
                if (isChecked) {
                    binding.fltWrite.visibility = View.GONE
                    binding.layoutFloatingWrite.visibility = View.VISIBLE
                    binding.fltClose.startAnimation(
                        AnimationUtils.loadAnimation(
                            applicationContext,
                            R.anim.rotate_forward_pre
                        )
                    )
                    binding.fltWriteNotice.startAnimation(
                        AnimationUtils.loadAnimation(
                            applicationContext,
                            R.anim.fab_open
                        )
                    )
                    binding.fltWriteVote.startAnimation(
                        AnimationUtils.loadAnimation(
                            applicationContext,
                            R.anim.fab_open
                        )
                    )
                } else {
                    binding.fltWrite.visibility = View.VISIBLE
                    binding.layoutFloatingWrite.visibility = View.GONE
                    binding.fltClose.startAnimation(
                        AnimationUtils.loadAnimation(
                            applicationContext,
                            R.anim.rotate_backward_pre
                        )
                    )
                    binding.fltWriteNotice.startAnimation(
                        AnimationUtils.loadAnimation(
                            applicationContext,
                            R.anim.fab_close
                        )
                    )
                    binding.fltWriteVote.startAnimation(
                        AnimationUtils.loadAnimation(
                            applicationContext,
                            R.anim.fab_close
                        )
                    )
                }
            }
        }
    }

    fun updateUIGuide() {
        // Shown only when the adapter reports exactly 0 items. A null adapter makes the comparison
        // false, so the guide stays hidden.
        binding.layoutGuide.visibility =
            if (noticeAdapter?.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun getUploadTaskId(): Int {
        return 1400
    }

    override fun cancelUpload(uploadInfo: UploadInfo): Boolean {
        // Delegates to the notice adapter and reports false when there is no adapter.
        return noticeAdapter?.cancelUpload(uploadInfo) ?: false
    }

    private fun openSearch() {
        val playIntent = Intent(this@NoticeListActivity, SearchNoticeActivity::class.java)
        startActivity(playIntent)
    }

    /**
     * Opens the filter screen in mode 7, seeded with the current class and type flags so it starts
     * from the active filter. Its answer returns as request code 5 in onActivityResult.
     */
    private fun openFilter() {
        val playIntent = Intent(this@NoticeListActivity, FilterClassChildActivity::class.java)
        playIntent.putExtra("mode", 7)

        playIntent.putExtra("SelectedClass", mSelectedClass)
        playIntent.putExtra("isOnlyVote", filterSurveyOnly)
        playIntent.putExtra("isOnlyNotice", filterNoticeOnly)
        this.startActivityForResult(playIntent, 5)
    }

    private fun openFolderSetting() {
        folderSettingLauncher.launch(Intent(this, FolderSettingActivity::class.java))
    }

    /**
     * Nothing happens for a null notice. The picker gets the notice id, and its result is handled
     * by folderSelectLauncher.
     */
    private fun openFolderSelect(mNoticeItem: NoticeModel?) {
        mNoticeItem ?: return
        val folderSelectIntent = Intent(this, FolderSelectActivity::class.java)
        folderSelectIntent.putExtra("wr_id", mNoticeItem.id)
        folderSelectLauncher.launch(folderSelectIntent)
    }

    /**
     * Posts that are neither center notices nor tied to a class get a toast instead of an editor.
     * A post without a survey opens the notice editor; a poll opens the poll editor flagged as an
     * update with its id. Both get the notice JSON under two keys and report back through request
     * code 0.
     */
    private fun openEditNotice(mNoticeItem: NoticeModel?) {
        mNoticeItem ?: return
        if (!mNoticeItem.isCenterNotice() && mNoticeItem.cls == null) {
            showToast(R.string.cant_modify_calendar_item, 3)
        } else {
            val intent: Intent
            if (mNoticeItem.survey == null) {
                intent = Intent(this, NoticeWriteActivity::class.java)
            } else {
                intent = Intent(this, PollWriteActivity::class.java)
                intent.putExtra("isUpdatePost", true)
                intent.putExtra("noticeId", mNoticeItem.id)
            }
            intent.putExtra("board_item", mNoticeItem.toJson())
            intent.putExtra("item", mNoticeItem.toJson())
            startActivityForResult(intent, 0)
        }
    }

    /**
     * Polls open the participation screen on its non-participation tab with the expiry state.
     * Plain notices open the delivered list with the parents' read and unread counts.
     */
    private fun openReadConfirmList(mNoticeItem: NoticeModel?) {
        mNoticeItem ?: return
        if (mNoticeItem.isSurveyNotice()) {
            val intent = Intent(this, ParticipationActivity::class.java)
            intent.putExtra("wr_id", mNoticeItem.id)
            intent.putExtra("listType", 0)
            intent.putExtra("isExpired", mNoticeItem.isSurveyExpired())
            intent.putExtra("tabPosition", ParticipationTab.NON_PARTICIPATION.ordinal)
            startActivity(intent)
        } else {
            val readByParent = mNoticeItem.read_by_parent
            val intent = Intent(this, DeliveredListActivity::class.java)
            intent.putExtra("wr_id", mNoticeItem.id)
            intent.putExtra("read_done", readByParent?.read_count)
            intent.putExtra("read_not_yet", readByParent?.read_not_yet)
            startActivity(intent)
        }
    }

    /**
     * Teachers also send how many class pins are loaded, and an existing pin expiry is passed in
     * milliseconds. The result reloads through pinNoticeSettingLauncher.
     */
    fun openPinNoticeSetting(mNoticeItem: NoticeModel?) {
        mNoticeItem ?: return
        val intent = Intent(this, PinNoticeSettingActivity::class.java)
        intent.putExtra("wr_id", mNoticeItem.id)
        intent.putExtra("isPinNotice", mNoticeItem.isPinNotice())
        if (UserSession.amITeacher()) {
            intent.putExtra("class_pin_notice_count", mPinNoticeList.size)
        }
        mNoticeItem.pin?.expiredTime?.also {
            intent.putExtra("pin_notice_expired_date", it.time)
        }
        pinNoticeSettingLauncher.launch(intent)
    }

    /**
     * The dialog title depends on whether the post is a poll; deletion starts only from the
     * confirm callback.
     */
    private fun confirmDeleteNotice(mNoticeItem: NoticeModel?) {
        mNoticeItem ?: return
        val dialogTitle = if (mNoticeItem.isSurveyNotice()) {
            getString(R.string.delete_survey)
        } else {
            getString(R.string.notice_delete)
        }
        CommonDialog.DialogBuilder()
            .with(this)
            .delete()
            .title(dialogTitle)
            .content(R.string.delete_cornfirm_msg)
            .onConfirmed {
                apiNoticeDelete(mNoticeItem.id)
            }
            .build()
            .show()
    }

    /**
     * Shows the progress popup, deletes on the server and hands either outcome to its continuation
     * on Main.
     */
    private fun apiNoticeDelete(id: Long) {
        getApiCoroutineScope().launch {
            queryPopup()
            noticeRepository.deleteNotice(id).let {
                when (it) {
                    is ApiResult.Success -> {
                        withContext(Dispatchers.Main, NoticeDeleteSuccess(it, this@NoticeListActivity))
                    }

                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main, NoticeDeleteFailure(it, this@NoticeListActivity))
                    }
                }
            }
        }
    }

    /**
     * Fetches one notice fresh from the server. The more-action sheet's pin entry calls this
     * instead of using the row's cached copy.
     */
    private fun apiNoticeRead(noticeId: Long) {
        getApiCoroutineScope().launch {
            queryPopup()
            noticeRepository.getNotice(noticeId).let {
                when (it) {
                    is ApiResult.Success -> {
                        withContext(Dispatchers.Main, NoticeReadSuccessContinuation(it, this@NoticeListActivity))
                    }

                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main, NoticeReadFailureContinuation(it, this@NoticeListActivity))
                    }
                }
            }
        }
    }

    override fun getTrackScreenName(): String {
        return "Notice List"
    }

    private fun togglePinNotice() {
        // closePinNotice is visible only while the pinned list is expanded, so its visibility
        // serves as the expanded flag.
        if (binding.closePinNotice.isShown) {
            collapsePinNotice()
        } else {
            expandPinNotices()
        }
    }

    /**
     * Only nursery and teacher accounts qualify, and only until the stored hasShownRecommendSurvey
     * flag is set. The enrollment count must also be at least 5.
     */
    private fun shouldShowRecommendSurvey(): Boolean {
        return (UserSession.amINursery() || UserSession.amITeacher()) &&
                !TalsaRoPrefs.getInstance().getBoolean("hasShownRecommendSurvey", false) &&
                UserSession.getEnrollmentCount() >= 5 // 재원 아동 수 5명 이상
    }

    private fun shouldShowUnreadList(): Boolean {
        // True only for a parent who has not dismissed the shortcut, with at least one loaded
        // notice and one pinned notice, no active filter, and pinCount above zero.
        return if (!UserSession.amIParent() || isUnreadListClosed || mNoticeList.size <= 0 || mPinNoticeList.size <= 0 || isFiltered || pinCount <= 0) {
            false
        } else {
            true
        }
    }

    private fun showUploadFailedList() {
        // When the dialog calls back, the failure count is recomputed and the list reloaded.
        UploadFailedDialog(this, UploadTaskType.NOTICE) { _ ->
            updateUIFailedList()
            reloadList()
        }.show()
    }

    private fun resetPaging() {
        // Called before every fresh load and on folder changes. Without clearing nextPage, the
        // next request would continue from the old position.
        pageNumber = 1
        nextPage = null
    }

    /**
     * Restores the default class, child and type filters and sets up the header for the current
     * role. For a parent without a selected child it shows a toast and returns early, so childId
     * stays -2 and the floating button is left as it was.
     */
    private fun resetListState() {
        mSelectedClass = -1
        childId = -2
        centerNoticeFilter = null
        filterSurveyOnly = true
        filterNoticeOnly = true
        // 자녀 선택
        if (UserSession.amIParent()) {
            binding.layoutKidName.visibility = View.VISIBLE
            binding.imgGuideNoArticle.setImageResource(R.drawable.tutorial_info02)
            val selectedChild = UserSession.getSelectedChild()
            if (selectedChild.isEmpty()) {
                showToast(R.string.no_baby_data, 3)
                return
            }
            // The child id is stored as a Long and the header reads as the child's name followed
            // by the localized child label.
            this.childId = selectedChild.id.toLong()
            binding.lblKidName.text =
                String.format("%s %s", selectedChild.name, getString(R.string.child))
        } else {
            binding.layoutKidName.visibility = View.GONE
            binding.imgGuideNoArticle.setImageResource(R.drawable.tutorial_info01)
        }
        updateUIFloatingButton(false)
    }

    /**
     * Switches the bar to its expanded form: the arrow points up, the single latest pin hides and
     * the full list shows. An analytics event is reported as well.
     */
    private fun expandPinNotices() {
        binding.tvPinArrow.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.vic_pin_notice_arrow_up, 0
        )
        binding.latestPinNotice.visibility = View.GONE
        binding.closePinNotice.visibility = View.VISIBLE
        binding.pinNoticeList.visibility = View.VISIBLE
        reportGaEvent("notice", "click", "noticeList|iptNoticeListOpen", 0L)
        reportTiaraEvent("iptNoticeListOpen", "click")
    }

    /**
     * Reverses expandPinNotices: the arrow points down, the latest pin shows and the list hides.
     */
    private fun collapsePinNotice() {
        binding.tvPinArrow.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.vic_pin_notice_arrow_down, 0
        )
        binding.latestPinNotice.visibility = View.VISIBLE
        binding.closePinNotice.visibility = View.GONE
        binding.pinNoticeList.visibility = View.GONE
        reportGaEvent("notice", "click", "noticeList|iptNoticeListClose", 0L)
        reportTiaraEvent("iptNoticeListClose", "click")
    }

    private fun showMoreButtonGuide(btnMore: ImageView) {
        // The tooltip is tried only while the stored count is below 1. The count is raised right
        // away, before the delayed post runs, so an attempt that gets skipped still counts.
        val tooltipShownCount = AppPreferences.getInstance().getInt("shown_notice_list_more_button_guide_tooltip_count", 0)
        if (tooltipShownCount < 1) {
            // Waits 1000 ms so the row has been laid out. By then the activity may be finishing or
            // the button detached, and both cases skip the tooltip.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isFinishing && !isDestroyed) {
                    if ((btnMore.parent as? View)?.windowToken != null) {
                        // Anchored to the more button and limited to three quarters of the screen
                        // width; for example, a 1080 px wide screen gives 810 px.
                        tooltip = ym.h_2.d_2(this@NoticeListActivity)
                            .anchor(btnMore, 0, 0, true)
                            .text(R.string.pin_notice_tool_tip_msg)
                            .arrow(true)
                            .closePolicy(buildTooltipClosePolicy())
                            .overlay(false)
                            .styleId(R.style.ToolTipAltStyle)
                            .maxWidth(ScreenInfo.mScreenWidth * 3 / 4)
                            .create()
                        tooltip?.show(btnMore, ym.h_2.e_2.LEFT, false)
                    } else {
                        LogFacade.d(TAG, "btnMore.parent as? View)?.windowToken is null")
                    }
                }
            }, 1000L)
            AppPreferences.getInstance().putInt("shown_notice_list_more_button_guide_tooltip_count", tooltipShownCount + 1).apply()
        }
    }

    private fun buildTooltipClosePolicy(): ym.c_2 {
        val builder = ym.c_2.a_2()
        builder.inside(true)
        builder.outside(true)
        builder.consume(false)
        return builder.build()
    }

    /**
     * Does nothing when the view's layout params carry no margins. Otherwise it sets all four
     * margins and requests layout so the change appears.
     */
    private fun setViewMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val py = view.layoutParams
            val p = py as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    /**
     * Inflates a fresh sheet layout into the shared dialog, and each option's listener captures
     * this entity. Every option dismisses the sheet and reports its own analytics event.
     */
    private fun showMoreActionDialog(entity: NoticeModel?) {
        postSettingDialog.let {
            val morePostSettingBinding = BottomSheetMoreBinding.inflate(it.layoutInflater)
            it.setContentView(morePostSettingBinding.root)
            morePostSettingBinding.tvEditPost.setOnClickListener { _ ->
                if (entity != null && entity.isSurveyNotice() && entity.isSurveyExpired()) {
                    showExpiredSurveyDialog()
                } else if (isAuthor(entity) || UserSession.amINursery()) {
                    openEditNotice(entity)
                } else {
                    showPermissionDeniedDialog()
                }
                postSettingDialog.dismiss()
                reportGaEvent("notice", "click", "noticeList|moreAction|edit", 0L)
                reportTiaraEvent("moreAction_edit", "click")
            }

            morePostSettingBinding.tvSettingPinNotice.setOnClickListener { _ ->
                entity?.id?.also { id ->
                    apiNoticeRead(id)
                }
                postSettingDialog.dismiss()
                reportGaEvent("notice", "click", "noticeList|moreAction|settingIN", 0L)
                reportTiaraEvent("moreAction_settingIN", "click")
            }

            morePostSettingBinding.tvSendAlarm.setOnClickListener { _ ->
                openReadConfirmList(entity)
                postSettingDialog.dismiss()
                reportGaEvent("notice", "click", "noticeList|moreAction|alarm", 0L)
                reportTiaraEvent("moreAction_alarm", "click")
            }

            morePostSettingBinding.tvSelectFolder.setOnClickListener { _ ->
                openFolderSelect(entity)
                postSettingDialog.dismiss()
                reportGaEvent("notice", "click", "noticeList|moreAction|folder", 0L)
                reportTiaraEvent("moreAction_folder", "click")
            }

            morePostSettingBinding.tvDeletePost.setOnClickListener { _ ->
                if (UserSession.amINursery() || isAuthor(entity)) {
                    confirmDeleteNotice(entity)
                } else {
                    showPermissionDeniedDialog()
                }
                postSettingDialog.dismiss()
                reportGaEvent("notice", "click", "noticeList|moreAction|delete", 0L)
                reportTiaraEvent("moreAction_delete", "click")
            }

            it.setCanceledOnTouchOutside(true)
            this.setFinishOnTouchOutside(true)
        }
    }

    // 전체글인지 아닌지 체크
    fun isTypeAllSelected() = filterSurveyOnly == filterNoticeOnly

    /**
     * Vibrates for 30 ms, then previews the video if there is one, else the images if any exist; a
     * notice with neither gets only the vibration.
     */
    private fun openAttachmentPreview(model: NoticeModel?) {
        ScreenInfo.vibrate(this, 30L)
        val attachedVideo = model?.attached_video
        if (attachedVideo != null) {
            reportGaEventCustom(GA_MENU_NAME, "longClick", "video", 0L)
            val playIntent = Intent(this, PreviewMovieActivity::class.java)
            playIntent.putExtra("uri", model.attached_video?.streamingUrl)
            playIntent.putExtra("already_upload", true)
            playIntent.putExtra("isAllowedDownload", UserSession.isDownloadPhotoVideo())
            // The screen name passed on swaps List for Detail, so noticeList becomes noticeDetail.
            playIntent.putExtra(
                "GA_MENU_NAME",
                GA_MENU_NAME.replace("List", "Detail")
            )
            // The video screen is started from the callback of PermissionPrompt.showIfNecessary
            // rather than directly.
            PermissionPrompt.showIfNecessary(this, R.string.play) {
                startActivity(playIntent)
            }
        } else if (model?.attached_images.isNullOrEmpty().not()) {
            reportGaEventCustom(GA_MENU_NAME, "longClick", "photo", 0L)
            model?.also {
                val playIntent = Intent(this, PhotoDetailActivity::class.java)
                // The created field is parsed with the yyyy-MM-dd HH:mm:ss pattern, and the
                // gallery opens at the first image.
                playIntent.putExtra("cal", DateHelper.getCalendar(it.created.toString(), "yyyy-MM-dd HH:mm:ss"))
                playIntent.putExtra("urlList", CommonClass.toArrayJson(it.attached_images))
                playIntent.putExtra("index", 0)
                playIntent.putExtra(
                    "GA_MENU_NAME",
                    GA_MENU_NAME.replace("List", "Detail")
                )
                startActivity(playIntent)
            }
        }
    }

    /**
     * Compares the author's id with the signed-in user's id. A null notice or author puts null on
     * the left side of the comparison.
     */
    private fun isAuthor(i: NoticeModel?) = i?.author?.id == UserSession.getMyId()

    // 첫번째 폴더로 재조회 되었을때 폴더에서 위치와 id를 재설정 한다.
    fun restoreSelection() {
        // For example, if the second chip (position 1) was selected and that folder is gone after
        // a reload, findItemIndex returns -1, and the selection falls back to the first chip with
        // folderId -1.
        if (selectedFolderPosition != 0) {
            selectedFolderPosition = folderAdapter!!.findItemIndex(folderId)
            if (selectedFolderPosition == -1) {
                selectedFolderPosition = 0
                folderId = -1L
            }
        } else {
            folderId = -1L
        }
    }

    /**
     * Shows or hides the filter bar to match the filter fields and always scrolls the list to the
     * top. The hide branch also resets list state and reloads.
     */
    private fun applyFilterUi() {
        // No class filter together with all types means nothing is filtered, even right after the
        // filter screen returned.
        if (mSelectedClass == -1L && isTypeAllSelected()) {
            isFiltered = false
        }
        with(binding.layoutListFilter) {
            if (isFiltered) {
                // Any active filter drops the folder selection, so filtered requests go to the
                // plain list.
                folderId = -1L
                layoutClassFilter.visibility = View.GONE
                layoutOption.visibility = View.GONE
                // The class chip shows the all-class label for -99, or the class name when it is
                // not blank. When neither applies it stays hidden.
                val newClassName = UserSession.getNewClassName(mSelectedClass)
                if (mSelectedClass == -99L) {
                    layoutClassFilter.visibility = View.VISIBLE
                    lblClassFilter.visibility = View.VISIBLE
                    lblClassFilter.setText(ChildMemberTextHelper.getInstance().getResId(R.string.notice_all_class))
                } else if (newClassName != null && newClassName.trim { it <= ' ' }.isNotEmpty()) {
                    layoutClassFilter.visibility = View.VISIBLE
                    lblClassFilter.visibility = View.VISIBLE
                    lblClassFilter.text = newClassName
                }
                if (!isTypeAllSelected()) {
                    layoutOption.visibility = View.VISIBLE
                    lblOption.visibility = View.VISIBLE
                    if (filterSurveyOnly) {
                        lblOption.setText(R.string.filter_type_of_survey)
                    } else if (filterNoticeOnly) {
                        lblOption.setText(R.string.filter_type_of_notice)
                    }
                }
                if (!layoutFilter.isShown) {
                    // Only slides in when hidden. The bar becomes visible 700 ms later, after the
                    // slide-in animation has started.
                    layoutFilter.startAnimation(
                        AnimationUtils.loadAnimation(this@NoticeListActivity, R.anim.slide_in_from_top)
                    )
                    layoutFilter.postDelayed({ layoutFilter.visibility = View.VISIBLE }, 700L)
                }
            } else {
                // Slides out and hides after 500 ms, then restores default filters and reloads the
                // unfiltered list.
                layoutFilter.startAnimation(
                    AnimationUtils.loadAnimation(this@NoticeListActivity, R.anim.slide_out_to_top)
                )
                layoutFilter.postDelayed({ layoutFilter.visibility = View.GONE }, 500L)
                resetListState()
                reloadList()
            }
        }
        binding.listView.scrollToPosition(0)
    }

    fun updateUIFolder() {
        // The folder row is hidden while a filter is active or when no folders exist.
        if (isFiltered) {
            binding.layoutFolder.visibility = View.GONE
        } else if (mFolderNameList.size < 1) {
            binding.layoutFolder.visibility = View.GONE
        } else {
            binding.layoutFolder.visibility = View.VISIBLE
        }
    }

    fun updateUIPinNotice() {
        // Hidden while filtered or when there are no pins. A single pin shows only the latest-pin
        // row without an arrow. With several, the arrow follows the current expanded state.
        if (isFiltered) {
            binding.pinNotice.visibility = View.GONE
        } else if (mPinNoticeList.size < 1) {
            binding.pinNotice.visibility = View.GONE
        } else if (mPinNoticeList.size == 1) {
            binding.tvPinArrow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.pinNotice.visibility = View.VISIBLE
            binding.latestPinNotice.visibility = View.VISIBLE
            binding.closePinNotice.visibility = View.GONE
            binding.pinNoticeList.visibility = View.GONE
        } else {
            binding.pinNotice.visibility = View.VISIBLE
            if (binding.closePinNotice.isShown) {
                binding.tvPinArrow.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.vic_pin_notice_arrow_up, 0
                )
            } else {
                binding.tvPinArrow.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.vic_pin_notice_arrow_down, 0
                )
            }
        }
        // The count label is updated in every branch, including when the bar is hidden.
        binding.tvOpenPinNoticeCount.text = mPinNoticeList.size.toString()
    }

    /**
     * Shows time left only for polls whose expiry is after the server time. For example, 50 hours
     * left gives 2 days, 5 hours gives 5 hours, and under 1 hour gives the minute difference. A
     * missing poll, expiry or server time hides the label.
     */
    private fun bindSurveyExpireTime(item: SurveyModel?, lblExpireTime: TextView) {
        if (item != null && item.expired_datetime != null) {
            val nowDate = ServerTime.getInstance().time
            if (nowDate != null) {
                if (DateHelper.isAfter(item.expired_datetime, nowDate)) {
                    val timeDiffHours = DateHelper.getHourDiff(nowDate.time, item.expiredMilliTime)
                    lblExpireTime.visibility = View.VISIBLE
                    lblExpireTime.text =
                        when {
                            timeDiffHours >= 24 -> {
                                getString(R.string.day_left_short, timeDiffHours / 24)
                            }

                            timeDiffHours in 1..23 -> {
                                getString(R.string.hour_before_end_short, timeDiffHours)
                            }

                            timeDiffHours < 1 -> {
                                getString(
                                    R.string.minute_before_end_short,
                                    DateHelper.getMinuteDiff(
                                        nowDate.time,
                                        item.expiredMilliTime
                                    )
                                )
                            }

                            else -> {
                                null
                            }
                        }
                    return
                }
                // The poll has already expired, so the countdown is hidden.
                lblExpireTime.visibility = View.GONE
                return
            }
        }

        lblExpireTime.visibility = View.GONE
    }

    private fun showExpiredSurveyDialog() {
        // Blocking notice that the poll has ended; it cannot be dismissed by back or by touching
        // outside.
        CommonDialog.DialogBuilder()
            .with(this)
            .title(R.string.expire_vote)
            .content(R.string.expired_survey_msg)
            .confirm(R.string.confirm_ok)
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }

    private fun showPermissionDeniedDialog() {
        // Same non-cancelable style, used when a user who is neither author nor nursery tries to
        // edit or delete.
        CommonDialog.DialogBuilder()
            .with(this)
            .title(R.string.post_setting_permission_denied_title)
            .content(R.string.post_setting_permission_denied)
            .confirm(R.string.confirm_ok)
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }

    fun showPinPermissionDeniedDialog() {
        // Public variant for pin permission refusals, built the same way.
        CommonDialog.DialogBuilder()
            .with(this)
            .title(R.string.post_setting_pin_notice_permission_denied_title)
            .content(R.string.post_setting_pin_notice_permission_denied)
            .confirm(R.string.confirm_ok)
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }

    /**
     * Mirrors openNoticeRead for a pinned notice: it never opens at the comments and uses request
     * code 1. Teachers also pass the class pin count.
     */
    private fun openPinNoticeRead(model: PinNoticeModel?) {

        model?.also {
            if (!it.isShimmer()) {
                val read = Intent(this@NoticeListActivity, NoticeNormalReadActivity::class.java)
                read.putExtra("wr_id", it.id)
                read.putExtra("isDirectComment", false)

                if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
                    // The swipe list comes from the regular notices, not from the pinned ones.
                    mNoticeList.mapNotNull { item ->
                        if (item.id != null) {
                            item.id
                        } else {
                            null
                        }
                    }.toLongArray().also { itemIds ->
                        if (itemIds.isNotEmpty()) {
                            read.putExtra("contentIdList", itemIds)
                            read.putExtra("next", nextPage)
                        }
                    }

                    read.putExtra("child_id", childId)
                    read.putExtra("class_id", UserSession.getMyClassNo())
                    if (it.isSurvey()) {
                        read.putExtra("isSurveyNotice", true)
                    }
                    if (UserSession.amITeacher()) {
                        read.putExtra("class_pin_notice_count", mPinNoticeList.size)
                    }
                }

                startActivityForResult(read, 1)
            }
        }
    }

    /**
     * Reads directly from mFolderNameList, so the activity must update that list for chips to
     * change. Tapping a chip both moves the highlight and loads that folder's notices.
     */
    inner class FolderAdapter(
        tClass: Class<FolderModel>,
        activity: Activity,
        listener: View.OnClickListener?,
        listener1: View.OnLongClickListener?,
        recyclerView: RecyclerView
    ) :
        BaseListAdapter<FolderModel>(tClass, activity, listener, listener1, recyclerView) {
        override fun areItemsTheSame(oldItem: FolderModel, newItem: FolderModel): Boolean {
            // Rows are matched by folder id, and contents count as equal when title and hidden
            // flag match.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: FolderModel, newItem: FolderModel): Boolean {
            return oldItem.title == newItem.title && oldItem.is_hidden() == newItem.is_hidden()
        }

        override fun getItem(position: Int): FolderModel? {
            // Returns null for out-of-range positions instead of throwing.
            return mFolderNameList.getOrNull(position)
        }

        override fun getItemCount(): Int {
            return mFolderNameList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return FolderViewHolder(
                this@NoticeListActivity.layoutInflater.inflate(R.layout.item_folder, parent, false)
            )
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val bindingPosition = position
            // Binding uses the passed adapter position and skips holders with no position.
            if (bindingPosition != RecyclerView.NO_POSITION) {
                (viewHolder as FolderViewHolder).onBindViewHolder(viewHolder, bindingPosition, this.getItem(bindingPosition))
            }
        }

        inner class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val binding: FolderItemBinding = FolderItemBinding.bind(itemView)

            fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, entity: FolderModel?) {
                val viewBinding = this.binding
                val adapter = this@FolderAdapter
                val activity = this@NoticeListActivity
                if (entity != null) {
                    if (position >= 0) {
                        if (holder.layoutPosition != RecyclerView.NO_POSITION) {
                            // The highlight follows selectedFolderPosition, so every rebind
                            // restyles the chip as selected or normal.
                            if (activity.selectedFolderPosition == this.bindingAdapterPosition) {
                                bindSelectedFolder(entity.is_hidden())
                            } else {
                                bindHiddenFolder(entity.is_hidden())
                            }
                            viewBinding.tvFolderName.text = entity.title
                            itemView.setOnClickListener { _ ->
                                if (activity.selectedFolderPosition != bindingAdapterPosition) {
                                    adapter.notifyItemChanged(activity.selectedFolderPosition)
                                    activity.selectedFolderPosition = bindingAdapterPosition
                                    adapter.notifyItemChanged(bindingAdapterPosition)
                                    activity.apiNoticeList(entity.id)
                                    // folderId is -1 here only when the tapped chip's id is -1,
                                    // the plain list, and that case is reported as view all.
                                    if (activity.folderId == -1L) {
                                        reportGaEvent(
                                            "notice",
                                            "click",
                                            "noticeList|viewAll",
                                            0L
                                        )
                                        reportTiaraEvent("viewAll", "click")
                                    }
                                }
                            }
                        }

                    }
                }
            }

            /**
             * Normal chip style with the default hidden-folder icon, normal text colour and a 1dp
             * normal border.
             */
            private fun bindHiddenFolder(isHidden: Boolean) {
                binding.ivHiddenFolder.apply {
                    visibility = if (isHidden) View.VISIBLE else View.GONE
                    setImageResource(R.drawable.vic_hidden_folder)
                }
                binding.tvFolderName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_folder_item_normal))
                DrawableUtil.drawRoundBackground(
                    binding.layoutFolderName,
                    R.color.white,
                    DensityUtil.convertDpToPx(binding.root.context, 1.0), R.color.folder_item_border_normal
                )
            }

            /**
             * Highlighted chip style using the essential colour for text and border, and the
             * selected hidden-folder icon.
             */
            private fun bindSelectedFolder(isHidden: Boolean) {
                binding.ivHiddenFolder.apply {
                    visibility = if (isHidden) View.VISIBLE else View.GONE
                    setImageResource(R.drawable.vic_hidden_folder_selected)
                }
                binding.tvFolderName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_essential))
                DrawableUtil.drawRoundBackground(
                    binding.layoutFolderName,
                    R.color.white,
                    DensityUtil.convertDpToPx(binding.root.context, 1.0), R.color.color_essential
                )
            }

        }


    }


    /**
     * Reads directly from mPinNoticeList. A tap on a row opens that pinned notice through
     * openPinNoticeRead.
     */
    internal inner class PinNoticeAdapter(
        tClass: Class<PinNoticeModel>,
        activity: Activity,
        listener: View.OnClickListener?,
        listener1: View.OnLongClickListener?,
        recyclerView: RecyclerView
    ) :
        BaseListAdapter<PinNoticeModel>(tClass, activity, listener, listener1, recyclerView) {
        override fun areItemsTheSame(oldItem: PinNoticeModel, newItem: PinNoticeModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PinNoticeModel, newItem: PinNoticeModel): Boolean {
            // Contents compare by id only, so a pinned notice that keeps its id but changes its
            // fields counts as unchanged for the diff.
            return oldItem.id == newItem.id
        }

        override fun getItem(position: Int): PinNoticeModel {
            // An out-of-range position yields a new empty PinNoticeModel instead of null.
            return mPinNoticeList.getOrNull(position) ?: PinNoticeModel()
        }

        override fun getItemCount(): Int {
            return mPinNoticeList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return PinNoticeViewHolder(
                this@NoticeListActivity.layoutInflater.inflate(R.layout.item_pin_notice, parent, false)
            )
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val pos = position
            if (pos != RecyclerView.NO_POSITION) {
                val item = this.getItem(pos)
                (viewHolder as PinNoticeViewHolder).onBindViewHolder(viewHolder, pos, item)
            }
        }

        inner class PinNoticeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val binding: PinNoticeItemBinding = PinNoticeItemBinding.bind(itemView)

            fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, entity: PinNoticeModel?) {
                val viewBinding = binding
                val activity = this@NoticeListActivity
                if (entity != null) {
                    if (position >= 0) {
                        if (holder.layoutPosition != RecyclerView.NO_POSITION) {
                            // Blank or whitespace-only titles fall back to the no-name string.
                            viewBinding.lblTitle.text = entity.title?.takeIf { title -> title.trim { it <= ' ' }.isNotEmpty() }
                                ?: activity.getString(R.string.no_name)

                            // Center posts get the nursery poll label or the all-class label, with
                            // the academy variant for jp academy centers. Class posts get the
                            // class name plus a poll or notice suffix, or the generic class labels
                            // when no name is set.
                            viewBinding.lblNoticeType.text = if (entity.isCenterPost()) {
                                if (entity.survey != null) {
                                    activity.getString(R.string.poll_type_nursery)
                                } else {
                                    if (UserSession.isEqualCountryCode("jp") && UserSession.hasCenterTypeAcademy()) {
                                        activity.getString(R.string.notice_all_class_academy)
                                    } else {
                                        activity.getString(R.string.notice_all_class)
                                    }
                                }
                            } else {
                                entity.class_name?.let {
                                    if (entity.survey != null) {
                                        entity.class_name + " " + activity.getString(R.string.poll)
                                    } else {
                                        entity.class_name + " " + activity.getString(R.string.notice_a_class)
                                    }
                                } ?: run {
                                    if (entity.survey != null) {
                                        activity.getString(R.string.survey_type_class)
                                    } else {
                                        activity.getString(R.string.notice_type_class)
                                    }
                                }
                            }
                            binding.lblSurveyType.visibility = View.GONE
                            if (entity.survey != null) {
                                binding.lblSurveyType.visibility = View.VISIBLE
                                if (entity.survey!!.isExpired()) {
                                    binding.lblSurveyType.setText(R.string.finished_survey)
                                    binding.lblSurveyType.setTextColor(activity.getCompatColor(R.color.white))
                                    binding.lblSurveyType.setBackgroundResource(R.drawable.tag_vote_type_finishing)
                                } else {
                                    binding.lblSurveyType.setText(R.string.voting)
                                    binding.lblSurveyType.setTextColor(activity.getCompatColor(R.color.color_essential))
                                    binding.lblSurveyType.setBackgroundResource(R.drawable.tag_vote_type_proceeding)
                                }
                            }
                            // Comment counts show only on non-poll pins and are capped, so 120
                            // comments display as 99+.
                            if (entity.comments > 0 && !entity.isSurvey()) {
                                if (entity.comments > 99) {
                                    binding.lblCommentCount.text = "99+"
                                } else {
                                    binding.lblCommentCount.text = entity.comments.toString()
                                }
                                binding.imgComment.visibility = View.VISIBLE
                                binding.lblCommentCount.visibility = View.VISIBLE
                            } else {
                                binding.imgComment.visibility = View.GONE
                                binding.lblCommentCount.visibility = View.GONE
                            }
                            bindSurveyExpireTime(entity.survey, binding.lblExpireTime) // 투표 만료시간
                            // Unread pins get the marked background.
                            if (entity.isReadByMe()) {
                                binding.layoutPinNotice.setBackgroundResource(R.drawable.selector_list_item)
                            } else {
                                binding.layoutPinNotice.setBackgroundResource(R.drawable.selector_list_item_marked)
                            }
                            binding.layoutPinNotice.tag = entity
                            binding.layoutPinNotice.setOnClickListener { _ -> activity.openPinNoticeRead(entity) }
                        }

                    }
                }
            }

        }


    }

    /**
     * Wraps each notice in a ListItemWrapper with view type 0, and other rows fall back to the
     * base adapter. Ad rows are inserted whenever the list is rebuilt.
     */
    internal inner class NoticeAdapter(
        tClass: Class<NoticeModel>,
        activity: Activity,
        listener: View.OnClickListener?,
        listener1: View.OnLongClickListener?,
        recyclerView: RecyclerView
    ) :
        BaseListAdapter<NoticeModel>(tClass, activity, listener, listener1, recyclerView) {
        override fun areItemsTheSame(oldItem: NoticeModel, newItem: NoticeModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: NoticeModel, newItem: NoticeModel): Boolean {
            // Rows count as changed only when modifiedString differs, so an edit that keeps that
            // string is not rebound by the diff.
            return oldItem.modifiedString == newItem.modifiedString
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Type 0 inflates the notice row; every other type is created by the base adapter.
            return if (viewType == 0) {
                NoticeViewHolder(
                    this@NoticeListActivity.layoutInflater.inflate(R.layout.item_notice_list, parent, false)
                )
            } else {
                super.onCreateViewHolder(parent, viewType)
            }
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val pos = position
            // The adapter position is checked against the wrapped item list, which may include ads
            // and the footer; only view type 0 rows are notices.
            if (pos >= 0 && pos < items.size) {
                if (getItemViewType(pos) == 0) {
                    // Type 0 rows always wrap a NoticeModel, so the cast follows from the view
                    // type check above.
                    val item = (items[pos] as ListItemWrapper).getObject() as NoticeModel
                    (viewHolder as NoticeViewHolder).onBindViewHolder(
                        item,
                        clickListener,
                        longClickListener,
                        position
                    )
                } else {
                    super.onBindViewHolder(viewHolder, pos)
                }
            }
        }

        override fun getMakeListItem(tempItems: List<*>?): ArrayList<ListItemWrapper> {
            return super.getMakeListItem(tempItems).apply {
                // Operation type 1 inserts only the repeating ad slot; any other value inserts the
                // first integrated slot and the repeating one.
                if (RemoteConfig.instance.bannerListDaOperationType == 1) {
                    insertAdsItem(this, AdEvents.Slot.LIST_DA_INTEGRATED_REPEAT)
                } else {
                    insertAdsItem(this, AdEvents.Slot.LIST_DA_INTEGRATED, AdEvents.Slot.LIST_DA_INTEGRATED_REPEAT)
                }
            }
        }

        override fun apiBanner(slotBanner: AdEvents.Slot, listener: AdEvents.Callback<BannerModel>) {
            AdEvents.getInstance().apiGetBanner(slotBanner, listener)
        }

        /**
         * Three shimmer placeholders fill the list until the first swap. openNoticeRead and the
         * view holder both ignore shimmer models.
         */
        init {
            items.also {
                it.add(ListItemWrapper(0, NoticeModel(true)))
                it.add(ListItemWrapper(0, NoticeModel(true)))
                it.add(ListItemWrapper(0, NoticeModel(true)))
                notifyItemRangeInserted(0, items.size)
            }
        }
    }

    /**
     * Binds one notice row: shimmer state, thumbnail, type label, text, counters, read state and
     * the more button. Views are reset on each bind because holders are reused.
     */
    inner class NoticeViewHolder(itemView: View) : BaseViewHolder(itemView) {
        // 내가 보낸 게시글인지 체크
        private var isMine: Boolean = false

        private val binding: NoticeItemBinding = NoticeItemBinding.bind(itemView)

        fun onBindViewHolder(
            item: NoticeModel?,
            clickListener: View.OnClickListener?,
            longClickListener: View.OnLongClickListener?,
            position: Int
        ) {
            val viewBinding = binding
            val activity = this@NoticeListActivity
            if (item == null || position < 0) {
                return
            }

            // Listeners and tags are set before the shimmer check, so even a placeholder row's
            // tags point at its current model.
            viewBinding.imgComment.setOnClickListener(clickListener)
            viewBinding.imgComment.setOnLongClickListener(longClickListener)
            viewBinding.imgComment.tag = item
            viewBinding.lblCommentCount.setOnClickListener(clickListener)
            viewBinding.lblCommentCount.setOnLongClickListener(longClickListener)
            viewBinding.lblCommentCount.tag = item
            viewBinding.btnMore.setOnClickListener(clickListener)
            viewBinding.btnMore.tag = item

            //NOTE: 선생님,원장님 계정 이면서 첫번째 아이템 이면서 preload가 아닐때 tooltip show
            if (!item.isShimmer() && position == 0 && (UserSession.amINursery() || UserSession.amITeacher())) {
                // showMoreButtonGuide itself limits the tooltip to one showing, so rebinding row 0
                // does not bring it back.
                activity.showMoreButtonGuide(binding.btnMore)
            }

            // Placeholder rows only animate and return; the remaining fields are left as they
            // were.
            if (item.isShimmer()) {
                binding.includedNoticePreloadLayout.layoutShimmer.visibility = View.VISIBLE
                binding.includedNoticePreloadLayout.layoutShimmer.startShimmer()
                return
            }
            binding.includedNoticePreloadLayout.layoutShimmer.visibility = View.GONE
            binding.includedNoticePreloadLayout.layoutShimmer.stopShimmer()

            // Thumbnail, play icon and poll tag are hidden first so a recycled holder does not
            // keep another notice's media.
            viewBinding.imgThumb.visibility = View.GONE
            viewBinding.imgPlay.visibility = View.GONE
            viewBinding.lblSurveyType.visibility = View.GONE

            // Thumbnail priority: polls get the vote icon, then a video thumbnail with the play
            // icon, then the first image if it has a non-empty URL.
            if (item.isSurveyNotice()) {
                viewBinding.lblSurveyType.visibility = View.VISIBLE
                if (item.survey.isExpired()) {
                    binding.lblSurveyType.setText(R.string.finished_survey)
                    binding.lblSurveyType.setTextColor(activity.getCompatColor(R.color.white))
                    binding.lblSurveyType.setBackgroundResource(R.drawable.tag_vote_type_finishing)
                } else {
                    binding.lblSurveyType.setText(R.string.voting)
                    binding.lblSurveyType.setTextColor(activity.getCompatColor(R.color.color_essential))
                    binding.lblSurveyType.setBackgroundResource(R.drawable.tag_vote_type_proceeding)
                }

                viewBinding.imgThumb.visibility = View.VISIBLE
                viewBinding.imgThumb.setImageResource(R.drawable.vic_img_list_vote)
            } else if (item.attached_video?.thumbnailUrl != null) {
                viewBinding.imgPlay.visibility = View.VISIBLE
                viewBinding.imgThumb.visibility = View.VISIBLE
                u2.c_2.with(activity.applicationContext)
                    .load(item.attached_video!!.thumbnailUrl)
                    .apply(ImageOptions.getDIOListThumbPhoto())
                    .into(viewBinding.imgThumb)
            } else {
                if ((item.attached_images?.size ?: 0) > 0) {
                    val thumbnailUrl = item.attached_images!![0].thumbnailUrl
                    if (thumbnailUrl.isNotEmpty()) {
                        viewBinding.imgThumb.visibility = View.VISIBLE
                        u2.c_2.with(activity.applicationContext)
                            .load(thumbnailUrl)
                            .apply(ImageOptions.getDIOListThumbPhoto())
                            .into(viewBinding.imgThumb)
                    }
                }
            }

            viewBinding.layoutThumb.tag = item
            viewBinding.layoutThumb.setOnClickListener(clickListener)
            viewBinding.layoutThumb.setOnLongClickListener(longClickListener)
            viewBinding.lblPinType.visibility =
                if (item.isPinNotice()) View.VISIBLE else View.GONE
            // The label key is a product of the companion factors. For example, a class notice
            // gives 3×5 = 15, an all-class poll 2×7 = 14, and a jp academy all-class notice 11×2×5
            // = 110.
            val typeRepresentValue = (if (item.isCenterNotice()) {
                if (UserSession.isEqualCountryCode("jp") && UserSession.hasCenterTypeAcademy()) {
                    JAPAN_ACADEMY * ALL_CLASSES
                } else {
                    ALL_CLASSES
                }
            } else {
                if (item.class_name != null) SPECIFIC_CLASS else DEFAULT
            }) * if (item.isSurveyNotice()) SURVEY else NOTICE

            // A notice with no class name gives 1×5 = 5, which has no entry and falls to the
            // generic class notice label.
            binding.lblNoticeType.text = when (typeRepresentValue) {
                DEFAULT * SURVEY -> activity.getString(R.string.survey_type_class)

                ALL_CLASSES * NOTICE -> activity.getString(R.string.notice_all_class)

                SPECIFIC_CLASS * SURVEY -> item.class_name + " " + activity.getString(R.string.poll)

                JAPAN_ACADEMY * ALL_CLASSES * NOTICE -> activity.getString(R.string.notice_all_class_academy)

                JAPAN_ACADEMY * ALL_CLASSES * SURVEY -> activity.getString(R.string.poll_type_academy)

                ALL_CLASSES * SURVEY -> activity.getString(R.string.poll_type_nursery)

                SPECIFIC_CLASS * NOTICE -> {
                    item.class_name + " " + activity.getString(R.string.notice_a_class)
                }

                else -> {
                    activity.getString(R.string.notice_type_class)
                }
            }

            binding.lblTitle.text = item.title?.takeIf { title -> title.trim { it <= ' ' }.isNotEmpty() }
                ?: activity.getString(R.string.no_name)
            binding.lblDate.text = DateHelper.getDateStringOnArticle(binding.lblDate.context, item.created)
            binding.lblContent.text = item.content?.takeIf { content -> content.trim { it <= ' ' }.isNotEmpty() }
                ?: ""

            val commentCount = item.comments
            // Unlike the pinned rows, the count here has no 99+ cap.
            if (commentCount > 0) {
                binding.lblCommentCount.text = commentCount.toString()
                binding.imgComment.visibility = View.VISIBLE
                binding.lblCommentCount.visibility = View.VISIBLE
            } else {
                binding.imgComment.visibility = View.GONE
                binding.lblCommentCount.visibility = View.GONE
            }

            if (item.attached_files?.isNotEmpty() == true) {
                binding.lblAttchedFile.text = item.attached_files?.size.toString()
                binding.lblAttchedFile.visibility = View.VISIBLE
            } else {
                binding.lblAttchedFile.visibility = View.GONE
            }

            // Only an explicit true counts as read; null is shown with the unread background.
            if (item.read_by_me == true) {
                binding.linearLayout.setBackgroundResource(R.drawable.selector_list_item)
            } else {
                binding.linearLayout.setBackgroundResource(R.drawable.selector_list_item_marked)
            }

            // 전송 아이콘 bind
            isMine = item.authorId == UserSession.getMyId()
            binding.imgSent.visibility = if (isMine) View.VISIBLE else View.GONE

            // The row root also opens the read screen. This listener replaces any click listener
            // set on the root earlier.
            rootView.tag = item
            rootView.setOnClickListener { _ -> activity.openNoticeRead(item, false) }

            activity.bindSurveyExpireTime(item.survey, binding.lblExpireTime) // 투표 만료시간

            // Only nursery and teacher accounts see the more button.
            binding.btnMore.visibility = if (UserSession.amINursery() || UserSession.amITeacher()) View.VISIBLE else View.GONE
        }

    }

    /**
     * The factors used to build the type label key. 2, 3, 5, 7 and 11 are primes and DEFAULT is 1,
     * so each product in NoticeViewHolder identifies a single combination of scope and type.
     */
    companion object {
        const val ALL_CLASSES = 2
        const val ALL_VIEW = 0
        const val DEFAULT = 1
        const val JAPAN_ACADEMY = 11
        const val NOTICE = 5
        const val SPECIFIC_CLASS = 3
        const val SURVEY = 7
    }

}
