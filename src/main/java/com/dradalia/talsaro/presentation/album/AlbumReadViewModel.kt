/*
 * Backs the read screen for one album post inside a read pager. It loads the album, decides which
 * controls and comment options are shown, and sends comment create, edit and delete calls to the
 * album API. initViewData reads saved state, sets the toolbar and album id, then calls
 * loadContent. onBoardLoaded takes a loaded board, stores it in album, and fires events in a fixed
 * order: loading, option menu, data, done, then the comment layout. It then requests comments.
 * isAlbumModified is set by successful comment writes and decides whether onBackPressed hands the
 * album back.
 */
package com.dradalia.talsaro.presentation.album

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.album.AlbumListResponse
import com.talsaro.data.model.album.AlbumModel
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.comment.CommentListResponse
import com.talsaro.data.model.comment.CommentModel
import com.talsaro.data.model.comment.CommentRequest
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AlbumApi
import com.talsaro.data.repository.EnrollmentListStore
import com.talsaro.data.repository.EnrollmentRepository
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.archive.ArchiveConstants
import com.dradalia.talsaro.presentation.core.ConfirmAction
import com.dradalia.talsaro.presentation.readviewpager.OptionMenuVisible
import com.dradalia.talsaro.presentation.readviewpager.ReadDoneEvent
import com.dradalia.talsaro.presentation.readviewpager.ReadLoadingEvent
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import com.talsaro.emoticon.EmoticonDetailImageDomainModel
import kotlinx.coroutines.launch
import app.mapper.asModel
import java.util.Calendar
import com.dradalia.talsaro.ColorResourceIds

