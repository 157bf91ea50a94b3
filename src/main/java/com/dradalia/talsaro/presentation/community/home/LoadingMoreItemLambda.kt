package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dradalia.talsaro.presentation.community.ui.LoadingMoreIndicator

/**
 * Item content that shows the loading-more indicator at the end of a lazy list.
 */
internal object LoadingMoreItemLambda : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer?, changed: Int) {
        // When the changed bits show no parameter changed and the composer is skipping,
        // recomposition is skipped. This assumes a non-null composer in that case.
        if (changed and 17 == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Trace calls are made only while tracing is active, and start and end stay paired around
        // the content.
        if (isTraceInProgress()) {
            traceEventStart(
                -274467832,
                changed,
                -1,
                "com.dradalia.talsaro.presentation.community.home.ComposableSingletons\$CommunityHomeScreenKt.lambda-1.<anonymous> (CommunityHomeScreen.kt:1253)"
            )
        }
        LoadingMoreIndicator(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
