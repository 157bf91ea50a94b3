/*
 * Draws a full-width banner row only while the post is hidden, with the hidden-post notice text
 * followed by an info icon. Text and icon share the r500 color over an r10 background, and the row
 * uses 20 dp side and 12 dp vertical padding. Tapping anywhere on the row calls onClick without a
 * ripple; PostDetailLazyColumnContent passes its onRetry here.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

@Composable
fun ReportInfoItem(
    viewModel: PostDetailUiState,
    onClick: () -> Unit,
) {
    // When isHidden is false nothing is emitted, so the list slot takes up no space.
    if (viewModel.isHidden.value) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.r10))
                .padding(horizontal = 20.dp, vertical = 12.dp)
                .noRippleClickable {
                    // The whole row is the tap target, not just the icon.
                    onClick()
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.community_hidden_post_notification),
                color = colorResource(R.color.r500),
                fontSize = 14.dp.toSp(),
                fontWeight = FontWeight.W500,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The 2 dp top padding shifts the icon down from the row's vertical center.
            Icon(
                painter = painterResource(R.drawable.vic_info_rounded),
                contentDescription = "report info",
                modifier = Modifier.padding(top = 2.dp),
                tint = colorResource(id = R.color.r500),
            )
        }
    }
}
