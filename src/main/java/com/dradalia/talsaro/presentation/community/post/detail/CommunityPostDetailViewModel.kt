/*
 * Runs the community post detail screen, driven by the postId and boardId read from
 * SavedStateHandle and by route flags. With valid ids, init first launches
 * CommunityPostDetailViewModelGetPostDetailClosure; unless the post is a notice, it also launches
 * the comment list, comment mission message, report notice link and notice link closures, and
 * starts collecting commentCountFlow. UI events come in through handleEvents, which updates
 * Compose snapshot state in viewState, launches request closures that receive this view model, and
 * emits one-time effects through setEffect. Post and comment likes are applied to the state at
 * once, and the values from before the toggle go to the request closure. Comment edits, deletions
 * and likes are kept as per-id overrides in updateCommentList and commentUpdates, separate from
 * the paged showCommentList, and reported ids are collected in reportList.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import androidx.paging.PagingData
import app.talsaro.facade.CommunityCommentUseCase
import app.talsaro.facade.CommunityPostUseCase
import app.talsaro.facade.TextValidator
import app.talsaro.facade.TooLongValidation
import app.talsaro.facade.TooShortValidation
import app.talsaro.facade.ValidValidation
import com.talsaro.data.usecase.MobileConfigUseCase
import com.talsaro.domain.usecase.CommunityBenefitUseCase
import com.dradalia.talsaro.presentation.community.navigation.PostDetail
import com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailContract.ErrorState
import com.dradalia.talsaro.presentation.community.post.modify.CommunityModifyItemUiModel
import com.dradalia.talsaro.presentation.community.ui.CommunityProfileUiModel
import com.dradalia.talsaro.presentation.community.ui.ProfileSize
import com.dradalia.talsaro.presentation.core.compose.ui.BaseViewModelWithState
import community.model.CommunityPictureModel
import community.model.CommunityPostDetailModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import util.StringHelper.getTextLengthForUnicode
import util.DateHelper
import java.text.ParseException
import java.text.SimpleDateFormat

class CommunityPostDetailViewModel(
    savedStateHandle : SavedStateHandle,
    val communityPostUseCase : CommunityPostUseCase,
    val communityCommentUseCase : CommunityCommentUseCase,
    val communityBenefitUseCase : CommunityBenefitUseCase,
    private val textValidationUseCase : TextValidator,
    val cdnGlobalUseCase : MobileConfigUseCase
) : BaseViewModelWithState<PostDetailUiState, PostDetailSideEffect, PostDetailAction>() {

    /**
     * -1L marks a missing argument; init only starts loading when both postId and boardId are
     * above -1.
     */
    val postId: Long = savedStateHandle["postId"] ?: -1L
    val boardId: Long = savedStateHandle["boardId"] ?: -1L
    /**
     * Each toRoute call decodes the whole PostDetail route again, once here for updateCategoryId
     * and once more for isNotice.
     */
    val updateCategoryId : Long? = savedStateHandle.toRoute<PostDetail>().updateCategoryId
    private val notice : Boolean = savedStateHandle.toRoute<PostDetail>().isNotice


    // emit new comment data
    val commentCountFlow = MutableSharedFlow<Int>()

    var postDetail : CommunityPostDetailModel? = null


    init {
        // If either id is missing, nothing is requested and the screen goes straight to
        // POST_DETAIL_LOAD_ERROR.
        if (postId > -1L && boardId > -1L) {

            viewState.isNotice.value = notice

            // post detail - get post detail full
            refreshPostDetail()

            // For notices only the post detail is requested; the comment-related flows are never
            // started, so commentCountFlow has no collector.
            if(!notice)
            {
                // post detail comment - get comment list
                apiCoroutineScope.launch(block = CommunityPostDetailViewModelGetCommentListClosure(this))

                // comment mission success - get action message
                getCommentMissionActionMessage()

                // comment count flow
                commentCountFlow
                    .onEach(CommunityPostDetailViewModelCollectCommentCountFlowClosure(this))
                    .launchIn(apiCoroutineScope)

                // report notice - update report
                apiCoroutineScope.launch(block = CommunityPostDetailViewModelGetReportNoticeLinkClosure(this))

                // notice - get notice link
                apiCoroutineScope.launch(block = CommunityPostDetailViewModelGetNoticeLinkClosure(this))
            }

        } else {
            viewState.isError.value = ErrorState.POST_DETAIL_LOAD_ERROR
        }
    }

    /**
     * Update pictureRatio for each picture
     */
    internal fun calculatePictureItemSize(pictures: List<CommunityPictureModel>?): List<CommunityPictureModel> {
        // apply changes the picture objects passed in and returns the same instances, so the
        // caller's list gets the new pictureRatio as well; a null list gives an empty list.
        return pictures?.map { picture ->
            picture.apply {
                // Width and height are divided as floats, and ratios under 0.75 are raised to
                // 0.75: 600x1000 gives 0.6 and is stored as 0.75, while 1200x800 keeps 1.5. A
                // height of 0 gives Infinity or NaN, and neither is below 0.75, so that value is
                // kept.
                val ratio: Float = width.toFloat() / height
                pictureRatio = if (ratio < 0.75f) 0.75f else ratio
            }
        } ?: emptyList()
    }

    /**
     * Marks the comment as deleted and lowers the shown comment count
     */
    internal fun deleteCommentItems(comment: CommunityPostDetailCommentUiModel) {
        // The deleted copy is stored as an override keyed by commentId, and the count never drops
        // below 0: a count of 0 stays 0, a count of 3 becomes 2.
        viewState.commentUpdates[comment.commentId] = comment.copy(isDelete = true)
        viewState.showCommentCount.value =
            if (viewState.showCommentCount.value > 0) viewState.showCommentCount.value - 1 else 0
    }

    /**
     * Loads the comment mission action message
     */
    internal fun getCommentMissionActionMessage() {
        apiCoroutineScope.launch(block = CommunityPostDetailViewModelGetCommentMissionActionMessageClosure(this))
    }

    /**
     * Shows the retry toast for a failed request
     */
    internal fun showErrorRetryToast() {
        setEffect { ShowErrorToast }
    }

    /**
     * Update view state
     */
    fun refreshPostDetail() {
        viewState.isError.value = ErrorState.NONE
        // The error is cleared before the launch, so a retry from an error screen starts from
        // ErrorState.NONE.
        apiCoroutineScope.launch(block = CommunityPostDetailViewModelGetPostDetailClosure(this))
    }

    /**
     * Handle comment restriction
     */
    private fun handleRestrictedComment(
        restrictUntil: String,
        isRestricted: Boolean
    ):Boolean {
        // Returns true when commenting is blocked, and callers then stop handling the event. In
        // that case the send button is set to USER_RESTRICTED and the dialog effect is sent.
        if (isRestricted) {
            viewState.enableCommentSendButton.value = CommunitySendCommentButtonUiModel(CommentState.USER_RESTRICTED)
            val newRestrictUntil = try {
                // restrictUntil is parsed with the pattern yyyy.MM.dd HH:mm in the default locale
                // and reformatted for display; text that cannot be parsed gives an empty string to
                // the dialog.
                DateHelper.format(SimpleDateFormat("yyyy.MM.dd HH:mm").parse(restrictUntil), "yyyy년 MM월 dd일 HH:mm")
            } catch (e: ParseException) {
                ""
            }
            this@CommunityPostDetailViewModel.setEffect { ShowUserRestrictedDialog(newRestrictUntil) }
            return true
        }
        return false
    }


    fun updateModifyItem(itemModelJson: String) {
        // Malformed JSON shows the error toast and leaves the state unchanged.
        val itemModel = try {
            Json.decodeFromString<CommunityModifyItemUiModel>(itemModelJson)
        } catch (se : SerializationException) {
            setEffect { ShowErrorToast }
            return
        }

        // 게시글 수정 데이터 갱신
        if (itemModel.isPost) {
            // 게시글 수정 요류 있는 제목, 본문, 사진 대치
            viewState.showTitle.value = itemModel.title ?: viewState.showTitle.value
            viewState.showBody.value = itemModel.contents
            viewState.showPictureList.value = calculatePictureItemSize(itemModel.pictures)

        } else { // 댓글 수정 데이터 갱신
            // A comment edit without a commentId is ignored; otherwise the new contents override
            // that comment's text by id.
            itemModel.commentId?.let { commentId ->
                viewState.updateCommentList[commentId] = itemModel.contents
            }
        }
    }

    fun updateReportItems (reportedId : Long) {
        // Adding to the list allows the same id twice; the report check only uses contains.
        viewState.reportList.add(reportedId)
    }


    override fun handleEvents(event: PostDetailSideEffect) {
        when (event) {
            is OnLoadPostDetail -> { // 게시글 로드
                refreshPostDetail()
            }

            is OnClickDeletePostButton -> { // 게시글 삭제
                apiCoroutineScope.launch(block = CommunityPostDetailViewModelDeletePostClosure(this))
            }


            is OnClickLikeButton -> { // 좋아요 (게시글)
                // Optimistic toggle: the values from before the toggle are captured and passed to
                // the closure, and the state is then flipped at once. For example, likes 5 with
                // isLike true becomes likes 4 with isLike false.
                val likeYN = viewState.showPostDetailInfo.value.isLike
                val likeCount = viewState.showPostDetailInfo.value.likes
                apiCoroutineScope.launch(block = CommunityPostDetailViewModelLikePostClosure(likeCount, postId, this, likeYN))
                viewState.showPostDetailInfo.value = viewState.showPostDetailInfo.value.copy (
                    likes = if (likeYN) likeCount - 1 else likeCount + 1,
                    isLike = !likeYN
                )
            }

            is OnValueChangedComment -> { // 댓글 입력값 변경
                val commentText = event.comment
                // The comment is checked after trimming against a minimum of 2 and a maximum of
                // 300. The when has no else, so these three result types must cover every result
                // of validationWithTrim, and the length from the result becomes regexStringLen.
                val validation = textValidationUseCase.validationWithTrim(commentText, 2, 300)
                val maskedCount = validation.length

                viewState.enableCommentSendButton.value = CommunitySendCommentButtonUiModel(
                    commentState = when(validation) {
                        is TooShortValidation -> CommentState.NOT_MEET_MINIMUM_LEN
                        is TooLongValidation -> CommentState.NOT_MEET_MAXIMUM_LEN
                        is ValidValidation -> CommentState.MEET
                    },
                    regexStringLen = maskedCount
                )
            }

            is OnClickSendComment -> { // 댓글 입력 버튼 상태 변경
                // The button shows COMMENT_SENDING first; if the user is restricted,
                // handleRestrictedComment replaces it with USER_RESTRICTED. The length is counted
                // on the untrimmed text, but the trimmed text is what gets sent.
                viewState.enableCommentSendButton.value = CommunitySendCommentButtonUiModel(
                    commentState = CommentState.COMMENT_SENDING,
                    regexStringLen = event.comment.getTextLengthForUnicode()
                )

                // 사용자 댓글 제한 여부 체크
                if (handleRestrictedComment(event.restrictUntil, event.isRestricted)){
                    return
                }

                // 댓글 작성 요청
                apiCoroutineScope.launch(block = CommunityPostDetailViewModelWriteCommentClosure(this, event.comment.trim()))
            }


            is OnClickDeleteComment -> { // 댓글 삭제
                val comment = event.comment
                val commentId = comment.commentId
                // The full comment model goes to the closure along with its id.
                apiCoroutineScope.launch(block = CommunityPostDetailViewModelDeleteCommentClosure(this, commentId, comment))
            }


            is OnMoveToHomeScreen2 -> { // Go HomeScreen
                viewState.isError.value = ErrorState.NONE
                // PostDetailFactory's result is cast to PostDetailAction, so a result of any other
                // type throws ClassCastException; the 1 here, 0 for photo detail and 2 for modify
                // choose what the factory builds.
                this@CommunityPostDetailViewModel.setEffect { PostDetailFactory(event, this@CommunityPostDetailViewModel, 1).invoke() as PostDetailAction }
            }

            is OnMoveReport2 -> { // Go Report
                // A post can be reported only when reportable is true and postId is not in
                // reportList. Every other type needs reportableComment and an id that is not yet
                // in reportList, with postId used when event.id is null. In all other cases the
                // effect is AlreadyReported.
                val canReport = if (event.type == "post") {
                    if (!viewState.reportable.value) {
                        false
                    } else {
                        !viewState.reportList.contains(postId)
                    }
                } else {
                    if (!event.reportableComment) {
                        false
                    } else {
                        !viewState.reportList.contains(event.id ?: postId)
                    }
                }

                setEffect {
                    // The same event.id ?: postId fallback is used for the report target, so a
                    // post report always carries postId unless event.id is set.
                    if (canReport) OnMoveReport(event.type, event.id ?: postId) else AlreadyReported(event.type)
                }
            }

            is ProcessErrorDone -> { // Clear error
                viewState.isError.value = ErrorState.NONE
            }

            is ShowReportNotice -> { // Show Report Notice
                this@CommunityPostDetailViewModel.setEffect { ShowReportNotice2 }
            }

            is OnClickCommentLike -> { // 좋아요 (댓글)
                val itemInfo = event.item
                val commentId = itemInfo.commentId
                val likeYN = itemInfo.isLike
                val likeCount = itemInfo.likes
                // The toggled copy is built from the item in the event, not from commentUpdates,
                // so the event must carry the item as currently shown.
                val updatedItem = itemInfo.copy(
                    isLike = !likeYN,
                    likes = if (likeYN) likeCount - 1 else likeCount + 1
                )

                // update comment list like/dislike
                viewState.commentUpdates[commentId] = updatedItem
                // The override is stored before the request starts, and the closure receives the
                // like flag and count from before the toggle, as with post likes.
                apiCoroutineScope.launch(block = CommunityPostDetailViewModelLikeCommentClosure(this, postId, updatedItem.commentId, likeYN, likeCount))
            }
            
            is OnMovePhotoDetail2 -> {
                this@CommunityPostDetailViewModel.setEffect { PostDetailFactory(event, this@CommunityPostDetailViewModel, 0).invoke() as PostDetailAction }
            } 

            // restrictUntil: 사용자 댓글 제한 시간
            // isRestricted: 사용자 댓글 제한 여부
            is OnMoveModify2 -> {
                // 사용자 댓글 제한 여부 체크
                if (handleRestrictedComment(event.restrictUntil, event.isRestricted)){
                    return
                }
                this@CommunityPostDetailViewModel.setEffect { PostDetailFactory(event, this@CommunityPostDetailViewModel, 2).invoke() as PostDetailAction }
            }
        }
    }

    /**
     * This is a placeholder state until the post detail loads. isLoading starts true, and the
     * writer profile uses profile id -1.
     */
    override fun setInitialState(): PostDetailUiState {
        // Overrides, reports and the comment paging flow all start empty. showCommentList holds a
        // single empty PagingData until it is replaced.
        return PostDetailUiState(
            isLoading = mutableStateOf(true),
            isError = mutableStateOf(ErrorState.NONE),
            isNotice = mutableStateOf(notice),
            reportable = mutableStateOf(false),
            userGuideLink = mutableStateOf(""),
            showTopBadge = mutableStateOf(mutableListOf()),
            isHidden = mutableStateOf(false),
            showTitle = mutableStateOf(""),
            showBody = mutableStateOf(""),
            showPictureList = mutableStateOf(emptyList()),
            showUserProfile = mutableStateOf(
                CommunityPostDetailProfileUiModel(
                    CommunityProfileUiModel(
                        profileId = -1L,
                        profilePictureUrl = "",
                        profileNickName = "",
                        profileAlign = Alignment.CenterVertically,
                        profileSize = ProfileSize.POST_PROFILE
                    ),
                    postWriteTime = ""
                )
            ),
            showPostDetailInfo = mutableStateOf(
                CommunityPostDetailInfoUiModel(
                    views = 0,
                    likes = 0,
                    isLike = false
                )
            ),
            showBottomNavigation = mutableStateOf(CommunityPostDetailBottomNavUiModel()),
            enableCommentSendButton = mutableStateOf(CommunitySendCommentButtonUiModel()),
            showCommentList = mutableStateOf(flowOf(PagingData.empty())),
            isShowPostDeleteButton = mutableStateOf(false),
            showCommentCount = mutableIntStateOf(0),

            updateCommentList = mutableStateMapOf(),
            reportList = SnapshotStateList(),

            reportNoticeLink = mutableStateOf(""),

            commentUpdates = SnapshotStateMap()
        )
    }
}
