/*
 * Builds the community post-detail screen in Compose: a full-size box holds a lazy list of the
 * post and its paged comments, a comment bar pinned to the bottom, and several dialogs driven by
 * local flags. User actions leave the screen only as events passed to setEvent. One-off actions
 * arrive from effectFlow through EffectListener and either navigate, show a toast, refresh the
 * list, or raise a dialog flag. The comment bar reads the send-button state from the view state to
 * choose its colour, enablement, error text and spinner. A kebab menu opens an anchored popup
 * whose items animate in, and the popup leaves composition only after its fade-out ends.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import textfield.CustomTextField
import util.StringHelper
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.coerceAtLeast
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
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
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import com.dradalia.talsaro.presentation.core.compose.extensions.dropShadow
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarActionItem
import popup.AlignablePopup
import popup.PopupItem
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds

/**
 * Comment entry bar with an optional reward line above a text field and a send icon; the typed
 * text is held locally, and the parent only hears about it through onValueChangedComment and
 * onClickCommentSendOn.
 */
@Composable
fun CommentWriteBottomLayout(
    bottomNavigateState : State<CommunityPostDetailBottomNavUiModel>,
    commentEnableState: State<CommunitySendCommentButtonUiModel>,
    nickName : String,
    focusManager: SoftwareKeyboardController?,
    onValueChangedComment : (String) -> Unit,
    onClickCommentSendOn :(String) -> Unit,
    modifier: Modifier = Modifier,
){
    // Starts true and then follows the text field's focus through onFocusChanged; the outer box's
    // focusable modifier reads it, so the box is focusable only while the field has focus.
    var focusable by remember { mutableStateOf(true) }

    Box(
        modifier
            .border(1.dp, colorResource(R.color.n20))
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = Color.White)
            .pointerInput(Unit) {
            }.focusable(focusable)
    ){
        // Read from the State on each recomposition, so a change to the bottom-nav model redraws
        // the reward line without new parameters.
        val rewardText = bottomNavigateState.value.rewardText

        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
            , verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            RewardText(rewardText)

            Row(modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top){

                // Kept with rememberSaveable, so the draft survives configuration changes; it is
                // this composable's own copy, separate from anything the parent stores.
                var comment by rememberSaveable { mutableStateOf("") }
                // Only the MEET state gives the active b600 tint; every other state, including
                // sending success, shows n60.
                val sendButtonTextColor = if(commentEnableState.value.commentState == CommentState.MEET) R.color.b600 else R.color.n60
                // Clear the input once the comment was sent or the user got restricted
                when(commentEnableState.value.commentState){
                    // This runs during composition, not once per state change, so the field is
                    // emptied on every recomposition that happens while the state is one of these
                    // two values.
                    CommentState.COMMENT_SENDING_SUCCESS, CommentState.USER_RESTRICTED -> {
                        comment = ""
                    }
                    else -> {

                    }
                }

                // Each edit is forwarded to the parent before it is stored locally, and the field
                // is disabled only during COMMENT_SENDING; up to 4 lines are shown.
                CustomTextField(
                    text = comment,
                    textColor = colorResource(R.color.n700),
                    fontSize = 16.dp.toSp(),
                    fontWeight = FontWeight.W400,
                    onValueChange = { result ->
                        onValueChangedComment.invoke(result)
                        comment = result
                    },
                    placeholder = {
                        CommentGuideText(name = nickName)
                    },
                    modifier = Modifier
                        .weight(0.9f)
                        .padding(horizontal = 16.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(color = colorResource(R.color.n20))
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .defaultMinSize(minHeight = 24.dp)
                        .onFocusChanged { state ->
                            focusable = state.isFocused
                        },
                    maxLines = 4,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
                    enabled = commentEnableState.value.commentState != CommentState.COMMENT_SENDING
                )

                // Bottom alignment keeps the send icon level with the last line as the field grows
                // toward its 4-line limit.
                Column(modifier = Modifier.align(Alignment.Bottom)){
                    // The red length guide appears only in NOT_MEET_MAXIMUM_LEN; the length is
                    // passed through StringHelper.addCommaWithLimit with 999 and true before it is
                    // placed into the string.
                    if(commentEnableState.value.commentState == CommentState.NOT_MEET_MAXIMUM_LEN) {
                        Text(
                            text = stringResource(
                                R.string.community_comment_write_maximum_len_error_guide,
                                StringHelper.addCommaWithLimit(commentEnableState.value.regexStringLen, 999, true)
                            ),
                            modifier = Modifier
                                .padding(
                                    end = 12.dp,
                                    bottom = 8.dp
                                ),
                            color = colorResource(id = R.color.r500),
                            fontSize = 10.dp.toSp(),
                            fontWeight = FontWeight(400)
                        )
                    }

                    // While sending, the clickable icon is replaced by a spinner, so a second tap
                    // cannot start another send until the state changes.
                    if(commentEnableState.value.commentState != CommentState.COMMENT_SENDING) {
                        Icon(
                            painter = painterResource(R.drawable.vic_community_comment_send_on),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(
                                    top = 8.dp,
                                    end = 20.dp,
                                    bottom = 8.dp
                                )
                                .clickable {
                                    // The icon stays visible and clickable in every non-sending
                                    // state, but a tap does nothing unless the state is MEET.
                                    commentEnableState.value.apply {
                                        if (commentState == CommentState.MEET) {
                                            // Sends the local text, hides the keyboard and clears
                                            // the field at once, without waiting for the send
                                            // result.
                                            onClickCommentSendOn.invoke(comment)
                                            focusManager?.hide()
                                            comment = ""
                                        }
                                    }
                                },
                            tint = colorResource(
                                sendButtonTextColor
                            )
                        )
                    }else{
                        // Uses the same 20dp end and 8dp bottom insets as the icon, so the spinner
                        // takes the icon's place in the column.
                        LoadingBox(

                            Modifier.padding(
                                end = 20.dp,
                                bottom = 8.dp
                            )
                        )
                    }
                }
            }
        }
    }

}

