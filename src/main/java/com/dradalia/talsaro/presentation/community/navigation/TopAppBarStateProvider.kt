/*
 * Acts as a toolbar state updater that returns the model it was built with. Each kind branch
 * returns that same model, so applying it replaces the current state.
 */
package com.dradalia.talsaro.presentation.community.navigation

import ui.topappbar.TopAppBarStateModel

internal class TopAppBarStateProvider(
    private val topAppBarState: TopAppBarStateModel, private val kind: Int,) :
    Function1<TopAppBarStateModel, TopAppBarStateModel> {
    /**
     * The result never depends on currentState.
     */
    override operator fun invoke(currentState: TopAppBarStateModel): TopAppBarStateModel {
        return when (kind) {
            0 -> { topAppBarState}
            1 -> { topAppBarState}
            2 -> { topAppBarState}
            3 -> { topAppBarState}
            4 -> { topAppBarState}
            5 -> { topAppBarState}
            6 -> { topAppBarState}
            7 -> { topAppBarState}
            8 -> { topAppBarState}
            else -> { topAppBarState}
        }
    }

}
