/*
 * Serves as the content of the report-finish route: the class implements the
 * (AnimatedContentScope, NavBackStackEntry) composable function type, and each composition renders
 * CommunityReportFinishScreen with two remembered callbacks.
 */
package com.dradalia.talsaro.presentation.community.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dradalia.talsaro.presentation.community.post.report.CommunityReportFinishScreen
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel

class CommunityReportFinishDestination(
    private val appBar: TopAppBarViewModel,
    private val state: State<NavBackStackEntry?>,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, it: NavBackStackEntry) {
        // Each callback is remembered and keyed on what it captures, so recomposition hands the
        // screen the same instance until appBar, state or navController changes.
        CommunityReportFinishScreen(
            remember(
                appBar,
            ) { ToolbarStateSetter(appBar, 1) },
            remember(
                state,
                navController,
            ) { NavigateUpAction(state, navController, 0) },
        )
    }
}
