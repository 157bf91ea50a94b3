/*
 * Drives the read screen for one open-board post. It loads the post and its paged comments through
 * the repository, and it lets users write, edit, delete and schedule comments. The shared
 * openBoard field is replaced when a post arrives, and every published content state and
 * permission check reads it. initViewData either publishes a post taken from saved state or starts
 * a load. onBoardLoaded then sets menu and comment-input visibility, publishes the content and
 * requests the comment list, except on the schedule page.
 */
package com.dradalia.talsaro.presentation.openboard

import app.mapper.asModel
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.comment.CommentListResponse
import com.talsaro.data.model.comment.CommentModel
import com.talsaro.data.model.comment.CommentRequest
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.openboard.OpenBoardModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.OpenBoardApi
import com.talsaro.emoticon.EmoticonDetailImageDomainModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.archive.ArchiveConstants
import com.dradalia.talsaro.presentation.readviewpager.OptionMenuVisible
import com.dradalia.talsaro.presentation.readviewpager.ReadDoneEvent
import com.dradalia.talsaro.presentation.readviewpager.ReadLoadingEvent
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import java.util.Calendar

class OpenBoardReadViewModel(
    private val openBoardRepository: OpenBoardApi,
) : ReadViewPagerBaseViewModel() {
    /**
     * Starts with id -1 until apiReadPost sets the real id or a loaded or saved post replaces the
     * whole object.
     */
    var openBoard = OpenBoardModel().apply {
        id = -1
    }

    /**
     * These three flags all return false, so the comment layout event fired in onBoardLoaded turns
     * off video, photo and document attachment.
     */
    override fun isCommentVideoFunction(): Boolean {
        return false
    }

    override fun isCommentPhotoFunction(): Boolean {
        return false
    }

    override fun isCommentDocumentFunction(): Boolean {
        return false
    }

    /**
     * The id is written before the request, so openBoard carries it even when the request fails;
     * success and failure go to closure objects that hold this view model.
     */
    override suspend fun apiReadPost(theId: Long) {
        openBoard.id = theId
        val resultParent = openBoardRepository.getOpenBoard(getCenterId(), theId).suspendOnSuccess(OpenBoardReadViewModelApiReadPostClosure2(this))
        resultParent.suspendOnFailure(OpenBoardReadViewModelApiReadPostClosure3(this))
    }

    /**
     * Requests the page numbered commentCurrent. On success it copies the body's count into
     * openBoard.num_comments, then returns the response unchanged for the caller to process.
     */
    override suspend fun apiBoardCommentList(isRefresh:Boolean): ApiResponse2 {
        val paramMap = HashMap<String, Int>()
        paramMap["page"] = commentCurrent

        val res = openBoardRepository.getOpenBoardCommentList(getCenterId(), wrId, paramMap)
        if (res is ApiSuccess<*>) {
            val body = res.body as CommentListResponse?
            if (body != null) {
                openBoard.num_comments = body.count
            }
        }

        return res
    }

    /**
     * If the user is a parent, the selected child number goes into the request. A null emoticon
     * stays null, and a non-null one is converted with asModel.
     */
    override suspend fun apiWriteBoardComment(
        content: String,
        video: VideoInfo?,
        images: ArrayList<ImageInfo>?,
        file: FileInfo?,
        emoticon: EmoticonDetailImageDomainModel?
    ): ApiResponse2 {
        val commentRequest = CommentRequest()
        commentRequest.content = content
        commentRequest.authorName = allInfoUseCase.userNickname2
        commentRequest.attachedVideo = video
        commentRequest.attachedImages = images
        if (roleInfoRepository.amIParent()) {
            commentRequest.childId = roleInfoRepository.selectedChildNo
        }
        commentRequest.emoticonContent = emoticon?.let { it.asModel() }
        return openBoardRepository.createOpenBoardComment(getCenterId(), wrId, commentRequest)
    }

    /**
     * Targets the comment chosen by the wrId and commentId fields, which must be set before this
     * call.
     */
    override suspend fun apiModifyBoardComment(commentRequest: CommentRequest): ApiResponse2 {
        return openBoardRepository.updateOpenBoardComment(getCenterId(), wrId, commentId, commentRequest)
    }

    /**
     * Only a failed response is passed to the handler; a success is returned untouched.
     */
    override suspend fun apiDeleteBoardComment(): ApiResponse2 {
        // the second argument selects which request's response is handled
        return openBoardRepository.deleteOpenBoardComment(getCenterId(), wrId, commentId)
            .onFailure { OpenBoardReadResponseHandler(this, 0)(it) as Boolean }
    }

    /**
     * Uses handler selector 1, unlike the selector 0 used for comment deletion.
     */
    override suspend fun apiDeletePost(): ApiResponse2 {
        return openBoardRepository.deleteOpenBoard(getCenterId(), wrId)
            .onFailure { OpenBoardReadResponseHandler(this, 1)(it) as Boolean }
    }

    /**
     * The order matters: loading event, post replacement, menu visibility, content publish,
     * comment layout, onLoadedContent and, except on the schedule page, the comment list.
     */
    override suspend fun onBoardLoaded(board: BoardModel) {
        // 데이터 수신 완료
        fireEvent(ReadLoadingEvent.INSTANCE)

        // A board of any other subtype leaves the previous openBoard in place.
        if (board is OpenBoardModel) {
            openBoard = board
        }
        // On the schedule page both menu items are shown only to the nursery role or to the post's
        // author.
        if (isSchedulePage()) {
            val enabled = roleInfoRepository.amINursery() || isMyWritingPost()
            fireEvent(OptionMenuVisible(enabled, enabled))
        } else {
            // 댓글작성 버튼 활성화 (원장, 작성자 본인)
            var enableLayoutWriteComment = roleInfoRepository.amINursery() || isMyWritingPost()
            // 댓급 상세에서 넘어온 경우는 false 처리
            val isFromCommentDetail = savedStateHandle.get<Boolean>(ArchiveConstants.IS_FROM_COMMENT_DETAIL)
            // Arriving from comment detail hides the menu even for the author or the nursery role.
            if (isFromCommentDetail == true) {
                enableLayoutWriteComment = false
            }
            // 댓글작성 버튼 활성화 (원장, 작성자 본인)
            fireEvent(OptionMenuVisible(enableLayoutWriteComment, enableLayoutWriteComment))
        }
        publishContentState()

        // 댓글 입력 컨트롤 비활성화
        val isDisableEditComment = roleInfoRepository.isUserApproved()
        // The etiquette flag is taken from the current time once per load, and onFocusCommentText
        // reads it later.
        isCommentEtiquetteTime = globalSettingRepository.isEtiquetteTime(Calendar.getInstance())


        // 예약 이미지, 파일 viewvisible
        scheduleMode = false
        // An approved user sees the schedule edit layout only on the schedule page, and the
        // editable comment input only elsewhere; an unapproved user gets neither.
        layoutScheduleEditVisible.value = isDisableEditComment && isSchedulePage()
        fireEvent(
            InitUiCommentLayoutState(
                isDisableEditComment && !isSchedulePage(),
                false,
                false,
                isCommentVideoFunction(),
                isCommentPhotoFunction(),
                isCommentDocumentFunction(),
            )
        )
        onLoadedContent()

        if(isSchedulePage()) {
            return
        }

        // The key is removed after first use, so a later reload requests the list with false.
        if (savedStateHandle.get<Boolean>("isDirectComment") == true) {
            savedStateHandle.remove<Boolean>("isDirectComment")
            apiCommentList(true)
        } else {
            apiCommentList(false)
        }
    }

    /**
     * "page" is sent only for a non-null pageNum, and "cls" only when classId is positive; for
     * example, 0 sends no class filter and 12 sends "12".
     */
    override suspend fun loadContentList(pageNum: String?) {
        val paramMap = HashMap<String, String>()
        pageNum?.let { paramMap["page"] = it }
        val classId = classId
        if (classId > 0) {
            paramMap["cls"] = classId.toString()
        }
        openBoardRepository.getOpenBoardList(getCenterId(), paramMap).onSuccess { OpenBoardReadResponseHandler(this, 2)(it) }
            .suspendOnFailure(OpenBoardReadViewModelApiContentListClosure3(this))
    }

    /**
     * Builds the comment, serializes it into an archive of type "bbs_comment", and attaches the
     * file as a one-item list. scheduledCommentCal must already be set, because the !! operator
     * throws on null.
     */
    override fun getCommentArchiveModel(
        contentText: String,
        video: VideoInfo?,
        images: ArrayList<ImageInfo>?,
        file: FileInfo?,
        emoticon: EmoticonDetailImageDomainModel?
    ): ArchiveModel {
        val comment = CommentModel().apply {
            this.content = contentText
            this.post_id = wrId
            this.authorName = allInfoUseCase.userNickname2
            this.attachedVideo = video
            this.attachedImages = images
            this.attachedFiles = file?.let { arrayListOf(it) }
            this.emoticonContent = emoticon?.let { it.asModel() }
        }
        return ArchiveModel().apply {
            this.type = "bbs_comment"
            this.scheduled = scheduledCommentCal!!.time
            this.content = comment.toJson()
        }
    }

    /**
     * Shows a toast and stops only when the post is neither a center post nor tied to a class;
     * otherwise it fires OpenBoardItemState with the current post.
     */
    override fun editContent(expectedTransition: ((Boolean) -> Unit)?) {
        val notAdmitBoard = openBoard.isCenterPost() == false // 관리자 글인지 여부 체크
        val notEditClassTeacher = (openBoard.to_class == null) // 선생님 글인지 여부 체크
        if (notAdmitBoard && notEditClassTeacher) {
            showToast(R.string.cant_modify_calendar_item, 3)
            return
        }
        fireEvent(OpenBoardItemState(openBoard))
    }

    /**
     * On the schedule page it compares the user's id with the archive author, and elsewhere with
     * the post author; a missing author counts as not mine.
     */
    override fun isMyWritingPost(): Boolean {
        return if (isSchedulePage()) {
            archiveModel.author?.let {
                val myId = memberInfoRepository.myId
                if (myId == it.getId()) {
                    true
                } else {
                    false
                }
            } ?: false
        } else {
            openBoard.author?.let {
                val myId = memberInfoRepository.myId
                if (myId == it.id) {
                    true
                } else {
                    false
                }
            } ?: false
        }
    }

    /**
     * A post decoded from the saved "mOpenBoardItem" JSON is published at once without a request;
     * if no post is decoded, loadContent fetches it.
     */
    override fun initViewData() {
        openBoardRepository.enableRoleChange()
        val extraBoardItem = savedStateHandle.get<String>("mOpenBoardItem") ?: ""
        val openBoard = CommonClass.fromJSon(OpenBoardModel::class.java, extraBoardItem)
        if (openBoard != null) {
            this.openBoard = openBoard
            publishContentState()
        } else {
            loadContent()
        }
        // 메인 상단바 타이틀, 글씨 및 배경색 변경
        updateToolbar(
            if (isSchedulePage()) {R.string.scheduled_open_board} else {R.string.open_board_details},
            ResourceIds2.tool_bar_font_common,
            ResourceIds2.tool_bar_background1,
            R.drawable.btn_title_back_xml
        )
    }
    /**
     * Passes the current post so the back handler receives any data loaded here.
     */
    override fun onBackPressed() {
        fireEvent(BackPressedEvent(openBoard))
    }

    /**
     * The popup shows only during etiquette time at load and when the field gains focus. Without a
     * scheduled time it is shown; with one, it is shown only if that scheduled time is also in
     * etiquette time. pendingEndOfPageEvent is set on every call.
     */
    fun onFocusCommentText(hasFocus: Boolean) {
        if (isCommentEtiquetteTime) {
            val isMakingComment = if (scheduledCommentCal == null) {
                true
            } else globalSettingRepository.isEtiquetteTime(scheduledCommentCal)
            val useRenewalEtiquettePopup = (centerInfoRepository as CenterInfoRepositoryImpl).attributesCenter.useRenewalEtiquettePopup
            if (hasFocus) {
                fireEvent(CommentLayoutState(commentEtiquetteVisible = isMakingComment, useRenewalEtiquettePopup = useRenewalEtiquettePopup))
            } else {
                fireEvent(CommentLayoutState(commentEtiquetteVisible = false, useRenewalEtiquettePopup = useRenewalEtiquettePopup))
            }
        }
        pendingEndOfPageEvent = true
    }

    /**
     * The archive goes into the header only on the schedule page. The single video is wrapped in a
     * one-item list, and ReadDoneEvent fires after the content state.
     */
    fun publishContentState() {
        val headerState = ArticleHeaderState(
            openBoardModel = openBoard,
            archive = if (isSchedulePage()) archiveModel else null,
        )
        val writeFormState = WriteFormState(
            openBoardModel = openBoard,
            isViewMode = isSchedulePage(),
            classListRepository = classListRepository,
        )
        val media = createMediaItem(
            videoInfoList = openBoard.attached_video?.let { arrayListOf(it) },
            imageInfoList = openBoard.attached_images,
        )
        fireEvent(OpenBoardContentState(headerState, writeFormState, media))
        fireEvent(ReadDoneEvent.INSTANCE)
    }
}
