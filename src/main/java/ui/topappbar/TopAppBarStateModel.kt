/*
 * Holds top app bar settings, and every field has a default, so a no-argument call gives an empty
 * title, nulls and no actions.
 */
package ui.topappbar

import androidx.compose.runtime.Composable

data class TopAppBarStateModel(
    val title: String = "",
    val backgroundColor: Int? = null,
    val navigationIcon: Int? = null,
    val onNavigateClick: (() -> Unit)? = null,
    val actions: List<@Composable () -> Unit> = emptyList()
)
