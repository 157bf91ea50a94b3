/*
 * Adds blank room at the end of a lazy list, as a singleton item composable.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PostDetailSpacerItem : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The spacer has no size of its own, so its height comes entirely from the 200dp bottom
        // padding.
        Spacer(modifier = Modifier.padding(bottom = 200.dp))
    }
}
