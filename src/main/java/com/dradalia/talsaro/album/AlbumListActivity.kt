/*
 * Shows a paged list of albums for the signed-in user and picks the request by role: parents fetch
 * albums for one child, while other roles fetch albums for the center, optionally filtered by
 * class and child. loadAlbumList builds the query from nextPage, classNo and childNo, then runs a
 * result handler on the main thread. onAlbumListLoaded either replaces the list for a first page
 * or appends to it, then resets footers, guide text and the failed-upload card. reloadList clears
 * paging before every reload, so swipe-to-refresh, filter changes and results from started screens
 * all restart at the first page. AlbumListAdapter adds shimmer placeholders and ad rows, and
 * AlbumViewHolder binds each album row along with its horizontal strip of attached media.
 */
package com.dradalia.talsaro.album

import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import api.ApiResult
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import cf.AlbumListBinding
import cf.ItemAlbumListBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.presentation.FilterClassChildActivity
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.PreviewMovieActivity
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.network.model.album.AlbumListResponse
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.service.UploadImageTask
import com.dradalia.talsaro.service.UploadFailedDialog
import com.dradalia.talsaro.service.UploadInfo
import com.dradalia.talsaro.service.UploadService
import com.dradalia.talsaro.widget.AttachedImageAdapter
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder
import fh.AdEvents
import fh.EnrollmentApi
import ads.request.RemoteConfig
import session.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listitem.ListItemWrapper
import mj.RecyclerTouchListener
import nf.AlbumRepository
import com.talsaro.data.repository.ClassRepository
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import dialog.PermissionPrompt
import com.talsaro.data.FeatureFlags
import app.prefs.TalsaRoPrefs
import config.UploadTaskType
import util.DateHelper
import logging.LogFacade
import util.ScreenInfo
import util.StringHelper
import com.dradalia.talsaro.upload.UploadManager
import zd.BaseListAdapter

/**
 * The activity is its own click and long-click listener. onClick routes by comparing the view with
 * bound views, and otherwise by view id, so row views given these listeners by AlbumViewHolder are
 * handled here too.
 */
class AlbumListActivity : MeRepository<AlbumListBinding>(), View.OnClickListener, View.OnLongClickListener {

    /**
     * This property must be assigned before onCreate reaches loadAlbumList, because reading an
     * unassigned lateinit property throws.
     */
    lateinit var albumRepository: AlbumRepository
    lateinit var classRepository: ClassRepository

    /**
     * Set in onCreate. In past mode the center query parameter is dropped, and the memories row,
     * memories link, outbox menu and failed-upload card are all suppressed.
     */
    private var isPastAlbum = false
    /**
     * Paging cursor taken from the last response's next value. When it is null before a request,
     * no page parameter is sent. When it is null after a load, the footer is not re-added.
     */
    var nextPage: String? = null
    /**
     * Reset to 1 together with nextPage in onCreate and reloadList.
     */
    var pageNumber: Int = 0
    /**
     * Cleared in onAlbumListLoaded, but only when the response carries results.
     */
    var isLoading: Boolean = false
    /**
     * Becomes true when the filter screen returns RESULT_OK. applyChildFilter forces it back to
     * false for nursery and teacher users who have no child selected.
     */
    private var isChildFilterApplied = false
    private var listAdapter: AlbumListAdapter? = null
    /**
     * Holds the loaded albums in display order. On append it is replaced by a new list rather than
     * changed in place. Entries are nullable.
     */
    private var albumList: ArrayList<AlbumModel?> = ArrayList()
    /**
     * A value of -1 means no filter. loadAlbumList sends cls and child only when the value is
     * greater than zero.
     */
    private var classNo: Long = -1
    private var childNo: Long = -1

    override fun cancelUpload(uploadInfo: UploadInfo): Boolean {
        // Returns false while the adapter does not exist yet.
        return listAdapter?.cancelUpload(uploadInfo)?: false
    }

    override fun getUploadTaskId(): Int {
        // The same 1500 is passed to checkUploadingItems and UploadManager.getUploadInfos below,
        // so all three must stay equal.
        return 1500
    }

    override fun getTrackScreenName(): String {
        return "Album List"
    }

    private fun openFilterActivity() {
        // Request code 5 is the only one onActivityResult accepts with RESULT_OK, and it reads
        // back "SelectedClass" and "child" from the result.
        val intent = Intent(this@AlbumListActivity, FilterClassChildActivity::class.java)
        intent.putExtra("mode", 8)
        intent.putExtra("SelectedClass", classNo)
        intent.putExtra("child", childNo)
        startActivityForResult(intent, 5)
    }

