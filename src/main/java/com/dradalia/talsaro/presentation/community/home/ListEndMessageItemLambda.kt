/*
 * Stateless composable list item that shows the community_message_all_posts_loaded string through
 * ListEndMessage. As an object, it is one shared instance.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.community.ui.ListEndMessage

internal object ListEndMessageItemLambda : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The item scope is unused. The text is resolved with stringResource during composition,
        // so it follows the current configuration.
        ListEndMessage(stringResource(StringResourceIds.community_message_all_posts_loaded))
    }
}
