package com.dradalia.talsaro.presentation.community.post.detail

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.text.util.LinkifyCompat
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.community.ui.LikeButton
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import dialog.ShowModalDialog
import community.model.CommunityPictureModel
import util.StringHelper

@Composable
fun CommunityPostDetailContent(
    infoState: CommunityPostDetailInfoUiState,
    paginationState: CommunityPostDetailPaginationUiState,
    imageState: CommunityPictureModelsUiState,
    commentInputState: CommentInputUiState,
    actions: CommunityPostDetailActions,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Keyed on both flags, so the check reruns whenever either changes. The screen finishes
        // only after loading has ended, which avoids acting on a blocked flag from a load still in
        // progress.
        LaunchedEffect(
            key1 = infoState.isLoading,
            key2 = infoState.hasBeenBlocked
        ) {
            if (!infoState.isLoading && infoState.hasBeenBlocked) {
                actions.finish()
            }
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.n50)),
            state = listState,
            contentPadding = PaddingValues(
                bottom = if (infoState.isMyPost) 124.dp else 60.dp // 別 profile または BottomNavigationView の高さ分
            )
        ) {
            // Header, comment controller and spacer share one item, so they scroll as a single
            // block ahead of the comment rows.
            item {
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
            // Comment rows are appended after the header item in the same list and share
            // listState, which lets the comment code scroll this list.
            communityPostDetailComments(
                infoState = infoState,
                commentInputState = commentInputState,
                paginationState = paginationState,
                coroutineScope = coroutineScope,
                listState = listState,
                actions = actions
            )
        }
        // Declared after the LazyColumn, so it draws above the list in the Box.
        CommentBarContent(
            paginationState = paginationState,
            commentInputState = commentInputState,
            keyActions = actions.keyActions
        )
    }
}

