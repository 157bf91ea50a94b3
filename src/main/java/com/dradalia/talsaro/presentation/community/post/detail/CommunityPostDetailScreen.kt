/*
 * Composables for a community post detail screen: the post body with tappable web links, the title
 * and badges, pictures shown with a placeholder until they load, a reward line, comment rows with
 * a per-comment menu, several modal dialogs and a listener for one-off effects. Body text goes
 * through MultiLinkText, which tags each web address with a "URL" annotation; BodyText then maps a
 * tap to a character index and opens the annotated address. Many composables take a State and read
 * its value during composition, so they recompose when the holder updates it. CommentItem passes
 * each comment's flags to CommentMenu, which reports the chosen action through callbacks.
 * EffectListener collects effects for as long as it stays in the composition.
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

@Composable
fun BodyText(
    state: State<String>,
    modifier: Modifier = Modifier
) {
    // MultiLinkText runs Linkify again on every recomposition of BodyText. The annotated string it
    // returns carries the "URL" annotations that the tap handler below looks up.
    val annotatedText = MultiLinkText(state.value)
    val context = LocalContext.current
    // Holds the latest layout so that a tap's pixel offset can be turned into a character index.
    // It stays null until the first onTextLayout call, and the handler reads it at tap time, so it
    // always uses the newest layout.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    SelectionContainer {
        Text(
            text = annotatedText,
            color = Black_1E1E1E,
            style = GothicA1R15,
            onTextLayout = { textLayoutResult = it },
            modifier = modifier
                .pointerInput(annotatedText) {
                    // pointerInput is keyed on annotatedText, so the detector restarts with the
                    // new annotations whenever the text changes. A tap that lands before the first
                    // layout is ignored because the layout is still null.
                    detectTapGestures { offset ->
                        val layoutResult = textLayoutResult ?: return@detectTapGestures
                        // getOffsetForPosition returns the character index nearest the tap, and a
                        // query whose start equals its end picks the annotations whose range
                        // covers that index. Example: in "go to example.com" a tap on "exam" falls
                        // inside the link range, while a tap on "go" matches nothing and does
                        // nothing.
                        val position = layoutResult.getOffsetForPosition(offset)
                        annotatedText.getStringAnnotations(
                            start = position,
                            end = position
                        ).any {
                            // any stops at the first annotation for which the branch returns true,
                            // so at most one URL is opened per tap. Annotations with any other tag
                            // return false and are passed over.
                            when (it.tag) {
                                "URL" -> {
                                    // The annotated URL is opened with an ACTION_VIEW intent from
                                    // the composition's context, and the system chooses which app
                                    // handles it.
                                    context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(it.item)))
                                    true
                                }
                                else -> {
                                    false
                                }
                            }
                        }
                    }
                }
        )
    }
}

@Composable
fun CommentDeleteDialog(
    commentModel: CommunityPostDetailCommentUiModel,
    onClickConfirm: (CommunityPostDetailCommentUiModel) -> Unit,
    onDismissRequest: () -> Unit
) {
    // The comment model is captured here and handed back on confirm, so the caller learns which
    // comment to delete without tracking it separately.
    ShowModalDialog(
        title = stringResource(R.string.community_delete_comment_alert_title),
        confirmText = stringResource(R.string.delete_post),
        cancelText = stringResource(R.string.cancel),
        onDismissRequest = {
            onDismissRequest()
        },
        onConfirm = {
            onClickConfirm(commentModel)
        }
    )
}

@Composable
fun CommentMenu(
    isCommentOwner: Boolean,
    isPostOwner: Boolean,
    onNavigateReport: () -> Unit,
    onClickDeleteComment: () -> Unit,
    onNavigateModifyComment: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Position of the kebab icon, recorded after each layout and given to the popup as its anchor.
    // It is null until the icon has been placed once.
    var anchorCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // visibleMenu decides whether the popup is in the composition at all, and menuExpanded records
    // whether it should stay open. Dismissing clears only menuExpanded; the effect inside the
    // popup then clears visibleMenu, so the popup is removed from within its own content.
    var visibleMenu by remember { mutableStateOf(false) }
    var menuExpanded by remember { mutableStateOf(false) }
    Icon(
        painter = painterResource(R.drawable.vic_menu_kebop),
        contentDescription = "",
        modifier = modifier
            .clickable(
                onClick = {
                    visibleMenu = !visibleMenu
                    menuExpanded = visibleMenu
                }
            )
            .onGloballyPositioned { coordinates ->
                anchorCoordinates = coordinates
            },
        tint = Color.Unspecified
    )
    if (visibleMenu) {
        AlignablePopup(
            anchor = anchorCoordinates,
            onDismissRequest = {
                menuExpanded = false
            }
        ) {
            // Hides the popup once it has been dismissed.
            LaunchedEffect(menuExpanded) {
                // The effect runs on entry and again each time menuExpanded changes. On entry
                // menuExpanded is true after the icon click, so nothing happens until a dismiss
                // sets it false.
                if (!menuExpanded) {
                    visibleMenu = false
                }
            }
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(White_000000)
                    .border(
                        width = 1.dp,
                        color = GrayCCCCCC,
                        shape = RoundedCornerShape(8.dp)
                    )
            ) {
                // The menu can end up with three layouts. If the viewer owns the comment and
                // isPostOwner is false, it shows Modify, a divider and Delete. If the viewer owns
                // the comment and isPostOwner is true, it shows only Delete. Otherwise it shows
                // only Report.
                if (isCommentOwner && isPostOwner.not()) {
                    Text(
                        text = stringResource(R.string.modify),
                        style = GothicA1M14,
                        color = Black_1E1E1E,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .semantics {
                                this.contentDescription = CommunityTags.MODIFY_COMMENT_BUTTON
                                this.testTag = CommunityTags.MODIFY_COMMENT_BUTTON
                            }
                            .clickable {
                                // visibleMenu is cleared before the callback runs, so the popup
                                // leaves the composition even though menuExpanded stays true. The
                                // next icon tap sets both flags to true again.
                                visibleMenu = false
                                onNavigateModifyComment.invoke()
                            }
                            .padding(vertical = 15.dp)
                    )
                    Divider(
                        color = GrayCCCCCC,
                        thickness = 1.dp
                    )
                }
                // Delete is shown only for a comment the viewer may modify (the server's
                // modifiable). Ownership also decides whether Edit and Report appear around it.
                if (isCommentOwner) {
                Text(
                    text = stringResource(R.string.signin_member_info_delete),
                    style = GothicA1M14,
                    color = Black_1E1E1E,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .semantics {
                            this.contentDescription = CommunityTags.DELETE_COMMENT_BUTTON
                            this.testTag = CommunityTags.DELETE_COMMENT_BUTTON
                        }
                        .clickable {
                            // As with Modify, the popup is closed first, and then the caller is
                            // told to start the delete flow.
                            visibleMenu = false
                            onClickDeleteComment.invoke()
                        }
                        .padding(vertical = 15.dp)
                )
                }
                // Report appears only for comments the viewer did not write, where it is the only
                // entry.
                if (isCommentOwner.not()) {
                    Text(
                        text = stringResource(R.string.report),
                        style = GothicA1M14,
                        color = Black_1E1E1E,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .clickable {
                                // Report closes the popup the same way and then calls back without
                                // passing any comment data.
                                visibleMenu = false
                                onNavigateReport.invoke()
                            }
                            .padding(vertical = 15.dp)
                    )
                }
            }
        }
    }
}

@Composable
internal fun DeleteButton(
    showDeleteButton: Boolean,
    onClickDeleteButton: () -> Unit
) {
    // When showDeleteButton is false, nothing is emitted, so the app bar gets no Delete action at
    // all.
    if (showDeleteButton) {
        TopAppBarActionItem(
            text = stringResource(R.string.delete),
            onClickAction = { onClickDeleteButton() }
        )
    }
}

@Composable
internal fun EffectListener(
    context: Context,
    effectFlow: Flow<PostDetailAction>,
    onNavigateHome: (CommunityPostItemChangeModel?, Long?) -> Unit,
    showToast: (ToastModel) -> Unit,
    onUpdateWriteComment: () -> Unit,
    onNavigateReport: (contentsId: String, reportSeq: Long) -> Unit,
    onNavigateReportNotice: () -> Unit,
    showHiddenDialog: () -> Unit,
    showUserRestrictedDialog: (userName: String) -> Unit,
    onNavigateModify: (
        contentsType: ContentsType,
        schoolSeq: Long?,
        contentsSeq: Long,
        classSeq: Long?,
        attachment: String?,

        contents: String,
        files: List<CommunityPictureModel>
    ) -> Unit
) {
    // The string is resolved here during composition because stringResource can only be called
    // from a composable, while the collector below runs in a coroutine.
    val retryText = stringResource(R.string.retry_a_few_moment_later)
    // This State always holds the showToast passed in the most recent composition. The collector
    // can therefore reach the current lambda even though the effect itself is never restarted.
    val latestShowToast = rememberUpdatedState(showToast)
    // Collects the screen's one-off effects for as long as this composable stays in the composition.
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect starts once, survives recompositions and is cancelled when
        // EffectListener leaves the composition. The other callbacks are captured as they were at
        // the first composition and handed, with the retry text, to the closure given to onEach.
        // collect() with no argument only drives the flow, so that closure runs once for each
        // emitted PostDetailAction.
        effectFlow.onEach(
            CommunityPostDetailScreenEffectListenerClosure1x1x1(
                context,
                onNavigateHome,
                onUpdateWriteComment,
                retryText,
                onNavigateReport,
                showToast,
                showHiddenDialog,
                onNavigateReportNotice,
                showUserRestrictedDialog,
                onNavigateModify,
                latestShowToast
            )
        ).collect()
    }
}

@Composable
internal fun EmptyCommentBox() {
    // The box has a fixed 136dp top gap and an 88dp height, and the message is centred inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 136.dp)
            .height(88.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.community_empty_comment),
            textAlign = TextAlign.Center,
            color = colorResource(R.color.n60),
            fontSize = 16.dp.toSp(),
            lineHeight = 24.dp.toSp(),
            fontWeight = FontWeight.Bold
        )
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
    // ErrorDialog forwards to ShowModalDialog. message defaults to null and is passed on
    // unchanged.
    ShowModalDialog(
        onDismissRequest = onDismissRequest,
        title = title,
        message = message,
        confirmText = confirm,
        onConfirm = onClickConfirm
    )
}

@Composable
fun HiddenDialog(
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Confirm and dismiss are separate callbacks, and this composable holds no state to close
    // itself.
    ShowModalDialog(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.community_hidden_post_due_to_report),
        confirmText = stringResource(R.string.confirm),
        onConfirm = onConfirm
    )
}

@Composable
fun LikeCount(
    liked: Boolean,
    count: Int,
    onClickLike: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The white background stays behind both the button and the count.
    Row(
        modifier = modifier
            .background(color = colorResource(id = R.color.white)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // LikeButton reports the new liked flag, which is forwarded unchanged. The count is only
        // displayed here and is not changed by the click.
        LikeButton(isLike = liked, onLikeClick = { onClickLike(it) })
        // The number is formatted by StringHelper.addCommaWithLimit with showPlus set, rather than
        // shown as a raw integer.
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = with(StringHelper) { addCommaWithLimit(count, showPlus = true) },
            color = colorResource(id = R.color.n500),
            fontSize = 15.dp.toSp(),
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun MultiLinkText(text: String): AnnotatedString {
    // LinkifyCompat adds a URLSpan over each web address it finds in the plain text. Phone numbers
    // and e-mail addresses are not searched because only WEB_URLS is passed.
    val spannableString = SpannableString(text).apply {
        LinkifyCompat.addLinks(this, Linkify.WEB_URLS)
    }

    return buildAnnotatedString {
        // The text is appended unchanged, so span offsets taken from the SpannableString are also
        // valid indices in the annotated string.
        append(spannableString.toString())

        // The loop turns every URLSpan Linkify attached into a matching pair of ranges in the
        // annotated string.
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
    // An empty list emits nothing, not even the column's padding or spacing.
    if (state.value.isEmpty()) return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .widthIn(min = 400.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The index and the list read at click time are passed together, so the receiver can open
        // the tapped picture at its position in the current list.
        state.value.forEachIndexed { i, picture ->
            RatioImage(
                picture = picture,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(shape = RoundedCornerShape(12.dp))
                    .noRippleClickable {
                        onImageClick(i, state.value)
                    }
            )
        }
    }
}

/**
 * Top Badge UI
 * @param state: 표시할 뱃지 목록 (이름이 비어 있는 뱃지는 표시하지 않음)
 */
