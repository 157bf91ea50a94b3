/*
 * Serves as the shared base for an archive screen's draft and scheduled tabs. It loads pages of
 * archive items through the attached ArchiveListActivity and feeds them to a RecyclerView adapter.
 * It then adjusts button labels, header items and empty guides according to edit mode and whether
 * fragmentType is "draft" or "scheduled". Subclasses supply layouts, empty-state texts and
 * navigation. onAttach has to run first because many members read mListActivity; onViewCreated
 * then reads class and child ids and starts the first apiList. The request code from
 * getRequestCode selects the upload records behind both the failed-upload banner and the upload
 * ids registered on resume.
 */
package com.dradalia.talsaro.archive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import animation.UploadFailTypeResolver
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.draftbox.ArchiveSend
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.DraftBoxRepository
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.ScheduledService
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.usecase.UploadDataUseCaseImpl
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase
import com.dradalia.talsaro.presentation.album.AlbumArchiveFragment
import com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity
import com.dradalia.talsaro.presentation.core.BaseFragmentB
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity
import com.dradalia.talsaro.presentation.medication.MedicationDraftListFragment
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivity
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListFragment
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListFragment
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity
import com.dradalia.talsaro.presentation.report.ReportListFragment
import com.dradalia.talsaro.upload.UploadFailedListDialog
import com.dradalia.talsaro.upload.UploadInfo
import com.dradalia.talsaro.upload.UploadManager
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import app.databinding.DraftboxErrorBinding
import app.databinding.ArchiveListFragmentBinding
import util.DateTimeHelper
import java.util.Calendar
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.launch
import board.cache.UserPreference
import app.prefs.UserPreference as UserPreferenceImpl
import app.article.ArticleHelper

open abstract class ArchiveListFragment : BaseFragmentB<ArchiveListFragmentBinding>() {

    companion object {

        /**
         * Bundle key whose string value, when present, becomes fragmentType ahead of the
         * activity's archiveType.
         */
        const val ARG_FRAGMENT_TYPE = "fragmentType"

    }

    lateinit var uploadDataUseCase: UploadDataUseCase

    lateinit var draftBoxRepository: DraftBoxRepository

    lateinit var enrollmentRepository: EnrollmentRepository

    lateinit var allInfoUseCase: ChildUseCase

    lateinit var roleInfoRepository: UserRoleState

    lateinit var scheduledRepository: ScheduledService

    lateinit var memberInfoRepository: UserSession

    lateinit var userPreference: UserPreference

    lateinit var centerInfoRepository: CenterCache

    /**
     * Paging cursor sent as the "page" query value; null means the first page, and reloadList
     * resets it to null.
     */
    var nextPage: String? = null
    var isUploadChecked = false

    lateinit var mListActivity: ArchiveListActivity

    /** The hosting list screen, under the name the split-out callbacks read. */
    val listActivity: ArchiveListActivity
        get() = mListActivity

    open abstract fun goToWriteActivity(

        model: ArchiveModel? = null,
        isOtherActivity: Boolean = false

    )

    open abstract fun goToReadActivity(

        archiveModel: ArchiveModel

    )

    open abstract fun readItem(

        position: Int

    )

    open fun prepareSendModel(archiveSendModel: ArchiveSend): ArchiveSend {
        // 알림장을 재정비하고 싶을 때는 오버라이드해서 처리한다.
        return archiveSendModel
    }

    open abstract fun getHolderLayoutRes(): Int
    open abstract fun getScheduledEmptyImg(): Int

    open abstract fun getScheduledEmptyMessage(): CharSequence

    open abstract fun getDraftEmptyImg(): Int

    open abstract fun getDraftEmptyMessage(): CharSequence

    open abstract fun getScheduledSendDialogText(): String

    open fun getSendAskText(): String {
        return getString(R.string.send_now_ask)
    }