    /**
     * Shows or hides the filter bar. When the filter is on and the child is found, it shows the
     * child's name; when the child is not found, it hides the child chip and the option chip. When
     * the filter is off, the bar slides out, the ids are restored from the session and the list is
     * reloaded.
     */
    private fun applyChildFilter() {
        if ((UserSession.amINursery() || UserSession.amITeacher()) && childNo < 0)
            isChildFilterApplied = false

        val layoutKidFilterBinding = binding.layoutSelectedKid
        // Visibility is changed only after a delay (700 ms in, 500 ms out), so the slide animation
        // plays before the bar's state flips.
        if (isChildFilterApplied) {

            val child = UserSession.getChildByNo(childNo)
            var exists = false
            if (child != null){
                exists = true
                layoutKidFilterBinding.layoutChildFilter.visibility = View.VISIBLE
                layoutKidFilterBinding.lblChildFilter.visibility = View.VISIBLE
                layoutKidFilterBinding.lblChildFilter.text = child.name
            }
            if (!exists) {
                layoutKidFilterBinding.layoutChildFilter.visibility = View.GONE
                layoutKidFilterBinding.layoutOption.visibility = View.GONE
            }

            if (!layoutKidFilterBinding.layoutFilter.isShown) {
                val slide = AnimationUtils.loadAnimation(this@AlbumListActivity, R.anim.slide_in_from_top)
                layoutKidFilterBinding.layoutFilter.startAnimation(slide)
                layoutKidFilterBinding.layoutFilter.postDelayed({ layoutKidFilterBinding.layoutFilter.visibility = View.VISIBLE }, 700)
            }

        } else {
            val slide = AnimationUtils.loadAnimation(this@AlbumListActivity, R.anim.slide_out_to_top)
            layoutKidFilterBinding.layoutFilter.startAnimation(slide)
            layoutKidFilterBinding.layoutFilter.postDelayed({ layoutKidFilterBinding.layoutFilter.visibility = View.GONE }, 500)
            // Turning the filter off falls back to the session's class and child before reloading.
            // Callers that then call reloadList themselves cause a second request.
            loadSelectedIds()
            reloadList()
        }
        binding.listView.scrollToPosition(0)
    }

    private fun updateGuideVisibility() {
        // When listAdapter is null, null == -1 is false, so the list is treated as not empty and
        // the guide stays hidden.
        val emptyList = listAdapter?.findAdapterItemIndex(0) == -1
        val visibility = if (emptyList) View.VISIBLE else View.GONE
        // The link to past albums is shown only to parents looking at the current album with
        // nothing in it.
        val visibility1 = if (emptyList && !isPastAlbum && UserSession.amIParent()) View.VISIBLE else View.GONE
        binding.also {
            it.imgGuideNoArticle.visibility = visibility
            it.textGuideNoArticle.visibility = visibility
            it.textGuideGoMemories.visibility = visibility1
            it.lblGoMemories.visibility = visibility1
            it.viewGuideBackground.visibility = visibility
        }
    }

