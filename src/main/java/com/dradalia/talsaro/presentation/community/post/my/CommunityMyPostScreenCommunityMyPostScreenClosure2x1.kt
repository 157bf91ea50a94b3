/*
 * A suspend closure that, each time it runs, sets up the top app bar through setTopAppBar using
 * the given update and navigate-up callbacks.
 */
package com.dradalia.talsaro.presentation.community.post.my

import kotlinx.coroutines.CoroutineScope
import ui.topappbar.TopAppBarStateModel

/**
 * 화면 진입 시 상단 앱바를 설정한다.
 */
internal class CommunityMyPostScreenCommunityMyPostScreenClosure2x1(
    private val onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    private val onNavigateUp: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is never used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each stored callback is passed through a lambda that only forwards to it.
        setTopAppBar(
            { onUpdateTopAppBar(it) },
            { onNavigateUp() },
        )
    }
}
