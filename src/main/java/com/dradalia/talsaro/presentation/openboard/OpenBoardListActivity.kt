/*
 * Shows a paged list of open board posts, with class and poll filters, the child header for
 * parents, and a card counting failed uploads. Loads run in apiCoroutineScope: getOpenBoardList
 * runs a closure on Dispatchers.IO that fetches through apiOpenBoardList. reloadList resets the
 * page cursor and clears openBoardItems before loading. The filter state lives in selectedClassId,
 * onlyVote, includeCenterBbs and filterOpen, which updateUIFilter and refreshChildHeader keep in
 * step. Screens started through contentLauncher trigger a reload when they end, and filterLauncher
 * applies the filter screen's choice.
 */
package com.dradalia.talsaro.presentation.openboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DefaultItemAnimator
import app.databinding.OpenBoardListBinding
import app.local.RemoteConfig
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.data.FeatureFlags
import com.talsaro.data.model.openboard.OpenBoardModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.OpenBoardApi
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.UploadFailType
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase
import com.dradalia.talsaro.presentation.FilterClassChildActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.upload.FileUploadTask2
import com.dradalia.talsaro.upload.UploadFailedListDialog
import com.dradalia.talsaro.upload.UploadInfo
import com.dradalia.talsaro.upload.UploadService
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import util.StringHelper

class OpenBoardListActivity : OpenBoardListActivityBase(), View.OnClickListener, View.OnLongClickListener {

    lateinit var openBoardRepository: OpenBoardApi
    var listAdapter: OpenBoardListAdapter? = null
    var layoutManager: WrapLinearLayoutManager? = null
    @JvmField
    var currentPage = 0
    /**
     * Next-page cursor sent as the "page" parameter; null means the first page, and it is also
     * passed to the read screen as "next".
     */
    var page: String? = null
    /**
     * Set to -2 by refreshChildHeader and to the selected child's id for parents, then passed to
     * the read screen as "child_id".
     */
    var childId: Long = 0
    var onlyVote = false
    var includeCenterBbs: Boolean? = null
    /**
     * -1 means no class filter and -99 means all; see apiOpenBoardList for how each becomes the
     * "cls" parameter.
     */
    var selectedClassId: Long = 0
	var filterOpen = false
	var extraFlag = false
	/** Set while a next page loads, so the scroll listener asks for no other. */
	@JvmField
	var isLoadingMore = false

    /**
     * Posts loaded so far. Only reloadList clears it, and openBoardDetail sends their ids to the
     * read screen.
     */
    val openBoardItems = mutableListOf<OpenBoardModel>()

    lateinit var classListRepository: ClassRepository
    lateinit var classRepository: ClassService
    lateinit var roleUseCase: RoleUseCase
    lateinit var memberInfoRepository: UserSession
	lateinit var uploadDataUseCase: UploadDataUseCase
	lateinit var remoteConfig: RemoteConfig

    override val bindingInflater: (LayoutInflater) -> OpenBoardListBinding
        get() = OpenBoardListActivityBindingInflaterClosure

	override fun getTrackScreenName(): String = "열린소통_목록"

	override val uploadTaskId: Int
		get() = 3100

