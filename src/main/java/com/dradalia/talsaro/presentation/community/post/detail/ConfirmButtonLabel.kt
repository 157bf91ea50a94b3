/*
 * Draws the confirm label as a singleton composable lambda, so it can be passed wherever a row
 * content slot is expected.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

object ConfirmButtonLabel : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // The rowScope argument is unused; font size and line height are given in dp and turned
        // into sp through the toSp extension, with a fixed weight of W500.
        Text(
            text = stringResource(StringResourceIds.confirm),
            color = colorResource(ResourceIds2.n700),
            fontSize = 16.dp.toSp(),
            fontWeight = FontWeight.W500,
            lineHeight = 21.dp.toSp(),
        )
    }
}
