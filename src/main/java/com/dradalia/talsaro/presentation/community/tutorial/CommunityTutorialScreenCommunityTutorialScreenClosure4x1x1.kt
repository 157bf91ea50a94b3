/*
 * Suspending callback that calls setTopAppBar with two lambdas: one forwards each
 * TopAppBarStateModel to onUpdateTopAppBar, and the trailing one calls onActivityFinish.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import kotlinx.coroutines.CoroutineScope
import ui.topappbar.TopAppBarStateModel

internal class CommunityTutorialScreenCommunityTutorialScreenClosure4x1x1(
    private val onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    private val onActivityFinish: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setTopAppBar({ onUpdateTopAppBar(it) }) { onActivityFinish() }
    }
}
