/*
 * Shows one medication post inside the paged reader built on ReadViewPagerBaseViewModel. The post
 * comes either from JSON in savedStateHandle or from MedicationApi, and it is kept in
 * mMedicationItem. updateVisibility and updateButtons then combine that item with the user's role
 * to set the option menu, the button flags and one UpdateData event. loadContentList turns a page
 * string into query parameters and hands the returned post ids to updateContentList. Any change to
 * mMedicationItem, as in updateReply, must be followed by both refresh calls, or the screen keeps
 * showing the old state.
 */
package com.dradalia.talsaro.presentation.medication

import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.medication.MedicationModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.model.medication.MedicationList
import com.talsaro.data.model.medication.MedicationReport
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.MedicationApi
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.ConfirmAction
import com.dradalia.talsaro.presentation.readviewpager.OptionMenuVisible
import com.dradalia.talsaro.presentation.readviewpager.DelayOnMoveCurrentPage
import com.dradalia.talsaro.presentation.readviewpager.DeletePostSuccess
import com.dradalia.talsaro.presentation.readviewpager.ReadDoneEvent
import com.dradalia.talsaro.presentation.readviewpager.ReadLoadingEvent
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import logging.LazyLogFacade

class MedicationReadViewModel(medicationRepository: MedicationApi) :
    ReadViewPagerBaseViewModel() {
    private val medicationRepository: MedicationApi = medicationRepository
    /**
     * Set only in updateButtons: true when the user is not a parent and the item has no report
     * yet.
     */
    val btnConfirmVisible = MutableStateFlow(false)

    /**
     * An id of -1 means no post has been loaded yet; apiReadPost and initViewData replace it.
     */
    var mMedicationItem: MedicationModel = MedicationModel().also {
        it.id = -1
    }

    override suspend fun apiDeletePost(): ApiResponse2 {
        // Deletes post wrId; a failure is passed to a MedicationResultHandler built with this view
        // model.
        return medicationRepository.deleteMedication(wrId).onFailure {
            com.dradalia.talsaro.presentation.medication.MedicationResultHandler(this, 1)(it) as Boolean
        }
    }

    override suspend fun apiReadPost(postId: Long) {
        // Writes the requested id onto the current item before the fetch; the two closure objects,
        // each given this view model, handle the outcome.
        mMedicationItem.id = postId

        val result = medicationRepository.getMedication(postId)

        result.suspendOnSuccess(MedicationReadViewModelApiReadPostClosure2(this))
            .suspendOnFailure(MedicationReadViewModelApiReadPostClosure3(this))
    }

    override suspend fun loadContentList(page: String?) {
        var param: HashMap<String, Long>? = null

        // A null or non-numeric page falls back to 1: "3" gives page=3, while "abc" or null gives
        // page=1.
        page?.toLongOrNull().also {
            if (it == null) {
                param = hashMapOf("page" to 1L)
            } else {
                param = hashMapOf("page" to it)
            }

            // cls is added only for a positive classId, and child only for a positive selected
            // child id.
            if (classId > 0) {
                param?.put("cls", classId)
            }

            if (getSelectedChildId() > 0L) {
                param?.put("child", getSelectedChildId())
            }
        }

        // Both branches above assign param, so this request always runs.
        val result = param?.let { medicationRepository.getMedicationList(getCenterId(), it) }

        result?.suspendOnSuccess { response ->
            LazyLogFacade.v(TAG) { "API_MEDICATION_LIST - onSuccess" }

            ((response as ApiSuccess<*>).body as MedicationList?)?.also {
                // Post ids keep the order of the response's results.
                val postIds = ArrayList(
                    it.results.map { post ->
                        post.id
                    }
                )

                updateContentList(it.previous, it.next, postIds)
            }
        }?.suspendOnFailure {
            // A failure is only logged; the content list is left as it was.
            LazyLogFacade.v(TAG) { "API_MEDICATION_LIST - onFailure" }

            true
        }
    }

    override fun initViewData() {
        medicationRepository.enableRoleChange()
        updateToolbar(
            if (isSchedulePage()) StringResourceIds.scheduled_medication else StringResourceIds.injection_details,
            ResourceIds2.tool_bar_font_common,
            ResourceIds2.tool_bar_background1,
            DrawableResourceIds.btn_title_back_xml
        )
        // If the saved JSON parses, that item is used and the method returns early with no network
        // call; otherwise loadContent fetches it.
        CommonClass.fromJSon(
            MedicationModel::class.java,
            savedStateHandle.get<String>("mMedicationItem")
        )?.also {
            mMedicationItem = it

            updateVisibility()
            updateButtons()

            // Fired only on the saved-state path.
            fireEvent(
                DelayOnMoveCurrentPage(false)
            )
            return
        }
        loadContent()
    }

    override fun editContent(isSchedule: ((Boolean) -> Unit)?) {
    }

    override fun isMyWritingPost(): Boolean {
        // Compares the report's reporter id with the current member id; a missing report or
        // reporter gives null on the left side.
        return mMedicationItem.report?.reporter?.id == memberInfoRepository.myId
    }

    override suspend fun onBoardLoaded(board: BoardModel) {
        fireEvent(ReadLoadingEvent.INSTANCE)

        (board as? MedicationModel)?.also {
            mMedicationItem = it
        }

        updateVisibility()
        updateButtons()

        onLoadedContent()
    }

    fun notFoundPost() {
        fireEvent(DeletePostSuccess(wrId))
    }

    fun onClickPhoto() {
        mMedicationItem.attached_image?.also {
            fireEvent(PhotoDetailArgs(it))
        }
    }

    fun onClickReportModify() {
        fireEvent(MedicationReportArgs(wrId, mMedicationItem.report))
    }

    fun onClickWriteReport() {
        fireEvent(MedicationReportArgs(wrId, null))
    }

    fun updateButtons() {
        // For example, a teacher viewing an item with no report gets true, and once a report is
        // attached it becomes false.
        btnConfirmVisible.value =
            !roleInfoRepository.amIParent() && mMedicationItem.report == null
        layoutScheduleEditVisible.value =
            isSchedulePage() && roleInfoRepository.isUserApproved()

        // Packs the whole read screen into one event: request info, symptoms, medicines, signature
        // and an optional report.
        fireEvent(
            UpdateData(
                childInfo = MedicationRequestState(
                    mMedicationItem,
                    archiveModel,
                    isSchedulePage()
                ),
                symptom = MedicationWriteState(mMedicationItem),
                medicines = mMedicationItem.items?.map {
                    DosageItemState(it)
                } ?: ArrayList(),
                sign = MedicationSignatureState(mMedicationItem),
                report = mMedicationItem.report?.let {
                    MedicationReportState(
                        it,
                        isMyWritingPost(),
                        roleInfoRepository.amINursery(),
                        roleInfoRepository.amITeacher(),
                        roleInfoRepository.amIParent(),
                        mMedicationItem.date_medicated
                    )
                }
            )
        )

        // Sent after UpdateData so the done state follows the new data.
        fireEvent(ReadDoneEvent.INSTANCE)
    }

    fun updateVisibility() {

        // On a schedule page, both menu flags use the same rule: nursery users get true, and
        // anyone else only if they authored archiveModel.
        if (isSchedulePage()) {
            val isNurseryVisible = if (roleInfoRepository.amINursery()) {
                true
            } else {
                archiveModel.author?.id == memberInfoRepository.myId
            }
            val isEditVisible = if (roleInfoRepository.amINursery()) {
                true
            } else {
                archiveModel.author?.id == memberInfoRepository.myId
            }

            fireEvent(
                OptionMenuVisible(isNurseryVisible, isEditVisible)
            )
        } else {
            // On a medication page, nursery users can always edit, and parents can edit only while
            // no report exists.
            val isEditVisible = if (roleInfoRepository.amINursery()) {
                true
            } else {
                roleInfoRepository.amIParent() && (mMedicationItem.report == null)
            }

            fireEvent(
                OptionMenuVisible(false, isEditVisible)
            )
        }
    }

    fun updateReply(item: MedicationReport) {
        // Replaces the report, then reruns both refreshes so the buttons and menu match it.
        mMedicationItem.report = item
        updateVisibility()
        updateButtons()

        // Parents return here, so they never see the notice and resultDataLoaded stays unchanged.
        if (roleInfoRepository.amIParent()) {
            return
        }

        // The notice shows only while the count is still 0; showing it raises the count, so it
        // appears once.
        if (pref.medicationReportTipShowCount < 1) {
            showConfirmDialog(
                StringResourceIds.injection_report,
                StringResourceIds.medication_reply_notice_edit,
                ConfirmAction(StringResourceIds.confirm),
                null,
                null
            )
            pref.medicationReportTipShowCount += 1
        }

        // Set only on the non-parent path, after the notice check.
        resultDataLoaded = true
    }
}
