/*
 * Supplies the image Coil shows when an async image has no data to load, drawing the ic_empty
 * drawable at its own size.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import com.dradalia.talsaro.DrawableResourceIds

/**
 * The Empty state argument is ignored, so every empty request shows the same icon, and
 * wrapContentSize keeps its intrinsic size.
 */
val EmptyPlaceholderContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Empty) -> Unit = {
    Image(
        painter = painterResource(DrawableResourceIds.ic_empty),
        contentDescription = "ErrorPicture",
        modifier = Modifier.wrapContentSize(),
    )
}
