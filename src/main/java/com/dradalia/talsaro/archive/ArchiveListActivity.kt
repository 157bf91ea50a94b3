/*
 * Hosts paged archive lists, with tabs whose fragments are supplied by a subclass, and a floating
 * write menu. It also starts uploads and reacts to upload results. onCreate attaches the pager
 * adapter and picks the page from the "archiveType" extra. initializeListener then reads the
 * pending sending count and sets visibility by role and activity type. Results from child screens
 * launched with request code 0 reload pages, switch tabs or register upload ids with
 * UploadManager. Upload callbacks arrive only between onResume and onPause. onCompleted shows the
 * one-time saved-count toast and reloads the affected pages, and isEditMode is shared state that
 * back handling, the options menu and the pager all read.
 */
package com.dradalia.talsaro.archive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import app.article.ArticleHelper.getCurrentActivityType
import app.databinding.PagingArchiveBinding
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.R
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase
import com.dradalia.talsaro.presentation.core.BaseActivity2
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.upload.ServerResponse
import com.dradalia.talsaro.upload.UploadInfo
import com.dradalia.talsaro.upload.UploadManager
import com.dradalia.talsaro.upload.ApiUploadTaskInfo
import com.dradalia.talsaro.upload.UploadStatusListener
import com.dradalia.talsaro.upload.UploadTask2
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Subclasses provide the draft key, the analytics group name, the page fragments and the list API,
 * and inherit edit mode, menu handling and upload handling.
 */
abstract class ArchiveListActivity : BaseActivity2<PagingArchiveBinding>(), UploadStatusListener {
    /**
     * Only onOptionMenuSelected toggles this. While true, Back leaves edit mode, the menu item
     * reads "cancel", and paging and tabs are disabled.
     */
    var isEditMode = false
    /**
     * Set from the launch intent and from request-code-0 results. showSendingItemCountPopup
     * consumes it once and resets it to 0.
     */
    private var sendingItemCount = 0

    @Inject
    lateinit var uploadDataUseCase: UploadDataUseCase

    @Inject
    lateinit var memberInfoRepository: UserSession

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    abstract val targetDraftKey: String
    abstract val gaMenuGroupName: String
    abstract val pageFragmentList: List<PageFragment>

    /**
     * Page and size are Long, and a null response is allowed.
     */
    abstract suspend fun getListApi(
        tab: String,
        page: Long,
        size: Long,
        params: HashMap<String, String>
    ): ApiResponse2?

    open val activityTitle: Int
        get() = R.string.archive

    override val bindingInflater: (LayoutInflater) -> PagingArchiveBinding
        get() = PagingArchiveBinding::inflate

    val gaMenuGroupLabel: String?
        get() = gaMenuGroupName
    /**
     * Falls back to an empty string when the extra is absent.
     */
    val archiveType: String
        get() = intent.getStringExtra("archiveType") ?: ""
    /**
     * Built at construction time with the activity's own fragment manager, before onCreate gives
     * it data.
     */
    val pagerAdapter = ArchivePagerAdapter(this, this.supportFragmentManager)

    /**
     * Each button gets a FabClickListener with its own index from 0 to 4, which selects the action
     * the listener runs.
     */
    override fun initializeViews() {
        binding.viewPager.addOnPageChangeListener(ArchivePageChangeListener(this))
        binding.fltWrite.setOnClickListener(FabClickListener(this, 0))
        binding.fltClose.setOnClickListener(FabClickListener(this, 1))
        binding.fltWriteNotice.setOnClickListener(FabClickListener(this, 2))
        binding.fltWriteVote.setOnClickListener(FabClickListener(this, 3))
        binding.layoutFloatingWrite.setOnClickListener(FabClickListener(this, 4))
    }

