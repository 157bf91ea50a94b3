/*
 * Supplies the image Coil shows when an async image load fails, drawing the
 * vic_community_picture_error drawable at its own size.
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
 * The Error state argument is ignored, so every failure shows the same picture whatever the cause.
 */
val ErrorPlaceholderContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Image(
        painter = painterResource(DrawableResourceIds.vic_community_picture_error),
        contentDescription = "ErrorPicture",
        modifier = Modifier.wrapContentSize(),
    )
}
