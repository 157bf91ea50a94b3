/*
 * Compose UI for a community post's detail screen. CommunityPostDetailContent stacks a lazy list
 * under a comment bar pinned to the bottom; the list's first item holds the post header and
 * comment controller, and the comments follow it. UI state objects flow down, and taps are
 * forwarded to the actions interface. DetailMenu picks one bottom sheet from the viewer's relation
 * to the post, and the item lists below fix which index means which action. sideEffect consumes a
 * post state's one-shot view event and then clears it, while PostDetailSectionContent lays out
 * banners, the announcement, album images, reward text and the HTML body.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.R
import dialog.ShowModalDialog
import popup.AlignablePopup
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.dradalia.talsaro.presentation.community.CommunityPostItemChangeModel
import com.dradalia.talsaro.presentation.community.navigation.ContentsType
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarActionItem
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import community.model.CommunityPictureModel
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.core.text.util.LinkifyCompat
import com.dradalia.talsaro.presentation.community.ui.LikeButton
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable
import util.StringHelper
import android.app.Activity
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import app.compose.PostBadge
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.wrapContentSize
import com.dradalia.talsaro.presentation.community.ui.ProfileCertBadge
import com.dradalia.talsaro.presentation.community.ui.ProfileImageWithMeText
import com.dradalia.talsaro.presentation.community.ui.ProfileNickNameText
import com.dradalia.talsaro.presentation.core.compose.theme.Black_1E1E1E
import com.dradalia.talsaro.presentation.core.compose.theme.GothicA1M14
import com.dradalia.talsaro.presentation.core.compose.theme.GothicA1R15
import com.dradalia.talsaro.presentation.core.compose.theme.GrayCCCCCC
import com.dradalia.talsaro.presentation.core.compose.theme.White_000000

// Another version's post-detail composables, once pieces of CommunityPostDetailScreen.kt (.3 and .4):
// they name a state (PostDetailContentState, mainState, PostDetailViewAction), bottom sheets
// (BottomSheetItem, BottomSheetFor*) and comment-input types that no file of this version holds,
// and no file calls them. Left out of the build (tools/left-out.txt).

@Composable
fun CommunityPostDetailContent(
    infoState: CommunityPostDetailInfoUiState,
    paginationState: CommunityPostDetailPaginationUiState,
    imageState: CommunityPictureModelsUiState,
    commentInputState: CommentInputUiState,
    actions: CommunityPostDetailActions,
    modifier: Modifier = Modifier,
) {
    // Both are remembered across recompositions and handed to the comment-list builder, so the
    // comments work on the same list and scope as the header item.
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // The Box layers the comment bar over the list: the bar is the later child, so it is drawn on
    // top at the bottom edge.
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Keyed on both flags, so the check reruns when loading finishes or the blocked flag
        // changes; for example, isLoading going from true to false while hasBeenBlocked is true
        // finishes the screen.
        LaunchedEffect(
            key1 = infoState.isLoading,
            key2 = infoState.hasBeenBlocked
        ) {
            // A blocked flag seen while isLoading is still true does nothing until the effect
            // reruns after loading ends.
            if (!infoState.isLoading && infoState.hasBeenBlocked) {
                actions.finish()
            }
        }
        // The bottom content padding lets the last rows scroll out from under the overlaid bottom
        // content; own posts reserve 124.dp and other posts 60.dp.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.n50)),
            state = listState,
            contentPadding = PaddingValues(
                bottom = if (infoState.isMyPost) 124.dp else 60.dp // 別 profile または BottomNavigationView の高さ分
            )
        ) {
            // The header, comment controller and an 8.dp gap form a single item, so they scroll as
            // one block and always sit at index 0.
            item {
                // Header callbacks only forward to actions: an image tap passes its index and the
                // picture list, the remove tap calls suspendContent and delete calls deleteEntry.
                CommunityPostDetailHeaderContent(
                    info = infoState,
                    onImageClick = { i, list -> actions.onImageClick(i, list) },
                    pictures = imageState.pictures,
                    onUserTap = { actions.onUserInfoClick(it) },
                    onEditClick = { actions.onMenuEditClick() },
                    onReport = { actions.onPostReport(it) },
                    onDelete = { actions.deleteEntry() },
                    onAddClick = { actions.onAddClick() },
                    onRemoveClick = { actions.suspendContent() },
                    isRemoving = infoState.isRemoving
                )
                // Takes the comment input's type and its author id and name, plus the comment and
                // data action groups from actions.
                CommentControllerContent(
                    info = infoState,
                    commentType = commentInputState.type,
                    commentUserId = commentInputState.authorUsername,
                    commentUserName = commentInputState.authorName,
                    commentActions = actions.commentActions,
                    dataActions = actions.dataActions
                )
                Box(modifier = Modifier.height(8.dp))
            }
            // Adds the comment rows as items after index 0, using the same list state and scope as
            // above.
            communityPostDetailComments(
                infoState = infoState,
                commentInputState = commentInputState,
                paginationState = paginationState,
                coroutineScope = coroutineScope,
                listState = listState,
                actions = actions
            )
        }
        // Called as a BoxScope extension so it can align itself inside this Box.
        CommentBarContent(
            paginationState = paginationState,
            commentInputState = commentInputState,
            keyActions = actions.keyActions
        )
    }
}

/**
 * The BoxScope receiver is what makes align(Alignment.BottomCenter) available below; this function
 * cannot be called outside a Box.
 */