    override fun initializeListener() {
        sendingItemCount = intent.getIntExtra("sendingItemCount", 0)
        // "draft" selects page 0 and "scheduled" page 1. Any other value leaves the pager where it
        // is.
        when (intent.getStringExtra("archiveType")) {
            "draft" -> binding.viewPager.setCurrentItem(0, true)
            "scheduled" -> binding.viewPager.setCurrentItem(1, true)
        }

        // A parent account in an "album" or "notice" activity sees only the scheduled list, with
        // tabs and write buttons hidden. Every other case shows them.
        if (roleInfoRepository.amIParent()) {
            if (getCurrentActivityType(this) == "album" || getCurrentActivityType(this) == "notice") {
                supportActionBar?.title = getString(R.string.scheduled_list)
                binding.layoutTabRoot.visibility = View.GONE
                binding.layoutFloatingWrite.visibility = View.GONE
                binding.fltWrite.visibility = View.GONE
            } else {
                binding.layoutTabRoot.visibility = View.VISIBLE
                binding.layoutFloatingWrite.visibility = View.VISIBLE
                binding.fltWrite.visibility = View.VISIBLE
            }
        } else {
            binding.layoutTabRoot.visibility = View.VISIBLE
            binding.layoutFloatingWrite.visibility = View.VISIBLE
            binding.fltWrite.visibility = View.VISIBLE
        }

        // Whatever branch ran above, the expanded floating write layout always ends up hidden
        // here.
        binding.layoutFloatingWrite.visibility = View.GONE
    }

    fun movePageToAndReload(idx: Int) {
        binding.viewPager.setCurrentItem(idx)
        reloadList()
    }

    /**
     * Only request code 0 is handled. sendingItemCount is overwritten even when no data comes
     * back, becoming 0.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // init
        if (requestCode == 0) {
            sendingItemCount = if (data != null) {
                data.getIntExtra("sendingItemCount", 0)
            } else {
                0
            }
        }

        // result
        if (requestCode != 0) return
        when (resultCode) {
            306 -> {
                reloadList()
                showNotFoundChildDialog()
            }

            // First reloads the page that was showing, then moves to page 0 and reloads it. A
            // returned uuid is added to UploadManager so its upload status is tracked.
            307 -> {
                reloadList()
                movePageToAndReload(0)
                data?.getStringExtra("uuid")?.let { UploadManager.addUploadId(it) }
            }

            308 -> {
                reloadList()
                movePageToAndReload(1)
                data?.getStringExtra("uuid")?.let { UploadManager.addUploadId(it) }
            }

            // These codes are passed through unchanged to this activity's caller, and the activity
            // closes.
            301, 310 -> {
                setResult(resultCode, data)
                finish()
            }
        }
    }

    /**
     * Back unwinds in order: edit mode first, then the expanded floating menu, and only then the
     * default behaviour.
     */
    override fun onBackPressed() {
        if (isEditMode) {
            onOptionMenuSelected()
        } else {
            if (binding.layoutFloatingWrite.isShown) {
                updateFloatingButton(false)
                return
            }
            super.onBackPressed()
        }
    }

    /**
     * Unregistering on pause and registering on resume means upload callbacks reach this activity
     * only while it is in the foreground.
     */
    final override fun onPause() {
        super.onPause()
        UploadManager.unregister(this)
    }

