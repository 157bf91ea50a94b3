/*
 * Supplies the top app bar's register action as a composable function object, built from an
 * enabled flag and a click handler.
 */
package com.dradalia.talsaro.presentation.community.post.write

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.community.post.modify.ConditionalInvokeLambda
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarActionItem

class TopAppBarRegisterAction(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    
    
    /**
     * Both the text color and the click wrapper follow enabled; for example, a disabled action
     * draws n700 at 0.52 alpha.
     */
    @Composable
    override fun invoke(): Unit {
        TopAppBarActionItem(
            text = stringResource(StringResourceIds.register),
            // Dimmed while the action is disabled
            color = colorResource(ColorResourceIds.n700).copy(
                alpha = if (enabled) 1f else 0.52f,
            ),
            onClickAction = remember(enabled, onClick) {
                // Keyed on enabled and onClick, so the wrapper is rebuilt only when either changes
                // and the same instance is kept across other recompositions.
                ConditionalInvokeLambda(enabled, 2, onClick) as () -> Unit
            },
        )
    }

}
