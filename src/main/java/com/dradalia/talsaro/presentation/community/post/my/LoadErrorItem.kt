/*
 * Shows a MoreErrorView as a lazy list item and wires its retry action to
 * MyPostValueLambda(pagingItems, 2).
 */
package com.dradalia.talsaro.presentation.community.post.my

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.paging.compose.LazyPagingItems
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel
import com.dradalia.talsaro.presentation.community.ui.MoreErrorView

class LoadErrorItem(
    val pagingItems: LazyPagingItems<CommunityUpdatePostUiModel>
) : (LazyItemScope, Composer, Int) -> Unit
{
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // When no change is flagged and skipping is allowed, the view is left as it was.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -304674523,
                changed,
                -1,
                "com.dradalia.talsaro.presentation.community.post.my.handleLoadStates.<anonymous> (CommunityMyPostScreen.kt:437)"
            )
        }

        composer.startReplaceGroup(935366363)
        // changedInstance compares pagingItems by instance, so a new LazyPagingItems object
        // rebuilds the retry callback while the same one reuses it.
        val invalid = composer.changedInstance(pagingItems)
        var onRetry = composer.rememberedValue()
        if (invalid || onRetry == Composer.Empty) {
            // Stored in the composer's slot so later recompositions hand MoreErrorView the
            // identical function object.
            onRetry = MyPostValueLambda(pagingItems, 2)
            composer.updateRememberedValue(onRetry)
        }
        composer.endReplaceGroup()
        // The cast is needed because rememberedValue returns Any?.
        MoreErrorView(onRetry as () -> Unit, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