    val contentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		// The read screen ends with 302 (edited) or 303 (deleted).
		if (result.resultCode == RESULT_OK || result.resultCode in 302..303) {
			reloadList()
		}
	}

    /**
     * Reads the choice back under the same keys openFilter sends. filterOpen is set before
     * updateUIFilter, which closes the bar again if no class and no poll option was chosen.
     */
    val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        result.data?.run {
            selectedClassId = getLongExtra("SelectedClass", -1L)
            onlyVote = getBooleanExtra("isOnlyVote", false)
            filterOpen = true
            updateUIFilter()
            reloadList()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        GA_MENU_NAME = "openboardList"
        // GA_MENU_NAME is assigned before super.onCreate so the base class can already see it.
        super.onCreate(savedInstanceState)

        // The base onCreate may have finished the activity, and binding and repositories must not
        // be touched after that.
        if (isFinishing) {
            return
        }
		setTiaraPageInfo("openBoardList", "openboard")

        updateUIToolbar(binding.includedToolbar.toolbar, R.string.open_board)

        listAdapter = OpenBoardListAdapter(this, OpenBoardModel::class.java, this, this, this, binding.listView)

        binding.listView.itemAnimator = DefaultItemAnimator()
        layoutManager = WrapLinearLayoutManager(this)
		binding.listView.layoutManager = layoutManager
        binding.listView.adapter = listAdapter
        binding.listView.setHasFixedSize(true)
        // The scroll listener gets the layout manager so it can tell when the end of the list is
        // near and ask for more.
        binding.listView.addOnScrollListener(OpenBoardListScrollListener(this, layoutManager))

        binding.SwipeRefresh.setOnRefreshListener { reloadList() }

        binding.fltWrite.setOnClickListener(this)
        binding.layoutFloatingWrite.setOnClickListener(this)
        binding.layoutListFilter.run {
            imgCloseFilter.setOnClickListener(this@OpenBoardListActivity)
            layoutFilter.setOnClickListener(this@OpenBoardListActivity)
            layoutClassFilter.setOnClickListener(this@OpenBoardListActivity)
            layoutOption.setOnClickListener(this@OpenBoardListActivity)
        }
		binding.layoutUploadFailedList.lblUploadFailedList.setOnClickListener(this)
        refreshChildHeader()

        // Starts paging from the first page with no class filter before the first load is
        // launched.
        currentPage = 1
        page = null
        selectedClassId = -1L
        apiCoroutineScope.launch {
            queryPopup(3105)
            // Runs the same IO fetch closure pattern as getOpenBoardList; closeProgress follows in
            // the same coroutine once it returns.
            withContext(Dispatchers.IO, OpenBoardListActivityOnCreateClosure2x1(this@OpenBoardListActivity))
            closeProgress()
        }

		val permission = roleUseCase.getPermissionByRole()
		// An alert is shown only when remote config returns data for this role's permission.
		remoteConfig.getDefconLevel1Data(permission)?.let { data ->
			ConfirmDialog.showDefconAlertMessage(this, data) {
			}
		}
		// 리모트 콘피그 업데이트
		remoteConfig.refreshRemoteConfig()

        // The failed-upload dialog cancels through UploadFailedCancelListener and can start
        // screens through contentLauncher, so they also reload the list.
        if (needShowUploadFailedList()) {
            val uploadFailedListDialog = UploadFailedListDialog(this, contentLauncher, UploadFailType.OPEN_BOARD, uploadTaskId, UploadFailedCancelListener(this))
            uploadFailedListDialog.show()
        }
    }

    override suspend fun updateUIFailedList() {
        // Trial members skip the count, so the card keeps its layout visibility.
        if (memberInfoRepository.isTrial()) return

        val centerNo = centerInfoRepository.getActiveCenterNo()
        val classNo = roleInfoRepository.getMyClassNo()
        // Without a role, kid and role number fall back to -1, which still scopes the lookup.
        val kidNo = roleInfoRepository.getMyRole()?.id ?: -1L
        val roleNo = roleInfoRepository.getMyRole()?.roleNo ?: -1L

        val uploadDataList = uploadDataUseCase.getUploadDataListByTaskId<UploadInfo>(uploadTaskId, centerNo, classNo, kidNo, roleNo)
        // Counts records not marked successful, e.g. 3 records with 1 success give 2 and show the
        // card; 0 hides it.
        val failedListCount = uploadDataList.filterNot { it.isSuccess }.count()
        binding.layoutUploadFailedList.run {
            lblUploadFailedList.text = getString(R.string.upload_fail_list_n, failedListCount)
            uploadFailedCardView.visibility = if (failedListCount > 0) View.VISIBLE else View.GONE
        }
    }

    override fun reloadList() {
        currentPage = 1
        page = null

        // The list is cleared first so the fetch for page 1 replaces the posts instead of adding
        // to them.
        openBoardItems.clear()
        getOpenBoardList()
    }

    fun getOpenBoardList() {
		apiCoroutineScope.launch {
			queryPopup(3105)
			withContext(Dispatchers.IO, OpenBoardListActivityGetOpenBoardListClosure1x1(this@OpenBoardListActivity))
            closeProgress()
		}
    }

    /**
     * Builds the query from the paging and filter state. On failure it clears the loading flag and
     * the swipe spinner so paging and pull-to-refresh can run again.
     */
    internal suspend fun apiOpenBoardList() {
        val params = HashMap<String, String>()
        page?.let { params["page"] = it }

        // -99: 전체, -1: 반 필터 없음
        if (selectedClassId != -99L && (!roleInfoRepository.amINursery() || selectedClassId != -1L)) {
            if (roleInfoRepository.amINursery()) {
                params["cls"] = selectedClassId.toString()
            } else {
                params["cls"] = roleInfoRepository.getMyClassNo().toString()
            }
        }

        includeCenterBbs?.let {
            // Sent only once includeCenterBbs is set; refreshChildHeader and the class chip reset
            // it to null, which drops the parameter.
            params["include_center_bbs"] = if (it) "True" else "False"
        }

        openBoardRepository.getOpenBoardList(roleInfoRepository.getCenterNo(), params)
            .suspendOnSuccess(OpenBoardListActivityApiOpenBoardListClosure2(this))
            .onFailure {
                isLoadingMore = false
                binding.SwipeRefresh.isRefreshing = false
            }
    }

	override fun onDestroy() {
		// The adapter is released before super.onDestroy tears down the activity.
		listAdapter?.destroy()
		super.onDestroy()
	}

	/**
	 * Resets every filter value to its default and redraws the child header. Callers reload the
	 * list afterwards.
	 */
	fun refreshChildHeader() {
		selectedClassId = -1L
		childId = -2L

		includeCenterBbs = null
		onlyVote = false

        if (roleInfoRepository.amIParent()) {
            binding.layoutKidName.visibility = View.VISIBLE

            val childModel = roleUseCase.getSelectedChild()
            // A parent with no selected child gets a toast and returns early, so childId stays -2
            // and the empty-list image is not set here.
            if (childModel.isEmpty()) {
                showToast(R.string.no_baby_data, 3)
                return
            }
			childId = childModel.id

            binding.lblKidName.text = String.format("%s %s", childModel.name, getString(R.string.child))
        } else {
            binding.layoutKidName.visibility = View.GONE
        }

        // 빈 리스트 메시지 교체
        binding.imgGuideNoArticle.setImageResource(R.drawable.vic_open_board_empty_list)
    }

	override fun onPrepareOptionsMenu(menu: Menu): Boolean {
		return super.onPrepareOptionsMenu(menu)
	}

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_open_board, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Consumes the filter and outbox items; any other item goes to the base class.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.menuFilter -> {
                openFilter()

                return true
            }
            item.itemId == R.id.menuOutbox -> {
                // Opens the draft box with a count of 0; its result also goes through
                // contentLauncher.
                openArchiveList(0, "draft")

                reportGaEvent("saveBox", "click", "openboard", 0L)
				return true
			}
			else -> super.selectOptionsItem(item)
		}
	}


    /**
     * Passes the current class and poll choice, so the filter screen opens with them and returns
     * them to filterLauncher.
     */
    fun openFilter() {
	    Intent(this, FilterClassChildActivity::class.java).let {
		    it.putExtra("mode", 7)
		    it.putExtra("SelectedClass", selectedClassId)
		    it.putExtra("isOnlyVote", onlyVote)
		    it.putExtra("isOpenBoard", true)
		    filterLauncher.launch(it)
	    }
	}

    /**
     * @param uploadType 보관함 유형 (예: "draft")
     */
    fun openArchiveList(selectedCount: Int, uploadType: String) {
		contentLauncher.launch(Intent(this, OpenBoardArchiveListActivity::class.java).apply {
			putExtra("sendingItemCount", selectedCount)
			putExtra("archiveType", uploadType)
		})
	}

    /**
     * Shows the filter bar with one chip for each active filter, or hides it and resets the
     * filters. It always scrolls the list back to the top.
     */
    fun updateUIFilter() {
        if (selectedClassId == -1L && !onlyVote) {
            filterOpen = false
        }

		binding.layoutListFilter.run {
			if (filterOpen) {
				layoutClassFilter.visibility = View.GONE
				layoutOption.visibility = View.GONE

                // The class name is looked up even for -99, but that case shows the fixed
                // all-classes label instead.
                val className = classListRepository.getNewClassName(selectedClassId)
                if (selectedClassId == -99L) {
                    layoutClassFilter.visibility = View.VISIBLE
                    lblClassFilter.visibility = View.VISIBLE
                    lblClassFilter.setText(R.string.open_board_receiver_all_type)
                } else if (StringHelper.isNotNull(className)) {
                    layoutClassFilter.visibility = View.VISIBLE
                    lblClassFilter.visibility = View.VISIBLE
                    lblClassFilter.text = className
                }

				if (onlyVote) {
					layoutOption.visibility = View.VISIBLE
					lblOption.visibility = View.VISIBLE
					lblOption.setText(R.string.poll)
				}

				// Slides the bar in only when it is not already on screen, so a second filter
				// change does not replay the animation.
				if (!layoutFilter.isShown) {
					val animation = AnimationUtils.loadAnimation(this@OpenBoardListActivity, R.anim.slide_in_from_top)
					layoutFilter.startAnimation(animation)

					this@OpenBoardListActivity.delayOnLifecycle(700L, block = OpenBoardListActivityUpdateUIFilterClosure1x1(this))
				}

			} else {
                val animation = AnimationUtils.loadAnimation(this@OpenBoardListActivity, R.anim.slide_out_to_top)
				layoutFilter.startAnimation(animation)

				this@OpenBoardListActivity.delayOnLifecycle(500L, block = OpenBoardListActivityUpdateUIFilterClosure1x2(this))

				// Closing the bar clears every filter through refreshChildHeader, then reloads the
				// unfiltered list.
				refreshChildHeader()
                reloadList()
			}
		}


		binding.listView.scrollToPosition(0)
    }


	fun updateGuideVisibility() {
		// With no adapter, itemCount is null, which does not equal 0, so the guide stays hidden.
		binding.layoutGuide.visibility = if (listAdapter?.itemCount == 0) View.VISIBLE else View.GONE
	}

    override fun onClick(v: View) {
        // Clicks are ignored while the activity is finishing or a progress popup is showing.
        if (isFinishing || isProgressShowing()) {
            return
        }

        when {
            v === binding.fltWrite -> {

                // Parents may always write; other roles need at least one class, otherwise a
                // dialog is shown and the writer does not open.
                val write = if (roleInfoRepository.amIParent()) {
                    true
                } else classListRepository.isEmpty().not()

                if (!write) {
                    ConfirmDialogBuilder().with(this)
                            .content(R.string.no_registered_kids_register_class_and_invite_users)
                            .cancel(R.string.cancel)
                            .confirm(R.string.confirm) {
                            }
                            .build().show()
                    return
                }

                val intent = Intent(this, OpenBoardWriteActivity::class.java)
                contentLauncher.launch(intent)

                reportGaEvent("openboard", "write", "openboard", 0L)
            }
            //상단 필터
            v === binding.layoutListFilter.layoutOption -> {
                // Removing the poll chip clears only that option; updateUIFilter closes the bar
                // too if no class is selected.
                onlyVote = false
				binding.layoutListFilter.layoutOption.visibility = View.GONE
                updateUIFilter()
                reloadList()
            }
            v === binding.layoutListFilter.imgCloseFilter -> {
                filterOpen = false
                updateUIFilter()
            }
            v === binding.layoutListFilter.layoutFilter -> {
                openFilter()
            }
            // Removing the class chip clears the class and center-board options but keeps the poll
            // choice.
            v === binding.layoutListFilter.layoutClassFilter -> {
                selectedClassId = -1L
                includeCenterBbs = null
				binding.layoutListFilter.layoutClassFilter.visibility = View.GONE
				updateUIFilter()
                reloadList()
            }
            // List rows carry their post in the view tag, so any view whose tag holds no
            // OpenBoardModel opens nothing.
            v.id == R.id.imgComment || v.id == R.id.lblCommentCount || v.id == R.id.layoutThumb -> {
                val openBoardModel = v.tag as? OpenBoardModel
                openBoardDetail(openBoardModel, false)
            }
            v.id == R.id.layoutRoot -> {
                val uploadInfo = v.tag as? UploadInfo
                uploadInfo?.let {
                    // The upload is found by its id and only logged when it is a FileUploadTask2.
                    val uploadTask = UploadService.getTaskFromUuid(it.uploadId)
                    when (uploadTask) {
                        is FileUploadTask2 -> {
                            LazyLogFacade.i(TAG) { uploadTask.toString() }
                        }
                        else -> {

                        }
                    }
                }
            }
			v.id == R.id.lblUploadFailedList -> {
                val uploadFailedListDialog = UploadFailedListDialog(this, contentLauncher, UploadFailType.OPEN_BOARD, uploadTaskId, UploadFailedCancelListener(this))
                uploadFailedListDialog.show()
            }
        }
    }

    /**
     * Only the comment icon and count react to a long press, opening the post with the comment
     * input ready. It returns true only when the tag held a post.
     */
    override fun onLongClick(v: View): Boolean {
        return when (v.id) {
            R.id.imgComment, R.id.lblCommentCount -> {

                val openBoardModel = v.tag as? OpenBoardModel
                openBoardModel?.let {
                    openBoardDetail(openBoardModel, true)
                    true
                } ?: false
            }
            else -> false
        }
    }

	fun openBoardDetail(openBoardModel: OpenBoardModel?, isDirectComment: Boolean) {

		if (openBoardModel == null) {
			return
		}

		// Placeholder rows shown while loading cannot be opened.
		if (openBoardModel.isShimmer) {
			return
		}

		Intent(this, OpenBoardReadActivity::class.java).also {
			it.putExtra("wr_id", openBoardModel.id)
			it.putExtra("isDirectComment", isDirectComment)

			// With this flag on, the read screen gets the loaded post ids, the next-page cursor,
			// the child and the class, so it can move between posts.
			if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
				val idList = openBoardItems.mapNotNull { info ->
					info.id
				}

				if (idList.isNotEmpty()) {
					it.putExtra("contentIdList", idList.toLongArray())
					it.putExtra("next", page)
				}

				it.putExtra("child_id", childId)
				it.putExtra("class_id", roleInfoRepository.getMyClassNo())
			}

			contentLauncher.launch(it)
		}
	}

}