/**
 * Hosts the whole detail screen: it wires effects, back handling and the top-app-bar setup, then
 * shows either the load-error view or the list, comment bar and dialogs. Every user action is
 * turned into an event on setEvent, and dialog visibility lives in flags local to this composable.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun CommunityPostDetailScreen(
    viewState: PostDetailUiState,
    setEvent: (PostDetailSideEffect) -> Unit,
    effectFlow: Flow<PostDetailAction>,
    onUpdateTopAppBar: (topAppBarStateModel: TopAppBarStateModel) -> Unit,
    onNavigateHome: (result: CommunityPostItemChangeModel?, postId: Long?) -> Unit,
    showToast: (ToastModel) -> Unit,
    loginProfileInfo: CommunityProfileModel,
    reportTiaraEvent: (String, String) -> Unit,
    onNavigateReport: (postId: String, commentId: Long) -> Unit,
    onNavigateReportNotice: () -> Unit,
    onNavigateModify: (ContentsType, Long?, Long, Long?, String?, String, List<CommunityPictureModel>) -> Unit,

) {
    // These dialog flags use plain remember, so they reset whenever this composition is recreated,
    // for example after activity recreation.
    val isErrorAlertShown = remember { mutableStateOf(false) }
    // Non-null means a delete-confirmation dialog is open for that comment; null closes it.
    val isDeleteCommentAlertShown = remember { mutableStateOf<CommunityPostDetailCommentUiModel?>(null) }
    val isPostDeletedAlertOpen = remember { mutableStateOf(false) }
    val isCertBadgeHelpDialogShown = remember { mutableStateOf(false) }
    val isHiddenDialogShown = remember { mutableStateOf(false) }

    val lazyColumn = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // The paging flow held in the view state is collected here; EffectListener's refresh action
    // and the list content both use this same items object.
    val lazyPagingItems =
        viewState.showCommentList.value.collectAsLazyPagingItems()

    // 키보드가 내비게이션 바 위로 올라온 만큼의 높이
    val imeBottomPadding = WindowInsets.ime.asPaddingValues().calculateBottomPadding()
    val navigationBarBottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // Keyboard shown with an ime inset of 300dp over a 48dp navigation bar gives 252dp; with the
    // keyboard hidden, 0 − 48 is coerced up to 0dp.
    val keyboardHeight = (imeBottomPadding - navigationBarBottomPadding).coerceAtLeast(0.dp)

    // Wrapping setEvent lets BackHandler and the one-time effect call the latest callback without
    // being recreated or restarted.
    val stateSetEvent = rememberUpdatedState(newValue = setEvent)

    val keyboardController = LocalSoftwareKeyboardController.current
    val userRestrictReason = remember { mutableStateOf<String?>(null) }

    // The actions are passed by position: the first hides the keyboard before navigating home, the
    // list refresh follows, and two later lambdas only set dialog state.
    EffectListener(
        LocalContext.current,
        effectFlow,
        { result, postId ->
            keyboardController?.hide()
            onNavigateHome(result, postId)
        },
        showToast,
        {
            // Reloads the comments and jumps to the top; scrollToItem suspends, so it runs in the
            // remembered coroutine scope.
            lazyPagingItems.refresh()
            coroutineScope.launch { lazyColumn.scrollToItem(0) }
        },
        onNavigateReport,
        onNavigateReportNotice,
        { isHiddenDialogShown.value = true },
        { userRestrictReason.value = it },
        onNavigateModify,
    )

    // System back asks to move home with false; confirming the already-deleted dialog sends true
    // instead.
    BackHandler { stateSetEvent.value.invoke(OnMoveToHomeScreen2(false)) }

    // Keyed on Unit, so the block runs once when the screen enters composition and is not
    // restarted when any captured value changes.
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


    // These branches run during composition, so each action here repeats on every recomposition
    // until the error state changes.
    when (viewState.isError.value) {
        // A post load error replaces the whole screen with the error view; its retry callback only
        // sends ProcessErrorDone.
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

        // Opens the already-deleted dialog; the flag stays true until one of that dialog's
        // callbacks clears it.
        ErrorState.POST_DETAIL_LOAD_ERROR_ALREADY_DELETED -> {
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
            // Clearing the error after the toast moves the state away from this branch, so later
            // recompositions stop re-entering it.
            setEvent.invoke(ProcessErrorDone)
        }

        else -> {}
    }

    // Only the post load error hides the content; every other error state still draws the list,
    // the bar and the dialogs.
    if (viewState.isError.value != ErrorState.POST_DETAIL_LOAD_ERROR) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit, CommunityPostDetailScreenCommunityPostDetailScreenClosure8x1(keyboardController))
                .padding(bottom = keyboardHeight)
        ) {
            // This effect restarts whenever the append state changes and only ever sets the flag
            // to true; the flag is also handed to PostDetailLazyColumnContent.
            val isLoadingMore = remember { mutableStateOf(false) }
            LaunchedEffect(
                key1 = lazyPagingItems.loadState.append,
                block = {
                    if (lazyPagingItems.loadState.append is LoadState.Loading) isLoadingMore.value = true
                },
            )
            // Providing null overscroll configuration turns off the overscroll effect for this
            // list.
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                // LazyColumn을 사용하여 게시글 상세 정보와 댓글 목록을 표시합니다.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                    state = lazyColumn,
                    contentPadding = PaddingValues(bottom = 18.dp),

                    ) {
                    // 게시글 상세 정보와 댓글 목록을 표시하는 섹션입니다.
                    PostDetailLazyColumnContent(
                        viewState,
                        lazyPagingItems,
                        onNavigateReportNotice,
                        loginProfileInfo,
                        setEvent,
                        isCertBadgeHelpDialogShown,
                        reportTiaraEvent,
                        isDeleteCommentAlertShown,
                        isLoadingMore
                    )
                }
            }

            // Notice posts get no comment bar; other posts send the login profile's restriction
            // fields along with the comment text.
            if (!viewState.isNotice.value)
            // 댓글을 작성할 수 있는 하단 레이아웃입니다.
                CommentWriteBottomLayout(
                    viewState.showBottomNavigation,
                    viewState.enableCommentSendButton,
                    loginProfileInfo.userNickName,
                    keyboardController,
                    { setEvent.invoke(OnValueChangedComment(it)) },
                    { comment -> setEvent.invoke(OnClickSendComment(loginProfileInfo.isRestricted, loginProfileInfo.restrictionUntil, comment)) },
                    Modifier.align(Alignment.BottomCenter),
                )
        }

        // 게시글 삭제 확인 대화 상자
        if (isErrorAlertShown.value) {
            // The confirm button sends ProcessErrorDone followed by OnClickDeletePostButton.
            ErrorDialog(
                stringResource(R.string.community_delete_post_alert_title),
                stringResource(R.string.delete_post),
                {
                    setEvent.invoke(
                        ProcessErrorDone
                    )
                    // Clears the error and then asks for the post's deletion. The local
                    // isErrorAlertShown flag is not reset by this button; only the dismiss
                    // callback below resets it.

                    setEvent.invoke(
                        OnClickDeletePostButton
                    )
                },
                {
                    // Cancel or dismiss only closes the dialog; no event is sent.
                    isErrorAlertShown.value = false
                },
                stringResource(R.string.cancel)
            )
        }

        // 댓글 삭제 확인 대화 상자
        isDeleteCommentAlertShown.value?.let {
            // Confirming sends a delete event for the comment chosen in the dialog; dismissing
            // resets the flag to null, which closes it.
            CommentDeleteDialog(
                it,
                { checkedComment ->
                    setEvent.invoke(
                        OnClickDeleteComment(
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
                    // Confirming closes the dialog and moves home with true; a plain dismiss only
                    // closes it and leaves the screen where it is.
                    isPostDeletedAlertOpen.value = false
                    setEvent.invoke(OnMoveToHomeScreen2(true))

                },
                {
                    isPostDeletedAlertOpen.value = false
                })
        }

        // 인증 배지 가이드 다이얼로그 표시
        if (isCertBadgeHelpDialogShown.value) {
            // Both callbacks just close the guide; the two trailing false values are passed
            // through unchanged.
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
            // Confirming sends the move-home event without resetting the flag; dismissing only
            // hides the dialog.
            HiddenDialog(
                {
                    setEvent.invoke(OnMoveToHomeScreen2(false))
                },
                {
                    isHiddenDialogShown.value = false
                }
            )
        }

        // A non-null reason set through EffectListener shows the restriction dialog with the guide
        // link; closing it resets the reason to null, so the dialog stays closed until a new
        // reason arrives.
        userRestrictReason.value?.let {
            CommunityUserRestrictDialog(viewState.userGuideLink.value, it) {
                userRestrictReason.value = null
            }
        }
    }
}

/**
 * Draws the popup card and its items, scaling from 0.9 to 1.0 and fading in while animTrigger is
 * true, and reversing when it turns false. Once the fade-out finishes, onAnimationEnd lets the
 * caller remove the popup.
 */