@Composable
fun BoxScope.CommentBarContent(
    paginationState: CommunityPostDetailPaginationUiState,
    commentInputState: CommentInputUiState,
    keyActions: CommentKeyActions,
) {
    // The bar is always pinned to the bottom of the Box. When there are messages and scrolling to
    // the bottom is requested, it also wraps its content height. A null message list counts as
    // empty.
    val bottom = if (!paginationState.messages.isNullOrEmpty() && paginationState.shouldScrollToBottom) {
        // For example, two messages with shouldScrollToBottom true pick this branch; the same
        // messages with it false, or no messages at all, pick the other one.
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .align(Alignment.BottomCenter)
    } else {
        Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
    }

    // The Column stacks the new-message slot above the text input, so the input stays lowest.
    Column(modifier = bottom) {
        // Shown only while newMessages is non-empty. It slides up from one full own height below
        // over 100 ms with no delay, and slides back down with the default spec.
        AnimatedVisibility(
            visible = paginationState.newMessages.isNotEmpty(),
            enter = slideIn(
                initialOffset = { landscapeCommunityPostDetailContent ->
                    IntOffset(0, landscapeCommunityPostDetailContent.height)
                },
                animationSpec = tween(100, 0)
            ),
            exit = slideOut(
                targetOffset = { landscapeCommunityPostDetailContent ->
                    IntOffset(0, landscapeCommunityPostDetailContent.height)
                }
            )
        ) {
        }
        // Typing, send and cancel go to keyActions; the attach, send and sending flags and the
        // input type come from commentInputState.
        CommentTextInput(
            message = commentInputState.message,
            canAttach = commentInputState.canAttach,
            canSend = commentInputState.canSend,
            isSending = commentInputState.isSending,
            onMessageChange = { keyActions.typing(it) },
            submitAction = { keyActions.send() },
            finishCommentAction = { keyActions.cancel() },
            launchImagePicker = { },
            submitAttachAction = { _, _ -> },
            type = commentInputState.type
        )
    }
}

/**
 * Slides up from its own height below when isTyping turns true and back down when it turns false,
 * taking 200 ms each way with no delay.
 */
@Composable
fun TypingInfoContainer(
    isTyping: Boolean,
    onTypingAnimationFinished: () -> Unit,
    modifier: Modifier
) {
    AnimatedVisibility(
        visible = isTyping,
        modifier = modifier,
        enter = slideIn(
            initialOffset = { fullSize: IntSize ->
                IntOffset(0, fullSize.height)
            },
            animationSpec = tween(200, 0)
        ),
        exit = slideOut(
            // hide the message below the visible screen area
            targetOffset = { fullSize: IntSize ->
                IntOffset(0, fullSize.height)
            },
            animationSpec = tween(200, 0)
        ),
    ) {
    }
}

