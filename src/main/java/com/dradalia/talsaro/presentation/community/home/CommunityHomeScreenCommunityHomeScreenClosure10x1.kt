/*
 * Configures the top app bar when run by handing each stored callback to setTopAppBar and passing
 * null as the popup menu list.
 */
package com.dradalia.talsaro.presentation.community.home

import kotlinx.coroutines.CoroutineScope
import ui.topappbar.TopAppBarStateModel

internal class CommunityHomeScreenCommunityHomeScreenClosure10x1(
    private val onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    private val onActivityFinish: () -> Unit,
    private val onNavigateMyPost: () -> Unit,
    private val onNavigateNotice: () -> Unit,
    private val onNavigateSearch: () -> Unit,
    private val reportTiaraEvent: (String, String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each ::invoke reference makes a new function value that calls the function given at
        // construction, so setTopAppBar gets callbacks that delegate to this screen's handlers.
        setTopAppBar(
            topAppBarStateModelEvent = onUpdateTopAppBar::invoke,
            onActivityFinishEvent = onActivityFinish::invoke,
            onNavigateMyPostEvent = onNavigateMyPost::invoke,
            onNavigateNoticeEvent = onNavigateNotice::invoke,
            onNavigateSearchEvent = onNavigateSearch::invoke,
            onTiaraEvent = reportTiaraEvent::invoke,
            popupMenuList = null
        )
    }
}
