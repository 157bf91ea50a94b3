/*
 * Draws an error block: a bold centered message above a bordered retry label, stacked in a
 * full-width column. The only input is onRetryClick, and it is called when the label is tapped.
 * Text sizes are given in dp and passed through the toSp extension.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

/**
 * 오류 화면.
 *
 * @param onRetryClick 다시 시도하기 클릭 시 호출.
 */
@Composable
fun MoreErrorView(
    onRetryClick: () -> Unit
) {
    // The padding calls stack: 20dp on each side, 36dp on top and 12dp at the bottom. Children are
    // centered horizontally, so the retry label is as wide as its text plus padding, not the full
    // width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 36.dp)
            .padding(bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A line height of 24 against a font size of 16 gives a 1.5 ratio. The retry label keeps
        // the same ratio with 19.5 against 13.
        Text(
            text = " 게시글을 불러오지 못했어요",
            style = TextStyle(
                fontWeight = FontWeight.Bold,
                fontSize = 16.dp.toSp(),
                lineHeight = 24.dp.toSp(),
                color = Color(0xFFB1B8C0),
                textAlign = TextAlign.Center
            )
        )

        // A fixed 16dp gap separates the message from the retry label.
        Spacer(modifier = Modifier.height(16.dp))

        // Border comes before background, so both use the same 8dp rounded shape. The click
        // modifier is placed before the padding, so the whole bordered area, the 12dp padding
        // included, is clickable.
        Text(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.n40),
                    shape = RoundedCornerShape(8.dp)
                )
                .background(color = Color.White, shape = RoundedCornerShape(8.dp))
                .noRippleClickable { onRetryClick() }
                .padding(12.dp),
            text = "다시 시도하기",
            style = TextStyle(
                fontWeight = FontWeight.W400,
                fontSize = 13.dp.toSp(),
                lineHeight = 19.5.dp.toSp(),
                color = colorResource(R.color.n700)
            )
        )
    }
}
