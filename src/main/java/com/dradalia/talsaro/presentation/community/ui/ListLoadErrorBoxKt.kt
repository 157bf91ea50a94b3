/*
 * Shows an error message above a tappable retry label, both centered in a full-width column;
 * tapping the label only forwards to the caller's onClickRetry, so any reload, and any hiding of
 * this box, must happen outside.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import com.dradalia.talsaro.ResourceIds2

/**
 * onClickRetry runs on every tap of the label; retryLabel replaces only the label's text, not its
 * styling.
 */
@Composable
fun ListLoadErrorBox(
    errorGuideMessage: String,
    retryLabel: String = "다시 시도하기",
    onClickRetry: () -> Unit
) {
    // Padding is applied on the start, top and end only, so the box adds no space below the retry
    // label.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 40.dp, top = 40.dp, end = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 16dp bottom padding is the only gap between the message and the retry label, since
        // the column uses Arrangement.Top with no spacing.
        Text(
            text = errorGuideMessage,
            modifier = Modifier.padding(bottom = 16.dp),
            color = colorResource(ResourceIds2.n60),
            fontSize = 16.dp.toSp(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // The border is applied before the padding, so it outlines the whole 12dp-padded label.
        // clickable comes before the padding, so the whole bordered area, margin included,
        // responds to taps.
        Text(
            text = retryLabel,
            modifier = Modifier
                .border(1.dp, colorResource(ResourceIds2.n60), RoundedCornerShape(8.dp))
                .clickable { onClickRetry() }
                .padding(12.dp),
            color = colorResource(ResourceIds2.black),
            fontSize = 13.dp.toSp(),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }
}