    /**
     * The setter keeps the assigned model only while selectedQueue is empty; with one or more
     * queued ids, any assignment stores null, so a single-item selection cannot coexist with a
     * multi-selection.
     */
    var oneSelectedArchive: ArchiveModel? = null
        set(value) {
            field = if (selectedQueue.size == 0) {
                value
            } else {
                null
            }
        }


    var isFirstResume: Boolean = true


    /**
     * Reset to 1 together with nextPage whenever reloadList restarts paging.
     */
    var pageIndex = 1

    open abstract fun isCommentPossible(): Boolean

    /**
     * archiveList holds the normal-mode items and editModeList the edit-mode items;
     * swapWithStoredArchiveList chooses between them by the activity's isEditMode.
     */
    val archiveList: ArrayList<ArchiveModel> = ArrayList()
    var classId = -1L
    var childId = -1L
    val editModeList: ArrayList<ArchiveModel> = ArrayList()
    /**
     * Created on first access to value, so showSendConfirm's dismiss builds the dialog if it was
     * never shown.
     */
    val sendDialog: Lazy<LifecycleBottomSheetDialog> = lazy { ArchiveLazyFactory(this, 1).invoke() as LifecycleBottomSheetDialog }


    val popupDialog: Lazy<ScheduleSettingDialog> = lazy { ArchiveLazyFactory(this, 2).invoke() as ScheduleSettingDialog }

    /**
     * Ids of the items chosen in edit mode; its size gates oneSelectedArchive and the send
     * confirmation.
     */
    val selectedQueue: BlockingQueue<Long> = LinkedBlockingQueue()
    val adapter: ArchiveListAdapter by lazy {
        ArchiveLazyFactory(this, 3).invoke() as ArchiveListAdapter
    }

    /**
     * Computed once and then cached: the argument wins, otherwise the activity's archiveType is
     * read, which requires mListActivity to be attached at first access.
     */
    val fragmentType: String by lazy {
        this.arguments?.getString(ARG_FRAGMENT_TYPE)
            ?: mListActivity.archiveType
    }

    /**
     * Maps the host activity type and the tab to a distinct request code. Only the exact value
     * "draft" takes the first code, so "scheduled" or any other type takes the second.
     */
    fun getRequestCode(context: Context?): Int {
        return when (context) {
            is ReportArchiveListActivity -> {
                if (fragmentType == "draft") {
                    // 관찰 임시
                    2504
                } else {
                    // 관찰 예약
                    2506
                }
            }
            is MedicationArchiveListActivity -> {
                if (fragmentType == "draft") {
                    // 투약 임시
                    2505
                } else {
                    // 투약 예약
                    2507
                }
            }

            is AlbumArchiveListActivity -> {
                if (fragmentType == "draft") {
                    2510
                } else {
                    2511
                }
            }

            is NoticeArchiveListActivity -> {
                if (fragmentType == "draft") {
                    2508
                } else {
                    2509
                }
            }
            is OpenBoardArchiveListActivity -> {
                if (fragmentType == "draft") {
                    2512
                } else {
                    2513
                }
            }
            // A null context ends the search with -1.
            null -> -1
            else -> {
                // Any other context is unwrapped through ContextThemeWrapper.baseContext and
                // checked again. A context that is not a wrapper yields null on the next call and
                // so returns -1.
                getRequestCode((context as? ContextThemeWrapper)?.baseContext)
            }
        }
    }

    internal fun saveCustomScheduledTime(calendar: Calendar) {
        // The cast below requires the injected preference to be the app implementation; otherwise
        // it throws ClassCastException.
        val preference = userPreference
        val currentActivityType = ArticleHelper.getCurrentActivityType(requireActivity())
        // Stored as 24-hour text, so 2:05 PM is saved as "14:05" under the current activity type.
        val time = DateTimeHelper.format(calendar, "HH:mm")
        (preference as UserPreferenceImpl).setBoardCustomScheduledTime(currentActivityType, time)
    }

