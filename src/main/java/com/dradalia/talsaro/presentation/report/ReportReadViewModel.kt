/*
 * Shows one report (a daily note) inside a read view pager, then loads its comments, its stat rows
 * and its read receipt. initViewData reads the saved-state flags, switches the repository's role
 * change on or off, sets the toolbar, pre-fills report.id with wrId and calls loadContent.
 * onBoardLoaded then stores the returned ReportModel and fires the header, item, media and
 * comment-UI events in that order. After that it loads comments and, where needed, confirms the
 * read. The report field and the categoryItems map are shared by every later getter and request.
 * setCategoryItem must have filled the map before a report loads, or every stat label comes out
 * empty.
 */
package com.dradalia.talsaro.presentation.report

import android.content.Context
import com.google.gson.JsonElement
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.comment.CommentListResponse
import com.talsaro.data.model.comment.CommentModel
import com.talsaro.data.model.comment.CommentRequest
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.report.ReportListResponse
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.ReportRepository
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.archive.ArchiveConstants
import com.dradalia.talsaro.fenvatro.FenvaTroManager
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase
import com.dradalia.talsaro.domain.usecase.TeacherFontUseCase
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.presentation.core.CancelAction
import com.talsaro.data.repository.ReportRepositoryImpl
import com.dradalia.talsaro.presentation.core.ConfirmAction
import com.dradalia.talsaro.presentation.readviewpager.OptionMenuVisible
import com.dradalia.talsaro.presentation.readviewpager.ReadDoneEvent
import com.dradalia.talsaro.presentation.readviewpager.ReadLoadingEvent
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import com.dradalia.talsaro.presentation.widget.AttachedFileList
import com.dradalia.talsaro.presentation.widget.MediaItemList
import dagger.hilt.android.qualifiers.ApplicationContext
import com.talsaro.emoticon.EmoticonDetailImageDomainModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import app.mapper.asModel
import androidx.core.app.NotificationManagerCompat
import app.talsaro.facade.SessionManager
import util.StringHelper
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Extends ReadViewPagerBaseViewModel and overrides its loading, comment and permission hooks;
 * wrId, commentId, savedStateHandle and the repositories used below come from that base.
 */
