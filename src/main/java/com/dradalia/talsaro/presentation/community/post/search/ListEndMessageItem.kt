/*
 * Renders, as a lazy list item body, a closing message taken from the
 * community_message_all_posts_loaded string resource through ListEndMessage, and wraps that call
 * in trace events only while tracing is active.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.community.ui.ListEndMessage

object ListEndMessageItem : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int,
    ) {
        // The item skips only when p3 masked with 0x11 equals 16 and the composer reports
        // skipping. For example, p3 = 16 gives 16 and may skip, while p3 = 17 gives 17 and always
        // composes.
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            traceEventStart(1608362377, p3, -1, "com.dradalia.talsaro.presentation.community.post.search.ComposableSingletons\$KeywordSearchResultScreenKt.lambda-2.<anonymous> (KeywordSearchResultScreen.kt:253)")
        }

        ListEndMessage(stringResource(StringResourceIds.community_message_all_posts_loaded, p2, 0), p2, 0, 0)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
