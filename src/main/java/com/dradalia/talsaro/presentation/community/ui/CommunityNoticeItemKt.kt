/*
 * Renders one community notice as a tappable card showing an optional short badge followed by the
 * post title. A remembered press flag drives a float animation that shrinks the whole card while
 * it is held, and a completed tap passes the same post model back through onPostClick. The card
 * keeps no state beyond that press flag, so everything it shows comes from the passed post model.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel
import com.dradalia.talsaro.presentation.core.compose.extensions.throttleTapWithPress
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

import app.compose.PostBadge
import util.StringHelper

@Composable
public fun CommunityNoticeItem(
    postItem: CommunityUpdatePostUiModel,
    onPostClick: (CommunityUpdatePostUiModel) -> Unit
) {
    // The flag is written only by the onPress callback below and read by the animation, so the
    // pressed look follows the pointer and not the click handler.
    val isPressed = remember { mutableStateOf(false) }
    // The target moves between 1 and 0.95 over 100 ms, so a held press shrinks the card by 5
    // percent and a release brings it back.
    val scale by animateFloatAsState(
        targetValue = if (isPressed.value) 0.95f else 1f,
        animationSpec = tween(durationMillis = 100),
        label = ""
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 20.dp)
            .graphicsLayer { this.scaleX = scale; this.scaleY = scale }
            .throttleTapWithPress(
                onPress = { pressed ->
                    isPressed.value = pressed
                },
                onTap = {
                    onPostClick(postItem)
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first padding sits outside the background and the second inside it, so the rounded
        // box is inset 16 dp from the top and 7 dp from the bottom of the card, and its content
        // sits 16 dp inside the box.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 16.dp, bottom = 7.dp)
                .background(color = colorResource(R.color.n20), shape = RoundedCornerShape(16.dp))
                .padding(16.dp),

            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Show at most the first four graphemes of the badge text.
            val badgeText: String? =
                (postItem.pinnedBadgeText)?.let { with(StringHelper) { it.safeGraphemeSubstring(0, 4) } }
            // When the post has no badge text, or it is empty, neither the badge nor its 8 dp
            // spacer is emitted, so the title starts at the box's left padding.
            if (!badgeText.isNullOrEmpty()) {
                PostBadge(
                    badgeText,
                    R.color.white,
                    R.color.n500,
                )

                Spacer(modifier = Modifier.width(8.dp))
            }

            // Weight 1 gives the title all the width left after the badge and spacer, and titles
            // longer than two lines end in an ellipsis.
            Text(
                text = postItem.title,
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.n500),
                fontSize = 15.dp.toSp(),
                fontWeight = FontWeight.W700,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
