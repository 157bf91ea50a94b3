/*
 * Configures the top app bar by forwarding the screen's callbacks to setTopAppBar together with
 * the popup menu entries, where the sibling class passes null.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import ui.topappbar.TopAppBarStateModel

internal class CommunityHomeScreenCommunityHomeScreenClosure7x1(
    private val popupMenuList: State<List<String>>,
    private val onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    private val onActivityFinish: () -> Unit,
    private val onNavigateMyPost: () -> Unit,
    private val onNavigateNotice: () -> Unit,
    private val onNavigateSearch: () -> Unit,
    private val reportTiaraEvent: (String, String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read once per run, so setTopAppBar gets the list as it is at this moment,
        // and later changes reach the bar only if this block runs again.
        val list = popupMenuList.value

        setTopAppBar(
            topAppBarStateModelEvent = onUpdateTopAppBar::invoke,
            onActivityFinishEvent = onActivityFinish::invoke,
            onNavigateMyPostEvent = onNavigateMyPost::invoke,
            onNavigateNoticeEvent = onNavigateNotice::invoke,
            onNavigateSearchEvent = onNavigateSearch::invoke,
            onTiaraEvent = reportTiaraEvent::invoke,
            popupMenuList = list
        )
    }
}
