/*
 * Lazy-list item content that shows the all-posts-loaded string through ListEndMessage, held as a
 * composable lambda so callers can pass it directly as item content.
 */
package com.dradalia.talsaro.presentation.community.post.my

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.community.ui.ListEndMessage

internal val listEndMessageItem: @Composable LazyItemScope.() -> Unit = {
    ListEndMessage(stringResource(R.string.community_message_all_posts_loaded))
}
