package com.dradalia.talsaro.presentation.community.post.detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.community.CommunityPostItemChangeModel
import com.dradalia.talsaro.presentation.community.navigation.ContentsType
import com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailContract.ErrorState
import com.dradalia.talsaro.presentation.community.ui.CommunityUserRestrictDialog
import com.dradalia.talsaro.presentation.community.ui.ErrorStateView
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import community.model.CommunityPictureModel
import community.model.CommunityProfileModel
import ui.topappbar.TopAppBarStateModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
fun CommunityPostDetailScreen(
    viewState: PostDetailUiState,
    setEvent: (PostDetailSideEffect) -> Unit,
    effectFlow: Flow<*>,
    onUpdateTopAppBar: (topAppBarStateModel: TopAppBarStateModel) -> Unit,
    onNavigateHome: (result: CommunityPostItemChangeModel?, postId: Long) -> Unit,
    showToast: (ToastModel) -> Unit,
    loginProfileInfo: CommunityProfileModel,
    reportTiaraEvent: (String, String) -> Unit,
    onNavigateReport: (postId: String, commentId: Long) -> Unit,
    onNavigateReportNotice: () -> Unit,
    onNavigateModify: (ContentsType, Long, Long, Long, String, String, List<CommunityPictureModel>) -> Unit,
) {
    val isErrorAlertShown = remember { mutableStateOf(false) }
    val isDeleteCommentAlertShown = remember { mutableStateOf<CommunityPostDetailCommentUiModel?>(null) }
    val isPostDeletedAlertOpen = remember { mutableStateOf(false) }
    val isCertBadgeHelpDialogShown = remember { mutableStateOf(false) }
    val isHiddenDialogShown = remember { mutableStateOf(false) }

    val lazyColumn = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val lazyPagingItems =
        viewState.showCommentList.value.collectAsLazyPagingItems()

    // 키보드가 내비게이션 바 위로 올라온 만큼의 높이
    val imeBottomPadding = WindowInsets.ime.asPaddingValues().calculateBottomPadding()
    val navigationBarBottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // Subtracts the navigation-bar inset, which the IME inset already includes, so the layout
    // lifts only by the extra keyboard height. Example: ime 300dp, nav bar 48dp gives 252dp of
    // padding. With the keyboard closed, ime is 0 and 0 - 48 would be -48dp, so the value is
    // clamped to 0dp.
    val keyboardHeight = (imeBottomPadding - navigationBarBottomPadding).coerceAtLeast(0.dp)

    // Keeps the latest setEvent for the back handler and the one-shot effect below. Both capture
    // this holder once, and reading .value calls the current callback rather than the one from the
    // first composition.
    val stateSetEvent = rememberUpdatedState(newValue = setEvent)

    val keyboardController = LocalSoftwareKeyboardController.current
    val userRestrictReason = remember { mutableStateOf<String?>(null) }

    EffectListener(
        LocalContext.current,
        effectFlow,
        { result, postId ->
            keyboardController?.hide()
            // Hides the soft keyboard before leaving the screen so it does not stay open over the
            // destination.
            onNavigateHome(result, postId)
        },
        showToast,
        {
            lazyPagingItems.refresh()
            // After a refresh the list jumps back to the first item so the post header is visible.
            // The scroll is a suspend call, so it runs in the screen's coroutine scope rather than
            // in composition.
            coroutineScope.launch { lazyColumn.scrollToItem(0) }
        },
        onNavigateReport,
        onNavigateReportNotice,
        { isHiddenDialogShown.value = true },
        { userRestrictReason.value = it },
        onNavigateModify,
    )

    // Back presses are routed to the contract as ProcessBackClick instead of popping the screen
    // directly.
    BackHandler { stateSetEvent.value.invoke(ProcessBackClick) }

    // Keyed on Unit, so this runs once per entry into composition and is not restarted when the
    // arguments change. Values that may change are read through stateSetEvent and the state
    // holders passed in.
    LaunchedEffect(
        Unit,
        CommunityPostDetailScreenCommunityPostDetailScreenClosure6x1(
            onUpdateTopAppBar,
            stateSetEvent,
            viewState,
            setEvent,
            loginProfileInfo,
            isErrorAlertShown
        )
    )


    when (viewState.isError.value) {
        ErrorState.POST_DETAIL_LOAD_ERROR -> {
            ErrorStateView(
                stringResource(R.string.community_page_load_error),
                Modifier.fillMaxSize(),
            ) {
                setEvent.invoke(
                    ProcessErrorDone
                )
            }
        }

        ErrorState.POST_DETAIL_LOAD_ERROR_ALREADY_DELETED -> {
            // Writing state during composition is allowed here because the value is always true.
            // Repeated recompositions with the same error keep setting true and do not loop. The
            // flag clears only through the dialog buttons.
            isPostDeletedAlertOpen.value = true
        }

        ErrorState.COMMENT_DELETE_ERROR_ALREADY_DELETED -> {
            showToast.invoke(
                ToastModel(
                    null,
                    stringResource(R.string.community_already_delete_comment_alert_title),
                    1200L
                )
            )
            // Clears the error right after the toast is requested. Otherwise every recomposition
            // would hit this branch again and show the toast again.
            setEvent.invoke(ProcessErrorDone)
        }

        else -> {}
    }

    // Everything below, the list, the comment input and all dialogs, is skipped while the
    // full-screen load error view is shown. Dialog flags therefore have no effect in that state.
    if (viewState.isError.value != ErrorState.POST_DETAIL_LOAD_ERROR) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit, CommunityPostDetailScreenCommunityPostDetailScreenClosure8x1(keyboardController))
                .padding(bottom = keyboardHeight)
        ) {
            // Once an append has started loading, this flag stays true. The effect only ever sets
            // it to true and never resets it when the append finishes.
            val isLoadingMore = remember { mutableStateOf(false) }
            // Restarts whenever the append LoadState object changes. It checks the current state
            // instead of the key value.
            LaunchedEffect(
                key1 = lazyPagingItems.loadState.append,
                block = {
                    if (lazyPagingItems.loadState.append is LoadState.Loading) isLoadingMore.value = true
                },
            )
            // Passing null removes the overscroll effect for the list below.
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                // LazyColumn을 사용하여 게시글 상세 정보와 댓글 목록을 표시합니다.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                    state = lazyColumn,
                    contentPadding = PaddingValues(bottom = 18.dp),

                    ) {
                    // 게시글 상세 정보를 표시하는 섹션입니다.
                    postDetailContent(
                        postDetail = viewState.postDetail.value,
                        lazyPagingItems = lazyPagingItems,
                        onUpdateUiState = setEvent,
                        loginProfileInfo = loginProfileInfo,
                        reportTiaraEvent = reportTiaraEvent,
                        isNotice = viewState.isNotice.value,
                        showReportCount = viewState.showReportCount.value
                    )
                    // 댓글 목록을 표시하는 섹션입니다.
                    commentListContent(
                        lazyPagingItems = lazyPagingItems,
                        onUpdateUiState = setEvent,
                        modifyOnReport = { postId, commentId ->
                            setEvent.invoke(
                                showReportAlert(
                                    postIdIn = postId,
                                    commentId = commentId
                                )
                            )
                        },
                        modifyOnUserRestrict = { restrict, userId, postId ->
                            setEvent.invoke(
                                showUserRestrictAlert(
                                    restrictValue = restrict,
                                    postUserIdIn = userId,
                                    postIdIn = postId
                                )
                            )
                        },
                        modifyOnCommentDelete = { comment -> isDeleteCommentAlertShown.value = comment },
                        modifyOnShowCertBadgeHelp = { isCertBadgeHelpDialogShown.value = true },
                        userGuideLink = viewState.userGuideLink.value,
                        commentButtonLoadingCommentId = viewState.commentButtonLoadingCommentId.value,
                        showReportCount = viewState.showReportCount.value,
                        modifyOnCommentReportNotice = onNavigateReportNotice,
                        isAppendLoading = isLoadingMore
                    )
                }
            }

            // Notice posts get no comment input bar.
            if (!viewState.isNotice.value)
            // 댓글을 작성할 수 있는 하단 레이아웃입니다.
                CommentWriteBottomLayout(
                    viewState.showBottomNavigation,
                    viewState.enableCommentSendButton,
                    loginProfileInfo.userNickName,
                    keyboardController,
                    { setEvent.invoke(it) },
                    { comment -> setEvent.invoke(ProcessCommentWrite(comment, loginProfileInfo)) },
                    Modifier.align(Alignment.BottomCenter),
                )
        }

        // 게시글 삭제 확인 대화 상자
        if (isErrorAlertShown.value) {
            ErrorDialog(
                stringResource(R.string.community_delete_post_alert_title),
                stringResource(R.string.delete_post),
                {
                    setEvent.invoke(
                        ProcessErrorDone
                    )
                    // Clears the error and then hides the delete alert held in the contract. The
                    // local isErrorAlertShown flag is not reset by this button; only the dismiss
                    // callback below resets it.
                    setEvent.invoke(
                        changeDeleteAlertVisibility(
                            false
                        )
                    )
                },
                {
                    isErrorAlertShown.value = false
                },
                stringResource(R.string.cancel)
            )
        }

        // 댓글 삭제 확인 대화 상자
        isDeleteCommentAlertShown.value?.let {
            // The dialog gets the comment stored when delete was chosen on a row. Cancelling
            // clears it to null, which removes the dialog. Confirming only sends the delete event
            // and leaves the stored comment as it is.
            CommentDeleteDialog(
                it,
                { checkedComment ->
                    setEvent.invoke(
                        ProcessCommentDelete(
                            checkedComment
                        )
                    )
                },
                { isDeleteCommentAlertShown.value = null }
            )
        }

        // 이미 삭제된 게시글 알림 대화 상자
        if (isPostDeletedAlertOpen.value) {
            ErrorDialog(
                stringResource(R.string.community_already_delete_post_alert_title),
                stringResource(R.string.confirm),
                {
                    isPostDeletedAlertOpen.value = false
                    // Hides the dialog locally and then tells the contract the already-deleted
                    // alert is closed. The dismiss path hides it locally only.
                    setEvent.invoke(OpenAlreadyDeletedPost(false))
                },
                {
                    isPostDeletedAlertOpen.value = false
                })
        }

        // 인증 배지 가이드 다이얼로그 표시
        if (isCertBadgeHelpDialogShown.value) {
            CertBadgeGuideDialog(
                {
                    isCertBadgeHelpDialogShown.value = false
                },
                {
                    isCertBadgeHelpDialogShown.value = false
                },
                false,
                false,
            )
        }

        // 게시글 숨김 다이얼로그 표시
        if (isHiddenDialogShown.value) {
            HiddenDialog(
                {
                    // Confirm sends the hide event but keeps isHiddenDialogShown true. Only the
                    // dismiss callback closes the dialog here.
                    setEvent.invoke(ProcessHiddenConfirm)
                },
                {
                    isHiddenDialogShown.value = false
                }
            )
        }

        // A non-null reason, set by the effect listener, shows the restriction dialog. Closing it
        // sets the reason back to null.
        userRestrictReason.value?.let {
            CommunityUserRestrictDialog(viewState.userGuideLink.value, it) {
                userRestrictReason.value = null
            }
        }
    }
}
