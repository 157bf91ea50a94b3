/*
 * Turns a toolbar model into a state update for the shared app bar view model. The kind fixed at
 * construction picks a branch, and that branch wraps the model in a TopAppBarStateProvider with
 * the same kind before passing it to setToolbarState. The provider returns the wrapped model for
 * every kind, so the choice of branch does not change the state that results. For example, kind 3
 * with model m builds TopAppBarStateProvider(m, 3), and invoking that provider returns m whatever
 * the current state is.
 */
package com.dradalia.talsaro.presentation.community.navigation

import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel
import ui.topappbar.TopAppBarStateModel

/**
 * The kind never changes after construction, so one instance always takes the same branch.
 */
internal class ToolbarStateSetter(private val appBarState: TopAppBarViewModel, private val kind: Int) :
    Function1<TopAppBarStateModel, Unit> {
    /**
     * This hands appBarState.setToolbarState a new provider object on every call instead of
     * changing the existing one.
     */
    override operator fun invoke(topAppBarState: TopAppBarStateModel) {
        when (kind) {
            0 ->
            appBarState.setToolbarState(
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 0))

            1 ->
            appBarState.setToolbarState(
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 1))

            2 ->
            appBarState.setToolbarState(
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 2))

            3 ->
            appBarState.setToolbarState(
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 3))

            4 ->
            appBarState.setToolbarState(
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 4))

            5 ->
            appBarState.setToolbarState(
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 5))

            6 ->
            appBarState.setToolbarState(
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 6))

            7 ->
            appBarState.setToolbarState(
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 7))

            // Any kind outside 0 to 8, including negative values, falls through to the else
            // branch, which uses provider kind 9.
            8 ->
            appBarState.setToolbarState(
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 8))
            else ->
            appBarState.setToolbarState(
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 9))
        }
    }

}
