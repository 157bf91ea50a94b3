/*
 * Shows a paged list of open-board posts for the current center and lets the user filter, read,
 * write and manage failed uploads. onCreate wires a RecyclerView with a pagination listener to
 * apiOpenBoardList. That call builds its query from the filter fields and the nextPage cursor,
 * merges the results into openBoardList and swaps them into OpenBoardAdapter. The filter state
 * (selectedClassId, isOnlyVote, includeCenterBbs, isFilterActive) is shared by onActivityResult,
 * onClick and updateFilterLayout, and each change is followed by reloadList. All row taps come
 * back to this activity's onClick and onLongClick, which open the read, attachment, write, filter
 * and archive screens.
 */
package com.dradalia.talsaro.openboard

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import viewbinding.ActivityOpenBoardListBinding
import app.databinding.ItemOpenBoardListBinding
import viewbinding.LayoutListFilterBinding

import com.classnote.android.release.R

import com.dradalia.talsaro.BaseActivity
import com.dradalia.talsaro.presentation.PaginationScrollListener
import com.dradalia.talsaro.presentation.FilterClassChildActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.PreviewMovieActivity
import com.dradalia.talsaro.queryPopup
import com.dradalia.talsaro.fragment.showToast
import com.dradalia.talsaro.network.model.classes.ClassListResponse
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.openboard.OpenBoardListResponse
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity
import com.dradalia.talsaro.service.UploadImageTask
import com.dradalia.talsaro.service.UploadFailedDialog
import com.dradalia.talsaro.service.UploadInfo
import com.dradalia.talsaro.service.UploadService
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder

import analytics.trackEvent

import ads.request.RemoteConfig
import session.UserSession

import api.ApiCallback
import api.ApiError

import listitem.ListItemWrapper

import com.dradalia.talsaro.presentation.popup.DialogBuilder
import dialog.PermissionPrompt

import retrofit2.Call
import retrofit2.Response

import com.talsaro.data.FeatureFlags
import constants.UploadTaskType

import util.DateHelper
import util.ImageOptions
import logging.LogFacade
import util.ScreenInfo
import util.ThumbAdultImageOptions
import com.dradalia.talsaro.upload.UploadManager

import imageloader.ImageLoader

import listadapter.BaseListAdapter

class OpenBoardListActivity : BaseActivity<ActivityOpenBoardListBinding>(), View.OnClickListener, View.OnLongClickListener {

    /**
     * Cursor taken from response.next. Null means there are no more pages (isLastPage), and it
     * also means apiOpenBoardList sends no "page" parameter, so the first page is requested.
     */
    private var nextPage: String? = null
    /**
     * Incremented on each load-more and reported as the total page count. reloadList and onCreate
     * set it back to 1.
     */
    private var pageNumber = 0
    /**
     * All posts loaded so far, across pages. It is created in onCreate before the first request
     * because reloadList clears it and the success callback reads it when appending.
     */
    private lateinit var openBoardList: ArrayList<OpenBoardModel?>
    /**
     * Sentinels: -2L is set by resetState before a child is chosen. For classes, -1L means no
     * class filter and -99L means center-wide posts.
     */
    private var selectedChildId: Long = 0
    private var selectedClassId: Long = 0
    private var isOnlyVote: Boolean = false
    private var includeCenterBbs: Boolean? = null //null일 경우는 전체 일 경우
    /**
     * Set true only when the filter screen returns RESULT_OK. updateFilterLayout forces it false
     * when no class and no poll filter remain.
     */
    private var isFilterActive = false
    /**
     * Keeps the pagination listener from starting another load while a page request is in flight.
     * Cleared on failure, or on success when results are present.
     */
    private var isLoading = false

    private var adapter: OpenBoardAdapter? = null
    private var layoutManager: WrapLinearLayoutManager? = null

    /**
     * Clears the class, poll and center filters. For parents it also shows the selected child's
     * name row. If the parent has no selected child, it shows a toast and returns early, which
     * leaves selectedChildId at -2L and skips setting the empty-guide image. isFilterActive is not
     * changed here.
     */
    private fun resetState() {
        selectedClassId = -1L
        selectedChildId = -2L
        includeCenterBbs = null
        isOnlyVote = false
        if (UserSession.amIParent()) {

            binding.layoutKidName.visibility = View.VISIBLE
            var selectedChild = UserSession.getSelectedChild()
            if (selectedChild.isEmpty) {
                showToast(R.string.no_baby_data, 3)
                return
            }
            selectedChildId = selectedChild.id.toLong()
            binding.lblKidName.text = String.format("%s %s", selectedChild.name, getString(R.string.child))
        } else {
            binding.layoutKidName.visibility = View.GONE
        }

        binding.imgGuideNoArticle.setImageResource(R.drawable.vic_open_board_empty_list)

    }

