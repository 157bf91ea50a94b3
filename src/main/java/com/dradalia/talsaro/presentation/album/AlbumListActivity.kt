/*
 * Shows a paged list of album posts, lets the user narrow it by class and child, and sends taps to
 * the read, write, filter, archive and failed-upload screens. onCreate fills classNo and childNo
 * from the session role and the intent, sets up the adapter and listeners, and then asks for the
 * first page. apiAlbumList builds the query from nextPage, classNo, childNo and the parent's
 * center, then launches a parent or non-parent request block. The scroll listener calls it again
 * while nextPage is non-null. reloadList clears the paging state before asking again, and it runs
 * whenever a launched screen returns a result or a filter changes. Filter state lives in
 * filterOpened, classNo and childNo, which updateUIFilter and refreshSelectedChild keep in step.
 */
package com.dradalia.talsaro.presentation.album

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.ext.showFloatingView
import com.talsaro.data.FeatureFlags
import com.talsaro.data.model.album.AlbumListResponse
import com.talsaro.data.model.album.AlbumModel
import com.talsaro.data.repository.AlbumApi
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.repository.SettingRepositoryImpl
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.talsaro.data.usecase.RoleUseCaseImpl
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.talsaro.platform.firebase.RemoteConfigRepositoryImpl
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.data.UploadFailType
import com.dradalia.talsaro.data.usecase.UploadDataUseCaseImpl
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase
import com.dradalia.talsaro.presentation.FilterClassChildActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.upload.FileUploadTask2
import com.dradalia.talsaro.upload.UploadFailedListDialog
import com.dradalia.talsaro.upload.UploadInfo
import com.dradalia.talsaro.upload.UploadService
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import app.local.RemoteConfig
import app.databinding.ActivityAlbumListBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import board.cache.AppPreference
import app.prefs.UserPrefStore
import util.isNotNull
import app.binding.setVisibleIf