@Composable
fun BoxScope.CommentBarContent(
    paginationState: CommunityPostDetailPaginationUiState,
    commentInputState: CommentInputUiState,
    keyActions: CommentKeyActions,
) {
    // The bar is pinned to the bottom only when there are messages and scrolling to the bottom is
    // requested. Otherwise it keeps the Box's default top-start placement. A null message list
    // counts as empty.
    val bottom = if (!paginationState.messages.isNullOrEmpty() && paginationState.shouldScrollToBottom) {
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .align(Alignment.BottomCenter)
    } else {
        Modifier.fillMaxWidth()
    }

    Column(modifier = bottom) {
        // The offset equals the content height, so the panel slides fully in from just below its
        // own bounds. Enter takes 100 ms with no delay.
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

@Composable
fun TypingInfoContainer(
    isTyping: Boolean,
    onTypingAnimationFinished: () -> Unit,
    modifier: Modifier
) {
    // Both directions use the full height as the offset, so the content enters from and leaves to
    // just below its bounds over 200 ms.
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

@Composable
fun ErrorDialog(
    title: String,
    confirm: String,
    onClickConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
    message: String? = null,
    onClickMessage: () -> Unit = {},
) {
    // This is a thin wrapper. message is optional, and onClickMessage defaults to doing nothing.
    ShowModalDialog(
        onDismissRequest = onDismissRequest,
        title = title,
        message = message,
        onClickMessage = onClickMessage,
        confirmLabel = confirm,
        onClickConfirm = onClickConfirm
    )
}

@Composable
fun HiddenDialog(
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // The title and confirm label come from resources, so only the callbacks vary between uses.
    ShowModalDialog(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.community_hidden_post_due_to_report),
        confirmLabel = stringResource(R.string.confirm),
        onClickConfirm = onConfirm
    )
}

@Composable
fun LikeCount(
    liked: Boolean,
    count: Int,
    onClickLike: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .background(color = colorResource(id = R.color.white)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        LikeButton(liked = liked, onClickLike = { onClickLike(it) })
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = with(StringHelper) { count.addCommaWithLimit(useLimit = true) },
            color = colorResource(id = R.color.n500),
            fontSize = 15.dp.toSp(),
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * This is composable only because colorResource needs a composition. The link color follows the
 * resource.
 */
@Composable
fun MultiLinkText(text: String): AnnotatedString {
    // LinkifyCompat attaches a URLSpan to each web URL it finds. Text without URLs gets no spans
    // and comes back unstyled.
    val spannableString = SpannableString(text).apply {
        LinkifyCompat.addLinks(this, Linkify.WEB_URLS)
    }

    return buildAnnotatedString {
        // The plain text is appended unchanged, so span offsets from the SpannableString stay
        // valid as offsets into the AnnotatedString.
        append(spannableString.toString())

        val spans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)

        for (span in spans) {
            val start = spannableString.getSpanStart(span)
            val end = spannableString.getSpanEnd(span)

            addStyle(
                style = SpanStyle(
                    color = colorResource(id = R.color.b600), // 링크 색상
                    textDecoration = TextDecoration.Underline
                ),
                start = start,
                end = end
            )
            // Click handling can look up the target with getStringAnnotations using the "URL" tag
            // at the tapped offset. The tag must stay in sync with that lookup.
            addStringAnnotation(
                tag = "URL",
                annotation = span.url,
                start = start,
                end = end
            )
        }
    }
}

@Composable
fun PictureColumn(
    state: State<List<CommunityPictureModel>>,
    onImageClick: (Int, List<CommunityPictureModel>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list emits nothing at all, so no padding or spacing is left behind.
    if (state.value.isEmpty()) return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .widthIn(min = 400.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        state.value.forEachIndexed { i, picture ->
            RatioImage(
                picture = picture,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(shape = RoundedCornerShape(12.dp))
                    .noRippleClickable {
                        // state.value is read when the click happens, so the callback gets the
                        // current list along with the tapped position.
                        onImageClick(i, state.value)
                    }
            )
        }
    }
}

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
    // Starts at -1, so no `when` branch runs until a sheet item sets a real index. The value
    // survives recomposition, so it holds the last tap.
    val selectedIndex = remember { mutableIntStateOf(-1) }

    // Branch precedence is isMine, then isApproval, then isBlocked, then isProtected, then the
    // plain other-user sheet. A post that is both blocked and pending approval gets the approval
    // sheet.
    if (isMine) {
        BottomSheetForModifierPost.Create(
            items = allForMine,
            selectedIndex = selectedIndex,
            onClick = {
                when (selectedIndex.intValue) {
                    0 -> onEdit(isProtected, content)
                    // One slot serves two actions: while the post is being removed the same item
                    // undoes it, otherwise it adds.
                    1 -> if (isRemoving) onUndo() else onAdd()
                    2 -> onDelete()
                }
            }
        )
    }
    else {
        if (isApproval) {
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
                // isProtected picks the follow sheet here, and in the isMine branch it is also
                // passed to onEdit.
                if (isProtected) { // follow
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
 * Order matters: DetailMenu maps the tapped index to an action by position, so 0 is edit, 1 is add
 * or undo, and 2 is delete. Reordering this list without changing the matching `when` swaps
 * actions.
 */
val allForMine = listOf(
    BottomSheetItem.Edit(),
    BottomSheetItem.Add(),
    BottomSheetItem.Delete()
)

/**
 * Positions 3 and 4 must stay Delete and Report, because the requested-follow branch of DetailMenu
 * calls onDelete and onReport by those indices.
 */
val allForRequestedFollowUser = listOf(
    BottomSheetItem.GoToProfile(),
    BottomSheetItem.Approve(),
    BottomSheetItem.Deny(),
    BottomSheetItem.Delete(),
    BottomSheetItem.Report()
)

/**
 * This list has only four entries, so Delete is index 2 and Report is index 3 here. This differs
 * from the five-entry sheets.
 */
val allForBlockedUserPost = listOf(
    BottomSheetItem.GoToProfile(),
    BottomSheetItem.Unfollow(),
    BottomSheetItem.Delete(),
    BottomSheetItem.Report()
)

/**
 * Same index contract as the other five-entry sheets: 3 calls onDelete and 4 calls onReport.
 */
val allForFollowUserPost = listOf(
    BottomSheetItem.GoToProfile(),
    BottomSheetItem.Unfollow(),
    BottomSheetItem.Block(),
    BottomSheetItem.Delete(),
    BottomSheetItem.Report()
)

/**
 * Same index contract as the other five-entry sheets: 3 calls onDelete and 4 calls onReport.
 */
val allForOtherUserPost = listOf(
    BottomSheetItem.GoToProfile(),
    BottomSheetItem.Follow(),
    BottomSheetItem.Block(),
    BottomSheetItem.Delete(),
    BottomSheetItem.Report()
)
