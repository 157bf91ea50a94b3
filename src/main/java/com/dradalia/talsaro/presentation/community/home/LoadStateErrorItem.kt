package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.paging.compose.LazyPagingItems
import com.dradalia.talsaro.presentation.community.ui.MoreErrorView

class LoadStateErrorItem(
    @JvmField val pagingItems: LazyPagingItems<CommunityUpdatePostUiModel>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Skips the whole item when nothing changed and the composer allows skipping.
        if ((`$changed` and 0x11) == 0x10) {
            if (`$composer`.skipping) {
                `$composer`.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1262684751,
                `$changed`,
                -1,
                "com.dradalia.talsaro.presentation." +
                    "community.home.handleLoadStates.<anonymous> (" +
                    "CommunityHomeScreen.kt:1259)",
            )
        }
        `$composer`.startReplaceGroup(-205059964)
        // The retry callback captures pagingItems, so it is rebuilt only when a different instance
        // arrives.
        val pagingChanged = `$composer`.changedInstance(pagingItems)
        var retry = `$composer`.rememberedValue()
        if (pagingChanged || retry === Composer.Empty) {
            retry = CommunityHomeProfileLambda(pagingItems, 2)
            `$composer`.updateRememberedValue(retry)
        }
        `$composer`.endReplaceGroup()
        // The error view receives the remembered retry action, which is tied to the current
        // pagingItems.
        MoreErrorView(retry as Function0<*>, `$composer`, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
