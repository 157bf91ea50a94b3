/*
 * Renders a full-screen error state: a tinted icon, the caller's message and a bordered text
 * button that reports taps back to the caller. The view holds no state of its own, only the
 * message and the click callback passed in, so the caller decides what a refresh does.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box

import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

/**
 * The modifier applies to the outer white box, so callers can size or pad the whole view, while
 * refreshClick runs on each tap of the button.
 */
@Composable
fun ErrorStateView(
    contents:String,
    modifier: Modifier = Modifier,
    refreshClick:()->Unit
) {
    // Centering the column in the box keeps the whole group in the middle of the screen whatever
    // the message length.
    Box (
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.White),
        contentAlignment = Alignment.Center
    ){
        // With a plain Modifier the column wraps its content, so Arrangement.Center has no spare
        // height to use and the box does the centering.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The tint gives the icon the same n60 colour as the message below, so the two read as
            // one group.
            Image(painter = painterResource(R.drawable.vic_crash_icon), contentDescription = "image description",
                Modifier.size(40.dp),
                colorFilter = ColorFilter.tint(color = colorResource(R.color.n60)))
            Spacer(modifier = Modifier.height(8.dp))
            // Sizes are written in dp and passed through toSp: 16 for the font, 24 for the line
            // height, and long messages wrap and stay centred.
            Text(
                text = contents,
                style = TextStyle(color = colorResource(id = R.color.n60), fontSize = 16.dp.toSp(), fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center, lineHeight = 24.dp.toSp()))
            Spacer(modifier = Modifier.height(16.dp))
            // Border and background come before padding, so the 12.dp padding sits inside the
            // rounded outline and the whole padded area takes the click.
            Text(modifier = Modifier
                .border(1.dp, color = colorResource(id = R.color.n40), RoundedCornerShape(8.dp))
                .background(color = Color.White, shape = RoundedCornerShape(8.dp))
                .padding(12.dp)
                .noRippleClickable {
                    // Nothing blocks repeats, so each tap calls the callback again.
                    refreshClick.invoke()
                },
                text = "새로고침",
                style = TextStyle(color = colorResource(id = R.color.n700), fontSize = 13.dp.toSp(), fontWeight = FontWeight(400),
                    lineHeight = 19.5.dp.toSp()))
        }
    }
}
