package com.dradalia.talsaro.presentation.community.navigation

import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel
import ui.topappbar.TopAppBarStateModel

/**
 * kind selects which TopAppBarStateProvider variant is installed; values outside 0 to 8 fall back
 * to kind 9.
 */
internal class ToolbarStateSetter(private val appBarState: TopAppBarViewModel, private val kind: Int) :
    Function1<TopAppBarStateModel, Unit> {
    /**
     * This replaces appBarState.toolbarState with a new provider object on every call instead of
     * changing the existing one.
     */
    override operator fun invoke(topAppBarState: TopAppBarStateModel) {
        // Every branch passes the same topAppBarState; the branches differ only in the kind they
        // forward.
        when (kind) {
            0 ->
            appBarState.toolbarState =
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 0)

            1 ->
            appBarState.toolbarState =
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 1)

            2 ->
            appBarState.toolbarState =
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 2)

            3 ->
            appBarState.toolbarState =
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 3)

            4 ->
            appBarState.toolbarState =
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 4)

            5 ->
            appBarState.toolbarState =
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 5)

            6 ->
            appBarState.toolbarState =
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 6)

            7 ->
            appBarState.toolbarState =
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 7)

            8 ->
            appBarState.toolbarState =
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 8)
            else ->
            appBarState.toolbarState =
                TopAppBarStateProvider(topAppBarState = topAppBarState, kind = 9)
        }
    }

}