@Composable
fun PopupContents(
    animTrigger: Boolean,
    popupMenuList: List<PopupItem>,
    onDismissRequest: () -> Unit,
    onAnimationEnd: () -> Unit
) {
    // 트랜지션의 현재 상태를 추적하기 위해 애니메이션을 사용
    val scale = remember { Animatable(0.9f) } // 0.9에서 1.0으로 애니메이션
    val alpha = remember { Animatable(0f) } // 투명도 애니메이션

    // 애니메이션 적용
    LaunchedEffect(animTrigger) {
        // 애니메이션 시작
        launch {
            // Scale and alpha animate in two child coroutines at once; a change of animTrigger
            // restarts the effect, cancels any running animation and continues from the current
            // values.
            scale.animateTo(
                targetValue = if (animTrigger) 1.0f else 0.9f // 나타날 때 크기 1.0, 사라질 때는 크기 0.9
            )
        }
        launch {
            alpha.animateTo(
                targetValue = if (animTrigger) 1.0f else 0f // 나타날 때 투명도 1.0, 사라질 때는 투명도 0
            )
        }.invokeOnCompletion {
            if (!animTrigger) {
                onAnimationEnd()
            }
        }
    }

    Column(
        modifier = Modifier
            .graphicsLayer {
                this.scaleX = scale.value
                this.scaleY = scale.value
                this.alpha = alpha.value
            }
            .dropShadow(
                color = colorResource(R.color.td025),
                cornerRadius = 12.dp,
                offsetY = 8.dp,
                blurRadius = 20.dp,
                spreadRadius = (-8).dp
            )
            .width(180.dp)
            .padding(top = 4.dp)
            .background(colorResource(R.color.white), RoundedCornerShape(12.dp))
            .border(1.dp, colorResource(R.color.n30), RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each item remembers its own pressed flag at its position in the loop.
        popupMenuList.forEachIndexed { index, item ->
            val clicked = remember { mutableStateOf(false) }

            // With 3 items, index 0 gets rounded top corners, index 1 square corners and index 2
            // rounded bottom corners; a single item is rounded on all four, so the pressed
            // highlight matches the card's 12dp corners.
            val imeShape = if (popupMenuList.size == 1) {
                RoundedCornerShape(12.dp, 12.dp, 12.dp, 12.dp)
            } else if (index == 0) {
                RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            } else if (index == popupMenuList.lastIndex) {
                RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
            } else {
                RoundedCornerShape(0.dp)
            }

            Text(
                text = item.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(imeShape)
                    .background(if (clicked.value) colorResource(R.color.n20) else Color.Transparent)
                    .pointerInput(Unit) {
                        // Highlight while pressed, then run the item and close the popup on tap
                        detectTapGestures(
                            onPress = {
                                clicked.value = true
                                tryAwaitRelease()
                                clicked.value = false
                            },
                            onTap = {
                                item.onClick()
                                onDismissRequest()
                            }
                        )
                    }
                    .padding(16.dp),
                color = colorResource(item.textColor),
                fontSize = 16.dp.toSp(),
                fontWeight = FontWeight.W700,
                lineHeight = 21.dp.toSp()
            )
        }
    }
}

/**
 * Kebab action that opens an anchored popup. A tap sets clicked, which puts the popup into
 * composition, and pressed, which animates it in. A dismiss clears pressed, the fade-out then ends
 * with clicked set to false, and only then does the popup leave composition. showMenu only swaps
 * the icon while a finger is down.
 */
@Composable
fun PopupMenu(itemList: List<PopupItem>) {
    // Updated from the action item's onPositioned and passed to AlignablePopup as the anchor; it
    // is null until the first layout.
    val anchorCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val clicked = remember { mutableStateOf(false) }
    val showMenu = remember { mutableStateOf(false) }
    val pressed = remember { mutableStateOf(false) }

    val icon = if (showMenu.value) {
        painterResource(R.drawable.vic_menu_kebab_selected_n20)
    } else {
        painterResource(R.drawable.vic_menu_kebab_unselected_white)
    }

    TopAppBarActionItem(
        imageVector = icon,
        contentDescription = "menu",
        rippleEnabled = false,
        onPositioned = {
            anchorCoordinates.value = it
        },
        padding = PaddingValues(12.dp),
        pointerInputBlock = {
            // Selected icon while pressed; a tap opens the popup
            detectTapGestures(
                onPress = {
                    showMenu.value = true
                    tryAwaitRelease()
                    showMenu.value = false
                },
                onTap = {
                    clicked.value = true
                    pressed.value = true
                }
            )
        }
    )
    // Keeping the popup composed until onAnimationEnd clears clicked is what lets the fade-out
    // play before the popup disappears.
    if (clicked.value) {
        AlignablePopup(
            anchorCoordinates.value,
            onDismissRequest = {

                pressed.value = false
            },
            offset = IntOffset(
                -LocalDensity.current.run { 12.dp.toPx() }.toInt(),
                0
            ),
            content = {
                PopupContents(
                    animTrigger = pressed.value,
                    popupMenuList = itemList,
                    onDismissRequest = {
                        pressed.value = false
                    },
                    onAnimationEnd = {
                        clicked.value = false
                    }
                )
            }
        )
    }
}

/*
 * Draws a small round dot followed by the "post writer" label when showText is true.
 */
@Composable
fun CommentPostWriterText(showText: Boolean, modifier: Modifier = Modifier) {
    // When showText is false no node is emitted at all, so the composable takes no space rather
    // than showing an empty row. The incoming modifier is never applied here, as in the first
    // build.
    if (showText) {
        val spacing = 4.dp
        Row(Modifier.padding(start = spacing), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // A 2dp dot with 4dp space before the label, matching the 4dp start inset of the row.
            Box(Modifier.padding(end = spacing).size(2.dp).background(colorResource(ResourceIds2.gray_3), CircleShape))
            // Label at 13sp-equivalent with an 18dp line height, drawn after the 2dp dot.
            Text(
                stringResource(StringResourceIds.community_comment_post_writer_text),
                color = colorResource(ResourceIds2.n90),
                fontSize = 13.dp.toSp(),
                fontWeight = FontWeight(400),
                lineHeight = 18.dp.toSp()
            )
        }
    }
}

/*
 * Centred circular progress indicator inside a 24dp column.
 */
@Composable
fun LoadingBox(modifier: Modifier = Modifier) {
    // The caller's modifier comes before size, so caller padding sits outside the 24dp box; with
    // 20dp end and 8dp bottom padding the footprint is 44 by 32dp.
    Column(modifier.size(24.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // Only the bottom padding of 12dp, which inside the 24dp box leaves about 12dp for the
        // indicator, shifted upward.
        CircularProgressIndicator(
            Modifier.wrapContentSize().padding(bottom = 12.dp),
            color = colorResource(ResourceIds2.b600),
            strokeWidth = 4.dp,
            trackColor = colorResource(ResourceIds2.td015)
        )
    }
}
