/*
 * Draws a small spinning progress indicator centered in a full-width row; it takes no parameters
 * and holds no state, so the caller decides when it appears.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.ColorResourceIds
@Composable
fun LoadingMoreIndicator() {
    // The three chained paddings add up to 20dp on each side, 36dp above and 12dp below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 36.dp)
            .padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No progress value is passed, so this is the indeterminate form, drawn 20dp across with a
        // 2dp stroke.
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = colorResource(ColorResourceIds.b600),
            strokeWidth = 2.dp
        )
    }
}