class AlbumReadViewModel(
    private val albumRepository: AlbumApi,
    val enrollmentRepository: EnrollmentRepository,
    private val enrollmentListRepository: EnrollmentListStore
) : ReadViewPagerBaseViewModel() {
    /**
     * Starts empty, and its id is set in initViewData and apiReadPost. onBoardLoaded replaces it
     * when the board is an AlbumModel, and apiBoardCommentList overwrites its num_comments.
     */
    var album = AlbumModel()
    /**
     * Read once from the "pastAlbum" key. When true it disables role change, turns comments off,
     * suppresses the comment tip and removes the center query parameter.
     */
    private var isPastAlbum = false
    /**
     * Reset by each apiReadPost. Only a successful comment create, update or delete sets it to
     * true.
     */
    private var isAlbumModified = false
    override fun initViewData() {
        // A missing key counts as a current album.
        isPastAlbum = savedStateHandle.get<Boolean>("pastAlbum") ?: false

        if (!isPastAlbum)
            albumRepository.enableRoleChange()
        else
            albumRepository.disableRoleChange()

        updateToolbar(
            if (isSchedulePage()) StringResourceIds.scheduled_album else StringResourceIds.album_details,
            ColorResourceIds.tool_bar_font_common,
            ColorResourceIds.tool_bar_background1,
            DrawableResourceIds.btn_title_back_xml
        )
        // The id is set before loadContent so the album carries it before the board arrives.
        album.id = wrId

        loadContent()

        // The tip is shown at most three times, because the stored counter rises on every showing;
        // for example, count 2 shows the tip and becomes 3, which blocks it after that.
        if (roleInfoRepository.amIParent() && roleInfoRepository.isUserApproved() && pref.albumCommentTipShowCount < 3
            && !isPastAlbum && centerInfoRepository.isAllowedOptionAlbumComment()
        ) {
            showConfirmDialog(
                StringResourceIds.album_read_notice_title_parent_comment,
                StringResourceIds.album_read_notice_parent_comment,
                ConfirmAction(StringResourceIds.confirm)
            )
            pref.albumCommentTipShowCount = pref.albumCommentTipShowCount + 1
        }
        // Runs only for non-parent roles whose enrollment list is still empty.
        if (!roleInfoRepository.amIParent() && enrollmentListRepository.isEmpty()) {
            apiCoroutineScope.launch(block = AlbumReadViewModelInitPageClosure(this))
        }
    }

    /**
     * Sends only the page number. On success, the body's count is copied into album.num_comments.
     * A null body is skipped, and the response is returned unchanged.
     */
    override suspend fun apiBoardCommentList(isRefresh: Boolean): ApiResponse2 {
        val map: HashMap<String, Int> = hashMapOf()
        map["page"] = commentCurrent

        val response = albumRepository.getAlbumCommentList(wrId, map)

        if (response is ApiSuccess<*>)
            (response.body as CommentListResponse?)?.let {
                album.num_comments = it.count
            }

        return response
    }

    override suspend fun apiWriteBoardComment(
        content: String,
        attachedVideo: VideoInfo?,
        attachedImages: ArrayList<ImageInfo>?,
        attachedFile: FileInfo?,
        emoticonDTO: EmoticonDetailImageDomainModel?
    ): ApiResponse2 {
        // The author name comes from getUserNickname2, and the emoticon is converted with asModel
        // when one is given, otherwise it stays null.
        val request = CommentRequest()
        request.content = content
        request.authorName = allInfoUseCase.getUserNickname2()
        request.attachedVideo = attachedVideo
        request.attachedImages = attachedImages
        request.emoticonContent = emoticonDTO?.let { it.asModel() }

        // The flag is set only on ApiSuccess, so a failed create leaves it unchanged.
        return albumRepository.createAlbumComment(wrId, request).also { if (it is ApiSuccess<*>) isAlbumModified = true }
    }

    override suspend fun apiModifyBoardComment(request: CommentRequest): ApiResponse2 {
        // The target comment is the inherited commentId, not a value taken from the request.
        return albumRepository.updateAlbumComment(wrId, commentId, request).also { if (it is ApiSuccess<*>) isAlbumModified = true }
    }

    override suspend fun apiDeleteBoardComment(): ApiResponse2 {
        // ApiFailureHandler's kind is 1 for comments (already-deleted dialog) and 0 for the post
        // itself (not-found dialog).
        return albumRepository.deleteAlbumComment(wrId, commentId).onFailure(ApiFailureHandler(this, 1))
            .also { if (it is ApiSuccess<*>) isAlbumModified = true }
    }

    /**
     * Deleting the post uses failure kind 0 and does not touch isAlbumModified.
     */
    override suspend fun apiDeletePost(): ApiResponse2 {
        return albumRepository.deleteAlbum(wrId).onFailure(ApiFailureHandler(this, 0))
    }

    /**
     * On a schedule page the archive author is compared, and a null author counts as not mine;
     * otherwise the album's authorId is used.
     */
    override fun isMyWritingPost(): Boolean {
        if (isSchedulePage()) {
            val author = archiveModel.author
            if (author != null && author.id == memberInfoRepository.myId)
                return true
        } else {
            if (album.authorId == memberInfoRepository.myId)
                return true
        }

        return false
    }

    /**
     * This method and the next two return false, so the comment layout always receives false for
     * video, photo and document options.
     */
    override fun isCommentPhotoFunction(): Boolean {
        return false
    }

    override fun isCommentVideoFunction(): Boolean {
        return false
    }

    override fun isCommentDocumentFunction(): Boolean {
        return false
    }

    /**
     * A null children list is sent as an empty list.
     */
    fun onClickSelectedKids() {
        val receivers = album.children ?: arrayListOf()
        fireEvent(GoDeliveredAlbumList(receivers))
    }

    override fun getCommentArchiveModel(
        contentText: String,
        attachedVideo: VideoInfo?,
        attachedImages: ArrayList<ImageInfo>?,
        attachedFile: FileInfo?,
        emoticonDTO: EmoticonDetailImageDomainModel?
    ): ArchiveModel {
        // Builds a scheduled comment draft: the comment is serialized into an "album_comment"
        // archive. The author name here uses getUserNicknameWithTitle. scheduledCommentCal must
        // already be set, because the !! throws on null.
        val param = CommentModel()
        param.content = contentText
        param.post_id = wrId
        param.authorName = allInfoUseCase.getUserNicknameWithTitle()
        param.emoticonContent = emoticonDTO?.let { it.asModel() }

        val model = ArchiveModel()
        model.type = "album_comment"
        model.scheduled = scheduledCommentCal!!.time
        model.content = param.toJson()

        return model
    }

    /**
     * Resets the id and modified flag before fetching; the success and failure closures handle the
     * result.
     */
    override suspend fun apiReadPost(wrId: Long) {
        album.id = wrId
        isAlbumModified = false
        albumRepository.getAlbum(wrId).suspendOnSuccess(AlbumReadViewModelApiReadPostClosure2(this))
            .suspendOnFailure(AlbumReadViewModelApiReadPostClosure3(this))
    }


    /**
     * Example: page "2", classId 5, no selected child, and a parent whose centerNo is 7 give
     * {page=2, cls=5, center=7}. For a past album, center is removed again. Parents query by
     * selected child, and other roles query by center id.
     */
    override suspend fun loadContentList(page: String?) {
        val map: HashMap<String, String> = hashMapOf()
        page?.let { map["page"] = it }
        if (classId > 0)
            map["cls"] = classId.toString()
        if (getSelectedChildId() > 0)
            map["child"] = getSelectedChildId().toString()
        // center is added only when the parent role exists and its centerNo is not -1.
        if (roleInfoRepository.amIParent() && roleInfoRepository.getMyRole() != null && roleInfoRepository.getMyRole()?.centerNo != -1L)
            map["center"] = (roleInfoRepository.getMyRole()?.centerNo ?: -1L).toString()
        if (isPastAlbum)
            map.remove("center")
        if (roleInfoRepository.amIParent())
            albumRepository.getChildrenAlbumList(getSelectedChildId(), map)
                .suspendOnSuccess(AlbumReadViewModelApiContentListClosure2(this))
                .suspendOnFailure(AlbumReadViewModelApiContentListClosure3(this))
        else
            albumRepository.getAlbumList(getCenterId(), map).suspendOnSuccess(AlbumReadViewModelApiContentListClosure4(this))
                .suspendOnFailure(AlbumReadViewModelApiContentListClosure5(this))
    }

    // Hands the ids of the loaded albums and the paging links over to the pager.
    internal fun readContentListSuccess(response: AlbumListResponse?) {
        if (response != null) {
            // Only album ids are kept, and a null response leaves the pager list untouched.
            val ids = ArrayList(response.results.map { it.id })
            updateContentList(response.previous, response.next, ids)
        }
    }

    override fun editContent(onResult: ((needToFinish: Boolean) -> Unit)?) {
        fireEvent(ModifyContent(wrId, album))
    }

    override suspend fun onBoardLoaded(board: BoardModel) {
        fireEvent(ReadLoadingEvent.INSTANCE)

        (board as? AlbumModel)?.let {
            album = it
        }

        // On schedule pages, controls show for nursery roles or the author. Elsewhere they are
        // also hidden when the screen was opened from comment detail, and a missing key counts as
        // false.
        val isControlButtonVisible = isSchedulePage().let {
            if (it)
                roleInfoRepository.amINursery() || isMyWritingPost()
            else
                (roleInfoRepository.amINursery() || isMyWritingPost()) && !(savedStateHandle.get<Boolean>(ArchiveConstants.IS_FROM_COMMENT_DETAIL)
                    ?: false)
        }

        fireEvent(OptionMenuVisible(isControlButtonVisible, isControlButtonVisible))
        val data = album
        val children = data.children

        // This is the last index of children, so three children give 2 and an empty list gives -1.
        val seloutOfClassIndex = children.size - 1

        // No children gives null. Non-parents get the first child that resolves, or a placeholder
        // named as discharged when none resolve. Parents get their currently selected child.
        val selectedChild = if (children.isEmpty())
            null
        else if (!roleInfoRepository.amIParent())
            children.map { no ->
                allInfoUseCase.getChildByNo(no!!)
            }.filterNotNull().firstOrNull() ?: ChildModel().apply { name = ViewUtils.getString(StringResourceIds.discharged_child) }
        else
            roleUseCase.getSelectedChild()

        // Each child number maps to a child or a blank ChildModel, so the list length matches
        // children; an empty list becomes null.
        val receiver = children!!.map { childId ->
            allInfoUseCase.getChildByNo(childId!!) ?: ChildModel()
        }.ifEmpty { null }
        // The media flag is true when there are any images or videos. archiveModel is passed only
        // on schedule pages.
        fireEvent(
            UpdateData(
                ReportDetailViewModel(
                    album,
                    if (isSchedulePage()) archiveModel else null,
                    !data.attached_images.isNullOrEmpty() || !data.attached_videos.isNullOrEmpty(),
                    roleInfoRepository.amIParent(),
                    selectedChild,
                    seloutOfClassIndex,
                    receiver
                ),
                createMediaItem(data.attached_videos, data.attached_images)
            )
        )

        fireEvent(ReadDoneEvent.INSTANCE)

        // Comments need an approved user, a current album and a non-schedule page. On top of that,
        // either the center must allow album comments or the user must be a nursery role.
        val isCommentFunctionOn =
            roleInfoRepository.isUserApproved() && !isPastAlbum && !isSchedulePage() && (centerInfoRepository.isAllowedOptionAlbumComment()
                || roleInfoRepository.amINursery())
        // Etiquette time is checked against the current time and only for parents. scheduleMode
        // then needs both comments on and etiquette time.
        isCommentEtiquetteTime = if (roleInfoRepository.amIParent())
            globalSettingRepository.isEtiquetteTime(Calendar.getInstance())
        else false
        scheduleMode = isCommentFunctionOn && isCommentEtiquetteTime
        // Schedule editing shows only for approved users on the schedule page of a current album.
        layoutScheduleEditVisible.value =
            roleInfoRepository.isUserApproved() && !isPastAlbum && isSchedulePage()

        fireEvent(
            InitUICommentLayout(
                isCommentFunctionOn,
                isCommentEtiquetteTime,
                isCommentFunctionOn,
                isCommentVideoFunction(),
                isCommentPhotoFunction(),
                isCommentDocumentFunction(),
            )
        )

        onLoadedContent()

        // Schedule pages never load comments.
        if (isSchedulePage())
            return

        // The flag is removed so later loads use the false path; when set, the list is loaded with
        // true.
        if (savedStateHandle.get<Boolean>("isDirectComment") == true) {
            savedStateHandle.remove<Boolean>("isDirectComment")
            apiCommentList(true)
            return
        }

        apiCommentList(false)
    }

    /**
     * The etiquette branch wins first. Focus expands the layout only when no scheduled time is
     * picked or the picked time is itself in etiquette time. Otherwise a missing role, disallowed
     * comments or a past album shows a toast. pendingEndOfPageEvent follows focus in every case.
     */
    fun onFocusCommentText(focused: Boolean) {
        when {
            isCommentEtiquetteTime -> {
                fireEvent(UpdateUICommentLayout(focused && (scheduledCommentCal == null || (globalSettingRepository.isEtiquetteTime(
                    scheduledCommentCal
                )))))
            }

            roleInfoRepository.getMyRole() == null || !centerInfoRepository.isAllowedOptionAlbumComment() || isPastAlbum ->
                showToast(StringResourceIds.comment_not_allowed_ignore_admin, 2)
        }
        pendingEndOfPageEvent = focused
    }

    override fun onBackPressed() {
        // The album is returned only after a successful comment change; otherwise null is sent.
        fireEvent(BackPressed(if (isAlbumModified) album else null))
    }
}
