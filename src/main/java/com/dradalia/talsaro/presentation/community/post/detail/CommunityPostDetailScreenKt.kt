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

@Composable
fun CommentWriteBottomLayout(
    bottomNavigateState : State<PostDetailBottomNavUiModel>,
    commentEnableState: State<CommentSendButtonUiModel>,
    nickName : String,
    focusManager: SoftwareKeyboardController?,
    onValueChangedComment : (String) -> Unit,
    onClickCommentSendOn :(String) -> Unit,
    modifier: Modifier = Modifier,
){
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
        // rewardText is read from the nav state on each recomposition, so RewardText follows
        // changes to that state.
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

                // The draft text lives here, not in the caller; rememberSaveable keeps it across
                // recreation, and onValueChangedComment only reports each edit upward so the
                // caller can recompute commentState.
                var comment by rememberSaveable { mutableStateOf("") }
                // Only MEET gets the active colour; every other state, including errors, uses the
                // muted tint.
                val sendButtonTextColor = if(commentEnableState.value.commentState == CommentState.MEET) R.color.b600 else R.color.n60
                // Clear the input once the comment was sent or the user got restricted
                when(commentEnableState.value.commentState){
                    // This runs on every recomposition, so while the state stays
                    // COMMENT_SENDING_SUCCESS or USER_RESTRICTED any typed text is wiped again;
                    // the caller must move to another state before input can be kept.
                    CommentState.COMMENT_SENDING_SUCCESS, CommentState.USER_RESTRICTED -> {
                        comment = ""
                    }
                    else -> {

                    }
                }

                CustomTextField(
                    value = comment,
                    color = colorResource(R.color.n700),
                    fontSize = 16.dp.toSp(),
                    fontWeight = FontWeight.W400,
                    onValueChanged = { result ->
                        onValueChangedComment.invoke(result)
                        comment = result
                    },
                    hintContent = {
                        CommentGuideText(nickName = nickName)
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
                    isFocusable = commentEnableState.value.commentState != CommentState.COMMENT_SENDING
                )

                Column(modifier = Modifier.align(Alignment.Bottom)){
                    // Shown only when the length check fails; the count goes through
                    // addCommaWithLimit with 999 as the limit.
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

                    // During COMMENT_SENDING the send icon is replaced by the indicator, so a
                    // second send cannot start until the state changes.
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
                                    // Sending only happens in the MEET state; in any other state a
                                    // tap does nothing, so the icon's grey tint is the only hint
                                    // that sending is off.
                                    commentEnableState.value.apply {
                                        if (commentState == CommentState.MEET) {
                                            // The current draft is passed before it is cleared,
                                            // and the keyboard is hidden so the field gives up
                                            // focus after a send.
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
                        CommentSendingIndicator(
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
