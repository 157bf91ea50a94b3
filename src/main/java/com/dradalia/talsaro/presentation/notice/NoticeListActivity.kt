/*
 * Shows a paged list of notices and surveys, with a pinned-notice strip above it, a folder bar, a
 * filter bar, an unread banner, an ad banner and an expandable pair of write buttons. onCreate
 * wires adapters, click listeners and the swipe refresh, then starts the first load on
 * apiCoroutineScope. apiNoticeList turns the filter fields (class, center flag, type flags,
 * folder) and the nextPage cursor into a query map, and apiNoticeListOnApiSuccess merges each page
 * into mNoticeList and refreshes every view that depends on it. Paging and filter state live in
 * mutable fields shared by all these methods, and reloadList and loadList reset the cursor before
 * launching a load. Results from child screens return through the activity result launchers to
 * NoticeListCallback or NoticeListResultListener, which are told apart by an integer code.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.repository.UserSession
import app.databinding.NoticeListBinding2
import app.databinding.PostSettingDialogBinding
import app.databinding.SurveyGuideDialogBinding
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DefaultItemAnimator
import com.talsaro.ad.kind.AdKind
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.common.ext.showFloatingView
import com.talsaro.data.FeatureFlags
import com.talsaro.data.model.folder.FolderModel
import com.talsaro.data.model.notice.NoticeList
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.model.notice.pin.PinNoticeModel
import com.talsaro.data.model.survey.SurveyModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.FolderApi
import com.talsaro.data.repository.NoticePinRepository
import com.talsaro.data.repository.NoticeRepository
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.UploadFailType
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase
import com.dradalia.talsaro.folder.setting.FolderSettingActivity
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.notice.search.SearchNoticeActivity
import com.dradalia.talsaro.pin.notice.PinNoticeSettingActivity
import com.dradalia.talsaro.poll.PollWriteActivity
import com.dradalia.talsaro.presentation.FilterClassChildActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.PopupDialog
import com.dradalia.talsaro.upload.FileUploadTask2
import com.dradalia.talsaro.upload.UploadFailedListDialog
import com.dradalia.talsaro.upload.UploadInfo
import com.dradalia.talsaro.upload.UploadService
import com.dradalia.talsaro.widget.BottomSheetDialogView
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import app.config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import board.cache.AppPreference
import board.cache.DebugPreference
import board.cache.UserPreference
import app.local.RemoteConfig
import util.DateHelper
import util.StringHelper
import util.CalendarHolder

/**
 * Notice list screen with pinned notices, folders, filters and write buttons.
 */
@AndroidEntryPoint
class NoticeListActivity : Hilt_NoticeListActivity(), View.OnClickListener, View.OnLongClickListener {

    /**
     * Set in onCreate; most callers use ?., so calls made before onCreate do nothing instead of
     * throwing.
     */
    var noticeAdapter: NoticeAdapter? = null
    /**
     * Allocated in onCreate and replaced by a fresh list on each successful page, so references to
     * an older list go stale after a load.
     */
    lateinit var mNoticeList: ArrayList<NoticeModel>

    @Inject lateinit var appPreference: AppPreference
    @Inject lateinit var userPreference: UserPreference
    @Inject lateinit var debugPreference: DebugPreference

    @Inject lateinit var noticeRepository: NoticeRepository
    @Inject lateinit var noticeFolderRepository: FolderApi
    @Inject lateinit var classRepository: com.talsaro.data.repository.ClassService
    @Inject lateinit var classListRepository: ClassRepository
    @Inject lateinit var memberInfoRepository: UserSession
    @Inject lateinit var pinNoticeRepository: NoticePinRepository
    @Inject lateinit var allInfoUseCase: ChildUseCase
    @Inject lateinit var roleUseCase: RoleUseCase
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var uploadDataUseCase: UploadDataUseCase

    /**
     * Adapter for the expanded pinned-notice list; destroyed in onDestroy together with
     * noticeAdapter.
     */
    var pinNoticeAdapter: NoticePinAdapter? = null
    var layoutManager: WrapLinearLayoutManager? = null

    var folderAdapter: FolderListAdapter? = null
    /**
     * Folder names for the folder bar; updateFolderVisibility hides the bar while this is empty.
     */
    lateinit var mFolderNameList: ArrayList<FolderModel>

    /**
     * -1 means no class was picked. -99 means all classes: apiNoticeList then sends no cls for any
     * role, and updateUIFilter shows the all-class label.
     */
    var selectedClassId: Long = 0L
    /**
     * resetFilter sets -2 and then, for a parent with a selected child, that child's id; it is
     * passed to the read screen as child_id.
     */
    var childId: Long = 0L

    lateinit var mPinNoticeList: ArrayList<PinNoticeModel>
    var pageNumber: Int = 0
    /**
     * Cursor taken from the response's next field and sent as the page parameter; null asks for
     * the first page and, after a response, means no further page.
     */
    var nextPage: String? = null

    /**
     * Together with isNoticeOnly: when both flags are equal, every type is listed; when exactly
     * one is true, the list is narrowed to that type.
     */
    var isSurveyOnly: Boolean = true
    var isNoticeOnly: Boolean = true
    /**
     * True while the filter bar is showing; while it is set, the pin strip, the folder bar and the
     * unread banner are all hidden.
     */
    var isFilterShown: Boolean = false
    /**
     * Cleared when a list response or failure arrives.
     */
    var isLoading: Boolean = false
    /**
     * Set when the user closes the unread banner; from then on isVisibleUnReadList returns false.
     */
    var isUnReadListClosed: Boolean = false
    var unReadCount: Int = 0
    var selectedFolderIndex: Int = 0
    /**
     * -1 means no folder, which sends apiNoticeList to the general list call instead of the
     * folder-specific one.
     */
    var selectedFolderId: Long = -1L
    var isNeedRefresh: Boolean = false