    final override fun onResume() {
        super.onResume()
        UploadManager.register(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, activityTitle)

        // Layout initialization
        pagerAdapter.setData(pageFragmentList)
        binding.viewPager.adapter = pagerAdapter
        binding.layoutTab.setupWithViewPager(binding.viewPager)

        // Page change
        val type = intent.getStringExtra("archiveType")?.takeIf { it.isNotEmpty() }
        // The page is changed only when the current fragment's type differs from the extra. A null
        // or empty extra matches neither branch, so the pager stays put.
        if (currentFragment.fragmentType != type) {
            if (type == "draft") {
                movePageToAndReload(0)
            } else if (type == "scheduled") {
                movePageToAndReload(1)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // For a parent account in "album" or "notice" nothing is inflated, so the activity has no
        // confirm menu item.
        if (roleInfoRepository.amIParent()) { // 부모 계정일때.
            if (getCurrentActivityType(this) == "album" || getCurrentActivityType(
                    this
                ) == "notice"
            ) {
                // 메뉴 비활성화 처리
            } else {
                menuInflater.inflate(R.menu.menu_confirm, menu)
            }
        } else {
            menuInflater.inflate(R.menu.menu_confirm, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Returns early in the same case that skipped inflation, so findItem below runs only when
        // the menu exists.
        if (roleInfoRepository.amIParent()) { // 부모 계정일때.
            if (getCurrentActivityType(this) == "album" || getCurrentActivityType(
                    this
                ) == "notice"
            ) {
                // 메뉴 비활성화 처리
                return super.onPrepareOptionsMenu(menu)
            }
        }

        val menuItem = menu.findItem(R.id.menu_confirm)
        menuItem.title = if (isEditMode) getString(R.string.cancel) else getString(R.string.select)
        // The select item is hidden outside edit mode when the visible page has no items, but it
        // stays visible while editing so the user can cancel.
        menuItem.isVisible = isEditMode || pagerAdapter.getItem(binding.viewPager.currentItem).hasListItem()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean { // Handle item selection
        when (item.itemId) {
            R.id.menu_confirm -> onOptionMenuSelected()
            else -> return super.selectOptionsItem(item)
        }
        return true
    }

    /**
     * Resolves through the adapter at the pager's current index, so it follows tab changes.
     */
    val currentFragment: ArchiveListFragment
        get() {
            return  pagerAdapter.getItem(binding.viewPager.currentItem)
        }

    /**
     * Walks every adapter position, reloading pages that are not on screen as well.
     */
    fun reloadAllFragmentList() {
        for (i in 0 until pagerAdapter.count) {
            pagerAdapter.getItem(i).reloadList()
        }
    }

    fun reloadList() {
        currentFragment.reloadList()
    }

    /**
     * Flips edit mode and then resets the visible fragment's state. On the scheduled page the list
     * is swapped with the stored archive list first. The title count is read from selectedQueue
     * before the queue is cleared. Swipe refresh, pager swiping and tabs are enabled only outside
     * edit mode, and the options menu is rebuilt at the end so its title and visibility follow the
     * new mode.
     */
    fun onOptionMenuSelected() {
        isEditMode = isEditMode.not()
        val fragment = currentFragment
        if (fragment.fragmentType == "scheduled") {
            fragment.swapWithStoredArchiveList()
        }
        setActionBarUI(fragment.selectedQueue.size)
        fragment.updateSwipeRefreshEnabled(isEditMode.not())
        fragment.selectedQueue.clear()
        fragment.updateUiAfterApi()
        fragment.setAllSelected(false)
        binding.fltWrite.visibility = if (isEditMode) View.GONE else View.VISIBLE
        binding.viewPager.setPagingEnabled(isEditMode.not())
        binding.layoutTabRoot.visibility = if (isEditMode) View.GONE else View.VISIBLE

        if (isEditMode) {
            // Analytics is reported only when entering edit mode, never when leaving it.
            when (currentFragment.fragmentType) {
                "draft" -> {
                    reportGaEvent("draftEdit", "click", "draftBox | " + gaMenuGroupLabel, 0)
                }

                "scheduled" -> {
                    reportGaEvent("scheduleEdit", "click", "scheduledBox | " + gaMenuGroupLabel, 0)
                }
            }
        }
        invalidateOptionsMenu()
    }

    fun setActionBarUI(count: Int) {
        // Page 0 uses the outgoing count title and any other page the scheduled count title.
        // Outside edit mode the normal toolbar title is restored instead.
        val titleId = if (binding.viewPager.currentItem == 0) R.string.outgoing_select_count else R.string.scheduled_list_select_count
        if (isEditMode) {
            supportActionBar?.title = getString(titleId, count)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        } else {
            val toolbar = binding.includedToolbar.toolbar
            updateUIToolbar(toolbar, activityTitle)
        }
    }

    open fun showNotFoundChildDialog() {
        val view: View = View.inflate(this, R.layout.activity_draftbox_error, null)
        val dialog = DialogBuilder(this)
        dialog.setView(view)
        dialog.setPositiveButton(
            R.string.confirm,
            DismissClickListener()
        )
        dialog.show()
    }

    /**
     * The dialog cannot be dismissed by Back or an outside tap. Confirming runs
     * ArchiveActionCallback with action 6.
     */
    override fun showAlreadyProcessingDialog() {
        ConfirmDialogBuilder()
            .with(this)
            .title(R.string.notification)
            .content(R.string.already_write_and_deleted_article)
            .confirm(R.string.confirm)
            .onConfirmed(ArchiveActionCallback(this, 6))
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }

    /**
     * fltWrite is made visible before the early return, so a call that changes nothing still
     * restores it. For example, show = true while the layout is hidden hides fltWrite, shows the
     * layout and plays the forward and open animations.
     */
    open fun updateFloatingButton(show: Boolean) {
        binding.fltWrite.visibility = View.VISIBLE
        if (show == binding.layoutFloatingWrite.isShown) return
        if (show) {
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

    /**
     * Trial members get a toast and nothing is uploaded.
     */
    suspend fun startUploadNewOrOverwrite(uploadTask: UploadTask2, uploadInfo: UploadInfo, uuid: String?) {
        if(memberInfoRepository.isTrial()){
            Toast.makeText(this, getString(R.string.not_available_in_trial_mode), Toast.LENGTH_SHORT).show()
            return
        }
        uploadTask.setMaxRetries(3)
        // The notification is keyed by the given uuid, or by the task's own uuid when none is
        // passed.
        uploadTask.setNotificationConfig(getNotificationConfig(uuid?: uploadTask.getUuid(), targetDraftKey, R.string.uploading, R.string.upload_complete))

        // Invalid parameters stop the upload before any stored data changes or the service starts.
        if (!uploadTask.validateUploadParameters()) {
            Toast.makeText(this, getString(R.string.error_occurred) + "[992]", Toast.LENGTH_SHORT).show()
            return
        }

        // Upload
        val kindergartenId = roleInfoRepository.role.id
        val roleNo = roleInfoRepository.role.roleNo
        // The upload info is read only after prepareUpload has received the kindergarten id. It is
        // then stored with the role number before the service starts.
        uploadTask.prepareUpload(kindergartenId)

        val newUploadInfo = uploadTask.getUploadInfo()

        uploadDataUseCase.updateUploadData(null, newUploadInfo, kindergartenId, roleNo)

        uploadTask.startUploadService(this)
        // Marks the existing list item as uploading and clears any earlier failure flag.
        uploadInfo.setProgressAnimation(true)
        uploadInfo.setFailed(false)
    }

    internal fun showOverWritingDialog(uuid: String?, uploadRequest: ApiUploadTaskInfo, uploadInfo: UploadInfo) {
        // The dialog runs on the main coroutine scope, with a null uuid passed on as an empty
        // string.
        mainCoroutineScope.launch(
            block = ArchiveListActivityShowOverWritingDialogClosure(this, uuid ?: "", uploadRequest, uploadInfo)
        )
    }

    /**
     * called when upload is completed
     *
     * @param uploadInfo upload information
     */
    override fun onCompleted(uploadInfo: UploadInfo) {
        // Callbacks that arrive while the activity is finishing are ignored.
        if (this.isFinishing) return
        val taskId = uploadInfo.taskId
        showSendingItemCountPopup(taskId.toInt())
        // Draft tasks reload only page 0. Scheduled and all other tasks reload every page.
        if (isDraftTask(taskId.toInt())) {
            pagerAdapter.getItem(0).reloadList()
        } else if (isScheduledTask(taskId.toInt())) {
            reloadAllFragmentList()
        } else {
            reloadAllFragmentList()
        }
    }

    /**
     * called when an error occurred
     *
     * @param context    context
     * @param uploadInfo upload information
     * @param response   response
     */
    override fun onError(context: Context, uploadInfo: UploadInfo, response: ServerResponse?) {
        // Error handling is moved onto the main coroutine scope through a closure that holds the
        // response, the upload info and this activity.
        mainCoroutineScope.launch(
            block = ArchiveListActivityOnErrorClosure(response, uploadInfo, this@ArchiveListActivity)
        )
    }

    /**
     * Shows a toast only for draft or scheduled task ids. The count is reset to 0 for any task id,
     * so the toast appears at most once per count received.
     */
    fun showSendingItemCountPopup(taskId: Int) {
        if (sendingItemCount > 0) {
            var message: String? = null
            if (isDraftTask(taskId)) {
                message = getString(R.string.outgoing_article_saved, sendingItemCount)
            } else if (isScheduledTask(taskId)) {
                message = getString(R.string.scheduled_saved, sendingItemCount)
            }
            if (message != null) {
                showToast(message, 1)
            }
            sendingItemCount = 0
        }
    }

    /**
     * Exactly five fixed task ids count as draft tasks. isScheduledTask checks a separate set of
     * five, and the two sets do not overlap.
     */
    internal fun isDraftTask(taskId: Int): Boolean {
        return taskId == 2504 ||
                taskId == 2505 ||
                taskId == 2508 ||
                taskId == 2510 ||
                taskId == 2512
    }

    internal fun isScheduledTask(taskId: Int): Boolean {
        return taskId == 2506 ||
                taskId == 2507 ||
                taskId == 2509 ||
                taskId == 2511 ||
                taskId == 2513
    }
}
