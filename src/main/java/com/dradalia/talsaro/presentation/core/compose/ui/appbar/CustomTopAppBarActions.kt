/*
 * Draws the state's action composables in list order, separated by fixed gaps.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.appbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.topappbar.TopAppBarStateModel

class CustomTopAppBarActions(private val state: State<TopAppBarStateModel>) {
    @Composable
    operator fun RowScope.invoke(){
        val actions = state.value.actions
        actions.forEachIndexed { index, action ->
            action()
            // The spacer goes only between items: three actions give gaps after index 0 and 1 but
            // none after index 2, and an empty list draws nothing.
            if (index < actions.lastIndex) {
                Spacer(Modifier.width(4.dp))
            }
        }
    }
}
