/*
 * Builds the community tutorial route's content by obtaining a Hilt view model, reading the
 * current back stack entry and the view model's effect, and passing them to
 * CommunityTutorialScreen with a set of callbacks. Callbacks made from constructor values are
 * remembered against those values, while onTutorialEvent and content are passed through as given.
 */
package com.dradalia.talsaro.presentation.community.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dradalia.talsaro.presentation.community.tutorial.CommunityTutorialScreen
import com.dradalia.talsaro.presentation.community.tutorial.CommunityTutorialViewModel
import com.dradalia.talsaro.presentation.community.tutorial.TutorialEvent
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import community.CommunityProfileViewModel

class CommunityTutorialDestination(
    private val backStackEntry: State<NavBackStackEntry?>,
    private val activity: Activity,
    private val appBar: TopAppBarViewModel,
    private val navigationCallbacks: CommunityProfileViewModel,
    private val onTutorialEvent: (ToastModel) -> Unit,
    private val onComplete: (Boolean, String) -> Unit ,
    private val navController: NavHostController ,
    private val content: (String, String) -> Unit

) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, it: NavBackStackEntry) {
        // By default hiltViewModel takes its owner from LocalViewModelStoreOwner, which inside a
        // NavHost destination is the back stack entry, so recomposition returns the same instance.
        val viewModel =
            hiltViewModel<CommunityTutorialViewModel>()
        // Reading State.value during composition subscribes this destination to back stack
        // changes, so a new current entry recomposes it; the value may be null.
        val values = backStackEntry.value
        val effect = viewModel.effect
        // The finish, setEvent and onComplete lambdas are each remembered, so their identity
        // changes only with their keys; the onComplete wrapper forwards both arguments unchanged.
        CommunityTutorialScreen(
            values,
            effect,
            remember(
                activity,
            ) { { activity.finish() } },
            remember(
                appBar,
            ) { ToolbarStateSetter(appBar, 0) },
            remember(
                viewModel,
            ) { { event: TutorialEvent -> viewModel.setEvent(event) } },
            remember(
                navigationCallbacks,
            ) { EventSetter(navigationCallbacks, 0) },
            onTutorialEvent,
            remember(onComplete) { { isInternal: Boolean, scheme: String -> onComplete(isInternal, scheme) } },
            remember(navController) { NavigationActions(navController, 0) },
            content,
            )
    }
}
