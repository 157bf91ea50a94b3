/*
 * Shows the post's picture bar, an add-photo button followed by a horizontal list of the selected
 * pictures. The list is read from the state once per composition into photos, and that snapshot
 * goes to both the content-type object and the item-content object, so the count and the indices
 * they see agree. The item content also gets the state itself, the context and removePhoto, so
 * that a delete can build the updated list. This composable never changes the list; adding goes
 * only through onNavigatePhotoSelector.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.DrawableResourceIds

@Composable
fun PostPictures(
    selectedPhotoList: State<List<ImageInfo>>,
    onNavigatePhotoSelector: () -> Unit,
    removePhoto: (List<ImageInfo>) -> Unit
) {

    val context = LocalContext.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // weight(1f) gives the lazy row all the width left in the outer Row, and each item is
        // spaced 12dp from the next.
        LazyRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(space = 12.dp)
        ) {
            // The add button is the first item, so it is shown even when no picture is selected.
            item {
                IconButton(
                    onClick = onNavigatePhotoSelector
                ) {
                    Icon(
                        painter = painterResource(id = DrawableResourceIds.vic_round_add_photo_alternate),
                        contentDescription = null
                    )
                }
            }

            // Reading value during composition makes this composable recompose when the list
            // changes, which gives the row a new count.
            val photos = selectedPhotoList.value
            items(
                count = photos.size,
                contentType = CommunityPictureListPostPicturesLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure5x4x3x2(photos),
                itemContent = CommunityPictureListPostPicturesLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure5x4x3x3(
                    photos,
                    selectedPhotoList,
                    context,
                    removePhoto
                )
            )

        }

    }
}