    /**
     * Tri-state center-notice filter: null leaves out is_center_notice, while true and false send
     * "True" and "False".
     */
    var isCenterNotice: Boolean? = null
    /**
     * Created in onCreate and reused for every more-button tap; its content view is replaced on
     * each tap.
     */
    lateinit var postSettingDialog: BottomSheetDialogView
    /**
     * Dismissed in onDestroy so an open tooltip does not outlive the screen.
     */
    var tooltip: Tooltip? = null

    // Activity result launchers
    val pinSettingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Launchers are registered as property initializers, which runs them before the activity
        // starts, as registerForActivityResult requires; the integer passed with this tells
        // NoticeListCallback which result it is handling.
        NoticeListCallback(this, 11).invoke(it)
    }
    val folderSettingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        NoticeListCallback(this, 12).invoke(it)
    }
    val archiveLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        NoticeListCallback(this, 13).invoke(it)
    }
    /**
     * Results from the filter screen arrive here with code 1.
     */
    val filterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        NoticeListResultListener(this, 1),
    )
    /**
     * Shared by the write, read, archive and upload-failed flows, so all of their results reach
     * NoticeListResultListener with code 2.
     */
    val writeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        NoticeListResultListener(this, 2),
    )

    override val bindingInflater: (LayoutInflater) -> NoticeListBinding2
        get() = NoticeListActivityBindingInflaterClosure

    /**
     * Fixed name reported for screen tracking.
     */
    override fun getTrackScreenName(): String = "\uacf5\uc9c0\uc0ac\ud56d_\ubaa9\ub85d"

    /**
     * Upload task id; the same 1400 is used in updateUIFailedList, checkUploadingItems and both
     * UploadFailedListDialog calls, so they must all stay in step.
     */
    override val uploadTaskId: Int
        get() = 1400

    // ============================================================
    // Lifecycle
    // ============================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so it is already in place for base-class code run from
        // there; onLongClick also reports events under this name.
        GA_MENU_NAME = "noticeList"
        super.onCreate(savedInstanceState)

        // The base onCreate may already have finished the activity; returning here skips all view
        // and network setup.
        if (isFinishing) return

        setTiaraPageInfo("noticeList", "notice")

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, R.string.notice)

        val adapter = NoticeAdapter(
            this, NoticeModel::class.java, this, this,
            this, binding.listView,
        )
        // Passes 1 to the adapter's ad repeat count.
        adapter.setRepeatAdCount(1)
        noticeAdapter = adapter

        pinNoticeAdapter = NoticePinAdapter(
            this, PinNoticeModel::class.java, this, this,
            this, binding.pinNoticeList,
        )
        folderAdapter = FolderListAdapter(
            this, FolderModel::class.java, this, this,
            this, binding.layoutListFolder.recyclerViewFolders,
        )

        binding.listView.itemAnimator = DefaultItemAnimator()
        val manager = WrapLinearLayoutManager(this@NoticeListActivity)
        layoutManager = manager
        binding.listView.layoutManager = manager
        binding.listView.adapter = noticeAdapter
        // Item changes are not expected to resize the list view itself.
        binding.listView.setHasFixedSize(true)
        // The scroll listener gets the same layout manager the list uses, so it can read scroll
        // positions.
        binding.listView.addOnScrollListener(NoticeListScrollListener(binding, this, manager))
        // Pull-to-refresh is handled by NoticeListResultListener with code 0.
        binding.SwipeRefresh.setOnRefreshListener(NoticeListResultListener(this, 0))
        binding.fltWriteNotice.setOnClickListener(this@NoticeListActivity)
        binding.fltWriteVote.setOnClickListener(this@NoticeListActivity)
        binding.fltWrite.setOnClickListener(this@NoticeListActivity)
        binding.fltClose.setOnClickListener(this@NoticeListActivity)
        binding.layoutFloatingWrite.setOnClickListener(this@NoticeListActivity)

        binding.layoutListFilter.imgCloseFilter.setOnClickListener(this@NoticeListActivity)
        binding.layoutListFilter.layoutFilter.setOnClickListener(this@NoticeListActivity)
        binding.layoutListFilter.layoutClassFilter.setOnClickListener(this@NoticeListActivity)
        binding.layoutListFilter.layoutOption.setOnClickListener(this@NoticeListActivity)

        binding.layoutUploadFailedList.lblUploadFailedList.setOnClickListener(this@NoticeListActivity)

        binding.pinNoticeList.adapter = pinNoticeAdapter
        // 1dp divider between pinned notices, drawn in the n20 color.
        binding.pinNoticeList.addItemDecoration(
            com.dradalia.talsaro.widget.recyclerview.ColorDividerDecoration(
                dp2px(1).toFloat(), 0F,
                getColor(R.color.n20),
            ),
        )
        // The pin strip stays hidden until updateUIPinNotice has pinned notices to show.
        binding.pinNotice.visibility = View.GONE
        binding.layoutOpenPinNotice.setOnClickListener(this@NoticeListActivity)
        binding.btnPinArrow.setOnClickListener(this@NoticeListActivity)

        binding.showUnReadList.setOnClickListener(this@NoticeListActivity)
        binding.closeUnReadList.setOnClickListener(this@NoticeListActivity)

        val amINursery = roleInfoRepository.amINursery()
        // Only nursery or teacher roles may manage folders, so the folder setting entry is hidden
        // for everyone else.
        val hasPermission = amINursery || roleInfoRepository.amITeacher()

        binding.layoutListFolder.recyclerViewFolders.apply {
            this.adapter = folderAdapter
            addItemDecoration(NoticeItemSpacingDecoration())
        }
        binding.layoutListFolder.layoutFolderSetting.visibility = if (hasPermission) View.VISIBLE else View.GONE
        binding.layoutListFolder.layoutFolderSetting.setOnClickListener(this@NoticeListActivity)

        // Runs before the lists below are allocated; this works because resetFilter only touches
        // filter fields and views.
        resetFilter()

        pageNumber = 1
        nextPage = null

        // Repeats the reset to -1 that resetFilter already made.
        selectedClassId = -1L
        mNoticeList = ArrayList()
        mPinNoticeList = ArrayList()
        mFolderNameList = ArrayList()

        // Queries popup 1408, then runs NoticeListActivityOnCreateClosure3x1 on the IO dispatcher,
        // and closes the progress indicator only after that block returns.
        apiCoroutineScope.launch {
            queryPopup(1408)
            withContext(Dispatchers.IO, NoticeListActivityOnCreateClosure3x1(this@NoticeListActivity))
            closeProgress()
        }

        val permission = roleUseCase.permissionByRole
        // A non-null message from remote config is shown as a blocking alert, and its result is
        // handled by NoticeListCallback with code 9.
        val defconAlertMessage = remoteConfig.getDefconLevel1Data(permission)
        if (defconAlertMessage != null) {
            ConfirmDialog.showDefconAlertMessage(
                this, defconAlertMessage,
            ) { NoticeListCallback(this, 9).invoke(it) }
        }

        if (roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()) {
            // The survey suggestion is shown to nursery or teacher roles only, once, and only when
            // there are at least 5 enrollments; for example, 4 enrollments never trigger it.
            if (!appPreference.hasShownRecommendSurvey() && allInfoUseCase.enrollmentCount >= 5) {
                PopupDialog(
                    this, R.drawable.vic_vote_popup_header, R.string.popup_request_make_poll_title,
                    view = SurveyGuideDialogBinding.inflate(layoutInflater).root,
                    callback = RecommendSurveyPopupListener(this),
                ).show()
            }
        }

        remoteConfig.refreshRemoteConfig()

        // Any pending failed uploads are offered at once on entry, using the same dialog that the
        // failed-list label opens.
        if (needShowUploadFailedList()) {
            val uploadFailedList = UploadFailedListDialog(
                this, writeLauncher, UploadFailType.NOTICE,
                1400,
                UploadFailedCancelListener(this),
            )
            uploadFailedList.show()
        }

        postSettingDialog = BottomSheetDialogView(this)
        binding.bannerContainer.apply {
            addLifeCycleInContainer(lifecycleOwner()?.lifecycle)
            // The ad debug view is used only when the app is in debug mode and the debug
            // preference enables it.
            debugMode = MyApp.mDebugMode && debugPreference.isAdOnDebugView
            // The skeleton ad kind is set only when the app type is 1 and the country code equals
            // "kr"; otherwise the container's own default applies.
            if (AppConfig.instance.appType == 1 &&
                allInfoUseCase.isEqualCountryCode("kr")
            ) {
                skeleton = AdKind.KAKAO_BIZBOARD
            }
            kAdListener = NoticeAdListener()
            gaEventListener = NoticeGaReporter(this@NoticeListActivity)
        }
    }

    override fun onClick(v: View) {
        // Taps are ignored while the activity is finishing or a progress indicator is up, which
        // blocks double launches during loads.
        if (isFinishing || isProgressShowing()) return

        // Fixed views are matched by identity first; list item views fall through to the id switch
        // below, where the tapped model comes from the view tag.
        when (v) {
            binding.fltWriteNotice -> {
                // Without any registered class, a confirm dialog is shown instead of the writer;
                // NoticeListCallback with code 7 handles its confirm button.
                if (classListRepository.isEmpty()) {
                    ConfirmDialogBuilder()
                        .with(this).content(R.string.no_class_register_class)
                        .cancel(R.string.cancel)
                        .confirm(R.string.confirm) { NoticeListCallback(this, 7).invoke(it) }
                        .build().show()
                } else {
                    writeLauncher.launch(Intent(this, NoticeWriteActivity::class.java))
                    reportGaEvent("writing", "click", "notice", 0L)
                }
                // The floating menu collapses whether or not the writer opened.
                updateUIFloatingButton(false)
            }
            binding.fltWriteVote -> {
                if (classListRepository.isEmpty()) {
                    ConfirmDialogBuilder()
                        .with(this).content(R.string.no_class_register_class)
                        .cancel(R.string.cancel)
                        .confirm(R.string.confirm) { NoticeListCallback(this, 8).invoke(it) }
                        .build().show()
                } else {
                    writeLauncher.launch(Intent(this, PollWriteActivity::class.java))
                    reportGaEvent("writing", "click", "survey", 0L)
                }
                updateUIFloatingButton(false)
            }
            binding.fltWrite, binding.fltClose -> {
                // The same branch serves both buttons: fltWrite opens the menu and fltClose shuts
                // it.
                updateUIFloatingButton(v == binding.fltWrite)
            }
            binding.layoutFloatingWrite -> {
                updateUIFloatingButton(false)
            }
            binding.layoutListFilter.layoutOption -> {
                // Removing the type chip sets both flags back to true, which means every type is
                // listed again.
                isSurveyOnly = true
                isNoticeOnly = true
                binding.layoutListFilter.layoutOption.visibility = View.GONE
                updateUIFilter()
                reloadList()
            }
            binding.layoutListFilter.imgCloseFilter -> {
                isFilterShown = false
                // With isFilterShown false, updateUIFilter resets the filter and reloads the list.
                updateUIFilter()
            }
            binding.layoutListFilter.layoutFilter -> {
                openFilter()
            }
            binding.layoutListFilter.layoutClassFilter -> {
                // Removing the class chip also clears the center-notice filter. If the type filter
                // is already at all, updateUIFilter then hides the whole filter bar.
                selectedClassId = -1L
                isCenterNotice = null
                binding.layoutListFilter.layoutClassFilter.visibility = View.GONE
                updateUIFilter()
                reloadList()
            }
            binding.btnPinArrow, binding.layoutOpenPinNotice -> {
                // The arrow and the header both toggle the pin strip between the single latest
                // notice and the full pinned list.
                if (binding.pinNoticeList.visibility == View.VISIBLE) {
                    binding.btnPinArrow.isSelected = !binding.btnPinArrow.isSelected
                    binding.latestPinNotice.root.visibility = View.VISIBLE
                    binding.pinNoticeList.visibility = View.GONE
                    reportGaEvent("notice", "click", "noticeList|iptNoticeListClose", 0L)
                } else {
                    openPinNoticeList()
                }
            }
            binding.showUnReadList -> {
                // Scrolls to the top and expands the app bar so the opened pinned list is in view.
                binding.listView.scrollToPosition(0)
                binding.layoutAppbar.setExpanded(true, true)
                binding.unReadList.visibility = View.GONE
                openPinNoticeList()
                reportGaEvent("notice", "click", "noticeList|unreadIptNotice", 0L)
            }
            binding.closeUnReadList -> {
                binding.unReadList.visibility = View.GONE
                // Remembered so that isVisibleUnReadList keeps the banner hidden afterward.
                isUnReadListClosed = true
            }
            binding.layoutListFolder.layoutFolderSetting -> {
                val intent = Intent(this, FolderSettingActivity::class.java)
                folderSettingLauncher.launch(intent)
                reportGaEvent("notice", "click", "noticeList|settingFolder", 0L)
            }
            else -> {
                when (v.id) {
                    R.id.imgComment, R.id.lblCommentCount, R.id.layoutThumb -> {
                        // The tag may hold no NoticeModel; showNoticeDetail returns early on null.
                        showNoticeDetail(v.tag as? NoticeModel, false)
                    }
                    R.id.layoutRoot -> {
                        // Only logs how many images remain unsent and how many were uploaded for
                        // that upload task.
                        if (v.tag != null && v.tag is UploadInfo) {
                            val uploadInfo = v.tag as UploadInfo
                            val task = UploadService.getTaskFromUuid(uploadInfo.uploadId)
                            if (task is FileUploadTask2) {
                                LazyLogFacade.i(TAG) { "uploadedTask, notSentImageListSize=${task.notSentImageList.size}, uploadedImagesSize=${task.uploadedImages.size}" }
                            }
                        }
                    }
                    R.id.lblUploadFailedList -> {
                        val uploadFailedList = UploadFailedListDialog(
                            this, writeLauncher, UploadFailType.NOTICE,
                            1400,
                            UploadFailedCancelListener(this),
                        )
                        uploadFailedList.show()
                    }
                    R.id.btnMore -> {
                        // A new binding is inflated on each tap, and each action's listener
                        // carries the tapped model plus an action code from 0 to 4.
                        if (v.tag != null) {
                            val model = v.tag as? NoticeModel
                            val postSetting = PostSettingDialogBinding.inflate(postSettingDialog.getLayoutInflater())
                            postSettingDialog.setLayoutContentView(postSetting.getRoot())

                            postSetting.tvEditPost.setOnClickListener(NoticeMoreActionClickListener(model, this, 1))
                            postSetting.tvSettingPinNotice.setOnClickListener(NoticeMoreActionClickListener(model, this, 0))
                            postSetting.tvSendAlarm.setOnClickListener(NoticeMoreActionClickListener(this, model, 2))
                            postSetting.tvSelectFolder.setOnClickListener(NoticeMoreActionClickListener(this, model, 3))
                            postSetting.tvDeletePost.setOnClickListener(NoticeMoreActionClickListener(this, model, 4))

                            postSettingDialog.setCanceledOnTouchOutside(true)
                            setFinishOnTouchOutside(true)
                            postSettingDialog.show()
                            reportGaEvent("notice", "click", "noticeList|moreAction", 0L)
                        }
                    }
                }
            }
        }
    }

    override fun onLongClick(v: View): Boolean {
        // Only a long press on the comment icon or count with a NoticeModel tag is consumed; it
        // opens the detail screen straight at the comments.
        var consumed = false
        if (v.id == R.id.imgComment || v.id == R.id.lblCommentCount) {
            val model = v.tag as? NoticeModel
            if (model != null) {
                consumed = true
                showNoticeDetail(model, true)
                reportGaEventCustom(GA_MENU_NAME, "longClick", "comment", 0L)
            }
        }
        return consumed
    }

    override fun onBackPressed() {
        // Back first collapses an open write menu and closes the screen only on the next press.
        if (binding.layoutFloatingWrite.isShown) {
            updateUIFloatingButton(false)
            return
        }
        super.onBackPressed()
    }

    // ============================================================
    // Menu
    // ============================================================

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_notice, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean = super.onPrepareOptionsMenu(menu)

    override fun onDestroy() {
        tooltip?.dismiss()
        noticeAdapter?.destroy()
        pinNoticeAdapter?.destroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuFilter -> {
                reportGaEvent("filter", "click", "notice", 0L)
                openFilter()
            }
            R.id.menuOutbox -> {
                // Parents open the scheduled archive and other roles the draft archive, both with
                // a count of 0.
                startArchiveActivity(0, if (roleInfoRepository.amIParent()) "scheduled" else "draft")
                reportGaEvent("saveBox", "click", "notice", 0L)
            }
            R.id.menuSearch -> {
                reportGaEvent("notice", "click", "noticeList|searchNotice", 0L)
                startActivity(Intent(this, SearchNoticeActivity::class.java))
            }
            else -> return super.selectOptionsItem(item)
        }
        return true
    }

    // ============================================================
    // Internal behaviors
    // ============================================================

    fun isTypeAllSelected(): Boolean {
        return isSurveyOnly == isNoticeOnly
    }

    /**
     * The unread banner needs a parent role, a banner not closed by the user, a non-empty list, at
     * least one pinned notice, the filter bar hidden and a positive unread count.
     */
    internal fun isVisibleUnReadList(): Boolean {
        var isVisible = false
        if (roleInfoRepository.amIParent() && !isUnReadListClosed) {
            if (mNoticeList.isNotEmpty()) {
                if (mPinNoticeList.isNotEmpty() && !isFilterShown && unReadCount > 0) {
                    isVisible = true
                }
            }
        }
        return isVisible
    }

    /**
     * A change of folder resets paging, so the next request starts from the first page of the new
     * folder.
     */
    fun apiNoticeList(folderId: Long) {
        if (selectedFolderId != folderId) {
            selectedFolderId = folderId
            pageNumber = 1
            nextPage = null
        }
        val map = HashMap<String, String>()
        val page = nextPage
        if (page != null) {
            map["page"] = page
        }
        // Nursery roles send the chosen class and send nothing for -1; other roles send their own
        // class number. -99 leaves out cls for every role. Example: nursery with 12 sends cls=12,
        // teacher with -1 sends myClassNo.
        if (selectedClassId != -99L && (!roleInfoRepository.amINursery() || selectedClassId != -1L)) {
            if (roleInfoRepository.amINursery()) {
                map["cls"] = selectedClassId.toString()
            } else {
                map["cls"] = roleInfoRepository.myClassNo.toString()
            }
        }
        val centerNotice = isCenterNotice
        if (centerNotice != null) {
            map["is_center_notice"] = if (centerNotice == true) "True" else "False"
        }
        // The survey parameter is sent only when exactly one type flag is set: "True" for surveys
        // only and "False" for notices only.
        if (!isTypeAllSelected()) {
            if (isSurveyOnly) {
                map["survey"] = "True"
            } else if (isNoticeOnly) {
                map["survey"] = "False"
            }
        }
        // A folder id of -1 uses the general list closure; any other id goes to the folder closure
        // along with the same query map.
        if (folderId == -1L) {
            apiCoroutineScope.launch(block = NoticeListActivityApiNoticeListClosure(this, map))
        } else {
            apiCoroutineScope.launch(block = NoticeListActivityApiNoticeListClosure2(this, folderId, map))
        }
    }

    /**
     * A response with no previous link counts as the first page and replaces the list; any later
     * page is appended to the current items. Example: 20 items and then 20 more give a 40-item
     * list, with a loading footer kept while next is non-null.
     */
    internal suspend fun apiNoticeListOnApiSuccess(response: ApiSuccess<NoticeList>) {
        nextPage = response.body?.next
        // When the body is null, this safe call yields null, so the response is treated as a first
        // page and the list still scrolls to the top.
        val isFirstPage = response.body?.previous == null
        if (nextPage != null) {
            noticeAdapter?.removeLoadingFooter()
        }
        val body = response.body
        if (body != null) {
            val newList = ArrayList<NoticeModel>()
            if (isFirstPage) {
                mNoticeList.clear()
                newList.addAll(body.results)
            } else {
                newList.addAll(mNoticeList)
                newList.addAll(body.results)
            }
            // A new list object is built and swapped in rather than mutating the one the adapter
            // already holds.
            mNoticeList = newList
            noticeAdapter?.swap(newList)
            // Re-marks items that still belong to running uploads for task 1400, since the swap
            // replaced them.
            noticeAdapter?.checkUploadingItems(1400)
            isLoading = false
        }
        if (isFirstPage) {
            binding.listView.scrollToPosition(0)
            binding.layoutAppbar.setExpanded(true, true)
        }
        if (nextPage != null) {
            // The footer is added only while a next page exists, so the last page ends without a
            // loading row.
            noticeAdapter?.addLoadingFooter()
        }
        binding.SwipeRefresh.isRefreshing = false
        updateUIFailedList()
        updateUIGuide()
        updateFolderVisibility()
        updateUIBanner()
    }

    /**
     * mNoticeList is cleared, but the adapter is not swapped, so updateUIGuide and updateUIBanner
     * still read the adapter's earlier count. The result is true only for code 404.
     */
    internal fun apiNoticeListOnApiFailure(error: ApiFailure): Boolean {
        mNoticeList.clear()
        isLoading = false
        binding.SwipeRefresh.isRefreshing = false
        updateUIGuide()
        updateFolderVisibility()
        updateUIBanner()
        return error.code == 404
    }

    internal suspend fun apiPinNoticeList() {
        val map = HashMap<String, String>()
        // Teachers and parents are limited to their own class, while nursery roles send no class
        // filter.
        if (roleInfoRepository.amITeacher() || roleInfoRepository.amIParent()) {
            map["cls"] = roleInfoRepository.myClassNo.toString()
        }
        pinNoticeRepository.getPinNoticeList(map)
            .suspendOnSuccess(NoticeListActivityApiPinNoticeListClosure2(this))
            .suspendOnFailure(NoticeListActivityApiPinNoticeListClosure3(this))
    }

    /**
     * pinNoticeId and pinNotice are not used here; they are handed to the success closure. A
     * failure goes to NoticeListCallback with code 10.
     */
    suspend fun apiFolderNameList(pinNoticeId: Int, pinNotice: NoticeModel?) {
        LazyLogFacade.v(TAG) { "apiFolderNameList() selectedFolderId:$selectedFolderId" }
        val map = HashMap<String, String>()
        noticeFolderRepository.getFolderNameList(roleInfoRepository.centerNo, map)
            .suspendOnSuccess(NoticeListActivityApiFolderNameListClosure3(this, pinNoticeId, pinNotice))
            .onFailure(NoticeListCallback(this, 10))
    }

    override suspend fun updateUIFailedList() {
        // Trial members never see the failed-upload card.
        if (memberInfoRepository.isTrial()) return
        val uploadList = uploadDataUseCase.getUploadDataListByTaskId<UploadInfo>(
            1400,
            centerInfoRepository.activeCenterNo,
            roleInfoRepository.myClassNo,
            roleInfoRepository.myRole?.id ?: -1L,
            roleInfoRepository.myRole?.roleNo ?: -1L,
        )
        // Counts uploads for this screen's task, center, class and role that did not succeed; a
        // count of 0 hides the card.
        val failedCount = uploadList.count { !it.isSuccess }
        binding.layoutUploadFailedList.lblUploadFailedList.text =
            getString(R.string.upload_fail_list_n, failedCount)
        binding.layoutUploadFailedList.uploadFailedCardView.visibility =
            if (failedCount > 0) View.VISIBLE else View.GONE
    }

    fun updateUIFloatingButton(isOpen: Boolean) {
        // Parents can never write, so both the button and the menu stay hidden for them.
        if (roleInfoRepository.amIParent()) {
            binding.fltWrite.visibility = View.GONE
            binding.layoutFloatingWrite.visibility = View.GONE
        } else {
            binding.fltWrite.visibility = View.VISIBLE
            // Animations run only when the requested state differs from the one on screen; for
            // example, closing an already-closed menu does nothing.
            if (isOpen != binding.layoutFloatingWrite.isShown) {
                if (isOpen) {
                    binding.fltWrite.visibility = View.GONE
                    binding.layoutFloatingWrite.visibility = View.VISIBLE
                    binding.fltClose.startAnimation(
                        AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_forward_pre),
                    )
                    binding.fltWriteNotice.startAnimation(
                        AnimationUtils.loadAnimation(applicationContext, R.anim.fab_open),
                    )
                    binding.fltWriteVote.startAnimation(
                        AnimationUtils.loadAnimation(applicationContext, R.anim.fab_open),
                    )
                } else {
                    binding.fltWrite.visibility = View.VISIBLE
                    binding.layoutFloatingWrite.visibility = View.GONE
                    binding.fltClose.startAnimation(
                        AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_backward_pre),
                    )
                    binding.fltWriteNotice.startAnimation(
                        AnimationUtils.loadAnimation(applicationContext, R.anim.fab_close),
                    )
                    binding.fltWriteVote.startAnimation(
                        AnimationUtils.loadAnimation(applicationContext, R.anim.fab_close),
                    )
                }
            }
        }
    }

    fun updateUIGuide() {
        val adapter = noticeAdapter
        // The empty-list guide shows only when the adapter exists and holds no items.
        binding.layoutGuide.visibility =
            if (adapter != null && adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    fun updateUIBanner() {
        val bannerContainer = binding.bannerContainer
        var visibility = View.GONE
        // The banner shows only when an ad view has been added and the list is not known to be
        // empty; a null adapter still counts as non-empty.
        if (bannerContainer.childCount > 0) {
            val adapter = noticeAdapter
            if (adapter == null || adapter.itemCount != 0) {
                visibility = View.VISIBLE
            }
        }
        bannerContainer.visibility = visibility
    }

    fun updateUIFilter() {
        // A filter with no class and every type is treated as no filter, so the bar is hidden and
        // reset.
        if (selectedClassId == -1L && isTypeAllSelected()) {
            isFilterShown = false
        }
        val layoutListFilter = binding.layoutListFilter
        if (isFilterShown) {
            // Showing the filter drops the folder selection, so filtered results are never limited
            // to a folder.
            selectedFolderId = -1L
            layoutListFilter.layoutClassFilter.visibility = View.GONE
            layoutListFilter.layoutOption.visibility = View.GONE
            val newClassName = classListRepository.getNewClassName(selectedClassId)
            if (selectedClassId == -99L) {
                layoutListFilter.layoutClassFilter.visibility = View.VISIBLE
                layoutListFilter.lblClassFilter.visibility = View.VISIBLE
                layoutListFilter.lblClassFilter.text = AcademyTextUtil.getAcademyText(R.string.notice_all_class)
            } else if (StringHelper.isNotNull(newClassName)) {
                layoutListFilter.layoutClassFilter.visibility = View.VISIBLE
                layoutListFilter.lblClassFilter.visibility = View.VISIBLE
                layoutListFilter.lblClassFilter.text = newClassName
            }
            if (!isTypeAllSelected()) {
                layoutListFilter.layoutOption.visibility = View.VISIBLE
                layoutListFilter.lblOption.visibility = View.VISIBLE
                if (isSurveyOnly) {
                    layoutListFilter.lblOption.setText(R.string.filter_type_of_survey)
                } else if (isNoticeOnly) {
                    layoutListFilter.lblOption.setText(R.string.filter_type_of_notice)
                }
            }
            // Slides the bar in only if it is not already visible, then runs the 700 ms closure
            // after the animation.
            if (!layoutListFilter.layoutFilter.isShown) {
                layoutListFilter.layoutFilter.startAnimation(
                    AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top),
                )
                delayOnLifecycle(700L, block = NoticeListActivityUpdateUIFilterClosure1x1(layoutListFilter))
            }
        } else {
            layoutListFilter.layoutFilter.startAnimation(
                AnimationUtils.loadAnimation(this, R.anim.slide_out_to_top),
            )
            delayOnLifecycle(500L, block = NoticeListActivityUpdateUIFilterClosure1x2(layoutListFilter))
            // Hiding always resets the filter and reloads, which is why the close button only
            // needs to clear isFilterShown.
            resetFilter()
            reloadList()
        }
    }

    internal fun updateUIPinNotice() {
        // Cases are 0, 1 and more pinned notices: one shows only the latest card without an arrow,
        // and more shows the arrow so the list can be expanded. The count label is updated in
        // every case.
        if (isFilterShown) {
            binding.pinNotice.visibility = View.GONE
        } else if (mPinNoticeList.size < 1) {
            binding.btnPinArrow.visibility = View.GONE
            binding.pinNotice.visibility = View.GONE
        } else if (mPinNoticeList.size == 1) {
            binding.btnPinArrow.visibility = View.GONE
            binding.pinNotice.visibility = View.VISIBLE
            binding.latestPinNotice.root.visibility = View.VISIBLE
            binding.pinNoticeList.visibility = View.GONE
        } else {
            binding.btnPinArrow.visibility = View.VISIBLE
            binding.pinNotice.visibility = View.VISIBLE
        }
        binding.tvOpenPinNoticeCount.text = mPinNoticeList.size.toString()
    }

    internal fun updateExpiredTime(surveyModel: SurveyModel?, lblSurveyExpired: TextView) {
        var text: String? = null
        if (surveyModel?.expired_datetime != null) {
            val now = CalendarHolder.getInstance().date
            // Only a future expiry is shown. 24 hours or more shows hourDiff / 24 as days, 1 to 23
            // shows hours, and under 1 hour shows minutes; for example, 30 hours falls in the day
            // branch.
            if (DateHelper.isAfter(surveyModel.expired_datetime, now)) {
                val hourDiff = DateHelper.getHourDiff(now.time, surveyModel.expiredMilliTime)
                lblSurveyExpired.visibility = View.VISIBLE
                if (24 <= hourDiff) {
                    text = getString(R.string.day_left_short, hourDiff / 24)
                } else if (1 <= hourDiff && hourDiff < 24) {
                    text = getString(R.string.hour_before_end_short, hourDiff)
                } else if (1 > hourDiff) {
                    val minuteDiff = DateHelper.getMinuteDiff(now.time, surveyModel.expiredMilliTime)
                    text = getString(R.string.minute_before_end_short, minuteDiff)
                }
                lblSurveyExpired.text = text
            } else {
                lblSurveyExpired.visibility = View.GONE
            }
        } else {
            lblSurveyExpired.visibility = View.GONE
        }
    }

    fun isSelfAuthored(model: NoticeModel?): Boolean {
        var isMine = false
        if (model != null) {
            val author = model.author
            if (author != null) {
                val authorId = author.id
                val myId = memberInfoRepository.myId
                // A null author id never counts as the current member's, even when myId is also
                // null.
                if (authorId != null && authorId == myId) {
                    isMine = true
                }
            }
        }
        return isMine
    }

    fun updateFolderVisibility() {
        // The folder bar is hidden while filtering or when there are no folders.
        if (isFilterShown) {
            binding.layoutFolder.visibility = View.GONE
        } else if (mFolderNameList.size < 1) {
            binding.layoutFolder.visibility = View.GONE
        } else {
            binding.layoutFolder.visibility = View.VISIBLE
        }
    }

    fun resetFilter() {
        selectedClassId = -1L
        // -2 is kept as childId when a parent has no selected child.
        childId = -2L
        isCenterNotice = null
        isSurveyOnly = true
        isNoticeOnly = true
        if (roleInfoRepository.amIParent()) {
            binding.imgGuideNoArticle.setImageResource(R.drawable.tutorial_info02)
            val selectedChild = roleUseCase.selectedChild
            // A parent without a selected child gets a toast, and the method returns before
            // updateUIFloatingButton runs.
            if (selectedChild.isEmpty()) {
                showToast(R.string.no_baby_data, 3)
                return
            }
            childId = selectedChild.id
        } else {
            binding.imgGuideNoArticle.setImageResource(R.drawable.tutorial_info01)
        }
        updateUIFloatingButton(false)
    }

    fun openFilter() {
        val intent = Intent(this, FilterClassChildActivity::class.java)
        // Sends the current class and type flags so the filter screen opens with them; the result
        // returns through filterLauncher.
        intent.putExtra("mode", 7)
        intent.putExtra("SelectedClass", selectedClassId)
        intent.putExtra("isOnlyVote", isSurveyOnly)
        intent.putExtra("isOnlyNotice", isNoticeOnly)
        filterLauncher.launch(intent)
    }

    fun openPinNoticeList() {
        // Flips the arrow state and shows the full pinned list in place of the latest card.
        binding.btnPinArrow.isSelected = !binding.btnPinArrow.isSelected
        binding.latestPinNotice.root.visibility = View.GONE
        binding.pinNoticeList.visibility = View.VISIBLE
        reportGaEvent("notice", "click", "noticeList|iptNoticeListOpen", 0L)
    }

    fun startArchiveActivity(count: Int, archiveType: String) {
        // Launched through writeLauncher so its result is handled like a write result.
        val intent = Intent(this, NoticeArchiveListActivity::class.java)
        intent.putExtra("sendingItemCount", count)
        intent.putExtra("archiveType", archiveType)
        writeLauncher.launch(intent)
    }

    fun showNoPermissionDialog() {
        ConfirmDialogBuilder()
            .with(this).title(R.string.post_setting_permission_denied_title)
            .content(R.string.post_setting_permission_denied)
            .confirm(R.string.confirm_ok)
            .cancelable(false).cancelOnTouchOutside(false)
            .build().show()
    }

    internal fun showNoPinNoticeSettingPermission() {
        ConfirmDialogBuilder()
            .with(this).title(R.string.post_setting_pin_notice_permission_denied_title)
            .content(R.string.post_setting_pin_notice_permission_denied)
            .confirm(R.string.confirm_ok)
            .cancelable(false).cancelOnTouchOutside(false)
            .build().show()
    }

    internal fun onSelectedSettingPinNotice(model: NoticeModel?) {
        if (model != null) {
            val intent = Intent(this, PinNoticeSettingActivity::class.java)
            intent.putExtra("wr_id", model.id)
            intent.putExtra("isPinNotice", model.isPinNotice)
            // Only teachers get the current pinned count, and the expiry time in milliseconds is
            // sent only when the pin has one.
            if (roleInfoRepository.amITeacher()) {
                intent.putExtra("class_pin_notice_count", mPinNoticeList.size)
            }
            val pin = model.pin
            if (pin != null) {
                val expiredTime = pin.expiredTime
                if (expiredTime != null) {
                    intent.putExtra("pin_notice_expired_date", expiredTime.time)
                }
            }
            pinSettingLauncher.launch(intent)
        }
    }

    internal fun showPinDetail(model: PinNoticeModel?) {
        // Shimmer placeholders cannot be opened.
        if (model != null && !model.isShimmer) {
            val intent = Intent(this, NoticeReadActivity::class.java)
            intent.putExtra("wr_id", model.id)
            intent.putExtra("isDirectComment", false)
            if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
                // With the navigation flag on, the ids of the loaded notice list and the next
                // cursor are passed along. This uses mNoticeList, not the pinned list, even when a
                // pinned notice was tapped.
                val contentIds = ArrayList<Long>()
                for (notice in mNoticeList) {
                    val noticeId = notice.id
                    if (noticeId != null) {
                        contentIds.add(noticeId)
                    }
                }
                if (contentIds.isNotEmpty()) {
                    intent.putExtra("contentIdList", contentIds.toLongArray())
                    intent.putExtra("next", nextPage)
                }
                intent.putExtra("child_id", childId)
                intent.putExtra("class_id", roleInfoRepository.myClassNo)
                if (model.isSurvey()) {
                    intent.putExtra("isSurveyNotice", true)
                }
                if (roleInfoRepository.amITeacher()) {
                    intent.putExtra("class_pin_notice_count", mPinNoticeList.size)
                }
            }
            writeLauncher.launch(intent)
        }
    }

    /**
     * Same launch as showPinDetail, except that the folder id is added and the direct-comment flag
     * comes from the caller.
     */
    fun showNoticeDetail(data: NoticeModel?, isDirectComment: Boolean) {
        if (data == null) return
        if (!data.isShimmer) {
            val intent = Intent(this, NoticeReadActivity::class.java)
            intent.putExtra("wr_id", data.id)
            intent.putExtra("isDirectComment", isDirectComment)
            if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
                val contentIds = ArrayList<Long>()
                for (notice in mNoticeList) {
                    val noticeId = notice.id
                    if (noticeId != null) {
                        contentIds.add(noticeId)
                    }
                }
                if (contentIds.isNotEmpty()) {
                    intent.putExtra("contentIdList", contentIds.toLongArray())
                    intent.putExtra("next", nextPage)
                }
                intent.putExtra("child_id", childId)
                intent.putExtra("class_id", roleInfoRepository.myClassNo)
                if (data.isSurveyNotice) {
                    intent.putExtra("isSurveyNotice", true)
                }
                intent.putExtra("folder_id", selectedFolderId)
            }
            writeLauncher.launch(intent)
        }
    }

    internal fun showFloatingButton() {
        showFloatingView(binding.fltWrite, true)
        // The failed-upload card is only brought back with the button when it is already visible.
        if (binding.layoutUploadFailedList.root.visibility == View.VISIBLE) {
            showFloatingView(binding.layoutUploadFailedList.root, true)
        }
    }

    internal fun showToolTipForBtnMore(view: ImageView) {
        val shownCount = userPreference.shownNoticeListMoreButtonTooltipCount
        // The tooltip for the more button is shown only once
        if (shownCount < 1) {
            delayOnLifecycle(1000L, block = NoticeListActivityShowToolTipForBtnMoreClosure(this, view))
            userPreference.shownNoticeListMoreButtonTooltipCount = shownCount + 1
        }
    }

    internal fun getClosePolicy(): ClosePolicy {
        // The tooltip closes on a touch inside or outside it and lets the touch pass through.
        return ClosePolicy.Builder()
            .inside(true)
            .outside(true)
            .consume(false)
            .build()
    }

    internal fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Views without margin layout params are left unchanged; requestLayout applies the new
        // margins.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    /**
     * Run after the folder list changes. Index 0 always maps to no folder; any other index is
     * looked up again by id and falls back to 0 and -1 when that folder is gone. folderAdapter
     * must already be set.
     */
    fun validateSelectedFolder() {
        if (selectedFolderIndex != 0) {
            selectedFolderIndex = folderAdapter!!.findItemIndex(selectedFolderId)
            if (selectedFolderIndex == -1) {
                selectedFolderIndex = 0
                selectedFolderId = -1L
            }
        } else {
            selectedFolderId = -1L
        }
    }

    /**
     * Loads from the first page with no pin id (-1) and no pinned notice.
     */
    override fun reloadList() {
        LazyLogFacade.d(TAG) { "reloadList()" }
        pageNumber = 1
        nextPage = null
        apiCoroutineScope.launch(block = NoticeListActivityApiLoadingClosure(this, -1, null))
    }

    /**
     * Binds the ad container before each load; the cursor is reset only when isReset is true, and
     * the pin arguments are passed on to the loading closure.
     */
    fun loadList(isReset: Boolean, pinNoticeId: Int, pinNotice: NoticeModel?) {
        LazyLogFacade.d(TAG) { "loadList(isReset:$isReset, pinNoticeId:$pinNoticeId)" }
        binding.bannerContainer.onBindAdContainer()
        if (isReset) {
            pageNumber = 1
            nextPage = null
        }
        apiCoroutineScope.launch(block = NoticeListActivityApiLoadingClosure(this, pinNoticeId, pinNotice))
    }

    companion object {
        const val ALL_VIEW = 0
        const val DEFAULT = 1
        const val ALL_CLASSES: Int = 2
        const val SPECIFIC_CLASS: Int = 3
        const val NOTICE = 5
        const val SURVEY = 7
        const val JAPAN_ACADEMY = 11

        /** Reloads the list from the first page. */
        @JvmStatic
        fun refresh(activity: NoticeListActivity) {
            activity.loadList(true, -1, null)
        }
    }
}