class AlbumListActivity : AlbumListActivityBase(), View.OnClickListener, View.OnLongClickListener {
    /**
     * Handles the filter screen's result. On OK, the "SelectedClass" and "child" extras replace
     * classNo and childNo, and each keeps its current value when its extra is absent. The list is
     * reloaded on any OK result, even one without data.
     */
    private val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.let { data ->
                classNo = data.getLongExtra("SelectedClass", classNo)
                childNo = data.getLongExtra("child", childNo)
                filterOpened = true
                // Passing false stops updateUIFilter from reloading in its closed branch, so only
                // the single reloadList below runs, and it runs with the new values.
                updateUIFilter(false)
            }
            reloadList()
        }
    }

    /**
     * Shared by the write, read and archive screens and by the failed-upload dialog. Each OK or
     * 301 to 303 result restarts the list from the first page.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // The read and write screens end with 301 (written), 302 (edited) or 303 (deleted).
        if (result.resultCode == RESULT_OK || result.resultCode in 301..303) {
            reloadList()
        }
    }

    /**
     * Set to 1 by onCreate and reloadList. apiAlbumList builds its query from nextPage, not from
     * this value.
     */
    var pageNo: Int = 0

    /**
     * Page token for the next request. It is null on a fresh load, so apiAlbumList sends no "page"
     * entry. While it is non-null, scrolling to the last item asks for more.
     */
    var nextPage: String? = null

    var pastAlbumFlag:Boolean = false

    /**
     * Whether the class/child filter bar is open. The filter result and the close icon set it, and
     * updateUIFilter forces it false for nursery or teacher roles when no child is chosen.
     */
    var filterOpened: Boolean = false

    var albumAdapter: AlbumListAdapter? = null

    /**
     * True once onCreate finishes its setup, false again from onPause.
     */
    var isVisibleToUser: Boolean = false

    /**
     * openAlbumRead reads this list to pass the loaded post ids to the reader. Null entries and
     * null ids are skipped.
     */
    var albumList: ArrayList<AlbumModel?> = ArrayList<AlbumModel?>()

    /**
     * -1 means no class filter, because apiAlbumList only sends "cls" when the value is above 0.
     */
    var classNo: Long = -1

    /**
     * -1 means no child filter. For example, childNo -1 adds no "child" entry to the request,
     * while 7 adds "child"="7".
     */
    var childNo: Long = -1

    @Inject lateinit var appPreference: AppPreference

    @Inject lateinit var memberInfoRepository: UserSession

    @Inject lateinit var allInfoUseCase: ChildUseCase

    @Inject lateinit var albumRepository: AlbumApi

    @Inject lateinit var classRepository: ClassService

    @Inject lateinit var globalSettingRepository: AppConfigRepository

    @Inject lateinit var roleUseCase: RoleUseCase

    @Inject lateinit var uploadDataUseCase: UploadDataUseCase

    @Inject lateinit var enrollmentRepository: EnrollmentRepository

    @Inject lateinit var classListRepository: ClassRepository

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Set in onCreate. When true, the title changes, the outbox menu item is hidden, the center
     * parameter is dropped, the failed-upload count is skipped and the memories links stay hidden.
     */
    var pastAlbum: Boolean = false
    override val bindingInflater: (LayoutInflater) -> ActivityAlbumListBinding get() {
        return AlbumListActivityBindingInflaterClosure
    }

    override fun getTrackScreenName(): String {
        return "앨범_목록"
    }

    /**
     * Hands the response to a block launched on mainCoroutineScope, so handling an API result runs
     * on that scope rather than on apiCoroutineScope, which fetched it.
     */
    internal fun onSuccessAlbumList(response: AlbumListResponse) {
        mainCoroutineScope.launch(block = AlbumListActivityOnSuccessAlbumListClosure(response, this))
    }

    /**
     * Always shows the write button. The failed-upload layout is re-shown only when its root is
     * already VISIBLE, so scrolling up never reveals one that is hidden.
     */
    internal fun showFloatingButton() {
        with(binding) {
            showFloatingView(fltWrite, true)
            if (layoutUploadFailedList.root.visibility == View.VISIBLE) {
                showFloatingView(layoutUploadFailedList.root, true)
            }
        }
    }

    /**
     * Taps are ignored while the activity is finishing or a progress indicator is up. Bound views
     * are matched by identity, and adapter rows are matched by view id.
     */
    override fun onClick(v: View) {
        if (isFinishing || isProgressShowing()) return
        if (v == binding.fltWrite) {
            // Checked in order. A non-parent with no classes is asked to set up classes (nextmove
            // 4). A non-parent with zero children is asked to invite users (nextmove 5). A parent
            // whose selected child is not confirmed gets a toast. Everyone else opens the writer.
            if (!roleInfoRepository.amIParent() && classListRepository.isEmpty()) {
                ConfirmDialogBuilder().with(this)
                    .content(StringResourceIds.no_registered_kids_register_class_and_invite_users)
                    .cancel(StringResourceIds.cancel)
                    .confirm(
                        StringResourceIds.confirm
                    ) { MainActivity.nextmove = 4 }
                    .build().show()
            } else if (!roleInfoRepository.amIParent() && (allInfoUseCase as SessionInfoUseCaseImpl).myBabyCount == 0) {
                ConfirmDialogBuilder().with(this)
                    .content(StringResourceIds.no_registered_kids_invite_users)
                    .cancel(StringResourceIds.cancel)
                    .confirm(
                        StringResourceIds.confirm
                    ) { MainActivity.nextmove = 5 }
                    .build().show()
            } else if (roleInfoRepository.amIParent() && !roleInfoRepository.isSelectedBabyConfirmed()) {
                // When a center name exists, the toast says the child waits for that center's
                // approval. Otherwise it says the child has no nursery.
                val centerName = centerInfoRepository.centerName
                val message = centerName.takeIf { it.isNotNull() }
                    ?.let { getString(StringResourceIds.waiting_to_accept_by_nursery, it) }
                    ?: getString(StringResourceIds.kid_has_no_nursery)
                showToast(message, 3)
            } else {
                val intent = Intent(this@AlbumListActivity, AlbumWriteActivity::class.java)
                resultLauncher.launch(intent)
                // Only the first write sets the stored flag and reports the snackbar event. Later
                // writes skip both.
                if (!(appPreference as UserPrefStore).hadWrittenAlbum()) {
                    (appPreference as UserPrefStore).setWrittenAlbum(true)
                    reportGaEvent("snackbar", "click", "writeAlbum", 0L)
                }
            }
        } else if (v == binding.tvGoMemories) {
            reportGaEvent("album", "click", "checkPastAlbum", 0L)
            showMemoryMoveDialog()
        } else if (v == binding.layoutBanner) {
            // Returns result code 17 to the caller and closes. onCreate enables the banner only in
            // past-album mode under the country and setting checks.
            setResult(17)
            finish()
        } else if (v == binding.layoutClassFilter.imgCloseFilter) {
            filterOpened = false
            updateUIFilter(true)
        } else if (v == binding.layoutClassFilter.layoutFilter) {
            this@AlbumListActivity.openFilter()
        } else if (v == binding.layoutClassFilter.layoutChildFilter) {
            // Clears the child filter and hides its chip before reloading. For nursery or teacher
            // roles this also closes the bar through updateUIFilter.
            childNo = -1
            binding.layoutClassFilter.layoutChildFilter.visibility = View.GONE
            updateUIFilter(false)
            reloadList()
        } else if (v == binding.layoutClassFilter.layoutOption) {
            // Hides the option chip and reloads with the filter values as they now stand.
            binding.layoutClassFilter.layoutOption.visibility = View.GONE
            updateUIFilter(false)
            reloadList()
        } else if (v.id == ViewIds.lblMemoryViewGuideButton) {
            reportGaEvent("album", "click", "checkPastAlbum", 0L)
            showMemoryMoveDialog()
        } else if (v.id == ViewIds.layoutAlbumItem || v.id == ViewIds.layoutThumb) {
            // Adapter rows carry their AlbumModel in the view tag. A missing or differently typed
            // tag ends the tap.
            val albumModel = if (v.tag != null && v.tag is AlbumModel) v.tag as AlbumModel else null
            if (albumModel == null) return
            openAlbumRead(albumModel, false)
        } else if (v.id == ViewIds.tv_comment) {
            val albumModel = if (v.tag != null && v.tag is AlbumModel) v.tag as AlbumModel else null
            // A null model is passed on here, and openAlbumRead returns at once when it gets null.
            openAlbumRead(albumModel, false)
        } else if (v.id == ViewIds.layoutRoot) {
            // Upload rows carry an UploadInfo tag. The task looked up by its uploadId is only
            // logged, and only when it is a FileUploadTask2.
            val info = if (v.tag != null && v.tag is UploadInfo) v.tag as UploadInfo else return
            val task2 = UploadService.getTaskFromUuid(info.uploadId)
            if (task2 !is FileUploadTask2) return
            LazyLogFacade.i(TAG) {
                "upload task: $task2"
            }
        } else if (v.id == ViewIds.lblUploadFailedList) {
            // 1500 is the same task id that uploadTaskId returns and that updateUIFailedList
            // queries by. Closing the dialog reloads the list.
            UploadFailedListDialog(this, resultLauncher, UploadFailType.ALBUM, 1500) {
                reloadList()
            }.show()
        }
    }

    /**
     * GA_MENU_NAME is assigned before super.onCreate so the value is already set while the base
     * class runs its creation steps. The method stops early if the activity is already finishing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        GA_MENU_NAME = "albumList"
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        setTiaraPageInfo("albumList","album")
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, StringResourceIds.album)
        // Fills classNo and childNo from the role first. Later lines may replace childNo from the
        // intent.
        refreshSelectedChild()
        // role type -2 always shows the past album
        pastAlbum = (roleInfoRepository.myRole?.roleType == -2) || intent.getBooleanExtra("pastAlbum", false)
        supportActionBar?.takeIf { pastAlbum }?.setTitle(StringResourceIds.past_album)
        albumAdapter = AlbumListAdapter(
            this,
            AlbumModel::class.java,
            this,
            this,
            this,
            binding.recyclerview
        ).also { it.setRepeatAdCount(1) }
        isVisibleToUser = true
        with(binding) {
            recyclerview.itemAnimator = DefaultItemAnimator()
            recyclerview.layoutManager = WrapLinearLayoutManager(this@AlbumListActivity)
            recyclerview.adapter = albumAdapter
            layoutBanner.isEnabled = false
            swipeRefresh.setOnRefreshListener {
                this@AlbumListActivity.reloadList()
            }
            // Fixed size is set after the adapter and layout manager are in place.
            recyclerview.setHasFixedSize(true)

            val layoutManager = recyclerview.layoutManager
            recyclerview.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Scrolling down (dy > 0) hides the write button, and scrolling up shows
                        // it again. dy == 0 leaves it as it is.
                        if (dy > 0) {
                            showFloatingView(fltWrite, false)
                        } else if (dy < 0) {
                            showFloatingButton()
                        }
                        // load the next page once the last item is visible
                        val lastVisiblePosition =
                            (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
                        val itemCount = recyclerView.adapter?.itemCount ?: return
                        // For example, with 20 items and the last visible position at 19, 19 >=
                        // 19, so the next page is requested as long as nextPage is non-null.
                        if (nextPage != null && lastVisiblePosition >= itemCount - 1) {
                            this@AlbumListActivity.apiAlbumList()
                        }
                    }
                }
            )

            // Parents never see the write button.
            if (roleInfoRepository.amIParent()) {
                this.fltWrite.visibility = View.GONE
            } else {
                this.fltWrite.visibility = View.VISIBLE
            }

            fltWrite.setOnClickListener(this@AlbumListActivity)
            tvGoMemories.setOnClickListener(this@AlbumListActivity)
            layoutBanner.setOnClickListener(this@AlbumListActivity)
            layoutClassFilter.imgCloseFilter.setOnClickListener(this@AlbumListActivity)
            layoutClassFilter.layoutFilter.setOnClickListener(this@AlbumListActivity)
            layoutClassFilter.layoutChildFilter.setOnClickListener(this@AlbumListActivity)
            layoutClassFilter.layoutOption.setOnClickListener(this@AlbumListActivity)
            layoutUploadFailedList.lblUploadFailedList.setOnClickListener(this@AlbumListActivity)
            // A listener, even an empty one, makes the empty layout clickable, so taps on it are
            // consumed there and do not fall through to views underneath.
            layoutEmpty.setOnClickListener {
                // do nothing
            }
            pageNo = 1
            nextPage = null

            // This local childNo hides the field. The "child_id" extra counts only for parents and
            // only when it is not -1. Otherwise the code falls back to
            // roleInfoRepository.getSelectedChildNo(). For example, a teacher opened with child_id
            // 42 still gets the selected child.
            var childNo: Long? = intent.getLongExtra("child_id", -1L)
            if (!roleInfoRepository.amIParent() || childNo == -1L) {
                childNo = null
            }
            this@AlbumListActivity.childNo = childNo ?: roleInfoRepository.getSelectedChildNo()

            // Non-parents are pinned to their own class. The popup query, the IO block and
            // closeProgress run in order on apiCoroutineScope.
            if (!roleInfoRepository.amIParent()) {
                classNo = roleInfoRepository.myClassNo
                apiCoroutineScope.launch {
                    queryPopup(1505)
                    withContext(Dispatchers.IO, AlbumListActivityOnCreateClosure5x1(this@AlbumListActivity))
                    closeProgress()
                }
            }
            // The banner is enabled only in past-album mode, for country code "kr", and when
            // setting menu 0 is on.
            if (pastAlbum && (allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode("kr")) {
                if ((globalSettingRepository as SettingRepositoryImpl).isOnMenuBySettingModel(0, getString(StringResourceIds.coming_soon))) {
                    reportGaEventCustom("banner","view","pastAlbum", 0L)
                    binding.layoutBanner.isEnabled = true
                }
            }
        }
        // Asks for the first page after classNo, childNo and pastAlbum are all set.
        apiAlbumList()

        // Level-1 alert data is preferred and level-2 data is the fallback. If either exists, an
        // alert is shown, and dismissing it closes this screen.
        val permissionByRole = (roleUseCase as RoleUseCaseImpl).getPermissionByRole()
        val defconLevel = (remoteConfig as RemoteConfigRepositoryImpl).getDefconLevel1Data(permissionByRole)
            ?: (remoteConfig as RemoteConfigRepositoryImpl).getDefconLevel2Data(permissionByRole)
        defconLevel?.let {
            ConfirmDialog.showDefconAlertMessage(this, it) { _ ->
                finish()
            }
        }
        // Shows the failed-upload dialog on entry when the base reports it is needed. Closing it
        // reloads the list.
        if (needShowUploadFailedList()) {
            UploadFailedListDialog(this, resultLauncher, UploadFailType.ALBUM, 1500) {
                reloadList()
            }.show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_album, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Releases the adapter before the base teardown runs.
        albumAdapter?.destroy()
        super.onDestroy()
    }

    /**
     * A long press on the comment icon or the comment count opens the reader with isDirectComment
     * true and consumes the event. Every other view returns false.
     */
    override fun onLongClick(v: View): Boolean {
        if (v.id == ViewIds.imgComment || v.id == ViewIds.lblCommentCount) {
            val albumModel = if (v.tag != null && v.tag is AlbumModel) v.tag as AlbumModel else null
            if (albumModel != null) {
                openAlbumRead(albumModel, true)
                reportGaEventCustom(GA_MENU_NAME,"longClick","comment", 0L)
                return true
            }
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The filter item is hidden for parents or when the child count is 0. The outbox item is
        // hidden in past-album mode. Other items keep their defaults.
        val mFilter: MenuItem? = if (roleInfoRepository.amIParent() || (allInfoUseCase as SessionInfoUseCaseImpl).babyCount == 0) {
            menu.findItem(ViewIds.menuFilter)
        }else{
            null
        }
        mFilter?.isVisible = false
        val menuItem: MenuItem? = menu.findItem(ViewIds.menuOutbox)
        (if (pastAlbum) menuItem else null)?.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Builds the request parameters. For example, a teacher with classNo 12, childNo -1 and
     * nextPage null sends {"cls":"12"}. A parent with center 5 and child 7 sends cls (when above
     * 0), "child"="7" and "center"="5", and in past-album mode the center entry is removed again.
     */
    fun apiAlbumList() {
        val page: HashMap<String, String> = HashMap()
        nextPage?.let {
            page["page"] = it
        }
        if (classNo > 0) {
            page["cls"] = classNo.toString()
        }

        if (childNo > 0) {
            page["child"] = childNo.toString()
        }

        if (roleInfoRepository.amIParent() && (roleInfoRepository.myRole?.centerNo ?: -1L) != -1L) {
            page["center"] = (roleInfoRepository.myRole?.centerNo ?: -1L).toString()
            if (pastAlbum) {
                page.remove("center")
            }
        }

        // Parents and non-parents use different request blocks, and both get the same parameter
        // map.
        if (roleInfoRepository.amIParent()) {
            apiCoroutineScope.launch(block = AlbumListActivityApiAlbumListClosure(this, page))
        } else {
            apiCoroutineScope.launch(block = AlbumListActivityApiAlbumListClosure2(this, page))
        }
    }

    /**
     * Resets the filter from the role. A parent with no selected child gets classNo -1 and childNo
     * -1 plus a toast. A parent with a selected child gets their class and the intent's
     * "child_id", which defaults to that child's id. A non-parent gets their own class and
     * selected child.
     */
    fun refreshSelectedChild() {
        classNo = if (roleInfoRepository.amIParent() && (roleUseCase as RoleUseCaseImpl).selectedChild.isEmpty) -1
        else roleInfoRepository.myClassNo
        childNo = if (roleInfoRepository.amIParent()) {
            val selectedChild = (roleUseCase as RoleUseCaseImpl).selectedChild
            if (selectedChild.isEmpty) {
                showToast(StringResourceIds.no_baby_data, 3)
                -1
            } else {
                intent.getLongExtra("child_id", selectedChild.id.toLong())
            }
        } else {
            roleInfoRepository.selectedChildNo
        }
    }

    /**
     * Clears the paging state so the request starts at the first page, not from the current token.
     */
    override fun reloadList() {
        pageNo = 1
        nextPage = null
        apiAlbumList()
    }

    /**
     * Returns at once on a null model. The reader gets the post id, the past-album flag and
     * whether to jump to comments.
     */
    fun openAlbumRead(albumModel: AlbumModel?, isDirectComment: Boolean) {
        val wr = albumModel ?: return
        val intent = Intent(this@AlbumListActivity, AlbumReadActivity::class.java)
        intent.putExtra("wr_id", wr.id.toLong())

        intent.putExtra("pastAlbum", pastAlbum)
        intent.putExtra("isDirectComment", isDirectComment)

        // When the feature flag is on, the reader also gets the loaded post ids with the current
        // nextPage token, plus the child and class filters. The ids and token are added only when
        // at least one id exists.
        if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
            val contentIdList: MutableList<Long> = mutableListOf()
            for (albumObj in albumList) {
                albumObj?.id?.let { contentIdList.add(it) }
            }

            if (contentIdList.isNotEmpty()) {
                intent.putExtra("contentIdList", contentIdList.toLongArray())
                intent.putExtra("next", nextPage)
            }
            intent.putExtra("child_id", childNo)
            intent.putExtra("class_id", classNo)
        }

        resultLauncher.launch(intent)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIds.menuFilter -> {
                reportGaEvent("filter","click","album", 0L)
                openFilter()
                true
            }

            // Opens the archive with a count of 0. Parents get the "scheduled" list and everyone
            // else gets "draft".
            ViewIds.menuOutbox -> {
                reportGaEvent("saveBox","click","album", 0L)
                openArchiveList(0, if (roleInfoRepository.amIParent())"scheduled" else "draft")
                true
            }
            else -> super.selectOptionsItem(item)
        }
    }

    /**
     * Confirming sets MainActivity.nextmove to 7. Cancelling changes nothing.
     */
    fun showMemoryMoveDialog() {
        ConfirmDialogBuilder()
            .with(this)
            .title(StringResourceIds.view_memories)
            .content(getString(StringResourceIds.confirm_move_memory_album) + "\n" + getString(StringResourceIds.confirm_move_now))
            .cancel(StringResourceIds.cancel)
            .confirm(StringResourceIds.confirm)
            {
                MainActivity.nextmove = 7
            }
            .build().show()
    }

    fun openArchiveList(sendingItemCount: Int, archiveType: String?) {
        val intent = Intent(this, AlbumArchiveListActivity::class.java)
        intent.putExtra("sendingItemCount", sendingItemCount)
        intent.putExtra("archiveType", archiveType)
        // Parents pass their child filter and teachers pass their class filter. Other roles pass
        // neither.
        if (roleInfoRepository.amIParent()) {
            intent.putExtra("child_id", childNo)
        } else if (roleInfoRepository.amIParent() || roleInfoRepository.amITeacher()) {
            intent.putExtra("class_id", classNo)
        }
        resultLauncher.launch(intent)
    }

    /**
     * The same task id 1500 used by the failed-upload dialog and by updateUIFailedList.
     */
    override val uploadTaskId: Int
        get() = 1500

    override suspend fun updateUIFailedList() {
        // Skipped for trial members and in past-album mode, which leaves the card as it was.
        if (memberInfoRepository.isTrial() || pastAlbum) return
        val activeCenterNo = centerInfoRepository.activeCenterNo
        val activeClassNo = roleInfoRepository.myClassNo
        val roleId = roleInfoRepository.myRole?.id ?: -1L
        val roleNo = roleInfoRepository.myRole?.roleNo ?: -1L
        // Upload records are filtered by task 1500 and by active center, class, role id and
        // roleNo, with -1 used when there is no role. For example, 3 records with 1 success give a
        // count of 2 and a visible card.
        val list = (uploadDataUseCase as UploadDataUseCaseImpl).getUploadDataListByTaskId<UploadInfo>(1500, activeCenterNo, activeClassNo, roleId, roleNo)
        val listFailCount = list.count { !it.isSuccess() }
        binding.layoutUploadFailedList.lblUploadFailedList.text = getString(StringResourceIds.upload_fail_list_n, listFailCount)
        if (listFailCount <= 0) {
            binding.layoutUploadFailedList.uploadFailedCardView.visibility = View.GONE
        } else binding.layoutUploadFailedList.uploadFailedCardView.visibility = View.VISIBLE
    }

    fun openFilter() {
        val intent = Intent(this, FilterClassChildActivity::class.java)
        // Mode 8 with the current class and child. The choice comes back through filterLauncher.
        intent.putExtra("mode", 8)
        intent.putExtra("SelectedClass", classNo)
        intent.putExtra("child", childNo)
        filterLauncher.launch(intent)
    }

    fun updateUIFilter(reload: Boolean) {
        // Nursery and teacher roles cannot keep the bar open without a chosen child.
        if ((roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()) && childNo < 0) filterOpened = false
        val layoutClassFilter = binding.layoutClassFilter
        if (filterOpened) {
            val child = (allInfoUseCase as SessionInfoUseCaseImpl).getChildByNo(childNo)
            // When the child is found, its name is shown in the chip. Otherwise the child chip and
            // the option chip are both hidden.
            if (child != null) {
                layoutClassFilter.layoutChildFilter.visibility = View.VISIBLE
                layoutClassFilter.lblChildFilter.visibility = View.VISIBLE
                layoutClassFilter.lblChildFilter.text = child.name
            } else {
                layoutClassFilter.layoutChildFilter.visibility = View.GONE
                layoutClassFilter.layoutOption.visibility = View.GONE

            }

            // The slide-in runs only when the bar is not already on screen. A follow-up block then
            // runs on the layout 700 ms later through delayOnLifecycle.
            if (!layoutClassFilter.layoutFilter.isShown) {
                layoutClassFilter.layoutFilter.startAnimation(AnimationUtils.loadAnimation(this, AnimResourceIds.slide_in_from_top))
                delayOnLifecycle(700L, block = AlbumListActivityUpdateUIFilterClosure1x3(layoutClassFilter))
            }
        } else {
            // Closing slides the bar out, schedules a follow-up block after 500 ms, restores
            // classNo and childNo from the role, and reloads only when reload is true.
            layoutClassFilter.layoutFilter.startAnimation(AnimationUtils.loadAnimation(this, AnimResourceIds.slide_out_to_top))
            delayOnLifecycle(500L, block = AlbumListActivityUpdateUIFilterClosure1x4(layoutClassFilter))
            refreshSelectedChild()
            if (reload) reloadList()
        }
    }

    fun updateEmptyView() {
        // The list counts as empty when the adapter finds no item at adapter index 0 (-1). With no
        // adapter, the list is treated as not empty.
        val isEmpty = albumAdapter?.run { findAdapterItemIndex(0) == -1 } ?: false
        val layoutEmpty = binding.layoutEmpty
        layoutEmpty.setVisibleIf(isEmpty)
        binding.run {
            // The memories links appear only when the list is empty, past-album mode is off and
            // the user is a parent.
            if (isEmpty && !pastAlbum && roleInfoRepository.amIParent()) {
                tvEmptyGoMemories.visibility = View.VISIBLE
                tvGoMemories.visibility = View.VISIBLE
            } else {
                tvEmptyGoMemories.visibility = View.GONE
                tvGoMemories.visibility = View.GONE
            }
        }
    }

}