class ReportReadViewModel @Inject constructor(
     val reportRepository: ReportRepository,
     val logoutUseCase: SessionManager,
     val teacherFontUseCase: TeacherFontUseCase,
     val notificationManager: NotificationManagerCompat,
     val knAlarmManager: AlarmScheduler,
     val fenvaTroManager: FenvaTroManager,
     val adPopupUseCase: AdPopupUseCase,
     val sendBirdInitializeUseCase: SendBirdInitializeUseCase,
     @ApplicationContext val context: Context
): ReadViewPagerBaseViewModel() {

    /**
     * Filled from the "date_written" saved-state key in initViewData, with an empty string when
     * absent; loadContentList sends it only when StringHelper.isNotNull accepts it.
     */
    private var dateWritten: String? = null
    /**
     * Read from the "pastReport" saved-state key; it turns off role change, hides comment input
     * and, for parents, drops the class filter from list requests.
     */
    private var pastReport: Boolean = false
    var isJapan: Boolean = false
    private var teacherFontGuideCondition: Boolean = false
    /**
     * Suppresses the tip popup once the guide has been shown or when the guide condition is false;
     * for example, not yet shown with the condition true gives false, so the popup may appear.
     */
    override val checkTipPopupCondition get() = pref.isShownTeacherFontGuidePopup || !teacherFontGuideCondition

    /**
     * Starts empty, gets wrId as its id in initViewData and is replaced whenever onBoardLoaded
     * receives a ReportModel; all permission and stat methods read this instance.
     */
    private var report: ReportModel = ReportModel()
    /**
     * Maps a category value to its display label; keys are compared with their type, so the Int 3
     * and the String "3" are different entries.
     */
    private val categoryItems = HashMap<Any, Any>()

    /**
     * Keeps only the ids of the fetched reports and passes them, with the previous and next
     * cursors, to the base pager.
     */
    internal fun onSuccessLoadedContentList(response: ReportListResponse) {
        updateContentList(response.previous, response.next, ArrayList(response.results.map { it.id }))
    }

    // 접근 권한이 없을 때 로그아웃 여부를 묻는다
    internal fun showLogoutDialog() {
        // Confirming launches the logout closure on apiCoroutineScope, and cancelling goes through
        // onBackPressed, so the screen is left the same way as with the back key.
        showConfirmDialog(
            StringResourceIds.check_post,
            StringResourceIds.error_network_forbidden_error_scheme,
            ConfirmAction(StringResourceIds.logout) { apiCoroutineScope.launch(block = ReportReadViewModelLocalLogoutClosure(this)) },
            CancelAction(StringResourceIds.cancel) { onBackPressed() }
        )
    }

    override fun initViewData() {
        pastReport = savedStateHandle.get<Boolean>("pastReport") ?: false
        // Role change stays enabled only for current reports; past reports switch it off before
        // any request is made.
        if (pastReport.not()) {
            (reportRepository as ReportRepositoryImpl).enableRoleChange()
        } else {
            (reportRepository as ReportRepositoryImpl).disableRoleChange()
        }
        // Schedule pages get the scheduled-report title and every other page gets the memo title;
        // colours and the back icon are shared.
        updateToolbar(
            if (isSchedulePage()) StringResourceIds.scheduled_report else StringResourceIds.memo_details,
            ResourceIds2.tool_bar_font_common,
            ResourceIds2.tool_bar_background1,
            DrawableResourceIds.btn_title_back_xml
        )

        isJapan = allInfoUseCase.isEqualCountryCode("jp")

        dateWritten = savedStateHandle.get<String>("date_written") ?: ""

        // Sets the id before loadContent so that report carries the requested post id even before
        // a response replaces it.
        report.id = wrId

        teacherFontGuideCondition = teacherFontUseCase.checkTeacherFontGuidePopupCondition()
        // The guide event fires before the content loads, so it does not wait for the network.
        if (teacherFontGuideCondition) {
            fireEvent(ReportEmptyObject.INSTANCE)
        }
        loadContent()
    }

    /**
     * Clearing first drops labels from an earlier map, and copying keeps later changes to the
     * caller's map out of this one.
     */
    fun setCategoryItem(categoryMap: HashMap<Any, Any>) {
        categoryItems.clear()
        categoryItems.putAll(categoryMap)
    }

    /**
     * Packs a comment for scheduled posting; scheduledCommentCal must already be set, or the !!
     * throws.
     */
    override fun getCommentArchiveModel(contentText: String, attachedVideo: VideoInfo?, attachedImages: java.util.ArrayList<ImageInfo>?, attachedFiles: FileInfo?, emoticonDomainModel: EmoticonDetailImageDomainModel?): ArchiveModel {
        val commentModel = CommentModel().apply {
            this.content = contentText
            this.post_id = report.id
            this.authorName = allInfoUseCase.userNicknameWithTitle
            this.attachedVideo = attachedVideo
            this.attachedImages = attachedImages
            // A single file is wrapped in a one-item list, and no file leaves the field null.
            this.attachedFiles = attachedFiles?.let { arrayListOf(attachedFiles) }
            this.emoticonContent = emoticonDomainModel?.let { it.asModel() }
        }

        return ArchiveModel().apply {
            type = "report_comment"
            scheduled = scheduledCommentCal!!.time
            content = commentModel.toJson()
        }
    }

    /**
     * Parents may always attach documents; other roles may do so only when the report's mode is
     * not "simple". The photo and video checks below use the same rule.
     */
    override fun isCommentDocumentFunction(): Boolean {
        return roleInfoRepository.amIParent() || report.mode != "simple"
    }

    override fun isCommentPhotoFunction(): Boolean {
        return roleInfoRepository.amIParent() || report.mode != "simple"
    }

    override fun isCommentVideoFunction(): Boolean {
        return roleInfoRepository.amIParent() || report.mode != "simple"
    }

    /**
     * On a schedule page ownership is read from the archive's author, because the report there may
     * not be the loaded post.
     */
    override fun isMyWritingPost(): Boolean {
        return if (isSchedulePage()) {
            archiveModel.author?.id == memberInfoRepository.myId
        } else {
            report.authorId == memberInfoRepository.myId
        }
    }

    /**
     * Success marks the local report as read, so a later onBoardLoaded on the same model skips the
     * confirm; failure is ignored.
     */
    private suspend fun apiReportReadConfirm() {
        reportRepository.reportReadConfirm(
            wrId
        ).onSuccess { report.read_by_me = true
        }.onFailure { }
    }

    override suspend fun loadContentList(lastPageId: String?) {
        val api = reportRepository

        // The timezone is always sent, page only when a cursor exists, child only for a positive
        // selected id, and cls only for a positive class id.
        val options = HashMap<String, String>().apply {
            put("tz", TimeZone.getDefault().id)
            lastPageId?.let { put("page", it) }
            if (StringHelper.isNotNull(dateWritten)) {
                put("date_written", dateWritten.toString())
            }
            if (getSelectedChildId() > 0) {
                put("child", getSelectedChildId().toString())
            }
            if (classId > 0) {
                put("cls", classId.toString())
                // A parent viewing past reports has cls removed again; for example, classId 12
                // with pastReport true sends no cls.
                if (roleInfoRepository.amIParent() && pastReport) {
                    remove("cls")
                }
            }
        }

        // Parents list reports by selected child, and all other roles list them by center number.
        if (roleInfoRepository.amIParent()) {
            api.getChildrenReportList(
                getSelectedChildId(),
                options
            ).suspendOnSuccess (ReportReadViewModelApiContentListClosure2(this)
            ).suspendOnFailure (ReportReadViewModelApiContentListClosure3())
        } else {
            val centerNo = roleInfoRepository.centerNo
            api.getReportList(
                centerNo,
                options
            ).suspendOnSuccess (ReportReadViewModelApiContentListClosure4(this)
            ).suspendOnFailure (ReportReadViewModelApiContentListClosure5())
        }
    }

    override fun editContent(result: ((Boolean) -> Unit)?) {
        fireEvent(ModifyContentState(report, pastReport))
    }

    /**
     * The order matters: loading event, model swap, option menu, content events, done event,
     * comment UI, then the comment list and the read confirm.
     */
    override suspend fun onBoardLoaded(content: BoardModel) {
        LazyLogFacade.info(logTag) { "onReadSuccess $content" }
        fireEvent(ReadLoadingEvent.INSTANCE)

        // Any other BoardModel type keeps the previous report.
        if (content is ReportModel) {
            report = content
        }
        if (isSchedulePage()) {
            val enable = roleInfoRepository.amINursery() || isMyWritingPost()
            fireEvent(OptionMenuVisible(enable, enable))
        } else {
            var enable = false
            // Off the schedule page, nurseries and authors get the menus unless they arrived from
            // comment detail; a missing flag counts as not from comment detail.
            if (roleInfoRepository.amINursery() || isMyWritingPost()) {
                enable = savedStateHandle.get<Boolean>(ArchiveConstants.IS_FROM_COMMENT_DETAIL)?.not() ?: true
            }
            fireEvent(OptionMenuVisible(enable, enable))
        }

        // The fifth argument is true only for a non-parent viewer when the report has an author
        // whose authorType is not "parent", ignoring case.
        val headerState = ReportHeaderState(
            report,
            if (isSchedulePage()) { archiveModel } else null,
            isSchedulePage(),
            pastReport,
            !roleInfoRepository.amIParent() && report.author != null && !"parent".equals(report.authorType, true),
            centerInfoRepository.isCenterUseNoticeTalk(),
            allInfoUseCase.userNickname2,
            allInfoUseCase.isPossibleWeatherMark,
        )

        // 강조 표시 여부는 작성일(예약글은 예약일) 기준으로 판단
        val calendar = Calendar.getInstance()
        // Falls back to the current time when the scheduled or created date is missing.
        calendar.time = if (isSchedulePage()) {
            archiveModel.scheduled ?: Date()
        } else {
            report.created ?: Date()
        }

        val statList = getStatList(report, allInfoUseCase.isEqualCountryCode("jp"))
        val itemState = ReportItemState(
            report,
            report.authorType == "parent",
            !(report.attached_images.isNullOrEmpty() && report.attached_video == null && report.attached_files.isNullOrEmpty() && report.material_files.isNullOrEmpty() && report.material_images.isNullOrEmpty() && report.material_video == null),
            allInfoUseCase.isSessionTeachersDay(calendar),
            if (statList.isNotEmpty()) ReportStatList(statList) else null
        )

        fireEvent(ReportUpdateData(headerState,
            createMediaItem(report.attached_video?.let { arrayListOf(it) }, report.attached_images),
            itemState,
            report.attached_files?.takeIf { it.isNotEmpty() }?.let { AttachedFileList(it, false) },

            if (!report.material_files.isNullOrEmpty() || !report.material_images.isNullOrEmpty() || report.material_video != null) {
                MediaItemList(report.material_files,
                    report.material_images,
                    report.material_video
                    )
            } else null
            ,
            centerInfoRepository.attributesCenter.memoNotiKakaoTalk && (roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()) && report.isNoticeTalk
                == true && !isSchedulePage()
        )
        )
        fireEvent(ReadDoneEvent.INSTANCE)
        val isApprovedUser = roleInfoRepository.isUserApproved()
        // 댓글 작성 권한이 원에서 설정되어져 있는가를 확인
        val isAllowedOptionReportComment = centerInfoRepository.isAllowedOptionReportComment()
        val isAmINursery = roleInfoRepository.amINursery()
        // Despite its name, this holds whether a parent is inside etiquette time now; it is always
        // false for other roles.
        val isParent = when {
            roleInfoRepository.amIParent() -> globalSettingRepository.isEtiquetteTime(
                Calendar.getInstance()
            )
            else -> false
        }

        isCommentEtiquetteTime = isParent

        // Comment input shows for approved users on a current, non-scheduled report when the
        // center allows report comments or the viewer is a nursery.
        val visibleState = isApprovedUser && !pastReport && !isSchedulePage() && (isAllowedOptionReportComment || isAmINursery)

        val commentEtiquetteTime = isCommentEtiquetteTime
        // Scheduled commenting is used only when input is visible and the parent is in etiquette
        // time.
        scheduleMode = visibleState && isCommentEtiquetteTime

        // The schedule edit layout shows only for approved users on the schedule page of a current
        // report.
        val onFullScreen = isApprovedUser && !pastReport && isSchedulePage()
        layoutScheduleEditVisible.value = onFullScreen

        fireEvent(
            ReportUiState(
                visibleState,
                commentEtiquetteTime,
                visibleState,
                isCommentVideoFunction(),
                isCommentPhotoFunction(),
                isCommentDocumentFunction()
            ))

        onLoadedContent()

        // Schedule pages stop here, without loading comments and without sending a read confirm.
        if (isSchedulePage()) {
            return
        } else {
            // The flag is removed after the first use, so a reload does not open the comment list
            // in direct mode again.
            if (savedStateHandle.get<Boolean>("isDirectComment") == true) {
                savedStateHandle.remove<Boolean>("isDirectComment")
                apiCommentList(true)
            } else {
                apiCommentList(false)
            }
        }
        // Confirms the read only once per unread report and never for trial members.
        if (report.read_by_me != true && !memberInfoRepository.isTrial) {
            apiReportReadConfirm()
        }
    }

    // 카테고리 값으로 알림장 항목(기분, 건강, 식사 등)의 표시 목록을 만든다
    private fun getStatList(report: ReportModel, japan: Boolean): ArrayList<Pair<Int, String>> {
        // Rows are added in display order: the single statuses first, then the Japan-only ones,
        // then meal, sleep and bowel, then the timed lists and the temperature.
        val list = ArrayList<Pair<Int, String>>()
        // Any missing or non-String entry yields an empty label rather than the raw value.
        fun categoryText(key: Any): String = categoryItems[key] as? String ?: ""
        // A bowel state's own label ("bowel_average") comes before the shared one of its value.
        fun bowelText(status: String): String = categoryItems["bowel_$status"] as? String ?: categoryText(status)

        report.mood_status?.takeIf { StringHelper.isNotNull(it) }?.let {
            list.add(Pair(StringResourceIds.stat_feeling, categoryText(it)))
        }
        report.health_status?.takeIf { StringHelper.isNotNull(it) }?.let {
            val title = if (centerInfoRepository.isCenterTypePetKindergarten()) StringResourceIds.stat_health_pet else StringResourceIds.stat_health
            list.add(Pair(title, categoryText(it)))
        }
        // Zero or negative rates are skipped, and the key is looked up as an Int.
        report.activity_rate?.takeIf { it.toInt() > 0 }?.let {
            list.add(Pair(StringResourceIds.stat_activity_rate, categoryText(it.toInt())))
        }
        report.temperature_status?.takeIf { StringHelper.isNotNull(it) }?.let {
            list.add(Pair(StringResourceIds.check_body_temperature, categoryText(it)))
        }
        // The bath, nail, outdoor and pool rows appear only for Japan; outdoor and pool are added
        // whenever they are non-null, even if blank.
        if (japan) {
            report.bath_status?.takeIf { StringHelper.isNotNull(it) }?.let {
                list.add(Pair(StringResourceIds.bath_onoff, categoryText(it)))
            }
            report.nail_status?.takeIf { StringHelper.isNotNull(it) }?.let {
                list.add(Pair(StringResourceIds.nailcheck, categoryText(it)))
            }
            report.outdoor_activity_status?.let {
                list.add(Pair(StringResourceIds.outdoor, categoryText(it)))
            }
            // Pool is looked up by its Int value, not by a String key.
            report.pool?.let {
                list.add(Pair(StringResourceIds.pool, categoryText(it.toInt())))
            }
        }
        report.meal_status?.takeIf { StringHelper.isNotNull(it) }?.let {
            list.add(Pair(StringResourceIds.stat_meal, categoryText(it)))
        }
        report.sleep_hour?.takeIf { StringHelper.isNotNull(it) }?.let {
            val title = if (centerInfoRepository.isCenterTypePetKindergarten()) StringResourceIds.stat_sleep_pet else StringResourceIds.stat_sleep
            list.add(Pair(title, categoryText(it)))
        }
        report.bowel_status?.takeIf { StringHelper.isNotNull(it) }?.let {
            val title = if (centerInfoRepository.isCenterTypePetKindergarten()) StringResourceIds.condition_of_shit_pet else StringResourceIds.condition_of_shit
            list.add(Pair(title, bowelText(it)))
        }

        // Runs before the food, nursing, sleep and bowel lists are joined, so the joined text
        // reflects the state it leaves.
        report.sortAscCompare()
        // Entries are joined one per line, each formatted with the 24-hour or the am/pm pattern;
        // two meals give "time1\ntime2".
        if (!report.food.isNullOrEmpty()) {
            var text = ""
            for (food in report.food) {
                if (text.isNotEmpty()) {
                    text += "\n"
                }
                text += food.toString("HH:mm", "aa h:mm")
            }
            val title = if (centerInfoRepository.isCenterTypePetKindergarten()) StringResourceIds.stat_petfood else StringResourceIds.stat_babyfood
            list.add(Pair(title, text))
        }
        if (!report.nursing.isNullOrEmpty()) {
            var text = ""
            for (nursing in report.nursing) {
                if (text.isNotEmpty()) {
                    text += "\n"
                }
                text += nursing.getTime("HH:mm", "aa h:mm")
                if (nursing.volume != null) {
                    // Volume is appended after a slash, e.g. "09:00 / 120 ml", and only when a volume
                    // is present.
                    text = text + " / " + nursing.getVolume()
                }
            }
            list.add(Pair(StringResourceIds.stat_feeding, text))
        }
        if (!report.sleep.isNullOrEmpty()) {
            var text = ""
            for (sleep in report.sleep) {
                if (text.isNotEmpty()) {
                    text += "\n"
                }
                text += sleep.toString("HH:mm", "aa h:mm")
            }
            list.add(Pair(StringResourceIds.stat_sleep_hour, text))
        }
        // Bowel time entries always use the condition_of_shit title, while the single bowel status
        // above switches to the pet title for pet kindergartens.
        if (!report.bowel.isNullOrEmpty()) {
            var text = ""
            for (bowel in report.bowel) {
                if (text.isNotEmpty()) {
                    text += "\n"
                }
                text += bowel.getTime("HH:mm", "aa h:mm")
                if (StringHelper.isNotNull(bowel.status)) {
                    // A status with no matching category yields an empty label here, like
                    // categoryText.
                    text = text + " / " + bowelText(bowel.status)
                }
            }
            list.add(Pair(StringResourceIds.condition_of_shit, text))
        }
        // The temperature text uses the localized am and pm words.
        report.temperature?.let {
            val text = it.toString(ViewUtils.getString(StringResourceIds.am), ViewUtils.getString(StringResourceIds.pm))
            list.add(Pair(StringResourceIds.check_body_temperature, text))
        }
        return list
    }

    /**
     * Hands the current report to the UI as an event instead of finishing the screen here.
     */
    override fun onBackPressed() {
        fireEvent(ReportItemState2(report))
    }

    fun onFocusCommentText(focus: Boolean) {
        // In etiquette time the input expands only while focused and when the scheduled time, or
        // no scheduled time, also counts as etiquette time.
        if (isCommentEtiquetteTime) {
            val isDisableEtiquette = scheduledCommentCal?.let {
                globalSettingRepository.isEtiquetteTime(it)
            } ?: true

            fireEvent(ReportCommentLayoutUpdate(focus && isDisableEtiquette))
        } else {
            // Outside etiquette time a toast explains the refusal when the viewer has no role,
            // comments are not allowed or the report is past.
            if (roleInfoRepository.myRole == null || !centerInfoRepository.isAllowedOptionReportComment() || pastReport) {
                showToast(StringResourceIds.comment_not_allowed_ignore_admin, 2)
            }
        }
        // Set on every call, whichever branch ran.
        pendingEndOfPageEvent = focus
    }

    override suspend fun apiReadPost(id: Long) {
        // The id is stored before the request so the result closures see the id being read.
        report.id = id
        reportRepository.getReportRead(
            id
        ).suspendOnSuccess (ReportReadViewModelApiReadPostClosure2(this)
        ).suspendOnFailure (ReportReadViewModelApiReadPostClosure3(this))
    }

    /**
     * A failed delete offers logout, and the raw response is still returned to the caller.
     */
    override suspend fun apiDeletePost(): ApiResponse2 {
        return reportRepository.reportDelete(
            id = wrId
        ).onFailure { showLogoutDialog() }
    }

    override suspend fun apiBoardCommentList(lastPageId: Boolean): ApiResponse2 {
        // The page number comes from the base's commentCurrent counter.
        val options = hashMapOf<String, Int>(
            "page" to commentCurrent
        )
        val success = reportRepository.getReportCommentList(
            id = wrId,
            map = options
        )

        // Only a successful CommentListResponse updates the report's comment count; failures leave
        // the old count.
        if (success is ApiSuccess<*>) {
            (success.body as? CommentListResponse)?.let {
                report.num_comments = it.count
            }
        }
        return success
    }

    override suspend fun apiWriteBoardComment(
        comment: String,
        attachedVideo: VideoInfo?,
        attachedImages: java.util.ArrayList<ImageInfo>?,
        attachedFiles: FileInfo?,
        emoticonDomainModel: EmoticonDetailImageDomainModel?
    ): ApiResponse2 {
        val commentRequest = CommentRequest()
        commentRequest.content = comment
        commentRequest.authorName = allInfoUseCase.userNicknameWithTitle
        commentRequest.attachedVideo = attachedVideo
        commentRequest.attachedImages = attachedImages
        // Same wrapping as in getCommentArchiveModel: one file becomes a one-item list.
        commentRequest.attachedFiles = attachedFiles?.let { arrayListOf(attachedFiles) }
        commentRequest.emoticonContent = emoticonDomainModel?.let { it.asModel() }

        return reportRepository.reportCommentCreate(
            id = wrId,
            req = commentRequest
        )
    }

    override suspend fun apiModifyBoardComment(body: CommentRequest): ApiResponse2 {
        // Updates the comment selected in the base's commentId on the current post.
        return reportRepository.updateReportComment(
            id = wrId,
            cid = commentId,
            req = body
        )
    }

    override suspend fun apiDeleteBoardComment(): ApiResponse2 {
        return reportRepository.deleteReportComment(
            id = wrId,
            cid = commentId
        ).onFailure { showLogoutDialog() }
    }

    fun onClickUnreadAlarm(analyticsReport: (isSend: Boolean, role: String, date: Date?) -> Unit, apiFailure: () -> Unit) {
        // While the parent has no read date, a push is sent and analytics gets isSend true with no
        // date; otherwise no push is sent and analytics gets the read date.
        if (report.read_by_parent?.date_read == null) {
            apiCoroutineScope.launch(block = ReportReadViewModelApiSendPushClosure(this, apiFailure))
            analyticsReport.invoke(true, CurrentUserHolder.whoAmI(), null)
        } else {
            analyticsReport.invoke(false, CurrentUserHolder.whoAmI(), report.read_by_parent?.date_read)
        }
    }
}
