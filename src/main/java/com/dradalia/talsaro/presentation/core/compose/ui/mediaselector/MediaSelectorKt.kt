/*
 * Shows a grid of media tiles from a flow and lets the user pick items up to a limit, marking each
 * picked tile with its place in the pick order. MediaSelector collects the item list, reads the
 * current selection, and either shows an empty-state message or builds one tile per item with that
 * item's index in the selection. Each MediaItem tile turns a tap into one of three outcomes and
 * reports it through the callbacks. Neither function changes the selection itself. The caller must
 * update selectedItemListState before the border and badge can change.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.SubcomposeAsyncImage
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import kotlinx.coroutines.flow.MutableStateFlow
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem

/**
 * Reads both inputs again on every recomposition and treats null as an empty list. columnCount
 * sets a fixed number of equal-width columns.
 */
@Composable
fun MediaSelector(
    columnCount: Int,
    photoListFlow: MutableStateFlow<List<MediaItem>?>,
    selectedItemListState: State<List<MediaItem>?>,
    maxCount: Int,
    onPhotoSelect: (item: MediaItem, selected: Boolean) -> Unit,
    showMaxCountDialog: () -> Unit
) {
    // Remembered before the branch so it runs on every composition; the grid keeps its scroll
    // state even if the list is briefly empty.
    val state = rememberLazyGridState()
    // Collection follows the lifecycle. A list that is still null looks the same as an empty one,
    // so both show the empty-state message.
    val photoList = photoListFlow.collectAsStateWithLifecycle().value ?: emptyList()
    // Reading State.value here makes a change in the selection recompose every tile's badge.
    val selectedItemList = selectedItemListState.value ?: emptyList()
    // Only an empty or null item list reaches this branch; the selection plays no part in the
    // choice.
    if (photoList.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Centered inside the full-size Box, so the icon and message sit in the middle of the
            // screen.
            Column(
                modifier = Modifier.wrapContentSize().align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.vic_community_picture_error),
                    contentDescription = "empty image",
                    colorFilter = ColorFilter.tint(color = colorResource(id = R.color.n60))
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(id = R.string.community_empty_media),
                    color = colorResource(id = R.color.n60),
                    fontSize = 16.dp.toSp(),
                    fontWeight = FontWeight.W700
                )
            }
        }
    } else {
        // Spacing is 2dp both ways; each tile is made square by MediaItem's aspectRatio.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columnCount),
            modifier = Modifier
                .fillMaxSize(),
            state = state,
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            content = {
                items(photoList) { item ->
                    var selectedIndex = -1
                    // Matches by path, not by object identity, so a copy of an item still
                    // shows as selected. The last match wins, so if the selection holds the same
                    // path twice, the badge shows the later position.
                    selectedItemList.forEachIndexed { index, mediaItem ->
                        if (mediaItem.path == item.path) {
                            // Example: for a selection of [A, C], tile C gets index 1 and its
                            // badge shows "2". A tile not in the selection keeps -1.
                            selectedIndex = index
                        }
                    }
                    // The tile loads from originalUri, while selection is matched by path.
                    val uri = item.originalUri
                    // The whole selection is passed down so the tile can compare its size with
                    // maxCount when tapped.
                    MediaItem(
                        uri = uri,
                        item = item,
                        selectedIndex = selectedIndex,
                        selectedItemList = selectedItemList,
                        maxCount = maxCount,
                        onPhotoSelect = onPhotoSelect,
                        showMaxCountDialog = showMaxCountDialog
                    )
                }
            }
        )
    }
}

/**
 * A negative selectedIndex means the tile is not selected. Any other value is its zero-based
 * position in selectedItemList.
 */
@Composable
fun MediaItem(
    uri: Uri,
    item: MediaItem,
    selectedIndex: Int,
    selectedItemList: List<MediaItem>,
    maxCount: Int,
    onPhotoSelect: (item: MediaItem, selected: Boolean) -> Unit,
    showMaxCountDialog: () -> Unit
) {
    // The 2dp border is drawn in both states; it is transparent when the tile is not selected.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .aspectRatio(1f)
            .border(
                width = 2.dp,
                color = if (selectedIndex < 0) Color.Transparent else colorResource(id = R.color.b600),
                shape = RectangleShape
            )
    ) {
        // Coil loads the uri asynchronously. While it loads, or if it fails, a blank Box fills the
        // tile. Crop fills the square without letterboxing.
        SubcomposeAsyncImage(
            model = uri,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    // Deselection is checked first, so a selected item can still be removed when
                    // the limit is reached.
                    if (selectedIndex >= 0) {
                        onPhotoSelect(item, false)
                    } else if (selectedItemList.size >= maxCount) {
                        // Example: with maxCount 3 and three items selected, tapping a fourth only
                        // shows the dialog. The >= comparison also blocks selection if the list
                        // already holds more than maxCount.
                        showMaxCountDialog()
                    } else {
                        // Reports the item as newly selected; its badge appears only after the
                        // caller adds it to the selection state.
                        onPhotoSelect(item, true)
                    }
                },
            loading = {
                Box(modifier = Modifier.fillMaxSize())
            },
            error = {
                Box(modifier = Modifier.fillMaxSize())
            },
            contentScale = ContentScale.Crop
        )
        // Badge showing the item's position in the selection order
        Box(
            modifier = Modifier
                .padding(8.dp)
                .size(24.dp)
                .align(Alignment.TopEnd)
                .background(
                    color = if (selectedIndex < 0) Color.Transparent else colorResource(id = R.color.b600),
                    shape = CircleShape
                )
                .border(width = 2.dp, color = Color.White, shape = CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // Adding 1 turns the zero-based index into a 1-based number. An unselected tile shows
            // no text, but its white circle outline is still drawn.
            Text(
                text = if (selectedIndex < 0) "" else (selectedIndex + 1).toString(),
                modifier = Modifier.wrapContentSize(),
                color = Color.White,
                fontSize = 13.dp.toSp(),
                fontWeight = FontWeight.W700,
                textAlign = TextAlign.Center,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
    }
}
