/*
 * Renders a community member's profile row from a CommunityProfileUiModel: a circular avatar, the
 * nickname and an optional certification badge, laid out left to right. Every dimension and font
 * size comes from the model's profileSize.sizeModel, so one model value sets the scale of the
 * whole row. CommunityProfile passes those numbers down to three smaller composables, which hold
 * no state of their own. A "나" marker is drawn over the avatar only when isMe is true, and the
 * caller's onClick reaches only the badge, not the row.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import com.dradalia.talsaro.ColorResourceIds

/**
 * The vertical alignment of the three parts comes from profileAlign in the model, and the modifier
 * parameter is applied only to the outer Row, not to its children.
 */
@Composable
fun CommunityProfile(
    profileUiModel: CommunityProfileUiModel,
    isMe : Boolean = false,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Read once and reused for every size below; its Int and Float fields are turned into dp at
    // each place they are used.
    val sizeModel = profileUiModel.profileSize.sizeModel
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = profileUiModel.profileAlign
    ) {
        //사진
        ProfileImageWithMeText(
            asyncImageUrl = profileUiModel.profilePictureUrl,
            modifier = Modifier
                .padding(end = sizeModel.pictureBoxPaddingEnd.dp)
                .size(
                    width = sizeModel.pictureBoxWidth.dp,
                    height = sizeModel.pictureBoxHeight.dp
                ),
            pictureModifier = Modifier.size(sizeModel.pictureSize.dp),
            meTextModifier = Modifier.size(
                width = sizeModel.pictureMeTextWidth.dp,
                height = sizeModel.pictureMeTextHeight.dp
            ),
            isMe = isMe,
            meTextFontSize = sizeModel.pictureMeTextFontSize,
            meTextCornerRadius = sizeModel.pictureMeTextCornerRadius,
            meTextBorderWidth = sizeModel.pictureMeTextBorderWidth
        )
        //닉네임
        ProfileNickNameText(
            profileNickName = profileUiModel.profileNickName,
            nickNameFontSize = sizeModel.nickNameFontSize,
        )
        //배찌
        ProfileCertBadge(certState = profileUiModel.profileCertState, onClick = onClick)
    }
}

/**
 * Shows a badge only for the two assigned states. For any other state nothing is emitted, so
 * onClick can never fire and the row gets no extra badge padding.
 */
@Composable
fun ProfileCertBadge(
    certState: ProfileCertState,
    onClick: () -> Unit = {}
) {
    val painter: Painter? = when (certState) {
        ProfileCertState.CURRENT_ASSIGNED -> painterResource(DrawableResourceIds.vic_community_profile_current_assign_badge)
        ProfileCertState.BEFORE_ASSIGNED -> painterResource(DrawableResourceIds.vic_community_profile_before_assign_badge)
        else -> null
    }

    if (painter != null) {
        // The start padding spaces the badge from the nickname, and noRippleClickable attaches
        // onClick to the badge image itself.
        Image(painter = painter, "",
            modifier = Modifier
                .padding(start = 4.dp)
                .wrapContentSize()
                .noRippleClickable {
                    onClick()
                }
        )
    }
}

/**
 * Stacks the avatar and the optional marker in one Box sized by the caller's modifier. The picture
 * keeps its own size through pictureModifier, so the box can be larger than the picture and the
 * marker lands in the bottom-end corner of the box.
 */
@Composable
fun ProfileImageWithMeText(
    modifier: Modifier = Modifier,
    pictureModifier: Modifier = Modifier,
    meTextModifier: Modifier = Modifier,
    asyncImageUrl: String,
    isMe: Boolean,
    meTextFontSize: Int,
    meTextCornerRadius: Float,
    meTextBorderWidth: Float,
) {
    Box(
        modifier = modifier, contentAlignment = Alignment.TopStart
    ) {
        // If the URL fails to load, the default profile drawable is shown instead, clipped to the
        // same circle.
        AsyncImage(
            model = asyncImageUrl,
            contentDescription = "",
            modifier = pictureModifier
                .align(Alignment.TopStart)
                .clip(CircleShape),
            error = painterResource(DrawableResourceIds.vic_community_default_profile_picture)
        )

        // The order of modifiers matters here. The border is drawn first at full size, then
        // padding by the same width shrinks the area, so the n200 background fills only the inside
        // of the white ring instead of lying under it.
        if (isMe) {
            //나 배지
            Box(
                modifier = meTextModifier
                    .align(Alignment.BottomEnd)
                    .border(
                        width = meTextBorderWidth.dp, color = colorResource(
                            ColorResourceIds.white
                        ), shape = RoundedCornerShape(meTextCornerRadius.dp)
                    )
                    .padding(meTextBorderWidth.dp)
                    .background(
                        color = colorResource(ColorResourceIds.n200),
                        shape = RoundedCornerShape(meTextCornerRadius.dp)
                    ), contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.align(alignment = Alignment.Center),
                    text = "나",
                    color = colorResource(ColorResourceIds.white),
                    fontSize = meTextFontSize.dp.toSp(),
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Shows the nickname in n200 at regular weight; its size comes from sizeModel.nickNameFontSize
 * through the same dp-to-sp conversion.
 */
@Composable
fun ProfileNickNameText(
    profileNickName: String,
    nickNameFontSize: Int
) {
    Text(
        text = profileNickName,
        color = colorResource(ColorResourceIds.n200),
        fontSize = nickNameFontSize.dp.toSp(),
        fontWeight = FontWeight(400)
    )
}
