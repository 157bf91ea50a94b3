/*
 * Renders LoadingMoreIndicator as a lazy list item body, with the same skip check and conditional
 * trace bracketing as the end-of-list item, so the composer may skip the call entirely.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dradalia.talsaro.presentation.community.ui.LoadingMoreIndicator

object LoadingIndicatorItem : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int,
    ) {
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            traceEventStart(729441937, p3, -1, "com.dradalia.talsaro.presentation.community.post.search.ComposableSingletons\$KeywordSearchResultScreenKt.lambda-1.<anonymous> (KeywordSearchResultScreen.kt:240)")
        }

        LoadingMoreIndicator(p2, 0)

        // Ends the trace section only while tracing is active, so it stays paired with the
        // conditional start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
