/*
 * Draws the placeholder hint for a community post's title as full-width bold text in a muted
 * color. Because it is an object of a composable function type, one shared instance can fill any
 * slot that expects such a lambda.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import com.dradalia.talsaro.ColorResourceIds

object CommunityTitleHintLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Font size 18 with line height 24 gives about 1.33 line spacing, tighter than the body
        // hint. Sizes are converted from dp with toSp.
        Text(
            stringResource(StringResourceIds.community_write_title_hint),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 18.dp.toSp(),
            fontWeight = FontWeight.W700,
            color = colorResource(ColorResourceIds.n60),
            lineHeight = 24.dp.toSp()
        )
    }
}
