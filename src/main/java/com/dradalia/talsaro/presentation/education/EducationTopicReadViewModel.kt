/*
 * Shows one after-school activity report inside the read view pager and builds its screen state.
 * initViewData resolves the activity id from saved state and an optional JSON activity model, then
 * starts loading. apiReadPost fetches a report by id and hands it to onBoardLoaded, which fires
 * events in a fixed order: loading, option menu, data, done, then comment layout. loadContentList
 * pages through the activity's reports by id, and the delete and edit paths act on the current
 * report's wrId.
 */
package com.dradalia.talsaro.presentation.education

import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.afterschool.ActivityModel
import com.talsaro.data.model.afterschool.ActivityReportList
import com.talsaro.data.model.afterschool.ActivityReportModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AfterSchoolRepository
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.readviewpager.OptionMenuVisible
import com.dradalia.talsaro.presentation.readviewpager.DelayOnMoveCurrentPage
import com.dradalia.talsaro.presentation.readviewpager.ReadDoneEvent
import com.dradalia.talsaro.presentation.readviewpager.ReadLoadingEvent
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import com.dradalia.talsaro.presentation.widget.AttachedFileList
import com.dradalia.talsaro.presentation.widget.MediaItemList
import logging.LazyLogFacade
import util.StringHelper

