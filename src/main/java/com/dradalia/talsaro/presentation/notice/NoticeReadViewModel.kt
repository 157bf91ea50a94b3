/*
 * Drives the screen that reads a single notice or poll. It loads the post for `wrId`, keeps it in
 * `mNoticeItem`, and turns it into UI events: toolbar, option menus, detail content, survey state,
 * comment layout and read status. `initViewData` reads saved-state flags, sets the provisional
 * toolbar and starts `loadContent`. A loaded board reaches `onReadSuccess`, which replaces
 * `mNoticeItem`, fires the display events, loads comments and sends a read confirmation. Survey
 * reloads, votes and delivery-count updates change `mNoticeItem` in place and re-fire only the
 * events they affect, so every event reads from that one shared object.
 */
package com.dradalia.talsaro.presentation.notice

import app.mapper.asModel
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.comment.CommentListResponse
import com.talsaro.data.model.comment.CommentModel
import com.talsaro.data.model.comment.CommentRequest
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.notice.NoticeList
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.model.survey.SurveyModel
import com.talsaro.data.model.survey.Vote
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.SurveyService
import com.talsaro.data.repository.FolderApi
import com.talsaro.data.repository.NoticeRepository
import com.talsaro.emoticon.EmoticonDetailImageDomainModel
import com.dradalia.talsaro.archive.ArchiveConstants
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmAction
import com.dradalia.talsaro.presentation.readviewpager.ReadDoneEvent
import com.dradalia.talsaro.presentation.readviewpager.ReadLoadingEvent
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import com.dradalia.talsaro.presentation.readviewpager.OptionMenuVisible
import com.dradalia.talsaro.presentation.widget.AttachedFileList
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.notice.NoticeDetailData
import com.dradalia.talsaro.presentation.notice.NoticeItem
import com.dradalia.talsaro.presentation.notice.NoticeItemViewState
import com.dradalia.talsaro.presentation.notice.NoticeSurvey
import com.dradalia.talsaro.presentation.notice.NoticeSurveyContent
import com.dradalia.talsaro.presentation.notice.CommentLayoutState
import com.dradalia.talsaro.presentation.notice.CommentEtiquetteState
import com.dradalia.talsaro.presentation.notice.ModifyNoticeContent
import com.dradalia.talsaro.presentation.notice.ModifyPollContent
import com.dradalia.talsaro.presentation.notice.NoticeDisplayOptions
import com.dradalia.talsaro.presentation.notice.NoticeDividerStub
import com.dradalia.talsaro.presentation.notice.ViewModelCallback
import com.dradalia.talsaro.presentation.notice.NoticeReadStatus
import logging.LazyLogFacade
import kotlinx.coroutines.launch
import haptic.HapticService
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * 공지사항 본문 화면 ViewModel
 */
