/*
 * Renders the error icon for an async image that failed to load, as a singleton composable that
 * takes the image scope and the painter state but uses neither.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2

object ImageErrorPlaceholder :
    @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State) -> Unit {
    @Composable
    override fun invoke(
        subcomposeAsyncImageScope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State,
    ) {
        // The box is 32dp square; its TopStart alignment is overridden for the icon by the align
        // modifier, which centers it.
        Box(
            modifier = Modifier.size(32.dp),
            contentAlignment = androidx.compose.ui.Alignment.TopStart,
        ) {
            // The tint draws the icon in the n50 color resource in place of the drawable's own
            // colors.
            Icon(
                painter =
                painterResource(DrawableResourceIds.vic_community_picture_error),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center),
                tint = colorResource(ResourceIds2.n50),
            )
        }
    }
}