class EducationTopicReadViewModel(
    private val afterSchoolRepository: AfterSchoolRepository,
) : ReadViewPagerBaseViewModel() {

    /**
     * Parsed from the "jsonActivityModel" saved-state string, and stays null when that string is
     * absent.
     */
    private var activityModel: ActivityModel? = null

    /**
     * Holds the id -1 until apiReadPost or onBoardLoaded replaces it.
     */
    private var activityReport: ActivityReportModel = ActivityReportModel().apply { setId(-1L) }

    /**
     * Keys the report list request in loadContentList, and stays -1 when neither source supplies a
     * positive id.
     */
    private var activityId: Long = -1L

    override fun initViewData() {
        // For example, a saved id of 7 and a model id of 12 give 12, while a model id of 0 or null
        // keeps 7.
        activityId = savedStateHandle["activity_id"] ?: -1L
        val jsonActivityModel = savedStateHandle.get<String>("jsonActivityModel")
        if (StringHelper.isNotNull(jsonActivityModel)) {
            activityModel = CommonClass.fromJSon(
                ActivityModel::class.java,
                jsonActivityModel
            )
        }
        // A positive id carried by the activity model overrides the saved one
        activityModel?.let { activity_model ->
            activity_model.activityId?.takeIf { 0 < it }?.let { activityId = it }
        }
        // Only a resolved positive id fires DelayOnMoveCurrentPage(false) before loading.
        if (0 < activityId) {
            fireEvent(DelayOnMoveCurrentPage(false))
        }
        loadContent()
    }

    override fun editContent(onResult: ((needToFinish: Boolean) -> Unit)?) {
        // Passes the current report, which is still the placeholder with id -1 if no board has
        // loaded yet.
        fireEvent(ModifyContent(
                wrId = wrId,
                activityModel = activityModel,
                programItem = activityReport
            )
        )
    }

    override suspend fun apiReadPost(boardId: Long) {
        // The id is set before the request, so activityReport already carries boardId when the
        // failure path runs.
        activityReport.setId(boardId)

        afterSchoolRepository.getActivityReport(boardId)
            .suspendOnSuccess() {
                LazyLogFacade.v(TAG) { "apiReadPost, [Success], activityReportModel.toJson() : ${(it.body as? CommonClass)?.toJson()}" }

                // The cast throws if the success body is not a BoardModel.
                onBoardLoaded(it.body as BoardModel)
            }
            .suspendOnFailure {
                handleReadPostFailure(it)
            }
    }

    override suspend fun apiDeletePost(): ApiResponse2 {
        // The failure lambda returns true only for a 404, after it shows the deleted-item dialog
        // with code 301.
        return afterSchoolRepository.deleteActivityReport(wrId).onFailure {
            if (it.code == 404) {
                showErrorDialog(StringResourceIds.deleted_notice_item, 301)
                true
            } else false
        }
    }

    override fun isMyWritingPost(): Boolean {
        // A report with a null authorId counts as mine only if getMyId also returns null.
        return activityReport.authorId == memberInfoRepository.getMyId()
    }

    override suspend fun onBoardLoaded(boardInfo: BoardModel) {
        LazyLogFacade.i(TAG) { "onBoardLoaded, boardInfo : $boardInfo" }

        fireEvent(ReadLoadingEvent.INSTANCE)

        // Any other BoardModel type leaves the previous activityReport in place, and the events
        // below are built from that.
        if (boardInfo is ActivityReportModel) {
            activityReport = boardInfo
        }

        // The same flag controls both option-menu entries, so nursery users and the author see
        // both entries and everyone else sees neither.
        val isAllowComment = roleInfoRepository.amINursery() || isMyWritingPost()

        fireEvent(OptionMenuVisible(isAllowComment, isAllowComment))
        fireEvent(
            UpdateData(
                 header = WriterInfoState(activityReport),
                 body = ActivityReportItemState(
                     activitiesProgramItem = activityReport,
                     isAttachedData = !activityReport.attached_images.isNullOrEmpty() || activityReport.attached_video != null || !activityReport.material_files.isNullOrEmpty() || !activityReport.material_images.isNullOrEmpty() || activityReport.material_video != null
                 )

                ,
                 multiMedia = activityReport.let { activityReportModel ->
                     createMediaItem(activityReportModel.attached_video?.let { arrayListOf(it) }, activityReportModel.attached_images)
                 }, files = activityReport.attached_files?.takeIf { files -> files.isNotEmpty() }
                     ?.let { files -> AttachedFileList(files, false) },
                 material = activityReport.takeIf { report -> !report.material_files.isNullOrEmpty() || !report.material_images.isNullOrEmpty() || report.material_video != null }
                     ?.let { report ->
                         MediaItemList(report.material_files, report.material_images, report.material_video)
                     },
            )
        )
        // ReadDoneEvent comes after UpdateData, so the data is sent before loading is marked
        // finished.
        fireEvent(ReadDoneEvent.INSTANCE)

        fireEvent(
             InitUICommentLayout(isCommentVisible = true, selectedScheduledButton = false,
                 isAttachedVideo = isCommentVideoFunction(), isAttachedPhoto = isCommentPhotoFunction(),
                 isAttachedDocument = isCommentDocumentFunction()
            )
        )

        onLoadedContent()
    }

    override suspend fun loadContentList(page: String?) {
        LazyLogFacade.d(TAG) { "loadContentList, page : $page" }

       // The "page" key is only added for a non-null page, so a null page requests the list with
       // no page parameter.
       afterSchoolRepository.getActivityReportList(activityId, HashMap<String, String>().also{ if (page != null) it["page"] = page }).suspendOnSuccess() {
           LazyLogFacade.v(TAG) { "API_ACTIVITY_REPORT_LIST - onSuccess" }

            // A body of another type skips updateContentList, and nothing else happens on this
            // success path.
            val listInfo = it.body as? ActivityReportList

            if (listInfo != null) {
                updateContentList(
                    listInfo.previous,
                    listInfo.next,
                    ArrayList(listInfo.results.map { it.getId() })
                )
            }

      }.suspendOnFailure {
               LazyLogFacade.v(TAG) { "API_ACTIVITY_REPORT_LIST - onFailure" }
               // The failure lambda always returns true and only logs.
               true
          }
    }

    /**
     * All three comment attachment options are off, so InitUICommentLayout always gets false for
     * video, photo and document.
     */
    override fun isCommentVideoFunction(): Boolean = false

    override fun isCommentPhotoFunction(): Boolean = false

    override fun isCommentDocumentFunction(): Boolean = false

}