    fun apiList() {
        queryPopup()


        val queryMap = hashMapOf<String, String>()
        // The page key is added only when a cursor exists, so the first request carries no page
        // parameter.
        if (nextPage != null) {
            queryMap["page"] = nextPage ?: ""
        }

        if (fragmentType == "scheduled") {
            // The scheduled tab asks for up to 500 items per request.
            queryMap["page_size"] = "500"
        }

        apiCoroutineScope.launch {

            // If getListApi returns null, the safe calls skip both handlers and nothing further
            // happens. Otherwise the result goes to the success or failure closure, each holding
            // this fragment.
            mListActivity.getListApi(fragmentType, childId, classId, queryMap)?.suspendOnSuccess(
                ArchiveListFragmentApiListClosure2x1(this@ArchiveListFragment)
            )?.suspendOnFailure(
                ArchiveListFragmentApiListClosure2x2(this@ArchiveListFragment)
            )
        }
    }

    fun reloadList(clearShimmer: Boolean) {
        // Does nothing while the screen is finishing, to avoid starting a request for a closing
        // screen.
        if (isFinishing()) return
        if (clearShimmer) adapter.clearShimmer()
        pageIndex = 1
        nextPage = null
        binding.swipeRefresh.isEnabled = true
        // Because pageIndex and nextPage were just reset, this request fetches the first page
        // again.
        apiList()
    }

    fun reloadList() {
        reloadList(false)
    }

