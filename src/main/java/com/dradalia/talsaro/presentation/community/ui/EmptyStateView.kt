/*
 * Shows a placeholder when there are no posts to list: a white box holding a grey-tinted document
 * icon above a bold, centred message saying no posts have been registered. The caller's modifier
 * controls size and placement, and the white background is added on top of it.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle

@Composable
fun EmptyStateView(modifier: Modifier = Modifier) {
    // The background is chained after the caller's modifier, so any padding the caller adds sits
    // outside the white fill.
    Box(
        modifier = modifier.background(Color.White),
        contentAlignment = Alignment.Center
    ) {

        // The box centers the icon and message on both axes, whatever size the caller gives.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon and the message both use the n60 colour resource so they match, and the
            // tint recolours the drawable.
            Image(
                painter = painterResource(id = R.drawable.vic_fill_edocs),
                contentDescription = "image description",
                modifier = Modifier.size(35.dp),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.n60))
            )
            // This fixed gap does not change if the 35 dp icon size is changed.
            Spacer(modifier = Modifier.height(10.5.dp))
            // Font size and line height are written in dp and converted with the project's toSp
            // extension instead of being given in sp directly.
            Text(
                text = "등록된 게시물이 없어요",
                style = TextStyle(
                    fontSize = 16.dp.toSp(),
                    lineHeight = 24.dp.toSp(),
                    fontWeight = FontWeight(700),
                    color = colorResource(id = R.color.n60),
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