/**
 * Exactly one sheet is shown, chosen by the flags in this order: isMine, isApproval, isBlocked,
 * isProtected, else the other-user sheet. So isMine beats every other flag, and, for example,
 * isBlocked and isProtected both true give the blocked-user sheet.
 */
@Composable
fun DetailMenu(
    url: String,
    writer: String,
    content: String,
    isMine: Boolean,
    isBlocked: Boolean,
    isProtected: Boolean,
    isApproval: Boolean,
    onEdit: (Boolean, String) -> Unit,
    isRemoving: Boolean,
    onAdd: () -> Unit,
    onUndo: () -> Unit,
    onDelete: () -> Unit,
    onReport: () -> Unit,
) {
    // onClick reads the index held here; the starting -1 matches no branch in any sheet, so a
    // click with nothing chosen runs nothing. The index is remembered, so it survives
    // recomposition.
    val selectedIndex = remember { mutableIntStateOf(-1) }

    if (isMine) {
        // Indices follow allForMine: 0 Edit, 1 Add, 2 Delete.
        BottomSheetForModifierPost.Create(
            items = allForMine,
            selectedIndex = selectedIndex,
            onClick = {
                when (selectedIndex.intValue) {
                    0 -> onEdit(isProtected, content)
                    // The Add slot toggles: while isRemoving is true it calls onUndo, otherwise
                    // onAdd.
                    1 -> if (isRemoving) onUndo() else onAdd()
                    2 -> onDelete()
                }
            }
        )
    }
    else {
        if (isApproval) {
            // Indices follow allForRequestedFollowUser; only 3 (Delete) and 4 (Report) reach a
            // callback here.
            BottomSheetForRequestedFollowUser.Create(
                items = allForRequestedFollowUser,
                selectedIndex = selectedIndex,
                onClick = {
                    when (selectedIndex.intValue) {
                        0 -> Unit // navigate user profile
                        1 -> Unit // approve
                        2 -> Unit // deny
                        3 -> onDelete()
                        4 -> onReport()
                    }
                }
            )
        } else {
            if (isBlocked) {
                // Indices follow allForBlockedUserPost, which has four rows, so Delete and Report
                // are 2 and 3 here instead of 3 and 4.
                BottomSheetForBlockedUserPost.Create(
                    items = allForBlockedUserPost,
                    selectedIndex = selectedIndex,
                    onClick = {
                        when (selectedIndex.intValue) {
                            0 -> Unit // navigate user profile
                            1 -> Unit // follow is disabled, unblock
                            2 -> onDelete()
                            3 -> onReport()
                        }
                    }
                )
            } else {
                if (isProtected) { // follow
                    // Indices follow allForFollowUserPost; only 3 and 4 reach a callback.
                    BottomSheetForFollowUserPost.Create(
                        items = allForFollowUserPost,
                        selectedIndex = selectedIndex,
                        onClick = {
                            when (selectedIndex.intValue) {
                                0 -> Unit // navigate user profile
                                1 -> Unit // unblock, if user was following, unfollow
                                2 -> Unit // block
                                3 -> onDelete()
                                4 -> onReport()
                            }
                        }
                    )
                } else {
                    // Indices follow allForOtherUserPost; only 3 and 4 reach a callback.
                    BottomSheetForOtherUserPost.Create(
                        items = allForOtherUserPost,
                        selectedIndex = selectedIndex,
                        onClick = {
                            when (selectedIndex.intValue) {
                                0 -> Unit // navigate user profile
                                1 -> Unit // follow user
                                2 -> Unit // block
                                3 -> onDelete()
                                4 -> onReport()
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Each list's order is the index contract for its sheet's when in DetailMenu; reordering a list
 * without changing the matching branches shifts every action after the moved row.
 */
val allForMine = listOf(
    BottomSheetItem.Edit(),
    BottomSheetItem.Add(),
    BottomSheetItem.Delete()
)

val allForRequestedFollowUser = listOf(
    BottomSheetItem.GoToProfile(),
    BottomSheetItem.Approve(),
    BottomSheetItem.Deny(),
    BottomSheetItem.Delete(),
    BottomSheetItem.Report()
)

/**
 * One row shorter than the other non-owner lists, so its Delete and Report indices are one lower.
 */
val allForBlockedUserPost = listOf(
    BottomSheetItem.GoToProfile(),
    BottomSheetItem.Unfollow(),
    BottomSheetItem.Delete(),
    BottomSheetItem.Report()
)

val allForFollowUserPost = listOf(
    BottomSheetItem.GoToProfile(),
    BottomSheetItem.Unfollow(),
    BottomSheetItem.Block(),
    BottomSheetItem.Delete(),
    BottomSheetItem.Report()
)

/**
 * Same layout as the follow list except for its second row, so the indices of the two sheets
 * match.
 */
val allForOtherUserPost = listOf(
    BottomSheetItem.GoToProfile(),
    BottomSheetItem.Follow(),
    BottomSheetItem.Block(),
    BottomSheetItem.Delete(),
    BottomSheetItem.Report()
)

/**
 * Handles the pending one-shot view event, then clears it by storing a copy of mainState with
 * viewEvent null, so each event acts once. With no pending event, nothing runs and the state is
 * not updated.
 */
@OptIn(ExperimentalCoroutinesApi::class)
private fun PostDetailContentState.sideEffect() {

    viewEvent?.also{

        when (it){

            is PostDetailViewAction.BackFromComment -> {
                // Moves the post/comment collapse transition to its 1.0F state.
                mainState.postCommentCollapseTransition.safeTransitionToState(1.0F)
            }

            is PostDetailViewAction.DeletePost -> {
                (context as? Activity)?.setResult(AppManager.CHANGED)
                // The result is set only when the context casts to Activity; finish is called
                // either way.
                context.finish()
            }

            is PostDetailViewAction.EntryCameraWrite -> {
                // While calling or roaming, an alert naming video is shown instead of the picker.
                if (context.isCallingOrSimNetworkRoaming()) {
                    context.alertNeedWifiConnection(context.resources.getString(R.string.video))
                } else {
                    // Album posts always use image type 4; other posts use the event's imageType,
                    // or 1 when it is null. For example, a non-album event with imageType 2 gives
                    // 2.
                    val imageType = if (it.type == PostType.ALBUM.key) 4 else it.imageType ?: 1
                    context.openImageAlbumSelectPopup(3, it.isUseCenterCrop, imageType)
                }
            }

            is PostDetailViewAction.EntryCommentCamera -> {
                // Album posts get a toast and never the picker; the network check applies only to
                // other post types.
                if (it.type != PostType.ALBUM.key){

                    if (context.isCallingOrSimNetworkRoaming()) {
                        context.alertNeedWifiConnection(context.resources.getString(R.string.video))
                    } else {
                        // Comment images always open with center crop on and image type 3,
                        // whatever the event carries.
                        context.openImageAlbumSelectPopup(4, true, 3)
                    }

                }
                else{
                    // The toast is launched on mainState's coroutine scope, since this handler is
                    // not itself a coroutine.
                    mainState.coroutineScope.launch {
                        toastState.showToast("앨범형은 이미지 추가/변경이 불가해요")
                    }
                }
            }

            is PostDetailViewAction.FocusComment -> {
                mainState.commentFocusRequester.safeRequestFocus()
            }

            is PostDetailViewAction.MoveParentScroll -> {
                // Scrolls the parent list to the last index the event reports.
                mainState.parentLazyListState.safeScrollToItem(it.getLastIndex())
            }

            is PostDetailViewAction.PreviousRoute -> {
                context.preventDuplicateComposable(goBack = true)
            }

            is PostDetailViewAction.UpdateScrollState -> {
                // Wraps a scrollable state whose callback launches an animated scroll of
                // nestedScrollState by each delta on screenScope.
                mainState.nestedScrollState.scroll(rememberScrollableState { delta ->
                    mainState.screenScope.launch {
                        mainState.nestedScrollState.animateScrollBy(delta)
                    }
                    // Returning the full delta reports all of it as consumed.
                    delta
                })
            }

            is PostDetailViewAction.RefreshPostModify -> {

                // Editability is recomputed only when the writer's id equals the id in dataStore's
                // user state; for anyone else, isPostEditable is left unchanged.
                if (mainState.writer?.getId() == dataStore.userState.value.getId()) {
                    updateState(mainState.copy(isPostEditable = canEdit()))
                }
            }

        }

        // The clear runs after every branch, including a RefreshPostModify that changes nothing,
        // so no event is handled twice.
        updateState(newState = mainState.copy(viewEvent = null))
    }

}


/**
 * Post Section Content layer
 * 1. 광고 배너
 * 2. 공지
 * 3. 앨범 이미지
 * 4. 리워드 포인트
 * 5. 본문 Html
 */
@Composable
internal fun PostDetailContentState.PostDetailSectionContent(modifier: Modifier = Modifier) {

    // The Row adds 24.dp at the sides and bottom, plus a 138.dp minimum height only while the
    // comment layer is closed.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
            .conditional(!mainState.isCommentLayerOpened) {
                // 138.dp equals the banner height given to the carousel below.
                Modifier.defaultMinSize(minHeight = 138.dp)
            },
        horizontalArrangement = Arrangement.Start
    ) {

        // animateContentSize animates changes in the Column's height, for example when banners or
        // album images appear.
        Column(
            modifier = Modifier
                .animateContentSize()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {

            // Content Ad
            mainState.pagerBanners.takeIf { it.isNotEmpty() }?.also { banners ->
                CarouselBannerLayer(
                    banners = banners, options = CarouselBannerOptions(
                        cornerRadius = 20f,
                        width = 312f,
                        height = 138f,
                        isInfiniteLoop = false
                    ), modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                )
            }

            AnnouncementSection(mainState.postDetailAn, context)

            Spacer(Modifier.height(24.dp))

            //앨범타입일 때 이미지영역 표시
            when (mainState.postType) {
                // Only album posts show images; the when has no other branch, so every other type
                // skips this block.
                PostType.ALBUM.key -> {

                    mainState.albumImages.forEach {
                        // One RatioImage per album picture, in list order.
                        RatioImage(picture = it)
                    }

                }
            }

            // 선(회색)
            LineWithTextLayer()

            // Reward text is shown only for challenge posts.
            if (mainState.postType == PostType.CHALLENGE.key) {
                RewardText(mainState.pointRequest)
            }

            // Html 표시
            HtmlPanel(mainState.description, fragmentManager ?: context.activity?.supportFragmentManager)

        }
    }

}


/**
 * Draws nothing while state is false. A click requests an album write with the album type key and
 * the current imageType. The border is 1.dp once any image exists and 2.dp when there are none.
 */
@Composable
private fun AlbumWriteButton(state: State<Boolean>, imageType: State<Int?>, onRequestAlbumWrite: (type: Int, imageType: Int?) -> Unit, lbmImages: List<CommunityPictureModel>, modifier: Modifier = Modifier) {

    val shouldBackground = lbmImages.isNotEmpty()

    if (state.value) {

        Button(
            onClick = {
                onRequestAlbumWrite(PostType.ALBUM.key, imageType.value)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp)
                .height(52.dp)
                .shadow(
                    elevation = 20.dp, shape = RoundedCornerShape(12.dp)
                ),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = colorResource(R.color.n300),
                disabledContainerColor = Color.Transparent,
                disabledContentColor = colorResource(R.color.n300)
            ),
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(
                width = if (shouldBackground) 1.dp else 2.dp,
                color = colorResource(R.color.n500)
            )
        ) {
            // The caller's modifier is applied to the Text inside the button, not to the Button
            // itself.
            Text(
                modifier = modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                text = stringResource(id = R.string.album_write),
                color = colorResource(R.color.n700),
                fontSize = 14.dp.toSp(),
                fontWeight = FontWeight.Bold,
            )
        }

    }

}

/**
 * A fixed 16.dp gap; the receiver state is not read.
 */
@Composable
fun PostDetailContentState.TitleSpacer() {
    Spacer(modifier = Modifier.height(16.dp))
}