    fun setAllSelected(isSelected: Boolean) {
        // Walks every adapter position but touches only ArchiveModel entries, notifying each
        // changed index so other item types such as headers stay untouched.
        adapter.itemCount.run {
            for (index in 0 until this) {
                val item = adapter.getItem(index)
                if (item is ArchiveModel) {
                    (item as ArchiveModel).setChecked(isSelected)
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    fun editModeOffAndReloadAll() {
        // The activity's option-menu handler is invoked only while edit mode is on; the activity
        // then reloads every fragment list.
        if (mListActivity.isEditMode) mListActivity.onOptionMenuSelected()
        mListActivity.reloadAllFragmentList()
    }

    fun updateUIFailedList() {
        // Trial members never see the failed-upload banner, and its visibility is left as it was.
        if ((memberInfoRepository as MemberInfoRepositoryImpl).isTrial) {
            return
        }


        // Looks up the upload records for this screen's request code, center, class and role. A
        // missing role is passed as -1.
        mainCoroutineScope.launch {
            (uploadDataUseCase as UploadDataUseCaseImpl).getUploadDataListByTaskId<UploadInfo>(
                getRequestCode(mListActivity), (centerInfoRepository as CenterInfoRepositoryImpl).getActiveCenterNo(),
                (roleInfoRepository as MyRoleRepositoryImpl).getMyClassNo(),
                (roleInfoRepository as MyRoleRepositoryImpl).getMyRole()?.id ?: -1L,
                (roleInfoRepository as MyRoleRepositoryImpl).getMyRole()?.roleNo ?: -1L
            ).apply {

                // Counts unsuccessful records; with five records of which two failed, the label
                // shows 2 and the banner appears, while a count of 0 hides it.
                var cnt = 0

                for (data in this) {
                    if (!data.isSuccess) {
                        cnt++
                    }

                }
                binding.layoutUploadFailedList.lblUploadFailedList.text =
                    this@ArchiveListFragment.getString(R.string.upload_fail_list_n, cnt)
                binding.layoutUploadFailedList.root.visibility =
                    if (cnt > 0) View.VISIBLE else View.GONE
            }
        }

    }

    /**
     * Reconfigures the shared bottom buttons and the adapter header items for the current mode.
     * Call it after a list response so that the empty guide reflects archiveList.
     */
    fun updateUiAfterApi() = with(binding) {
        if (mListActivity.isEditMode) {
            if (fragmentType == "draft") {
                btnDelete.text = mListActivity.getString(R.string.delete)
                // Only the medication draft tab labels the send button as send-now.
                if (this@ArchiveListFragment is MedicationDraftListFragment) {
                    btnSend.text = mListActivity.getString(R.string.send_now)
                } else {
                    btnSend.text = mListActivity.getString(R.string.send)
                }

                adapter.run {

                    // In edit mode the draft tab drops its type-11 header item, which is added
                    // again at index 0 when edit mode is off.
                    removeItemByType(11)
                }

            } else if (fragmentType == "scheduled") {
                btnDelete.text = mListActivity.getString(R.string.scheduled_cancel)
                btnSend.text =
                    mListActivity.getString(R.string.send_now)
                // The type-12 header is inserted only when the subclass allows comments, and it is
                // removed again outside edit mode.
                if (isCommentPossible()) {
                    // 예약탭 보낸알림장수정
                    adapter.addItem(0, TypedItem(12))
                }
            }
            // Edit mode hides the failed-upload banner; the else branch recomputes it through
            // updateUIFailedList.
            layoutUploadFailedList.root.visibility = View.GONE
        } else {
            if (fragmentType == "draft") {
                adapter.addItem(0, TypedItem(11))
            } else {
                adapter.removeItemByType(12)
            }
            binding.layoutEdit.visibility = View.GONE
            binding.layoutArchiveEmptyGuide.visibility = View.GONE
            // The draft texts are set first and overwritten for the scheduled tab, so other tab
            // types show the draft wording.
            if (archiveList.isEmpty()) {
                binding.layoutArchiveEmptyGuide.visibility = View.VISIBLE
                binding.imgEmptyIcon.setImageResource(
                    getDraftEmptyImg()
                )
                binding.lblEmptyMessage.text =
                    mListActivity.getString(R.string.outgoing_empty_outbox)
                binding.lblEmptyMessage2.text = getDraftEmptyMessage()
                if (fragmentType == "scheduled") {
                    binding.imgEmptyIcon.setImageResource(
                        getScheduledEmptyImg()
                    )
                    binding.lblEmptyMessage.text =
                        mListActivity.getString(R.string.scheduled_empty)
                    binding.lblEmptyMessage2.text = getScheduledEmptyMessage()
                }
            }
            updateUIFailedList()
        }
    }

    fun hasListItem(): Boolean {
        // Returns false before onAttach has set the activity, so the adapter is not touched before
        // attachment.
        return if (!this::mListActivity.isInitialized) {
            false
        } else !adapter.isEmptyListItem
    }

    /**
     * Adds the positive ids in list order plus the paging cursor. For ids 0, 7 and 9 the extra is
     * [7, 9]. With no positive id, neither extra is added.
     */
    fun putContentIdsTo(intent: Intent) {
        archiveList.filter { it.id > 0 }.apply {
            if (size > 0) {
                intent.putExtra("contentIdList",
                    map {
                        it.id

                    }.toLongArray()
                )
                intent.putExtra("next", nextPage)
            }
        }
    }

    fun reportGaEdit(action: String) {
        val gaMenuGroupLabel = mListActivity.gaMenuGroupLabel
        // Only the draft and scheduled tabs report an edit event, each with the value 0. Any other
        // type reports nothing.
        when (fragmentType) {
            "draft" -> mListActivity.reportGaEvent(
                "draftEdit",
                action,
                "draftBox | $gaMenuGroupLabel",
                0L
            )
            "scheduled" -> mListActivity.reportGaEvent(
                "scheduleEdit",
                action,
                "scheduledBox | $gaMenuGroupLabel",
                0L
            )
        }
    }

    fun showSendConfirm() {

        // The confirmation appears only on the draft tab with at least one queued id. The send
        // dialog is dismissed in every case.
        if (fragmentType == "draft" && selectedQueue.size > 0) {
            ConfirmDialogBuilder().with(mListActivity)
                .content(getSendAskText())
                .cancel(R.string.cancel)
                .confirm(R.string.send)
                .onConfirmed(
                    ArchiveActionCallback(this, 4)
                ).build().show()
            reportGaEdit("send")
        }
        sendDialog.value.dismiss()
    }


    override fun initializeViews() = binding.run {
        recyclerView.layoutManager = WrapLinearLayoutManager(mListActivity)
        recyclerView.adapter = adapter

        // The custom divider drawable is applied only when it resolves; otherwise the decoration
        // keeps its default drawable.
        val divider = DividerItemDecoration(mListActivity, LinearLayoutManager.VERTICAL).apply {
            val compatDrawable = with(ViewUtils) { this@ArchiveListFragment.getCompatDrawable(R.drawable.line_divider_gray1) }
            if (compatDrawable != null) {
                this.setDrawable(compatDrawable)
            }
        }

        recyclerView.addItemDecoration(divider)
    }

    fun updateSwipeRefreshEnabled(enable: Boolean) {
        binding.swipeRefresh.isEnabled = enable
    }

    fun showUploadFailedDialog() {
        // The failed-list dialog opens only when the resolver returns a type for this class and
        // tab.
        val uploadFailedType =
            UploadFailTypeResolver.getFailTypeInArchive(
                javaClass,
                fragmentType
            )
        if (uploadFailedType != null) {
            UploadFailedListDialog(
                mListActivity,
                null,
                uploadFailedType,
                getRequestCode(mListActivity),
                ArchiveListFailedCancelListener(this)
            ).show()
        }
    }

    /**
     * Shows the draft error dialog. With a model, it adds modify and delete buttons whose
     * listeners hold this fragment and the model, and isInvalidStatus is passed as the force-edit
     * flag.
     */
    open fun showErrorNoticeDialog(

        archiveModel: ArchiveModel? = null,
        isInvalidStatus: Boolean = false

    ) {
        val dialogBinding =
            DraftboxErrorBinding.inflate(layoutInflater)
        val builder = DialogBuilder(mListActivity)
        builder.setView(dialogBinding.root)
        builder.setPositiveButton(R.string.confirm_ok, null)
        if (archiveModel != null) {
            builder.setPositiveButton(
                R.string.modify,
                UploadFailedRetryListener(
                    archiveModel = archiveModel,
                    fragment = this,
                    isForceEdit = isInvalidStatus
                )
            )
            builder.setNegativeButton(
                R.string.delete,
                RemoveArchiveClickListener(
                    fragment = this,
                    archiveModel = archiveModel,

                    )
            )
        }
        builder.show()

        // The title follows the concrete subclass; it is set after show, through the same inflated
        // view the dialog displays.
        val title = when (this) {
            is ReportListFragment -> {

                R.string.draft_selected_child_error_title
            }
            is MedicationDraftListFragment -> {

                R.string.medication_draft_selected_child_error_title
            }
            is AlbumArchiveFragment -> {

                R.string.album_draft_selected_child_error_title
            }
            is NoticeArchiveListFragment -> {

                R.string.notice_draft_selected_child_error_title
            }
            is OpenBoardArchiveListFragment -> {
                R.string.open_board_draft_error_title
            }
            else -> {
                0
            }
        }

        dialogBinding.lblDesc1.text = mListActivity.getString(title)

        // The scheduled tab also reveals its extra description line.
        if (fragmentType == "scheduled") {
            dialogBinding.lblScheduledDesc.visibility = View.VISIBLE

        }
    }

    /**
     * Swaps the adapter to the list that matches edit mode and keeps the viewport near the same
     * entry. It remembers the id of the first fully visible non-comment model and scrolls to that
     * id's position in archiveList, or to 0 when none is found.
     */
    fun swapWithStoredArchiveList() {

        var dateStrArchiveId = 0L

        run loop@{
            val layoutManager =
                binding.recyclerView.layoutManager as LinearLayoutManager
            // The scan starts at the first completely visible position and stops at the first
            // non-comment ArchiveModel.
            for (index in layoutManager.findFirstCompletelyVisibleItemPosition() until adapter.itemCount) {
                val item = adapter.getItem(index)
                if (item is ArchiveModel) {
                    val model = (item as ArchiveModel)
                    if (!model.isComment()) {
                        dateStrArchiveId = model.id
                        return@loop
                    }
                }
            }
        }
        adapter.swap(
            if (mListActivity.isEditMode) {
                editModeList
            } else {
                archiveList
            }
        )
        var scrollIndex = 0

        // the last item with the remembered id wins
        archiveList.forEachIndexed { index, archiveModel ->
            if (archiveModel.id == dateStrArchiveId) scrollIndex = index
        }
        binding.recyclerView.scrollToPosition(
            scrollIndex
        )
    }


    override fun initializeListener() {
        binding.run {

            // The pagination listener receives the layout manager that initializeViews set.
            recyclerView.addOnScrollListener(
                ArchivePaginationListener(
                    this@ArchiveListFragment,
                    recyclerView.layoutManager
                )
            )
            swipeRefresh.setOnRefreshListener(ArchiveRefreshListener(this@ArchiveListFragment))
            // The delete, send and failed-list label clicks share one listener class, told apart
            // by the integer passed with this fragment.
            btnDelete.setOnClickListener(ArchiveActionClickListener(this@ArchiveListFragment, 3))
            btnSend.setOnClickListener(ArchiveActionClickListener(this@ArchiveListFragment, 4))
            layoutUploadFailedList.lblUploadFailedList.setOnClickListener(ArchiveActionClickListener(this@ArchiveListFragment, 0))
        }

    }

    fun updateLayoutEditVisible(visibility: Int) {
        binding.layoutEdit.visibility = visibility
    }


    override fun getBindingInflater(): ((LayoutInflater, ViewGroup?, Boolean) -> ArchiveListFragmentBinding) =
        ArchiveListFragmentBinding::inflate


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host has to be an ArchiveListActivity; any other host makes this cast throw.
        mListActivity = context as ArchiveListActivity
    }


    override fun onResume() {
        super.onResume()

        // Registers every stored upload id for this screen with UploadManager. isFirstResume is
        // cleared only when at least one record exists.
        mainCoroutineScope.launch {
            (uploadDataUseCase as UploadDataUseCaseImpl).getUploadDataListByTaskId<UploadInfo>(
                getRequestCode(mListActivity), (centerInfoRepository as CenterInfoRepositoryImpl).getActiveCenterNo(),
                (roleInfoRepository as MyRoleRepositoryImpl).getMyClassNo(),
                (roleInfoRepository as MyRoleRepositoryImpl).getMyRole()?.id ?: -1L,
                (roleInfoRepository as MyRoleRepositoryImpl).getMyRole()?.roleNo ?: -1L
            ).forEach {
                UploadManager.addUploadId(it.uploadId)
                isFirstResume = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mListActivity) {
            // Class and child ids come from the activity intent extras and fall back to the role
            // repository's class and selected child.
            this@ArchiveListFragment.classId =
                intent.getLongExtra("class_id", (this@ArchiveListFragment.roleInfoRepository as MyRoleRepositoryImpl).getMyClassNo())

            this@ArchiveListFragment.childId =
                intent.getLongExtra("child_id", (this@ArchiveListFragment.roleInfoRepository as MyRoleRepositoryImpl).getSelectedChildNo())
        }

        // The first load runs only on fresh creation, not when state is being restored.
        if (savedInstanceState == null) apiList()

        // The failed-upload dialog opens only in the tab whose type matches the activity's
        // archiveType, and only when the activity reports that it is needed.
        if (fragmentType == mListActivity.archiveType && mListActivity.needShowUploadFailedList()) {
            showUploadFailedDialog()
        }
    }
}
