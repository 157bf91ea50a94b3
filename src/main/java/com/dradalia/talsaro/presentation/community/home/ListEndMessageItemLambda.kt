package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.community.ui.ListEndMessage
import resources.StringResources

/**
 * Item content shown once all posts are loaded, with a localized end-of-list message.
 */
internal object ListEndMessageItemLambda : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer?, changed: Int) {
        // Unchanged input plus a skipping composer means the group is skipped without re-reading
        // the string resource.
        if (changed and 17 == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -2124988912,
                changed,
                -1,
                "com.dradalia.talsaro.presentation.community.home.ComposableSingletons\$CommunityHomeScreenKt.lambda-2.<anonymous> (CommunityHomeScreen.kt:1266)"
            )
        }
        // The string resource is resolved through the same composer, so it is looked up within
        // this composition.
        ListEndMessage(
            StringResources.stringResource(
                StringResourceIds.community_message_all_posts_loaded,
                composer,
                0
            ), composer, 0, 0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
