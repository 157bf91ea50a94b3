/*
 * Registers ten community screens on a NavHost's graph builder, each under a type-safe route
 * class. It implements Function1, so an instance can be passed directly as the NavHost builder
 * lambda. Each destination's content lambda builds a screen object from the constructor arguments
 * and invokes it at once with the lambda's AnimatedContentScope receiver and the
 * NavBackStackEntry. The same view models, nav controller and callbacks are handed to every screen
 * that takes them, so state set through one screen's instance is shared with the others.
 */
package com.dradalia.talsaro.presentation.community.navigation

import android.app.Activity
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import community.CommunityProfileViewModel

/**
 * Registers every community screen as a destination of the NavHost graph.
 */
class CommunityNavGraphBuilder(
    private val groupId: Long,
    private val eventHolder: CommunityProfileViewModel,
    private val activity: Activity,
    private val composeContent: State<NavBackStackEntry?>,
    private val navController: NavHostController,
    private val appBarState: TopAppBarViewModel,
    private val onEvent: (ToastModel) -> Unit,
    private val onNavigate: (Boolean, String) -> Unit,
    private val onAction: (String, String) -> Unit,
) : Function1<NavGraphBuilder, kotlin.Unit> {
    /**
     * The parameter is the NavGraphBuilder that the NavHost supplies; every destination below is
     * added to it in turn.
     */
    override fun invoke(`$this$NavHost`: NavGraphBuilder) {
        // Inside each composable lambda, this is the AnimatedContentScope and it is the
        // NavBackStackEntry for that route, and both are forwarded to the screen object.
        `$this$NavHost`.composable<TutorialDestination>() {
			CommunityTutorialDestination(
				composeContent,
				activity,
				appBarState,
				eventHolder,
				onEvent,
				onNavigate,
				navController,
				onAction,
			)(this, it)
		}
		// Home is the only destination that receives all nine constructor dependencies.
		`$this$NavHost`.composable<Home>() {
			NavigationConfigurationNavigationConfigurationClosure5x1x2(
				groupId,
				eventHolder,
				activity,
				composeContent,
				navController,
				appBarState,
				onEvent,
				onNavigate,
				onAction,
			)(this, it)
		}
		// Arguments are passed by position in a different order for each screen, so changing a
		// screen's parameter order means changing the matching call here.
		`$this$NavHost`.composable<MyPost>() {
			CommunityMyPostDestination(
				composeContent,
				navController,
				appBarState,
				groupId,
				onEvent,
			)(this, it)
		}
		`$this$NavHost`.composable<PostDetail>() {
			CommunityPostDetailDestination(
				eventHolder,
				appBarState,
				navController,
				onEvent,
				onAction,
				onNavigate,
				groupId,
			)(this, it)
		}
		`$this$NavHost`.composable<PostWrite>() {
			PostWriteScreenContent(
				composeContent,
				eventHolder,
				appBarState,
				navController,
				groupId,
				onEvent,
				onAction,
			)(this, it)
		}
		`$this$NavHost`.composable<ModifyContents>() {
			ModifyScreenContent(
				navController,
				appBarState,
				onEvent,
			)(this, it)
		}
		`$this$NavHost`.composable<PostSearch>() {
			PostSearchDestination(
				appBarState,
				navController,
				groupId,
				eventHolder,
				onEvent,
			)(this, it)
		}
		`$this$NavHost`.composable<MediaSelector>() {
			MediaSelectDestination(
				navController,
				appBarState,
				onAction,
			)(this, it)
		}
		`$this$NavHost`.composable<CommunityDestinationReport>() {
			ReportDestination(
				navController,
				appBarState,
				onEvent,
			)(this, it)
		}
		`$this$NavHost`.composable<ReportFinishDestination>() {
			CommunityReportFinishDestination(
				appBarState,
				composeContent,
				navController,
			)(this, it)
		}
    }
}
