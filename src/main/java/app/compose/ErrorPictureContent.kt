/*
 * Shows a fixed error drawable inside a Box as the failure content of a Coil subcompose image; the
 * error state passed in does not change what is drawn.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import com.dradalia.talsaro.DrawableResourceIds

// Placeholder picture shown centered when the image fails to load
@Composable
fun SubcomposeAsyncImageScope.ErrorPictureContent(it: AsyncImagePainter.State.Error) {
    // The Box has no size modifier, so it takes the size of its content, and centering only has an
    // effect when the parent imposes a larger minimum size.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        // The drawable is drawn at its own size, and the fixed description gives screen readers
        // text to announce.
        Image(
            painter = painterResource(DrawableResourceIds.vic_community_picture_error),
            contentDescription = "ErrorPicture",
            modifier = Modifier.wrapContentSize()
        )
    }
}