@Composable
fun TopBadgeLayer(state: State<MutableList<CommunityPostDetailBadgeUiModel>>, modifier: Modifier = Modifier) {

    // The row and its 24dp top padding are laid out even when no badge has a name, so the space
    // remains.
    Row(
        modifier = modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {

        // Badges are drawn in list order, each with its own text and background colours, and
        // spaced 8dp apart.
        state.value.forEach {it ->
            if (it.badgeName.isNotEmpty()){
                PostBadge(contents = it.badgeName, textColor = it.badgeTextColor, backgroundColor = it.badgeBackgroundColor)
            }
        }
    }

}


/**
 * Post Title Text UI
 * @param state: 게시글 타이틀 텍스트 문구
 */
@Composable
fun TitleText(state: State<String>, modifier: Modifier = Modifier) {

    Text(
        modifier = modifier.fillMaxWidth().padding(top = 16.dp),
        text = state.value,
        color = colorResource(R.color.n700),
        fontSize = 18.dp.toSp(),
        fontWeight = FontWeight(700),
        lineHeight = 27.dp.toSp()
    )

}


/**
 * Ratio Image 처리
 * */
@Composable
fun RatioImage(picture: CommunityPictureModel, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    var isShowImgPlaceholder by remember { mutableStateOf(true) }
    // Compose's aspectRatio modifier requires a ratio above zero, so pictureRatio must be positive
    // for both the placeholder and the image.
    val aspectRatio = picture.pictureRatio

    Box(modifier = modifier) {
        // 이미지 로드가 끝날 때까지 같은 비율의 회색 영역을 표시
        if (isShowImgPlaceholder) {
            // The placeholder uses the same width and ratio as the image, so the layout height
            // does not jump when the image arrives.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ratio = aspectRatio)
                    .background(
                        color = colorResource(R.color.n20),
                    ))
        }

        // The memory cache key is set to the picture's original URL, so repeated requests for the
        // same URL can share one cached image. Crossfade fades the image in over the placeholder.
        ImageRequest.Builder(context).data(picture.original).crossfade(true).memoryCacheKey(picture.original).build().also {
            // The image is drawn above the placeholder in the same Box, and onSuccess removes the
            // grey area. The error slot is empty, so after a failed load the grey placeholder
            // stays as the only visible content.
            SubcomposeAsyncImage(
                model = it, contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ratio = picture.pictureRatio)
                    .clip(shape = RoundedCornerShape(12.dp)),
                error = {},
                onSuccess = {
                    isShowImgPlaceholder = false
                },
                contentScale = ContentScale.Crop
            )
        }
    }
}


