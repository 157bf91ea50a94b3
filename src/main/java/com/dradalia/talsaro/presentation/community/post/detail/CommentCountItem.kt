package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import util.StringHelper

/**
 * Lazy list item showing the comment count label above the comment list.
 */
@Composable
internal fun CommentCountItem(
    uiState: PostDetailUiState,
) {
        // 20dp start, 30dp top, 8dp bottom; the end padding keeps its default.
        // Label is the prefix followed by the count with thousands separators from
        // StringHelper.addComma.
        Text(
            "댓글 " + StringHelper.addComma(uiState.showCommentCount.value),
            Modifier.padding(start = 20.dp, top = 30.dp, bottom = 8.dp),
            color = colorResource(R.color.n700),
            fontSize = 16.dp.toSp(),
            fontWeight = FontWeight(700),
        )
}
