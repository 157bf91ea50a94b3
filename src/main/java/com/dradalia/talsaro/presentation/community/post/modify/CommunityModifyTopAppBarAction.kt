/*
 * Draws the "finish" action of the modify screen's top app bar, with its look and click handler
 * driven by the enabled flag.
 */
package com.dradalia.talsaro.presentation.community.post.modify

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarActionItem

@Composable
fun CommunityModifyTopAppBarAction(
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The colour stays n700 but drops to 0.52 alpha when not enabled, and remember keyed on
    // enabled and onClick rebuilds the ConditionalInvokeLambda only when either value changes.
    TopAppBarActionItem(
        text = stringResource(StringResourceIds.finish),
        color = colorResource(ResourceIds2.n700).copy(alpha = if (enabled) 1f else 0.52f),
        onClickAction = remember(enabled, onClick) { ConditionalInvokeLambda(enabled, 0, onClick) as () -> Unit },
    )
}
