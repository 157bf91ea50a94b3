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

@Composable
fun BodyText(
    state: State<String>,
    modifier: Modifier = Modifier
) {
    // This reads state.value during composition, so the annotated text is rebuilt whenever the
    // body string changes.
    val annotatedText = MultiLinkText(state.value)
    val context = LocalContext.current
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    SelectionContainer {
        Text(
            text = annotatedText,
            color = Black_1E1E1E,
            style = GothicA1R15,
            onTextLayout = { textLayoutResult = it },
            modifier = modifier
                .pointerInput(annotatedText) {
                    // Taps are handled here because links inside a SelectionContainer get no click
                    // handling from Text itself. The pointerInput key is the annotated text, so
                    // the handler restarts with the new annotations whenever the body changes.
                    detectTapGestures { offset ->
                        val layoutResult = textLayoutResult ?: return@detectTapGestures
                        val position = layoutResult.getOffsetForPosition(offset)
                        // With start equal to end, this returns the annotations whose range covers
                        // the tapped character. A tap between links or on plain text returns none,
                        // and nothing opens.
                        annotatedText.getStringAnnotations(
                            start = position,
                            end = position
                        ).any {
                            when (it.tag) {
                                LINK_TAG_HTTP,
                                LINK_TAG_HTTPS,
                                -> {
                                    context.openBrowserApp(it.item)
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
    // The comment model captured here is what onClickConfirm receives, so the delete acts on the
    // comment this dialog was opened for.
    ShowModalDialog(
        dialogText = stringResource(R.string.community_delete_comment_alert_title),
        positiveText = stringResource(R.string.delete_post),
        negativeText = stringResource(R.string.cancel),
        onDismissRequest = {
            onDismissRequest()
        },
        onClickPositive = {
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
    // This stays null until the icon is first laid out. The popup is then positioned against the
    // last coordinates reported.
    var anchorCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    var visibleMenu by remember { mutableStateOf(false) }
    // Dismissal only clears menuExpanded. The effect inside the popup then clears visibleMenu,
    // which removes the popup from composition.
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
    // Clicking the icon again toggles both flags together, so a second click closes the menu
    // without going through dismissal.
    if (visibleMenu) {
        AlignablePopup(
            referenceCoordinates = anchorCoordinates,
            onDismissRequest = {
                menuExpanded = false
            }
        ) {
            // Hides the popup once it has been dismissed.
            LaunchedEffect(menuExpanded) {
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
                // Edit is offered only to the comment owner who is not also the post owner.
                if (isCommentOwner && isPostOwner.not()) {
                    Text(
                        text = stringResource(R.string.modify),
                        style = GothicA1M14,
                        color = Black_1E1E1E,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .semantics {
                                // The same tag string serves as both content description and test
                                // tag, so UI tests can find the button either way.
                                this.contentDescription = CommunityTags.MODIFY_COMMENT_BUTTON
                                this.testTag = CommunityTags.MODIFY_COMMENT_BUTTON
                            }
                            .clickable {
                                // The menu is hidden before the callback runs, so any navigation
                                // or dialog it starts does not appear under an open popup.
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
                // Delete is shown to every viewer. Ownership decides only whether Edit and Report
                // appear around it.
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
                            visibleMenu = false
                            onClickDeleteComment.invoke()
                        }
                        .padding(vertical = 15.dp)
                )
                // Report and its leading divider appear only for comments the viewer did not
                // write.
                if (isCommentOwner.not()) {
                    Divider(
                        color = GrayCCCCCC,
                        thickness = 1.dp
                    )
                    Text(
                        text = stringResource(R.string.report),
                        style = GothicA1M14,
                        color = Black_1E1E1E,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .clickable {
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
