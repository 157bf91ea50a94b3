/*
 * Draws a pill-shaped popular-sort chip whose colours follow the selected flag. It keeps no state
 * of its own, so the look changes only when the caller feeds the flipped value back in as
 * selected.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dradalia.talsaro.R

/**
 * The popular-posts chip above the post list (written from PopularSectionItem, its caller): a tap
 * passes the flipped selection on.
 */
@Composable
fun PopularToggle(selected: Boolean, onToggle: (Boolean) -> Unit) {
    // Modifier order sets the geometry: the first padding is an outer margin, clip then rounds the
    // shape before background and clickable so fill and touch area match the pill, and the last
    // padding spaces the text inside it.
    Text(
        text = stringResource(R.string.community_sort_popular),
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
            .clip(RoundedCornerShape(50))
            .background(if (selected) colorResource(R.color.b600) else colorResource(R.color.n20))
            .clickable { onToggle(!selected) }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = if (selected) Color.White else colorResource(R.color.n700),
        fontSize = 14.sp
    )
}
