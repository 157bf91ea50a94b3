/*
 * Shows a comment's write time as a small grey Text, with its sizes written in dp and passed
 * through toSp.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

/** A comment's write time, in the style of the post-writer label beside it (CommentPostWriterText). */
@Composable
fun WriteTimeText(writeTime: String, modifier: Modifier = Modifier) {
    // The string is shown without formatting, the caller's modifier is the only one applied, and
    // weight 400 is the normal weight.
    Text(
        writeTime,
        modifier = modifier,
        color = colorResource(R.color.n90),
        fontSize = 13.dp.toSp(),
        fontWeight = FontWeight(400),
        lineHeight = 18.dp.toSp()
    )
}
