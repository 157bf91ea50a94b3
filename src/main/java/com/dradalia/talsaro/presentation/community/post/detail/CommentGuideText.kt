/*
 * Shows one line of grey hint text built from a string resource with the given name inserted. Text
 * longer than the available width is cut off with an ellipsis instead of wrapping.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

@Composable
fun CommentGuideText(
	name: String
) {
	// Because of fillMaxWidth, the ellipsis applies at the full width given by the parent.
	Text(
		text = stringResource(StringResourceIds.community_comment_guide_text, name),
		color = colorResource(ResourceIds2.n60),
		fontSize = 16.dp.toSp(),
		fontWeight = FontWeight.Normal,
		overflow = TextOverflow.Ellipsis,
		maxLines = 1,
		modifier = Modifier.fillMaxWidth()
	)
}