/**
 * 리워드 포인트 텍스트
 * */
@Composable
fun RewardText(point: String?) {
    // A null or empty point emits nothing, including the row's padding.
    if (point.isNullOrEmpty()){
        return
    }
    Row(
        modifier = Modifier
            .padding(start = 30.dp, top = 15.dp, end = 24.dp, bottom = 9.dp)
            .fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top
    ) {

        // Coil loads the animated point icon from a drawable resource, so it is shown through
        // AsyncImage rather than painterResource.
        AsyncImage(
            model = R.drawable.gif_community_point, contentDescription = "", modifier = Modifier
                .padding(end = 6.dp)
                .size(20.dp)
        )

        Text(
            modifier = Modifier.align(alignment = Alignment.CenterVertically),
            text = point.toString(),
            color = colorResource(R.color.n500),
            fontSize = 13.dp.toSp(),
            fontWeight = FontWeight(700),
            lineHeight = 18.dp.toSp()
        )
    }
}

// The comment item composable, which lays out a comment's writer, text, write time, like count and menu.
@Composable
fun CommentItem(
    comment: CommunityPostDetailCommentUiModel,
    isMine: Boolean,
    isReported: Boolean,
    onEdit: (comment: CommunityPostDetailCommentUiModel) -> Unit,
    onDelete: (comment: CommunityPostDetailCommentUiModel) -> Unit,
    onReport: () -> Unit,
    onCertBadgeClick: () -> Unit,
    onLikeChange: (comment: CommunityPostDetailCommentUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The same Start arrangement is used for the outer row and both inner rows.
    val commentHorizontalArrangement = Arrangement.Start
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = commentHorizontalArrangement,
        verticalAlignment = Alignment.Top
    ) {

        // Inside these nested with blocks, names resolve first on sizeModel, then on
        // commentWriter, then on the enclosing scope. So the size fields come from the writer's
        // profile size, and isMe still takes the isMine parameter.
        with(comment.commentWriter) {
            with(profileSize.sizeModel) {
                ProfileImageWithMeText(
                    modifier = Modifier
                        .padding(end = pictureBoxPaddingEnd.dp)
                        .size(
                            width = pictureBoxWidth.dp,
                            height = pictureBoxHeight.dp
                        ),
                    pictureModifier = Modifier.size(
                        size = pictureSize.dp,
                    ),
                    meTextModifier = Modifier.size(
                        width = pictureMeTextWidth.dp,
                        height = pictureMeTextHeight.dp
                    ),
                    asyncImageUrl = profilePictureUrl,
                    isMe = isMine,
                    meTextFontSize = pictureMeTextFontSize,
                    meTextCornerRadius = pictureMeTextCornerRadius,
                    meTextBorderWidth = pictureMeTextBorderWidth,
                )
            }
        }



        // weight(1f, true) makes this column take all the width the profile image and menu leave
        // free. The menu stays at the end of the row, and long comment text wraps inside the
        // column.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .padding(end = 4.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                horizontalArrangement = commentHorizontalArrangement,
                verticalAlignment = Alignment.CenterVertically
            ) {
                with(comment.commentWriter) {
                    with(profileSize.sizeModel) {
                        ProfileNickNameText(
                            profileNickName = profileNickName,
                            nickNameFontSize = nickNameFontSize,
                        )
                    }
                    ProfileCertBadge(
                        certState = profileCertState,
                        onClick = onCertBadgeClick
                    )
                }
                // CommentPostWriterText receives isReported as showText. The same flag is passed
                // as isPostOwner to the menu below, so it also decides whether Modify appears.
                CommentPostWriterText(showText = isReported)
                WriteTimeText(
                    writeTime = comment.commentWriteTime,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = commentHorizontalArrangement,
                verticalAlignment = Alignment.Top
            ) {
                SelectionContainer {
                    // A hidden comment shows only the "hidden due to report" text, in a muted colour.
                    Text(
                        text = if (comment.isHidden) stringResource(R.string.community_hidden_comment_due_to_report) else comment.commentBody,
                        color = colorResource(if (comment.isHidden) R.color.n60 else R.color.n700),
                        fontSize = 15.dp.toSp(),
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Start,
                        lineHeight = 20.dp.toSp()
                    )
                }
            }
            // Hidden comments show no like count, so they cannot be liked from this row.
            if (!comment.isHidden) {
                LikeCount(
                    liked = comment.isLike,
                    count = comment.likes,
                    onClickLike = { onLikeChange(comment) },
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
        }
        // The menu appears for every visible comment and for hidden comments whose modifiable flag
        // is true. Example: a hidden comment with modifiable true gets a menu holding Delete (plus
        // Modify when isReported is false). A hidden comment with modifiable false gets no menu,
        // and so no Report entry either.
        if (!comment.isHidden || comment.modifiable) {
            CommentMenu(
                isCommentOwner = comment.modifiable,
                isPostOwner = isReported,
                onClickDeleteComment = { onDelete(comment) },
                onNavigateModifyComment = { onEdit(comment) },
                onNavigateReport = { onReport() },
                modifier = Modifier
                    .wrapContentSize()
                    .padding(end = 14.dp)
            )
        }
    }
}

