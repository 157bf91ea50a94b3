package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.presentation.community.ui.ProfileCertBadge
import com.dradalia.talsaro.presentation.community.ui.ProfileImageWithMeText
import com.dradalia.talsaro.presentation.community.ui.ProfileNickNameText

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
    // One arrangement is shared by the outer row and the inner rows so they all start-align the
    // same way.
    val commentHorizontalArrangement = Arrangement.Start
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = commentHorizontalArrangement,
        verticalAlignment = Alignment.Top
    ) {

        // The picture box and its "me" label are sized from the writer's own size model, so a
        // different profile size changes both together with the nickname font below.
        with(comment.commentWriter) {
            with(profileSize.sizeModel) {
                // The "me" label depends on isMine passed by the caller, not on the writer model.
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
                    textModifier = Modifier.size(
                        width = pictureMeTextWidth.dp,
                        height = pictureMeTextHeight.dp
                    ),
                    profilePictureUrl = profilePictureUrl,
                    isMyProfile = isMine,
                    textSize = pictureMeTextFontSize,
                    textCorner = pictureMeTextCornerRadius,
                    textBorderWidth = pictureMeTextBorderWidth,
                )
            }
        }



        // Weight with fill = true makes this column take all width left after the picture box and
        // the menu, so long text wraps instead of pushing the menu off screen.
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
                            nickName = profileNickName,
                            aliasFontSize = nickNameFontSize,
                        )
                    }
                    // The cert badge sits outside the size-model scope because it uses only the
                    // writer's cert state and not the size values.
                    ProfileCertBadge(
                        profileCertState = profileCertState,
                        onClick = onCertBadgeClick
                    )
                }
                CommentPostWriterText(isReported = isReported)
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
                // Wrapping the text in a selection container lets the user select and copy the
                // comment text.
                SelectionContainer {
                    CommentTextContent(comment=comment)
                }
            }
            // Hidden comments show no like count, so they cannot be liked or unliked from this
            // row.
            if (!comment.isHidden) {
                LikeCount(
                    isLike = comment.isLike,
                    likes = comment.likes,
                    onLikeChange = { onLikeChange(comment) },
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
        }
        // The menu is dropped only for a hidden comment the user cannot modify; a hidden comment
        // that is still modifiable keeps its menu so it can be edited or deleted.
        if (!comment.isHidden || comment.modifiable) {
            // The menu gets its own callbacks bound to this comment, so the parent never has to
            // track which comment was tapped.
            CommentMenu(
                isModifiable = comment.modifiable,
                isHidden = comment.isHidden,
                onDelete = { onDelete(comment) },
                onEdit = { onEdit(comment) },
                onReport = { onReport() },
                modifier = Modifier
                    .wrapContentSize()
                    .padding(end = 14.dp)
            )
        }
    }
}
