/*
 * Draws the placeholder hint for the body of a community post as full-width text in a muted color.
 * Because it is an object of a composable function type, the same instance can be passed wherever
 * a slot lambda of that type is expected.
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

object CommunityContentHintLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Font size 16 with line height 24 gives 1.5 line spacing. Sizes are written in dp and
        // converted with toSp.
        Text(
            stringResource(StringResourceIds.community_write_content_hint),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 16.dp.toSp(),
            fontWeight = FontWeight.W400,
            color = colorResource(ColorResourceIds.n60),
            lineHeight = 24.dp.toSp()
        )
    }
}
