/*
 * Draws one selected picture in the post's picture row. PostPictures builds this object from the
 * photo snapshot, the state, a context and the removal callback, and the lazy row calls it for
 * each index from 0 to the snapshot size minus one. The thumbnail is loaded asynchronously from
 * the picture's URI. Tapping the corner icon hands a changed copy of the current list to the
 * callback instead of changing the state here.
 */
package com.dradalia.talsaro.presentation.community.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable

// Content of a selected picture: the thumbnail with a delete button in its top end corner.
class CommunityPictureListPostPicturesLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure5x4x3x3 (
    private val items: List<ImageInfo>,
    private val selectedPhotoList: State<List<ImageInfo>>,
    private val context: Context,
    private val removePhoto: (List<ImageInfo>) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the same snapshot that set the row's count, so it is within range.
        val item = items[index]
        // Only the last picture gets 20dp of end padding, for example index 2 of three pictures,
        // where lastIndex is 2; the check uses the state's current list, not the snapshot.
        Box(
            modifier = Modifier
                .padding(end = if (index == selectedPhotoList.value.lastIndex) 20.dp else 0.dp)
                .size(80.dp)
        ) {
            // The fileOriginalUri is preferred when it is not null, and original is the fallback.
            // Coil decodes the image at a size of 256 and crops it to fill the 80dp box with 8dp
            // rounded corners.
            AsyncImage(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp)),
                model = ImageRequest.Builder(context)
                    .data(item.fileOriginalUri ?: item.original)
                    .size(256)
                    .build(),
                placeholder = painterResource(id = DrawableResourceIds.ic_empty),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            // toMutableList copies the current list, and remove drops only the first element equal
            // to this item, so a duplicate stays in the list.
            Image(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp, end = 8.dp)
                    .noRippleClickable(
                        onClick = { removePhoto(selectedPhotoList.value.toMutableList().apply { remove(item) }) }
                    ),
                painter = painterResource(id = DrawableResourceIds.vic_x_circle),
                contentDescription = "delete"
            )

        }
    }

}