    /**
     * Shimmer placeholders and null models open nothing. Request code 1 is used, and its results
     * arrive through onActivityResult by result code.
     */
    private fun openReadActivity(openBoardModel: OpenBoardModel?, isDirectComment: Boolean) {
        openBoardModel?.let {
            if (!it.isShimmer) {
                val intent = Intent(this@OpenBoardListActivity, OpenBoardNormalReadActivity::class.java)
                intent.putExtra("wr_id", it.id)

                intent.putExtra("isDirectComment", isDirectComment)
                // With the flag on, the read screen gets the ids of every loaded post (nulls
                // dropped) plus the cursor, so it can move through the list and continue paging.
                // These two extras are left out when no ids exist.
                if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
                    // The inner "it" here is the id list and shadows the model.
                    openBoardList.mapNotNull { it?.id }.let {
                        if (it.isNotEmpty()) {
                            intent.putExtra("contentIdList", it.toLongArray())
                            intent.putExtra("next", nextPage)
                        }
                    }
                    intent.putExtra("child_id", selectedChildId)
                    intent.putExtra("class_id", UserSession.getMyClassNo())
                }

                startActivityForResult(intent, 1)
            }
        }
    }

    /**
     * Reached by long-pressing a thumbnail. A video takes priority over images. Images are used
     * only when there is no video, and the method returns quietly when there are none.
     */
    private fun openAttachment(openBoardModel: OpenBoardModel?) {
        ScreenInfo.vibrate(this, 30)
        openBoardModel?.attached_video?.let {
            val intent = Intent(this, PreviewMovieActivity::class.java)
            intent.putExtra("uri", it.streamingUrl)
            intent.putExtra("already_upload", true)
            intent.putExtra("isAllowedDownload", UserSession.isDownloadPhotoVideo())
            // The player starts only from the PermissionPrompt callback.
            PermissionPrompt.showIfNecessary(this, R.string.play) { startActivity(intent) }

        } ?: run {
            if (null == openBoardModel?.attached_images || openBoardModel.attached_images!!.isEmpty()) {
                return
            }

            // The creation value is parsed with the pattern "yyyy-MM-dd HH:mm:ss", so created must
            // print in that form.
            val createdString = openBoardModel.created.toString()

            val intent = Intent(this@OpenBoardListActivity, PhotoDetailActivity::class.java)
            intent.putExtra("cal", DateHelper.getCalendar(createdString, "yyyy-MM-dd HH:mm:ss"))
            intent.putExtra("urlList", CommonClass.toArrayJson(openBoardModel.attached_images))
            intent.putExtra("index", 0)
            // The analytics name is derived from the list name: "openboardList" becomes
            // "openboardDetail".
            intent.putExtra("GA_MENU_NAME", GA_MENU_NAME.replace("List", "Detail"))
            startActivity(intent)
        }

    }

    /**
     * When the dialog is dismissed, the failed-upload banner is recounted and the list is reloaded
     * from page one.
     */
    private fun showUploadFailedDialog() {
        UploadFailedDialog(this, UploadTaskType.OPEN_BOARD) { onUploadFailedDialogDismissed(it) }.show()
    }

    private fun onUploadFailedDialogDismissed(di: DialogInterface) {
        updateUIFailedList()
        reloadList()
    }

    /**
     * Request code 5 is the only one onActivityResult checks. It reads "isOnlyVote" and
     * "SelectedClass" back from the returned intent.
     */
    private fun openFilterActivity() {
        val intent = Intent(this@OpenBoardListActivity, FilterClassChildActivity::class.java)
        intent.putExtra("mode", 7)
        intent.putExtra("SelectedClass", selectedClassId)
        intent.putExtra("isOnlyVote", isOnlyVote)
        intent.putExtra("isOpenBoard", true)
        startActivityForResult(intent, 5)
    }

    /**
     * Turns the current filter fields into the chip bar. When active, both chips are hidden first
     * and then only the applicable ones are shown. When inactive, the bar slides out, the state is
     * reset and the list reloads. The list scrolls to the top in both cases.
     */
    private fun updateFilterLayout() {
        // Example: removing the class chip while the poll filter is off leaves selectedClassId -1L
        // and isOnlyVote false, so the filter turns inactive.
        if (selectedClassId == -1L && !isOnlyVote) {
            isFilterActive = false
        }

        binding.layoutListFilter.let { filter ->
            if (isFilterActive) {
                filter.layoutClassFilter.visibility = View.GONE
                filter.layoutOption.visibility = View.GONE
                val className = UserSession.getNewClassName(selectedClassId)
                // -99L is the center-wide choice and gets the "all" receiver label instead of a
                // class name.
                if (selectedClassId == -99L) {
                    filter.layoutClassFilter.visibility = View.VISIBLE
                    filter.lblClassFilter.visibility = View.VISIBLE
                    filter.lblClassFilter.setText(R.string.open_board_receiver_all_type)
                } else if (className != null && className.trim { it <= ' ' }.isNotEmpty()) {
                    filter.layoutClassFilter.visibility = View.VISIBLE
                    filter.lblClassFilter.visibility = View.VISIBLE
                    filter.lblClassFilter.text = className
                }

                if (isOnlyVote) {
                    filter.layoutOption.visibility = View.VISIBLE
                    filter.lblOption.visibility = View.VISIBLE
                    filter.lblOption.setText(R.string.poll)
                }

                // The slide-in animation runs only when the bar is not already on screen.
                // Visibility is flipped after a 700 ms delay.
                if (!filter.layoutFilter.isShown) {
                    val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top)
                    filter.layoutFilter.startAnimation(animation)
                    filter.layoutFilter.postDelayed({ showFilterLayout(filter) }, 700)
                }
            } else {
                val animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_top)
                filter.layoutFilter.startAnimation(animation)
                // The bar is set GONE 500 ms later, giving the slide-out animation time to play.
                filter.layoutFilter.postDelayed({ hideFilterLayout(filter) }, 500)

                resetState()
                reloadList()
            }
        }
        binding.listView.scrollToPosition(0)
    }

    /**
     * Setup order matters here. The adapter and pagination listener are created first, then the
     * filter state is reset, then openBoardList is created before the class list and the first
     * page are requested; these two requests run concurrently.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        GA_MENU_NAME = "openboardList"

        super.onCreate(savedInstanceState)

        // If the base class finished the activity during super.onCreate, nothing further is set
        // up.
        if (isFinishing) {
            return
        }

        setTiaraPageInfo("openBoardList", "openboard")

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, R.string.open_board)

        // setup recyclerview adapter
        adapter = OpenBoardAdapter(OpenBoardModel::class.java, this, this, this, binding.listView)

        with(binding) {
            listView.itemAnimator = DefaultItemAnimator()
            layoutManager = WrapLinearLayoutManager(this@OpenBoardListActivity)
            listView.layoutManager = layoutManager
            listView.adapter = adapter
            listView.setHasFixedSize(true)
            // loadMoreItems bumps pageNumber, marks loading and fetches using the stored cursor.
            // The listener stops asking for more once nextPage is null.
            listView.addOnScrollListener(object : PaginationScrollListener(layoutManager!!) {
                override fun loadMoreItems() {
                    pageNumber++
                    isLoading = true
                    apiOpenBoardList()
                }

                override fun getTotalPageCount(): Int {
                    return pageNumber
                }

                override fun isLastPage(): Boolean {
                    return null == nextPage
                }

                override fun isLoading(): Boolean {
                    return isLoading
                }
            })
            SwipeRefresh.setOnRefreshListener { refreshList() }
            fltWrite.setOnClickListener(this@OpenBoardListActivity)
            layoutFloatingWrite.setOnClickListener(this@OpenBoardListActivity)
            layoutListFilter.imgCloseFilter.setOnClickListener(this@OpenBoardListActivity)
            layoutListFilter.layoutFilter.setOnClickListener(this@OpenBoardListActivity)
            layoutListFilter.layoutClassFilter.setOnClickListener(this@OpenBoardListActivity)
            layoutListFilter.layoutOption.setOnClickListener(this@OpenBoardListActivity)
            layoutUploadFailedList.lblUploadFailedList.setOnClickListener(this@OpenBoardListActivity)
        }

        resetState()
        // Start at page 1 with no cursor and no class filter.
        pageNumber = 1
        nextPage = null
        selectedClassId = -1L
        openBoardList = ArrayList()

        apiClassList()

        apiOpenBoardList()

        // When the remote flag is on, an alert is shown and the activity finishes from its
        // callback.
        if (RemoteConfig.getInstance().enableDefconLevel1()) {
            DialogBuilder.showDefconAlertMessage(this, "data_emergency_defcon_1") { finish() }
        }

        RemoteConfig.refreshRemoteConfig()

        // show upload failed list
        if (needShowUploadFailedList()) {
            showUploadFailedDialog()
        }
    }


    /**
     * The same id is used by updateUIFailedList and checkUploadingItems to select this screen's
     * upload records.
     */
    override fun getUploadTaskId(): Int {
        return 3100
    }

    override fun cancelUpload(uploadInfo: UploadInfo): Boolean {
        // Returns false when the adapter does not exist.
        return adapter?.cancelUpload(uploadInfo) ?: false
    }

    /**
     * Clearing the cursor sends no "page" parameter. The response's previous is then null, so the
     * success callback treats it as a first page and replaces the list instead of appending.
     */
    override fun reloadList() {
        pageNumber = 1
        nextPage = null
        openBoardList.clear()
        apiOpenBoardList()
    }

    override fun onDestroy() {
        adapter?.destroy()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_open_board, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The outbox entry opens the archive on its draft tab with a sending count of 0 and reports
     * the click.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when {
            item.itemId == R.id.menuFilter -> {
                openFilterActivity()
                return true
            }

            item.itemId == R.id.menuOutbox -> {
                startArchiveActivity(0, "draft")
                reportGaEvent("saveBox", "click", "openboard", 0L)
                reportTiaraEvent("saveBox", "click")

                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    fun startArchiveActivity(sendingItemCount: Int, archiveType: String?) {
        val intent = Intent(this@OpenBoardListActivity, OpenBoardArchiveListActivity::class.java)
        intent.putExtra("sendingItemCount", sendingItemCount)
        intent.putExtra("archiveType", archiveType)
        // Request code 2; onActivityResult dispatches this screen's results by result code.
        startActivityForResult(intent, 2)
    }

    /**
     * Most branches dispatch on resultCode alone, whichever screen returned. Only RESULT_OK also
     * checks the request code, for the filter screen. The empty guide is refreshed after every
     * branch except the early returns in 304.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Defaults to 0 when the intent or the extra is missing.
        val sendingItemCount = intent?.getIntExtra("sendingItemCount", 0) ?: 0
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode == 5 && intent != null) {
                    isFilterActive = true
                    isOnlyVote = intent.getBooleanExtra("isOnlyVote", false)
                    selectedClassId = intent.getLongExtra("SelectedClass", -1L)
                    // -1L gives null (no center parameter sent), -99L gives true, and any real
                    // class id gives false.
                    includeCenterBbs = if (selectedClassId != -1L) selectedClassId == -99L else null
                    updateFilterLayout()
                    reloadList()
                }
            }

            // Result 12 is passed on to this screen's caller, and this screen closes.
            12 -> {
                setResult(12)

                finish()
            }

            310 -> {
                reloadList()
            }

            307 -> {
                startArchiveActivity(sendingItemCount, "draft")
            }

            308 -> {
                startArchiveActivity(sendingItemCount, "scheduled")
            }

            301 -> {
                reloadList()

                showDialogWorkTimeIfNecessary()
            }

            302, 303, 305 -> {
                reloadList()
            }

            304 -> {
                if (intent == null) return
                // A missing or -1 id ends handling early, before updateUIGuide.
                val wrId = intent.getLongExtra("wr_id", -1)
                if (wrId == -1L) return
                // detail view 에서 수정된 경우
                val modify = openBoardList.firstOrNull { v -> v?.id == wrId }
                if (modify != null) {
                    val updatedItem = CommonClass.fromJSon(OpenBoardModel::class.java, intent.getStringExtra("modify"))
                    // indexOfFirst cannot be -1 here, because firstOrNull already found the same
                    // id.
                    openBoardList[openBoardList.indexOfFirst { v -> v?.id == wrId }] = updatedItem

                    // The adapter position is looked up separately and is updated only when found.
                    val pos = adapter!!.findItemIndex(wrId)
                    if (pos > -1) {
                        adapter?.changedItem(pos, ListItemWrapper(0, updatedItem))
                    }
                }
            }
        }
        updateUIGuide()
    }

    /**
     * Clicks are ignored while finishing or while a progress popup is showing. Named views are
     * matched first; row views are matched by id, because many rows share the same ids.
     */
    override fun onClick(view: View) {
        if (isFinishing || isProgressShowing()) {
            return
        }
        when {
            view == binding.fltWrite -> when {
                // Non-parents with no classes in UserSession.mNewClassList (filled by
                // apiClassList) are offered the class admin screen instead of the write screen.
                !UserSession.amIParent() && UserSession.mNewClassList.isEmpty() -> DialogBuilder.Builder()
                        .with(this@OpenBoardListActivity)
                        .content(R.string.no_registered_kids_register_class_and_invite_users)
                        .cancel(R.string.cancel)
                        .confirm(R.string.confirm) {
                            val intent = Intent(this@OpenBoardListActivity, AdminClassListActivity::class.java)
                            startActivity(intent)
                        }.build()
                        .show()
                else -> {
                    val intent = Intent(this@OpenBoardListActivity, OpenBoardWriteActivity::class.java)
                    startActivityForResult(intent, 0)
                    reportGaEvent("openboard", "write", "openboard", 0L)
                    reportTiaraEvent("write", "click")
                }
            }
            view == binding.layoutListFilter.layoutOption -> {
                // Tapping the poll chip removes only the poll filter. updateFilterLayout then
                // decides whether the whole filter turns off.
                isOnlyVote = false
                binding.layoutListFilter.layoutOption.visibility = View.GONE
                updateFilterLayout()
                reloadList()
            }
            view == binding.layoutListFilter.imgCloseFilter -> {
                isFilterActive = false
                updateFilterLayout()
            }
            view == binding.layoutListFilter.layoutFilter -> {
                openFilterActivity()
            }
            view == binding.layoutListFilter.layoutClassFilter -> {
                // Tapping the class chip removes only the class filter and its center parameter.
                selectedClassId = -1L
                includeCenterBbs = null
                binding.layoutListFilter.layoutClassFilter.visibility = View.GONE
                updateFilterLayout()
                reloadList()
            }
            else -> {
                when (view.id) {
                    // The row's model was stored in the view tag during binding. A missing tag
                    // gives null, which openReadActivity ignores.
                    R.id.imgComment, R.id.imgThumb, R.id.lblCommentCount -> openReadActivity(view.tag as? OpenBoardModel, false)

                    R.id.layoutRoot -> {
                        val o = view.tag
                        // A row tagged with an UploadInfo only logs the image counts of its image
                        // upload task.
                        if (o is UploadInfo) {
                            UploadService.getTaskFromUuid(o.uploadId)?.let {
                                if (it is UploadImageTask) {
                                    LogFacade.i(TAG, "uploadedTask getNotSentImageList=" + it.notSentImageList.size)
                                    LogFacade.i(TAG, "uploadedTask getUploadedImages=" + it.uploadedImages.size)
                                }
                            }
                        }
                    }

                    R.id.lblUploadFailedList -> showUploadFailedDialog()
                }
            }
        }
    }

    /**
     * Long-pressing the comment icon or count opens the read screen with isDirectComment true.
     * Long-pressing a thumbnail opens its attachment. false is returned when nothing was handled.
     */
    override fun onLongClick(v: View): Boolean {
        when (v.id) {
            R.id.imgComment, R.id.lblCommentCount -> {
                val openBoardModel = v.tag as? OpenBoardModel ?: return false
                openReadActivity(openBoardModel, true)
                return true
            }

            R.id.layoutThumb -> {
                openAttachment(v.tag as? OpenBoardModel)
                return true
            }

            else -> return false
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Trial users get no update at all. Only records that are not successful are counted. Example:
     * 3 records with 1 success shows 2, and a count of 0 hides the card.
     */
    override fun updateUIFailedList() {
        if (UserSession.isTrial()) return
        val failedList = UploadManager.get().getUploadInfos(getUploadTaskId())
        var failedCount = 0
        if (failedList != null) {
            for (uploadInfo in failedList) {
                if (!uploadInfo.isSuccess) {
                    failedCount++
                }
            }
        }

        with(binding.layoutUploadFailedList) {
            lblUploadFailedList.text = getString(R.string.upload_fail_list_n, failedCount)
            uploadFailedCardView.visibility = if (failedCount <= 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * The query depends on the filter. With -99L, no "cls" is sent. A nursery with -1L also sends
     * no class (all classes). A nursery with another id sends that id. Any other user sends their
     * own class number whatever the selection. include_center_bbs is sent as "True"/"False" only
     * when includeCenterBbs is non-null.
     */
    fun apiOpenBoardList() {
        queryPopup(3105)

        val query = HashMap<String, String>()
        nextPage?.let { query["page"] = it }
        if (selectedClassId != -99L) {
            if (UserSession.amINursery() && selectedClassId == -1L) {
                // 전체
            } else if (UserSession.amINursery()) {
                query["cls"] = selectedClassId.toString()
            } else {
                query["cls"] = UserSession.getMyClassNo().toString()
            }
        }

        includeCenterBbs?.let { query["include_center_bbs"] = if (it) "True" else "False" }

        //get data from api
        MyApp.mApiService.open_board_list(UserSession.getCenterNo(), query).enqueue(object : ApiCallback<OpenBoardListResponse>(this) {
            override fun onSuccess(response: OpenBoardListResponse?, res: Response<OpenBoardListResponse>, call: Call<OpenBoardListResponse>): Boolean {

                // The cursor is stored first, because the footer handling and isLastPage read it.
                nextPage = response?.next

                // first page
                val isFirstPage = (null == response?.previous)

                // When more pages exist, the loading footer is removed before the swap and added
                // again after it, so it stays last.
                if (null != nextPage) {
                    adapter?.removeLoadingFooter()
                }
                val results = response?.results
                if (null != results) {
                    // A new list replaces openBoardList. A first page replaces the contents; later
                    // pages append. Example: 20 loaded plus 20 returned gives 40.
                    val newList = ArrayList<OpenBoardModel?>()
                    if (isFirstPage) {
                        newList.addAll(results)
                    } else {
                        newList.addAll(openBoardList)
                        newList.addAll(results)
                    }

                    openBoardList = newList

                    adapter?.swap(openBoardList, isFirstPage)
                    // After each swap, rows whose uploads are still running are matched again
                    // using this screen's task id.
                    adapter?.checkUploadingItems(getUploadTaskId())
                    isLoading = false
                }

                if (isFirstPage) {
                    binding.listView.scrollToPosition(0)
                }

                // show loading footer
                if (null != nextPage) {
                    adapter?.addLoadingFooter()
                }

                closeProgress()
                binding.SwipeRefresh.isRefreshing = false

                updateUIFailedList()
                updateUIGuide()

                return false
            }

            // Clears the loading flag and the refresh spinner so that paging or pull-to-refresh
            // can try again.
            override fun onFailure(error: ApiError<OpenBoardListResponse>): Boolean {
                isLoading = false
                binding.SwipeRefresh.isRefreshing = false
                closeProgress()
                updateUIGuide()
                return false
            }
        })
    }

    private fun refreshList() {
        reloadList()
    }

    /**
     * 유치원 전체 클래스 데이터 가져오기
     */
    fun apiClassList() {
        // Follows response.next page by page, 500 classes per page, by enqueuing the same callback
        // again with the updated page. A first page (previous missing or below 1) clears
        // UserSession.mNewClassList so the list is rebuilt rather than duplicated.
        queryPopup(2100)
        val query = HashMap<String, Any>()
        query["page"] = 1
        query["page_size"] = 500

        val center = UserSession.getCenterNo()
        MyApp.mApiService.class_list(center, query).enqueue(object : ApiCallback<ClassListResponse>(this) {
            override fun onSuccess(response: ClassListResponse?, res: Response<ClassListResponse>, call: Call<ClassListResponse>): Boolean {
                // first page
                if ((response?.previous ?: -1) < 1 ) {
                    UserSession.mNewClassList.clear()
                }

                response?.results?.let { UserSession.mNewClassList.addAll(it) }

                if ((response?.next ?: -1) > 0 ) {
                    // The same query map is reused, so only "page" changes between requests.
                    query["page"] = response!!.next
                    MyApp.mApiService.class_list(center, query).enqueue(this)
                    closeProgress()
                    return true
                }

                closeProgress()
                return false
            }

            override fun onFailure(error: ApiError<ClassListResponse>): Boolean {
                closeProgress()
                return false
            }
        })
    }

    fun updateUIGuide() {
        // The guide shows only when the adapter reports exactly 0 items. With no adapter the
        // comparison is false, and the guide stays hidden.
        binding.layoutGuide.visibility = if (0 == adapter?.itemCount) View.VISIBLE else View.GONE
    }

    private fun showFilterLayout(filter: LayoutListFilterBinding) {
        // Runs from postDelayed after the slide-in animation.
        filter.layoutFilter.visibility = View.VISIBLE
    }

    private fun hideFilterLayout(filter: LayoutListFilterBinding) {
        // Runs from postDelayed after the slide-out animation.
        filter.layoutFilter.visibility = View.GONE
    }

    /**
     * View type 0 is a post row bound by OpenBoardViewHolder, and other types go to the base
     * adapter. Rows are diffed by id for identity and by modifiedString for content.
     */
    private inner class OpenBoardAdapter (
            tClass: Class<OpenBoardModel>,
            activity: Activity,
            onClickListener: View.OnClickListener?,
            onLongClickListener: View.OnLongClickListener?,
            recyclerView: RecyclerView
    )
        : BaseListAdapter<OpenBoardModel>(tClass, activity, onClickListener, onLongClickListener, recyclerView) {

        init {
            // shimmer placeholders shown until the first page arrives
            items.add(ListItemWrapper(0, OpenBoardModel(true)))
            items.add(ListItemWrapper(0, OpenBoardModel(true)))
            items.add(ListItemWrapper(0, OpenBoardModel(true)))
            // Reports the three placeholder rows as inserted starting at position 0.
            notifyItemRangeInserted(0, items.size)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 0) {
                val view = layoutInflater.inflate(R.layout.item_open_board_list, parent, false)
                return OpenBoardViewHolder(view)
            }
            return super.onCreateViewHolder(parent, viewType)

        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val pos = position
            // The adapter position is checked against items, so a position that has gone out of
            // range binds nothing.
            if (pos < 0 || pos >= items.size) return

            // Position-based: the model is read from the wrapper at the same index that was
            // checked above.
            if (getItemViewType(pos) == 0) {
                (holder as OpenBoardViewHolder).onBindViewHolder((items[pos] as ListItemWrapper<OpenBoardModel>).getObject() as OpenBoardModel, clickListener, longClickListener, position)
            }else {
                super.onBindViewHolder(holder, pos)
            }

        }

        override fun areItemsTheSame(oldItem: OpenBoardModel, newItem: OpenBoardModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: OpenBoardModel, newItem: OpenBoardModel): Boolean {
            // Only modifiedString decides whether a row is redrawn. Other fields that change while
            // modifiedString stays the same are not rebound.
            return oldItem.modifiedString == newItem.modifiedString
        }
    }

    /**
     * Binds one post row. Views are recycled, so every optional view is reset before it is
     * conditionally shown.
     */
    inner class OpenBoardViewHolder(itemView: View) : BaseViewHolder( itemView) {
        private var isMine = false
        private val binding: ItemOpenBoardListBinding = ItemOpenBoardListBinding.bind(itemView)

        /**
         * Null models and negative positions bind nothing. Comment listeners and tags are set even
         * on shimmer rows, and openReadActivity ignores those rows.
         */
        fun onBindViewHolder(info: OpenBoardModel?, clickListener: View.OnClickListener?, longClickListener: View.OnLongClickListener?, position: Int) {
            info ?: return
            if (position < 0) return

            with(binding) {
                imgComment.setOnClickListener(clickListener)
                imgComment.setOnLongClickListener(longClickListener)
                imgComment.tag = info
                lblCommentCount.setOnClickListener(clickListener)
                lblCommentCount.setOnLongClickListener(longClickListener)
                lblCommentCount.tag = info

                if (info.isShimmer) {
                    includedOpenBoardPreloadLayout.layoutShimmer.visibility = View.VISIBLE
                    includedOpenBoardPreloadLayout.layoutShimmer.startShimmer()

                } else {
                    includedOpenBoardPreloadLayout.layoutShimmer.visibility = View.GONE
                    includedOpenBoardPreloadLayout.layoutShimmer.stopShimmer()

                    // These three are hidden first so that a recycled row does not keep a previous
                    // post's thumbnail, play icon or survey label.
                    imgThumb.visibility = View.GONE
                    imgPlay.visibility = View.GONE
                    lblSurveyType.visibility = View.GONE

                    // A video thumbnail wins over images. Otherwise the first image is used, and
                    // only if its thumbnail URL is non-empty.
                    val videoThumbUrl = info.attached_video?.thumbnailUrl
                    if (videoThumbUrl != null) {
                        imgPlay.visibility = View.VISIBLE
                        imgThumb.visibility = View.VISIBLE
                        ImageLoader.with(this@OpenBoardListActivity.applicationContext).load(videoThumbUrl).apply(ImageOptions.getDIOListThumbPhoto()).into(imgThumb)
                    } else if ((info.attached_images?.size ?: 0) > 0) {
                        val thumbUrl: String = info.attached_images!![0].thumbnailUrl
                        if (thumbUrl.isNotEmpty()) {
                            imgThumb.visibility = View.VISIBLE
                            ImageLoader.with(this@OpenBoardListActivity.applicationContext).load(thumbUrl).apply(ImageOptions.getDIOListThumbPhoto()).into(imgThumb)
                        }
                    }

                    layoutThumb.tag = info
                    layoutThumb.setOnClickListener(clickListener)
                    layoutThumb.setOnLongClickListener(longClickListener)

                    // A center post shows the "all" label. With no class name, the class label
                    // shows alone; otherwise it is the class name, a space and the label.
                    tvReceiverType.text = when {
                        info.isCenterPost() -> getString(R.string.open_board_receiver_all_type)
                        info.class_name == null -> getString(R.string.open_board_receiver_class_type)
                        else -> info.class_name!! + " " + getString(R.string.open_board_receiver_class_type)
                    }

                    // A null or whitespace-only title falls back to the no-name string. Content
                    // falls back to empty text in the same way.
                    lblTitle.text = info.title?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() } ?: getString(R.string.no_name)


                    lblDate.text = DateHelper.getDateStringOnArticle(lblDate.context, info.created)

                    //set a content
                    lblContent.text = info.content?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() } ?: ""
                    when {
                        info.comments > 0 -> {
                            // Counts are capped for display: 150 shows "99+", and 0 hides both the
                            // icon and the count.
                            lblCommentCount.text = if (info.comments > 99) "99+" else info.comments.toString()

                            imgComment.visibility = View.VISIBLE
                            lblCommentCount.visibility = View.VISIBLE

                        }
                        else -> {
                            imgComment.visibility = View.GONE
                            lblCommentCount.visibility = View.GONE
                        }
                    }

                    lblAttchedFile.visibility = View.GONE

                    // Only an explicit true gets the plain background. Null or false gets the
                    // marked one.
                    if (info.read_by_me == true)
                        layoutOpenBoardItem.setBackgroundResource(R.drawable.selector_list_item)
                    else
                        layoutOpenBoardItem.setBackgroundResource(R.drawable.selector_list_item_marked)

                    // For posts by others, any compound drawables on the title are cleared. For
                    // the user's own posts, whatever the view already holds is left unchanged.
                    isMine = info.authorId == UserSession.getMyId()
                    if (!isMine) {
                        lblTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }

                    rootView.tag = info
                    // Tapping the whole row opens the read screen and reports the detail click to
                    // both analytics calls.
                    rootView.setOnClickListener { view ->
                        //pass this event to viewer
                        openReadActivity(info, false)
                        trackEvent("openboardDetails", "click", "details | openboard")
                        reportTiaraEvent("details", "click")
                    }

                    tvWriter.text = info.authorName
                    val writerThumbUrl = info.authorPicture?.thumbnailUrl
                    if (writerThumbUrl != null) {
                        // Without a URL the avatar is cleared, so a recycled row does not show the
                        // previous writer.
                        imgWriterThumb.setImageUrl(writerThumbUrl, ThumbAdultImageOptions.getDIOThumbAdult3())
                    } else {
                        imgWriterThumb.setImageDrawable(null)
                    }
                }
            }
        }
    }

    companion object {
    }

}