class NoticeReadViewModel(
    val noticeRepository: NoticeRepository,
    val surveyRepository: SurveyService,
    private val noticeFolderRepository: FolderApi,
    internal val hapticService: HapticService,
) : ReadViewPagerBaseViewModel() {
    /**
     * Filled from saved state under "class_pin_notice_count" in `initViewData`; it defaults to 0
     * when the key is absent.
     */
    var classPinNoticeCount = 0

    /**
     * Starts empty, with only `id` set to `wrId` in `initViewData`. `onReadSuccess` replaces it
     * wholesale when the loaded board is a `NoticeModel`. Survey, comment-count and delivery
     * updates mutate it in place.
     */
    var mNoticeItem = NoticeModel()

    /**
     * This and the two overrides below all return false, and `updateCommentState` passes them into
     * `CommentLayoutState`. Photo, video and document attachment therefore stay off in the notice
     * comment composer.
     */
    override fun isCommentPhotoFunction(): Boolean = false

    override fun isCommentVideoFunction(): Boolean = false

    override fun isCommentDocumentFunction(): Boolean = false

    /**
     * Routes the loaded board through `onReadSuccess`, the single place that rebuilds the screen
     * from a post.
     */
    override suspend fun onBoardLoaded(model: BoardModel) {
        onReadSuccess(model)
    }

    /**
     * Role change is enabled on both repositories before any request here. The id is set on
     * `mNoticeItem` before `loadContent`, so the model already carries the post id while the
     * content loads.
     */
    override fun initViewData() {
        noticeRepository.enableRoleChange()
        surveyRepository.enableRoleChange()

        classPinNoticeCount = savedStateHandle.get<Int>("class_pin_notice_count") ?: 0

        // The title is chosen from the saved "isSurveyNotice" flag before the post arrives.
        // `onReadSuccess` calls this again with the loaded notice's own survey flag.
        updateToolbarForMode(savedStateHandle.get<Boolean>("isSurveyNotice") ?: false)

        mNoticeItem.id = wrId

        loadContent()
    }

    /**
     * Passes the current `mNoticeItem`, with any vote, comment-count or delivery changes made on
     * this screen, along with the close event.
     */
    override fun onBackPressed() {
        fireEvent(CloseWithResultEvent(mNoticeItem))
    }

    /**
     * Picks one of four titles. On the schedule page a survey gets scheduled_poll and a plain
     * notice scheduled_notice; elsewhere they get poll_detail and notice_details. It then fires
     * `NoticeDisplayOptions` with the same two flags.
     */
    private fun updateToolbarForMode(isSurvey: Boolean) {
        val titleResId =
            if (isSchedulePage()) {
                if (isSurvey) StringResourceIds.scheduled_poll else StringResourceIds.scheduled_notice
            } else {
                if (isSurvey) StringResourceIds.poll_detail else StringResourceIds.notice_details
            }
        updateToolbar(
            titleResId,
            ColorResourceIds.tool_bar_font_common,
            ColorResourceIds.tool_bar_background1,
            DrawableResourceIds.btn_title_back_xml,
        )
        fireEvent(NoticeDisplayOptions(isSchedulePage(), isSurvey))
    }

    /**
     * Attaches the new survey to `mNoticeItem` and rebuilds the parts that depend on it: menu
     * visibility, display options, the item view state and the survey content event. It then
     * refreshes comment state and the comment list.
     */
    suspend fun onSurveyUpdated(
        survey: SurveyModel,
        shouldRefreshComments: Boolean,
    ) {
        mNoticeItem.survey = survey

        updateMenuVisibility()
        fireEvent(NoticeDisplayOptions(isSchedulePage(), mNoticeItem.isSurveyNotice))

        // Built with the same arguments as in `onReadSuccess`. The fourth flag is true only for
        // teacher or nursery roles off the schedule page. The sixth is true only for a parent when
        // the poll allows multiple selection.
        val itemState =
            NoticeItemViewState(
                mNoticeItem,
                isSchedulePage(),
                roleInfoRepository.amIParent(),
                (roleInfoRepository.amITeacher() || roleInfoRepository.amINursery()) && !isSchedulePage(),
                shouldShowMoreButtonTooltip(),
                roleInfoRepository.amIParent() && mNoticeItem.getSurvey().getPoll().allow_multiple_selection,
                isResultOpenToAll(),
                allInfoUseCase.isJapanAcademy,
                classListRepository.getList(),
            )
        val currentSurvey = mNoticeItem.survey
        // A survey view state exists only when the notice has a survey; otherwise the content
        // event carries null.
        val surveyState =
            if (currentSurvey != null) {
                NoticeSurvey(
                    currentSurvey,
                    roleInfoRepository.amIParent(),
                )
            } else {
                null
            }
        fireEvent(
            NoticeSurveyContent(
                itemState,
                surveyState,
                mNoticeItem,
            ),
        )

        updateCommentState()

        // With a refresh, both page counters go back to 1, so the following `apiCommentList` call
        // makes `apiBoardCommentList` request page 1. Without it, the page already in
        // `commentCurrent` is reloaded.
        if (shouldRefreshComments) {
            commentNext = 1
            commentCurrent = commentNext
        }
        apiCommentList(false)
    }

    /**
     * Shows loading with -1, then runs the request body, held in the closure class, on
     * `apiCoroutineScope`.
     */
    fun apiNoticeReadForPinNoticeSetting() {
        loadingStart(-1)
        apiCoroutineScope.launch(block = NoticeReadViewModelApiNoticeReadForPinNoticeSettingClosure(this))
    }

    /**
     * Same loading-then-launch pattern; the closure carries the selected vote.
     */
    fun apiSurveyComplete(vote: Vote) {
        loadingStart(-1)
        apiCoroutineScope.launch(block = NoticeReadViewModelApiSurveyCompleteClosure(this, vote))
    }

    /**
     * Unlike the two launches above, no loading indicator is started before this request.
     */
    fun apiSurveyExpire(id: Long) {
        apiCoroutineScope.launch(block = NoticeReadViewModelApiSurveyExpireClosure(this, id))
    }

    /**
     * True only for a teacher or nursery role off the schedule page, once the TAG tips page is
     * marked dismissed and the stored count is below 1. Returning true also stores count + 1.
     * Example: with count 0 the first call returns true and stores 1, and every later call returns
     * false. That includes the call from `onSurveyUpdated` right after `onReadSuccess`.
     */
    private fun shouldShowMoreButtonTooltip(): Boolean {
        // 선생님 이상 + 예약 글이 아닐 때 보여줌
        if (!(roleInfoRepository.amITeacher() || roleInfoRepository.amINursery()) || isSchedulePage()) {
            return false
        }
        val count = userPreference.shownNoticeDetailMoreButtonTooltipCount
        val uuidTipShown = pref.isShownTipsPageViewDismiss(TAG)

        if (uuidTipShown && count < 1) {
            userPreference.shownNoticeDetailMoreButtonTooltipCount = count + 1
            return true
        }
        return false
    }

    /**
     * On the schedule page authorship comes from the archive entry's author, whose missing author
     * yields a null id. Otherwise it comes from the notice's `authorId`.
     */
    override fun isMyWritingPost(): Boolean {
        return if (isSchedulePage()) {
            archiveModel.author?.id == memberInfoRepository.getMyId()
        } else {
            mNoticeItem.authorId == memberInfoRepository.getMyId()
        }
    }

    /**
     * Wraps a scheduled comment as an archive entry. The comment model is serialized to JSON as
     * the content, with type "notice_comment" and the time taken from `scheduledCommentCal`.
     */
    override fun getCommentArchiveModel(
        contentText: String,
        attachedVideo: VideoInfo?,
        imageList: ArrayList<ImageInfo>?,
        file: FileInfo?,
        emoticon: EmoticonDetailImageDomainModel?,
    ): ArchiveModel {
        val model =
            CommentModel().apply {
                this.content = contentText
                this.post_id = wrId
                this.authorName = allInfoUseCase.userNicknameWithTitle
                this.attachedVideo = attachedVideo
                this.attachedImages = imageList
                // A single file becomes a one-element list; a null file leaves `attachedFiles`
                // null. The emoticon is converted the same way, null staying null.
                this.attachedFiles = file?.let { arrayListOf(it) }
                this.emoticonContent = emoticon?.let { it.asModel() }
            }
        // Precondition: `scheduledCommentCal` must be set before this is called, or `!!` throws a
        // NullPointerException.
        val scheduledCal = scheduledCommentCal!!
        return ArchiveModel().apply {
            this.type = "notice_comment"
            this.scheduled = scheduledCal.time
            this.content = model.toJson()
        }
    }

    /**
     * Builds the query for the neighbouring-post list. "page" is added only when given, "cls" only
     * when `classId` is positive, and "title" only for a non-empty "searchContents" keyword.
     */
    override suspend fun loadContentList(page: String?) {
        val option =
            HashMap<String, String>().apply {
                page?.let {
                    put("page", page)
                }
                if (classId > 0L) {
                    put("cls", classId.toString())
                }
                savedStateHandle.get<String>("searchContents")?.let { keyword ->
                    if (keyword.isNotEmpty()) {
                        put("title", keyword)
                    }
                }
            }
        // A missing "folder_id" counts as -1 and selects the general notice list; any other value
        // lists the notices assigned to that folder.
        val folderId = savedStateHandle.get<Long>("folder_id") ?: -1L
        if (folderId == -1L) {
            noticeRepository.getNoticeList(getCenterId(), option)
                .suspendOnSuccess(NoticeReadViewModelApiContentListClosure2(this))
                .suspendOnFailure(NoticeReadViewModelApiContentListClosure3(this))
        } else {
            noticeFolderRepository.getNoticeAssignedToFolder(getCenterId(), folderId, option)
                .suspendOnSuccess(NoticeReadViewModelApiContentListClosure4(this))
                .suspendOnFailure(NoticeReadViewModelApiContentListClosure5(this))
        }
    }

    /**
     * Reduces each result to its id and passes the previous and next cursors with those ids to
     * `updateContentList`.
     */
    internal fun readContentListSuccess(list: NoticeList) {
        LazyLogFacade.v(TAG) { "API_NOTICE_LIST - onSuccess" }
        val ids = ArrayList(list.results.map { it.id })
        updateContentList(list.previous, list.next, ids)
    }

    internal fun showNoPinNoticeSettingPermission() {
        showConfirmDialog(
            StringResourceIds.post_setting_pin_notice_permission_denied_title,
            StringResourceIds.post_setting_pin_notice_permission_denied,
            ConfirmAction(StringResourceIds.confirm_ok),
            null,
            null,
            Cancelable(false, false),
        )
    }

    /**
     * Carries the same fields as the scheduled comment model except the post id. The post is
     * addressed through `wrId` in the repository call instead.
     */
    override suspend fun apiWriteBoardComment(
        commentText: String,
        attachedVideo: VideoInfo?,
        imageList: ArrayList<ImageInfo>?,
        file: FileInfo?,
        emoticon: EmoticonDetailImageDomainModel?,
    ): ApiResponse2 {
        val params =
            CommentRequest().apply {
                this.content = commentText
                this.authorName = allInfoUseCase.userNicknameWithTitle
                this.attachedVideo = attachedVideo
                this.attachedImages = imageList
                this.attachedFiles = file?.let { arrayListOf(it) }
                this.emoticonContent = emoticon?.let { it.asModel() }
            }

        return noticeRepository.createNoticeComment(wrId, params)
            .onFailure(ViewModelCallback(this, 8))
    }

    /**
     * Targets the comment held in `commentId` on post `wrId`.
     */
    override suspend fun apiModifyBoardComment(params: CommentRequest): ApiResponse2 {
        return noticeRepository.updateNoticeComment(wrId, commentId, params)
            .onFailure(ViewModelCallback(this, 7))
    }

    /**
     * Case-insensitive comparison, so a parent with result_open_type "ALL" gets true. A parent
     * whose notice has no survey gets false. Any non-parent gets true regardless of the survey.
     */
    fun isResultOpenToAll(): Boolean {
        // 학부모가 아니거나, 투표 결과 공개 대상이 전체인 경우
        return !roleInfoRepository.amIParent() || "all".equals(mNoticeItem.survey?.result_open_type, true)
    }

    /**
     * Deletes the comment currently selected in `commentId`.
     */
    override suspend fun apiDeleteBoardComment(): ApiResponse2 {
        return noticeRepository.deleteNoticeComment(wrId, commentId)
            .onFailure(ViewModelCallback(this, 7))
    }

    override suspend fun apiDeletePost(): ApiResponse2 {
        return noticeRepository.deleteNotice(wrId)
            .onFailure(ViewModelCallback(this, 9))
    }

    /**
     * Requests page `commentCurrent`. On success with a body, it copies `body.count` into
     * `num_comments` so the notice's count follows the list. The response is returned unchanged
     * for the caller to process.
     */
    override suspend fun apiBoardCommentList(isUpdate: Boolean): ApiResponse2 {
        val response = noticeRepository.getNoticeCommentList(wrId, commentCurrent)
        if (response is ApiSuccess<*>) {
            val body = response.body as CommentListResponse?
            if (body != null) {
                mNoticeItem.num_comments = body.count
            }
        }
        return response
    }

    /**
     * 글 상세 읽기 요청
     */
    override suspend fun apiReadPost(postId: Long) {
        // The request always uses `wrId`, and `mNoticeItem.id` is reset to it first.
        mNoticeItem.id = wrId
        noticeRepository.getNotice(wrId)
            .suspendOnSuccess(NoticeReadViewModelApiReadPostClosure2(this))
            .suspendOnFailure(NoticeReadViewModelApiReadPostClosure3(this))
    }

    private fun showPermissionDeniedDialog() {
        showConfirmDialog(
            StringResourceIds.post_setting_permission_denied_title,
            StringResourceIds.post_setting_permission_denied,
            ConfirmAction(StringResourceIds.confirm_ok),
            null,
            null,
            Cancelable(false, false),
        )
    }

    /**
     * Only survey notices reload the survey; for a plain notice this does nothing.
     */
    fun updateSurvey() {
        if (mNoticeItem.isSurveyNotice) {
            apiCoroutineScope.launch(block = NoticeReadViewModelApiSurveyReadClosure(this))
        }
    }

    /**
     * A non-center notice with no `cls` only shows a toast and returns, with no event and no
     * listener call. Otherwise the poll editor or the notice editor event is chosen by whether a
     * survey exists. The listener then receives the schedule-page flag.
     */
    override fun editContent(listener: ((isSchedulePage: Boolean) -> Unit)?) {
        if (!mNoticeItem.isCenterNotice) {
            if (mNoticeItem.cls == null) {
                showToast(
                    StringResourceIds.cant_modify_calendar_item,
                    3,
                )
                return
            }
        }

        if (mNoticeItem.survey == null) {
            fireEvent(
                ModifyNoticeContent(
                    mNoticeItem,
                    wrId,
                ),
            )
        } else {
            fireEvent(
                ModifyPollContent(
                    mNoticeItem,
                    wrId,
                ),
            )
        }

        listener?.invoke(isSchedulePage())
    }

    /**
     * Only a nursery role or the author reaches the delete flow; its title depends on the survey
     * flag. Everyone else gets the permission-denied dialog.
     */
    fun onClickPostMoreOptionDelete(msg: CharSequence) {
        if (roleInfoRepository.amINursery() || isMyWritingPost()) {
            onClickMenuDelete(
                if (mNoticeItem.isSurveyNotice) {
                    ViewUtils.getString(StringResourceIds.delete_survey)
                } else {
                    ViewUtils.getString(StringResourceIds.notice_delete)
                },
                msg,
                null,
            )
        } else {
            showPermissionDeniedDialog()
        }
    }

    /**
     * An expired survey shows the expired dialog before any permission check, so nobody reaches
     * editing in that case.
     */
    fun onClickPostMoreOptionEdit(listener: ((isSchedulePage: Boolean) -> Unit)? = null) {
        if (mNoticeItem.isSurveyNotice && mNoticeItem.isSurveyExpired) {
            showConfirmDialog(
                StringResourceIds.expire_vote,
                StringResourceIds.expired_survey_msg,
                ConfirmAction(StringResourceIds.confirm_ok),
                null,
                null,
                Cancelable(false, false),
            )
        } else {
            if (isMyWritingPost() || roleInfoRepository.amINursery()) {
                onClickMenuEdit(listener)
            } else {
                showPermissionDeniedDialog()
            }
        }
    }

    /**
     * Sends the survey flags and the parent read and unread counts to the read-status screen.
     * `read_by_parent` is dereferenced without a null check here.
     */
    fun onClickMoreSendAlarm() {
        val readByParent = mNoticeItem.read_by_parent
        fireEvent(
            NoticeReadStatus(
                mNoticeItem.isSurveyNotice,
                wrId,
                mNoticeItem.isSurveyExpired,
                readByParent.read_count,
                readByParent.read_not_yet,
            ),
        )
    }

    /**
     * Writes back only counts that differ and fires the divider event once if either changed.
     * Example: stored 3 read / 5 unread, new 4 / 5 updates only `read_count` and fires one event.
     * With a null `read_by_parent`, both comparisons are against null and so are true; the event
     * fires and null is assigned back.
     */
    fun updateDeliveredList(
        read_count: Int,
        read_not_yet: Int,
    ) {
        @Suppress("LocalVariableName")
        var _shouldDeliveredList = false
        val readByParent = mNoticeItem.read_by_parent
        if (read_count != readByParent?.read_count) {
            readByParent?.read_count = read_count
            _shouldDeliveredList = true
        }
        if (read_not_yet != readByParent?.read_not_yet) {
            readByParent?.read_not_yet = read_not_yet
            _shouldDeliveredList = true
        }

        if (_shouldDeliveredList) {
            mNoticeItem.read_by_parent = readByParent
            fireEvent(NoticeDividerStub.INSTANCE)
        }
    }

    /**
     * On the schedule page, edit and delete both equal "nursery or author". Elsewhere they need
     * the same permission, and both become false when the screen was opened from comment detail.
     * An expired survey then forces edit off while delete stays as computed.
     */
    private fun updateMenuVisibility() {
        val edit: Boolean
        val delete: Boolean

        if (isSchedulePage()) {
            // 예약 글
            edit = roleInfoRepository.amINursery() || isMyWritingPost()
            delete = edit
        } else {
            // 예약 글이 아닌 경우
            edit =
                if (roleInfoRepository.amINursery() || isMyWritingPost()) {
                    savedStateHandle.get<Boolean>(ArchiveConstants.IS_FROM_COMMENT_DETAIL) != true
                } else {
                    false
                }
            delete =
                if (roleInfoRepository.amINursery() || isMyWritingPost()) {
                    savedStateHandle.get<Boolean>(ArchiveConstants.IS_FROM_COMMENT_DETAIL) != true
                } else {
                    false
                }
        }

        fireEvent(
            OptionMenuVisible(
                if (mNoticeItem.isSurveyExpired) false else edit,
                delete,
            ),
        )
    }

    /**
     * Only parents get the re-vote confirmation; its confirm action forwards to
     * `ViewModelCallback` with 0.
     */
    fun selectPollAgain() {
        if (roleInfoRepository.amIParent()) {
            showConfirmDialog(
                0,
                StringResourceIds.vote_again_if_you_cancel_your_submission,
                ConfirmAction(StringResourceIds.confirm) { ViewModelCallback(this, 0)(it) },
            )
        }
    }

    /**
     * The etiquette event is fired only while etiquette time is set. Without a scheduled comment
     * time, `isEtiquette` stays true; with one, it is checked for that time instead.
     * `pendingEndOfPageEvent` follows focus in every case.
     */
    fun onFocusCommentText(hasFocus: Boolean) {
        if (isCommentEtiquetteTime) {
            var isEtiquette = true

            scheduledCommentCal?.let {
                isEtiquette = globalSettingRepository.isEtiquetteTime(it)
            }

            fireEvent(CommentEtiquetteState(hasFocus && isEtiquette))
        }

        pendingEndOfPageEvent = hasFocus
    }

    /**
     * Etiquette time is evaluated at the current moment only for parents; for other roles it is
     * false. Comments are enabled only for an approved user, off the schedule page, on a notice
     * with comments on. Schedule mode needs both enabled comments and etiquette time.
     * `isCommentEnabled` fills two slots of `CommentLayoutState`.
     */
    private fun updateCommentState() {
        val isApproved = roleInfoRepository.isUserApproved()
        val isParent = roleInfoRepository.amIParent()
        val currentSchedule = if (isParent) globalSettingRepository.isEtiquetteTime(Calendar.getInstance()) else false

        isCommentEtiquetteTime = currentSchedule

        val isCommentEnabled = isApproved && !isSchedulePage() && mNoticeItem.isCommentOn
        val commentEtiquetteTime = isCommentEtiquetteTime
        val shouldUseScheduleMode = isCommentEnabled && isCommentEtiquetteTime

        scheduleMode = shouldUseScheduleMode
        layoutScheduleEditVisible.value = isApproved && isSchedulePage()

        fireEvent(
            CommentLayoutState(
                isCommentEnabled,
                commentEtiquetteTime,
                isCommentEnabled,
                this.isCommentVideoFunction(),
                this.isCommentPhotoFunction(),
                this.isCommentDocumentFunction(),
            ),
        )
    }

    /**
     * Rebuilds the screen from a loaded board in a fixed order: loading event, model swap, menus,
     * toolbar, display options, the detail event, the done event, comment state, then
     * `onLoadedContent`. The log masks the author name.
     */
    suspend fun onReadSuccess(param: BoardModel) {
        LazyLogFacade.i(TAG) { "[Success] notice_read Success. " + util.StringHelper.getMaskedString(param.authorName, 1) }

        fireEvent(ReadLoadingEvent.INSTANCE)

        // Any other board type keeps the previous `mNoticeItem`.
        if (param is NoticeModel) {
            mNoticeItem = param
        }

        updateMenuVisibility()
        updateToolbarForMode(mNoticeItem.isSurveyNotice)
        fireEvent(NoticeDisplayOptions(isSchedulePage(), mNoticeItem.isSurveyNotice))

        // The archive entry is passed only on the schedule page, where the post is a scheduled
        // item.
        val newSchedule = if (isSchedulePage()) archiveModel else null
        val amIParent = roleInfoRepository.amIParent()
        val noticeItem =
            NoticeItem(
                mNoticeItem,
                newSchedule,
                amIParent,
            )
        val itemState =
            NoticeItemViewState(
                mNoticeItem,
                isSchedulePage(),
                amIParent,
                (roleInfoRepository.amITeacher() || roleInfoRepository.amINursery()) && !isSchedulePage(),
                shouldShowMoreButtonTooltip(),
                amIParent && mNoticeItem.getSurvey().getPoll().allow_multiple_selection,
                isResultOpenToAll(),
                allInfoUseCase.isJapanAcademy,
                classListRepository.getList(),
            )
        val currentSurvey = mNoticeItem.survey
        val survey =
            if (currentSurvey != null) {
                NoticeSurvey(
                    currentSurvey,
                    amIParent,
                )
            } else {
                null
            }

        val modelMedia =
            createMediaItem(
                mNoticeItem.attached_video?.let { arrayListOf(it) },
                mNoticeItem.attached_images,
            )

        // An empty file list is treated like none, so no attachment list is shown.
        val files =
            mNoticeItem.attached_files
                ?.ifEmpty { null }
                ?.let { AttachedFileList(it, false) }

        // 첫 번째 투표 항목들에 첨부된 이미지
        val pollImages =
            ArrayList<ImageInfo>().apply {
                // Takes only the first survey item's options and skips options without an image.
                // With no survey or empty `survey_items`, the list stays empty.
                mNoticeItem.survey?.survey_items?.ifEmpty { null }?.first()?.items?.mapNotNull { item -> item.attached_image }?.let { addAll(it) }
            }

        fireEvent(
            NoticeDetailData(
                noticeItem,
                itemState,
                survey,
                modelMedia,
                files,
                pollImages,
                mNoticeItem,
            ),
        )
        fireEvent(ReadDoneEvent.INSTANCE)

        updateCommentState()

        onLoadedContent()

        // Scheduled posts stop here, with no comment load and no read confirmation.
        if (isSchedulePage()) return

        // The direct-comment flag is consumed once and removed from saved state, so it does not
        // repeat on the next load. Only that first load calls `apiCommentList(true)`.
        if (savedStateHandle.get<Boolean>("isDirectComment") == true) {
            savedStateHandle.remove<Boolean>("isDirectComment")
            apiCommentList(true)
        } else {
            apiCommentList(false)
        }

        // Read confirmation is sent when `read_by_me` is not true, which includes null, and the
        // member is not on a trial.
        if (mNoticeItem.read_by_me != true && !memberInfoRepository.isTrial()) {
            apiNoticeReadConfirm()
        }
    }

    private suspend fun apiNoticeReadConfirm() {
        noticeRepository.updateNoticeReadConfirm(wrId)
            .onSuccess(ViewModelCallback(this, 5))
            .onFailure(ViewModelCallback(this, 6))
    }
}