    fun loadAlbumList() {
        // Example: a teacher with classNo 12, childNo -1 and nextPage null sends {cls=12}. A
        // parent whose role has centerNo 7 also gets center=7, except in past mode, where it is
        // removed again.
        val map = HashMap<String, String>()
        if (nextPage != null) {
            map["page"] = nextPage!!
        }

        if (classNo > 0) {
            map["cls"] = classNo.toString()
        }

        if (childNo > 0)
            map["child"] = childNo.toString()

        if (UserSession.amIParent()) {
            val role = UserSession.myRole
            if (role != null && role.centerNo != -1L) {
                map["center"] = role.centerNo.toString()
                // past albums are not limited to the current center
                if (isPastAlbum) {
                    map.remove("center")
                }
            }
        }


        // Parents request the list for childNo, and everyone else requests it for the session's
        // center. The parent branch uses the refresh handlers and the other branch uses the
        // load-more handlers. Each handler is run on the main dispatcher.
        if (UserSession.amIParent()) {
            apiCoroutineScope.launch {
                when (val result = albumRepository.getChildrenAlbumList(childNo, map)) {
                    is ApiResult.Success -> {
                        withContext(Dispatchers.Main, AlbumListRefreshSuccessHandler(result, this@AlbumListActivity))
                    }
                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main, AlbumListRefreshFailureHandler(result, this@AlbumListActivity))
                    }
                }
            }
        } else {
            apiCoroutineScope.launch {
                when (val result = albumRepository.getAlbumList(UserSession.getCenterNo(), map)) {
                    is ApiResult.Success -> {
                        withContext(Dispatchers.Main, AlbumListLoadMoreSuccessHandler(result, this@AlbumListActivity))
                    }
                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main, AlbumListLoadMoreFailureHandler(result, this@AlbumListActivity))
                    }
                }
            }
        }

    }

    /**
     * Uses request code 2. Parents pass child_id. The else branch is reached only by non-parents,
     * so class_id is sent only for teachers.
     */
    private fun startArchiveActivity(sendingItemCount: Int, archiveType: String) {
        val intent = Intent(this@AlbumListActivity, AlbumArchiveListActivity::class.java)
        intent.putExtra("sendingItemCount", sendingItemCount)
        intent.putExtra("archiveType", archiveType)
        if (UserSession.amIParent()) {
            intent.putExtra("child_id", childNo)
        } else if (UserSession.amIParent() || UserSession.amITeacher()) {
            intent.putExtra("class_id", classNo)
        }
        startActivityForResult(intent, 2)
    }

    /**
     * Example: a parent with no selected child gets classNo -1 and childNo -1 and sees a toast. A
     * parent with a child gets the "child_id" extra, falling back to that child's id. Other roles
     * take the session's selected child number.
     */
    private fun loadSelectedIds() {
        classNo = if (UserSession.amIParent() && UserSession.getSelectedChild().isEmpty()) -1 else UserSession.getMyClassNo()

        childNo = if (UserSession.amIParent()) {
            val selectedChild = UserSession.getSelectedChild()
            if (selectedChild.isEmpty()) {
                showToast(R.string.no_baby_data, 3)
                -1
            } else {
                intent.getLongExtra("child_id", selectedChild.id.toLong())
            }

        } else UserSession.getSelectedChildNo()
    }

    fun onAlbumListLoaded(response: AlbumListResponse) {
        // A response with no previous link counts as the first page. Its rows replace the list,
        // and the view scrolls to the top.
        val bInit = response.previous == null

        nextPage = response.next

        // The footer is removed before the swap so it never sits between old and new rows. It is
        // re-added below only if another page exists.
        listAdapter?.removeLoadingFooter()

        if (response.results != null) {
            // Example: with 20 rows already loaded and a second page of 10, newList holds 30 rows.
            // On a first page, albumList is cleared and newList holds only the new results.
            val newList = ArrayList<AlbumModel?>()
            if (bInit)
                albumList.clear()
            else
                newList.addAll(albumList)
            newList.addAll(response.results)
            albumList = newList

            listAdapter?.swap(newList, bInit)
            // Rows for uploads still running under task id 1500 are marked again after every swap.
            listAdapter?.checkUploadingItems(1500)
            isLoading = false
        }

        if (bInit)
            binding.listView.scrollToPosition(0)
        // The memories row is appended only after the last page, for parents viewing current
        // albums.
        if (nextPage == null && UserSession.amIParent() && !isPastAlbum)
            listAdapter?.addMemoriesView()
        if (nextPage != null)
            listAdapter?.addLoadingFooter()
        closeProgress()
        binding.SwipeRefresh.isRefreshing = false

        updateGuideVisibility()
        updateUIFailedList()
    }

    /**
     * Ignores a null model. Uses request code 1. With the detail-navigation flag on, it passes the
     * ids of all loaded albums, dropping nulls, plus the next cursor. The read screen thus
     * receives the loaded ids and the paging cursor along with the current filter.
     */
    fun openAlbumRead(albumModel: AlbumModel?, isDirectComment: Boolean) {
        if (albumModel == null) return
        val intent = Intent(this@AlbumListActivity, AlbumNormalReadActivity::class.java)
        intent.putExtra("wr_id", albumModel.id)
        intent.putExtra("pastAlbum", isPastAlbum)
        intent.putExtra("isDirectComment", isDirectComment)

        if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
            val contentIdList = albumList.mapNotNull { it?.id }
            if (contentIdList.isNotEmpty()) {
                intent.putExtra("contentIdList", contentIdList.toLongArray())
                intent.putExtra("next", nextPage)
            }
            intent.putExtra("child_id", childNo)
            intent.putExtra("class_id", classNo)
        }

        startActivityForResult(intent, 1)
    }

    private fun showMemoryMoveDialog() {
        DialogBuilder.DialogBuilder().with(this@AlbumListActivity)
                .title(R.string.view_memories)
                .content(getString(R.string.confirm_move_memory_album) + "\n" + getString(R.string.confirm_move_now))
                .cancel(R.string.cancel)
                .confirm(R.string.confirm)
                .onConfirmed {
                    // Returns result code 15 to the caller and closes.
                    setResult(15)
                    finish()
                }.build().show()
    }

    private fun showUploadFailedDialog() {
        // After the failed-uploads dialog's callback fires, the failed count is recounted and the
        // list reloads.
        val uploadFailedDialog = UploadFailedDialog(this, UploadTaskType.ALBUM, {
            updateUIFailedList()
            reloadList()
        })
        uploadFailedDialog.show()
    }

    /**
     * Dispatches on resultCode rather than requestCode. The one exception is RESULT_OK, which also
     * requires request code 5 from the filter screen. sendingItemCount defaults to 0 when there is
     * no data.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val sendingItemCount = data?.getIntExtra("sendingItemCount",0)?: 0
        when (resultCode) {
            302, 303, 305 -> reloadList()

            // Code 304 swaps one edited album in place with the JSON in "modify". Nothing happens
            // when "wr_id" is missing or the album is not in albumList.
            304 -> if (data != null) {
                val wrId = data.getLongExtra("wr_id", -1)
                if (wrId != -1L) {
                    val adapter = listAdapter
                    if (adapter != null) {
                        val position = adapter.findItemIndex(wrId)
                        val modify = CommonClass.fromJSon(AlbumModel::class.java, data.getStringExtra("modify"))
                        var current: AlbumModel? = null
                        for (albumModel in albumList) {
                            if (albumModel!!.id == wrId) {
                                current = albumModel
                                break
                            }
                        }
                        if (current != null) {
                            // albumList is updated as well as the adapter, so the id list built
                            // later by openAlbumRead and the list built on the next append both
                            // include the edited album.
                            albumList[albumList.indexOf(current)] = modify
                            listAdapter?.changedItem(position, ListItemWrapper(0, modify))
                        }
                    }
                }
            }
            301 -> {
                reloadList()
                // Code 301 reloads the list and then calls the inherited work-time dialog check.
                showDialogWorkTimeIfNecessary()
            }

            310 -> reloadList()

            // Codes 307 and 308 open the archive as drafts or as scheduled posts, forwarding the
            // count sent back by the closed screen.
            307 -> startArchiveActivity(sendingItemCount, "draft")

            308 -> startArchiveActivity(sendingItemCount, "scheduled")

            Activity.RESULT_OK -> {
                if(requestCode == 5 && data != null){
                    isChildFilterApplied = true
                    classNo = data.getLongExtra("SelectedClass", -1)
                    childNo = data.getLongExtra("child", -1)
                    applyChildFilter()
                    reloadList()
                }
            }
        }
        // Runs after every result. Reloads here are asynchronous, so onAlbumListLoaded calls this
        // again once data arrives.
        updateGuideVisibility()
    }

    override fun onClick(v: View) {
        // Clicks are ignored while the activity is finishing or a progress dialog is showing.
        if (isFinishing || isProgressShowing()) return
        when {
            // These checks run in order. A non-parent with no classes is offered the class admin
            // screen. A non-parent with no children is offered invites in mode 1. A parent whose
            // child is not yet confirmed gets a toast. Otherwise the write screen opens with
            // request code 0.
            v === binding.fltWrite -> {
                if (!UserSession.amIParent() && UserSession.mNewClassList.isEmpty()) {
                    DialogBuilder.DialogBuilder().with(this@AlbumListActivity)
                            .content(R.string.no_registered_kids_register_class_and_invite_users)
                            .cancel(R.string.cancel)
                            .confirm(R.string.confirm)
                            .onConfirmed {
                                startActivity(Intent(this@AlbumListActivity, AdminClassListActivity::class.java))
                            }.build().show()
                } else if (!UserSession.amIParent() && UserSession.getMyBabyCount() == 0) {
                    DialogBuilder.DialogBuilder().with(this@AlbumListActivity)
                            .content(R.string.no_registered_kids_invite_users)
                            .cancel(R.string.cancel)
                            .confirm(R.string.confirm)
                            .onConfirmed {
                                val intent = Intent(this@AlbumListActivity, InviteUserActivity::class.java)
                                intent.putExtra("mode", 1)
                                startActivity(intent)
                            }.build().show()
                } else if (UserSession.amIParent() && !UserSession.isSelectedBabyConfirmed()) {
                    // Example: a center name of "  " trims to empty, so the fallback
                    // kid_has_no_nursery message is shown instead of the waiting message.
                    val string: String = UserSession.getMyCenterName()?.takeIf { it.trim().isNotEmpty() }?.let { getString(R.string.waiting_to_accept_by_nursery, it) }
                            ?: getString(R.string.kid_has_no_nursery)
                    showToast(string, 3)
                } else {
                    startActivityForResult(Intent(this@AlbumListActivity, AlbumWriteActivity::class.java), 0)
                    val pm = TalsaRoPrefs.getInstance()
                    // The first-write flag is stored only once. The analytics event is sent only
                    // that first time, and only when putBoolean returns an editor.
                    if (!pm.getBoolean("hadWrittenAlbum", false)) {
                        val editor = pm.putBoolean("hadWrittenAlbum", true)
                        if (editor != null) {
                            editor.apply()
                            reportGaEvent("snackbar", "click", "writeAlbum", 0L)
                        }
                    }
                }
            }
            v === binding.lblGoMemories -> {
                reportGaEvent("album", "click", "checkPastAlbum", 0L)
                showMemoryMoveDialog()
            }
            v === binding.layoutBanner -> {
                // Returns result code 17 and closes. The banner accepts clicks only after onCreate
                // enables it.
                setResult(17)
                finish()
            }
            v === binding.layoutSelectedKid.imgCloseFilter -> {
                // applyChildFilter's off branch reloads the list by itself.
                isChildFilterApplied = false
                applyChildFilter()
            }
            v === binding.layoutSelectedKid.layoutFilter -> {
                openFilterActivity()
            }
            v === binding.layoutSelectedKid.layoutChildFilter -> {
                // Clears only the child part of the filter. applyChildFilter then decides whether
                // the bar stays, based on role and the now-negative childNo.
                childNo= -1
                binding.layoutSelectedKid.layoutChildFilter.visibility = View.GONE
                applyChildFilter()
                reloadList()
            }
            v === binding.layoutSelectedKid.layoutOption -> {
                binding.layoutSelectedKid.layoutOption.visibility = View.GONE
                applyChildFilter()
                reloadList()
            }
            else -> {
                // Row views carry their AlbumModel or UploadInfo in the view tag, set by the row
                // binders, so shared ids are enough to route them.
                when (v.id) {
                    R.id.imgComment, R.id.lblCommentCount -> openAlbumRead(v.tag as? AlbumModel, false)

                    // Rows whose tag is not an AlbumModel are ignored.
                    R.id.layoutAlbumItem -> openAlbumRead(v.tag as? AlbumModel ?: return, false)

                    R.id.lblMemoryViewGuideButton -> {
                        reportGaEvent("album", "click", "checkPastAlbum", 0L)
                        showMemoryMoveDialog()
                    }

                    R.id.layoutRoot -> {
                        // Upload rows only log how many images are still unsent and how many are
                        // uploaded. Taps that are not on an UploadImageTask are ignored.
                        val info = v.tag as? UploadInfo?: return
                        val uploadedTask = UploadService.getTaskFromUuid(info.uploadId)
                        val imageTask = uploadedTask as? UploadImageTask?: return
                        LogFacade.i(TAG, "uploadedTask getNotSentImageList="+imageTask.notSentImageList.size)
                        LogFacade.i(TAG, "uploadedTask getUploadedImages="+imageTask.uploadedImages.size)
                    }
                    R.id.lblUploadFailedList -> {
                        showUploadFailedDialog()
                    }
                }
            }
        }
    }

    override fun onCreate(arg0: Bundle?) {
        // The menu name is assigned before super.onCreate. The method returns early if the
        // superclass has already started finishing.
        GA_MENU_NAME = "albumList"
        super.onCreate(arg0)
        if (isFinishing) return

        setTiaraPageInfo("albumList", "album")
        val toolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, R.string.album)
        // The ids from loadSelectedIds are overwritten further down. childNo is replaced from the
        // intent or session, and classNo is replaced for non-parents.
        loadSelectedIds()

        // A role type of -2 always forces past mode. Otherwise the "pastAlbum" extra decides.
        isPastAlbum = if (UserSession.myRole != null && UserSession.myRole!!.roleType == -2) true else intent.getBooleanExtra("pastAlbum", false)
        val actionBar = supportActionBar
        if (actionBar != null && isPastAlbum)
            actionBar.setTitle(R.string.past_album)

        listAdapter = AlbumListAdapter(AlbumModel::class.java, this, this, this, binding.listView)

        binding.also {
            it.listView.itemAnimator = DefaultItemAnimator()
            it.listView.layoutManager = WrapLinearLayoutManager(this)
            it.listView.adapter = listAdapter
            // The banner is disabled by default and is enabled only for past albums in the kr
            // country code when the settings menu check passes.
            it.layoutBanner.isEnabled = false
            it.SwipeRefresh.setOnRefreshListener { reloadList() }
            it.listView.setHasFixedSize(true)
            it.listView.addOnScrollListener(AlbumEndlessScrollListener(it, this, it.listView.layoutManager))
            if (UserSession.amIParent()) {
                it.fltWrite.visibility = View.GONE
                it.lblKidName.visibility = View.VISIBLE
                it.viewKidNameBorder.visibility = View.VISIBLE
            } else {
                it.fltWrite.visibility = View.VISIBLE
                it.lblKidName.visibility = View.GONE
                it.viewKidNameBorder.visibility = View.GONE
            }
            it.fltWrite.setOnClickListener(this@AlbumListActivity)
            it.lblGoMemories.setOnClickListener(this@AlbumListActivity)
            it.layoutBanner.setOnClickListener(this@AlbumListActivity)
            it.layoutSelectedKid.imgCloseFilter.setOnClickListener(this@AlbumListActivity)
            it.layoutSelectedKid.layoutFilter.setOnClickListener(this@AlbumListActivity)
            it.layoutSelectedKid.layoutChildFilter.setOnClickListener(this@AlbumListActivity)
            it.layoutSelectedKid.layoutOption.setOnClickListener(this@AlbumListActivity)
            it.layoutUploadFailedList.lblUploadFailedList.setOnClickListener(this@AlbumListActivity)
        }

        pageNumber = 1
        nextPage = null

        val extraBabyNo = intent.getLongExtra("child_id", -1)
        // Parents honour a "child_id" extra. Everyone else, or a parent without the extra, uses
        // the session's selected child.
        childNo = if (UserSession.amIParent() && extraBabyNo != -1L) extraBabyNo else UserSession.getSelectedChildNo()

        // Only non-parents fetch the class list and enrollment list.
        if (!UserSession.amIParent()) {
            classNo = UserSession.getMyClassNo()
            apiClassList()
            EnrollmentApi.apiEnrollmentList(null)
        }

        if (childNo != -1L){
            val child = UserSession.getChildByNo(childNo)
            if (child != null)
                // The label reads the child's name followed by the localized word for child.
                binding.lblKidName.text = "%s %s".format(child.name, getString(R.string.child))
        }

        if (isPastAlbum && UserSession.isEqualCountryCode("kr")) {
            if(UserSession.isOnMenuBySettingModel(this, 0)){
                reportGaEventCustom("banner", "view", "pastAlbum", 0L)
                binding.layoutBanner.isEnabled  = true
            }
        }

        // The first page request is sent with nextPage still null.
        loadAlbumList()

        val remoteConfig = RemoteConfig.getInstance()

        if (remoteConfig.enableDefconLevel1() || remoteConfig.enableDefconLevel2()) {
            // Level 1 takes priority over level 2. The dialog's callback finishes the activity.
            DialogBuilder.showDefconAlertMessage(this, if (remoteConfig.enableDefconLevel1())
                "data_emergency_defcon_1" else "data_emergency_defcon_2") { finish() }

        }

        // The failed-uploads dialog opens automatically when the inherited check says it is
        // needed.
        if(needShowUploadFailedList())
            showUploadFailedDialog()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_album, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // The adapter is destroyed before super.onDestroy.
        if (listAdapter != null)
            listAdapter!!.destroy()
        super.onDestroy()
    }

    override fun onLongClick(v: View): Boolean {
        // A long press on the comment icon or comment count opens the album with isDirectComment
        // set to true and consumes the event. Any other view returns false.
        if (v.id == R.id.imgComment || v.id == R.id.lblCommentCount) {
            val albumModel = v.tag as? AlbumModel
            if (albumModel != null) {
                openAlbumRead(albumModel, true)
                reportGaEventCustom(GA_MENU_NAME, "longClick", "comment", 0L)
                return true
            }
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuOutbox -> {
                reportGaEvent("saveBox", "click", "album", 0L)
                reportTiaraEvent("saveBox", "click");
                // The outbox opens scheduled posts for parents and drafts for everyone else, with
                // a count of 0.
                startArchiveActivity(0, if (UserSession.amIParent()) "scheduled" else "draft");
                return true;
            }
            R.id.menuFilter -> {
                reportGaEvent("filter", "click", "album", 0L)
                openFilterActivity()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menuFilter)?.also {
            // The filter menu is hidden for parents and whenever the session reports no children.
            if (UserSession.amIParent() || UserSession.getBabyCount() == 0)
                it.isVisible = false
        }
        menu.findItem(R.id.menuOutbox)?.also {
            if (isPastAlbum)
                it.isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Ad rows are refreshed on every resume.
        listAdapter?.updateAdsItem()
    }

    /**
     * Clearing nextPage means the request has no page parameter.
     */
    override fun reloadList() {
        pageNumber = 1
        nextPage = null

        loadAlbumList()
    }

    /**
     * Trial users and past albums never show the card. A null upload list counts as 0 failures, so
     * the card is hidden.
     */
    override fun updateUIFailedList() {
        if (UserSession.isTrial())
            return

        if (isPastAlbum)
            return

        var failCount = 0
        val uploadInfoList = UploadManager.get().getUploadInfos(1500)
        // Example: three uploads for task 1500 with one unsuccessful give failCount 1, so the card
        // shows with that count.
        uploadInfoList?.forEach{ if (!it.isSuccess) failCount++}

        binding.layoutUploadFailedList.lblUploadFailedList.text = getString(R.string.upload_fail_list_n, failCount)
        binding.layoutUploadFailedList.uploadFailedCardView.visibility = if (failCount > 0) View.VISIBLE else View.GONE
    }

    private fun apiClassList() {
        apiCoroutineScope.launch {
            // queryPopup runs before the class list is fetched inside the same coroutine. The
            // passed action is handed the activity.
            queryPopup()

            classRepository.fetchClassList(
                AlbumListCloseProgressAction(this@AlbumListActivity)
            )
        }
    }

    private inner class AlbumListAdapter(tClass: Class<AlbumModel>, fragmentOrActivity: Activity,
                                         viewClickListener: View.OnClickListener?,
                                         itemLongClickListener: View.OnLongClickListener?,
                                         recyclerView: RecyclerView)
        : BaseListAdapter<AlbumModel>(tClass, fragmentOrActivity, viewClickListener, itemLongClickListener, recyclerView) {

        /**
         * Three shimmer placeholder rows are shown before any real data is swapped in.
         */
        init {
            // placeholder items shown as shimmer until the first page arrives
            items.add(ListItemWrapper(0, AlbumModel(true)))
            items.add(ListItemWrapper(0, AlbumModel(true)))
            items.add(ListItemWrapper(0, AlbumModel(true)))
            notifyItemRangeInserted(0, items.size)
        }

        override fun getMakeListItem(list: List<*>?): ArrayList<ListItemWrapper> {
            val items = super.getMakeListItem(list)
            // An operation type of 1 inserts only the repeating ad slot. Any other value also
            // inserts the integrated slot.
            if(RemoteConfig.instance.getBannerListDaOperationType() == 1) {
                insertAdsItem(items, AdEvents.Slot.LIST_DA_INTEGRATED_REPEAT)
            } else {
                insertAdsItem(items, AdEvents.Slot.LIST_DA_INTEGRATED, AdEvents.Slot.LIST_DA_INTEGRATED_REPEAT)
            }
            return items
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
            // The index argument is the adapter position. A position outside items, for example
            // during a diff, is skipped rather than crashing.
            val holderPosition = index
            if (holderPosition in items.indices) {
                when (getItemViewType(holderPosition)) {
                    // View type 0 is an album row. Every other type, such as ads or footers, goes
                    // to the base adapter.
                    0 -> (holder as AlbumViewHolder).onBindViewHolder(items[holderPosition].`object` as? AlbumModel, clickListener, longClickListener)
                    else -> {
                        super.onBindViewHolder(holder, holderPosition)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                // Only album rows are inflated here. Other view types are left to the base
                // adapter.
                0 -> AlbumViewHolder(this@AlbumListActivity.layoutInflater.inflate(R.layout.item_album_list, parent, false))
                else -> super.onCreateViewHolder(parent, viewType)
            }
        }

        /**
         * Rows with the same id are redrawn only when their modified strings differ.
         */
        override fun areContentsTheSame(oldItem: AlbumModel, newItem: AlbumModel): Boolean {
            return oldItem.getModifiedString() == newItem.getModifiedString()
        }

        override fun areItemsTheSame(oldItem: AlbumModel, newItem: AlbumModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun apiBanner(slotBanner: AdEvents.Slot, listener: AdEvents.BannerListener<BannerModel>) {
            AdEvents.getInstance().apiGetBanner(slotBanner, listener)
        }

    }

    inner class AlbumViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val binding: ItemAlbumListBinding = ItemAlbumListBinding.bind(itemView)
        /**
         * Taps on the inner media strip are delivered to AlbumItemClickListener together with this
         * holder.
         */
        private val itemTouchListener: RecyclerTouchListener
                = RecyclerTouchListener(this@AlbumListActivity, binding.recyclerview, AlbumItemClickListener(this@AlbumListActivity, this))

        init {
            binding.recyclerview.isNestedScrollingEnabled = false
        }

        /**
         * Shows gray while the finger is down or moving and white otherwise. Returning false lets
         * the click or scroll still go through.
         */
        private val touchListener = View.OnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> binding.layoutAlbumItem.setBackgroundResource(R.color.gray_1)
                else -> binding.layoutAlbumItem.setBackgroundResource(R.color.white)
            }
            false
        }

        /**
         * Vibrates for 30 ms. A negative position passes the touch to the row layout stored in the
         * strip's tag. A video opens the preview behind a permission prompt. An image opens the
         * photo viewer.
         */
        fun onChildLongPress(view: RecyclerView?, position: Int, motionEvent: MotionEvent?) {
            ScreenInfo.vibrate(this@AlbumListActivity, 30L)
            val attachedImageAdapter = view?.adapter as? AttachedImageAdapter?: return
            val container = view.tag as? ConstraintLayout?: return
            if (position < 0 && motionEvent != null) {
                container.dispatchTouchEvent(motionEvent)
                return
            }
            val item = attachedImageAdapter.getItem(position)
            if (item is VideoInfo){
                reportGaEventCustom(GA_MENU_NAME, "longClick", "video", 0L)
                val intent = Intent(this@AlbumListActivity, PreviewMovieActivity::class.java)
                intent.putExtra("uri", item.streamingUrl)
                intent.putExtra("already_upload", true)
                intent.putExtra("isAllowedDownload", UserSession.isDownloadPhotoVideo())
                // For example, "albumList" becomes "albumDetail" for the opened screen.
                intent.putExtra("GA_MENU_NAME", GA_MENU_NAME.replace("List", "Detail"))
                PermissionPrompt.showIfNecessary(this@AlbumListActivity, R.string.play, StartActivityAction(this@AlbumListActivity, intent))
            }else if (item is ImageInfo) {
                val model = container.tag as? AlbumModel ?: return
                reportGaEventCustom(GA_MENU_NAME, "longClick", "photo", 0L)
                val payload = PhotoDetailActivity::class.java
                val intent = Intent(this@AlbumListActivity, payload)
                intent.putExtra("cal", DateHelper.getCalendar(model.created.toString(), "yyyy-MM-dd HH:mm:ss"))
                intent.putExtra("urlList", CommonClass.toArrayJson(model.attached_images))
                // Example: when the album has a video, strip position 3 becomes image index 2,
                // because the strip's positions are offset by one in that case.
                intent.putExtra("index", if (model.attached_video != null) position - 1 else position)
                intent.putExtra("GA_MENU_NAME", GA_MENU_NAME.replace("List", "Detail"))
                startActivity(intent)
            }
        }

        /**
         * Listeners and a new media adapter are set on every bind, even when the model is null.
         */
        fun onBindViewHolder(albumModel: AlbumModel?,
                             viewClickListener: View.OnClickListener?,
                             itemLongClickListener: View.OnLongClickListener?) {

            binding.also {
                it.layoutAlbumItem.setOnClickListener(viewClickListener)
                it.layoutAlbumItem.setOnTouchListener(touchListener)
                // The touch listener is removed before being added, so rebinding a recycled holder
                // does not register it twice.
                it.recyclerview.removeOnItemTouchListener(itemTouchListener)
                it.recyclerview.addOnItemTouchListener(itemTouchListener)
                it.recyclerview.setOnTouchListener(touchListener)
                it.imgComment.setOnLongClickListener(itemLongClickListener)
                it.imgComment.setOnClickListener(viewClickListener)
                it.lblCommentCount.setOnLongClickListener(itemLongClickListener)
                it.lblCommentCount.setOnClickListener(viewClickListener)
                // onChildLongPress reads this tag to find the row layout and its AlbumModel.
                it.recyclerview.tag = it.layoutAlbumItem
                it.recyclerview.layoutManager = WrapLinearLayoutManager(this@AlbumListActivity, RecyclerView.HORIZONTAL, false)
                it.recyclerview.adapter = AttachedImageAdapter(this@AlbumListActivity, it.recyclerview)
            }

            if (albumModel == null)
                return
            binding.also {
                // Shimmer rows return before any tags or text are set.
                if (albumModel.isShimmer()) {
                    it.includedPreloadLayout.layoutShimmer.visibility = View.VISIBLE
                    it.includedPreloadLayout.layoutShimmer.startShimmer()
                    return
                } else {
                    it.includedPreloadLayout.layoutShimmer.stopShimmer()
                    it.includedPreloadLayout.layoutShimmer.visibility = View.GONE
                }

                it.layoutAlbumItem.tag = albumModel
                it.imgComment.tag = albumModel
                it.lblCommentCount.tag = albumModel

                (it.recyclerview.adapter as? AttachedImageAdapter)?.init(albumModel.attached_images, albumModel.attached_video, 5)

                // A null or blank title falls back to the no_name string. The result is then
                // passed through toCapWords.
                it.lblTitle.text = StringHelper.toCapWords(albumModel.title?.takeIf { title -> title.trim().isNotEmpty() }?: this@AlbumListActivity.getString(R.string.no_name))
                // The date line shows the article date followed by the author name.
                it.lblDate.text = "%s %s".format(DateHelper.getDateStringOnArticle(it.lblDate.context, albumModel.created), albumModel.authorName)

                val commentCount = albumModel.comments

                // With a count of 0 the old text is left as is, but both comment views are hidden.
                if (commentCount > 0)
                    it.lblCommentCount.text = commentCount.toString()
                val visibility = if (commentCount > 0) View.VISIBLE else View.GONE
                it.imgComment.visibility = visibility
                it.lblCommentCount.visibility = visibility
            }
        }
    }

    companion object
}
