/*
 * Composes the list header: a SubTitleBox whose layout height, in pixels, is written into
 * heightState after each global positioning through a remembered StateSetter of kind 1.
 */
package com.dradalia.talsaro.presentation.community.post.my

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

class HeaderItem(val heightState: MutableIntState): (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // With no parameter change flagged and skipping allowed, the header keeps its previous
        // output and nothing below runs.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-897736688, changed, -1, "com.dradalia.talsaro.presentation.community.post.my.PostContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityMyPostScreen.kt:329)")
        }
        val modifier = Modifier

        composer.startReplaceGroup(-1227207420)
        // The setter is rebuilt only when heightState changes, so the same callback object is
        // reused across recompositions.
        val invalid = composer.changed(heightState)
        var remembered = composer.rememberedValue()
        if (invalid || remembered == Composer.Empty) {
            remembered = StateSetter(heightState, 1)
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceGroup()
        // A fresh Modifier chain is built each time, but it wraps the remembered callback.
        SubTitleBox(modifier.onGloballyPositioned(remembered as (LayoutCoordinates) -> Unit), composer, 0, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
