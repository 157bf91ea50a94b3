/*
 * Draws one community post as a list row that shrinks slightly while held and hands the whole post
 * model to onPostClick when tapped. CommunityListItem stacks three sections with fixed gaps and
 * ends with a divider. PostCategoryRow shows the badge, category and write time, and
 * PostContentRow shows the title, the body and an optional thumbnail. PostMetaView shows the like,
 * comment and view counts. The liked flag and like count come in as parameters rather than from
 * the post model, so the caller owns that state and receives the new value through onLikeClick.
 */
package app.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel
import com.dradalia.talsaro.presentation.community.ui.LikeButton
import com.dradalia.talsaro.presentation.core.compose.extensions.throttleTapWithPress
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import util.StringHelper

@Composable
fun CommunityListItem(
    postItem: CommunityUpdatePostUiModel,
    liked: Boolean,
    likeCount: Int,
    hideSeen: Boolean,
    subtitle: String? = null,
    onLikeClick: (Boolean) -> Unit,
    onPostClick: (CommunityUpdatePostUiModel) -> Unit
) {
    // Remembered so it survives recomposition; throttleTapWithPress flips it on press and release,
    // which drives the scale animation below.
    var pressed by remember { mutableStateOf(false) }
    // Animates to 0.95 while pressed and back to 1 otherwise over 100 ms, so holding the row
    // shrinks it by 5 percent.
    val scale by animateFloatAsState(
        targetValue = if (pressed) 0.95f else 1f,
        animationSpec = tween(durationMillis = 100),
        label = ""
    )
    // The background comes before the paddings and the graphics layer, so it fills the full width
    // including the padding and is not scaled; only the padded content shrinks while pressed.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = if (postItem.isRead) colorResource(ResourceIds2.n10) else Color.White)
            .padding(horizontal = 20.dp)
            .padding(top = 20.dp)
            .graphicsLayer {
                // Reading scale inside the layer block defers the state read to the draw phase, so
                // each animation frame updates the layer without recomposing the column.
                scaleX = scale
                scaleY = scale
            }
            .throttleTapWithPress(
                onPress = { pressed = it },
                onTap = { onPostClick(postItem) }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PostCategoryRow(postItem)
        Spacer(modifier = Modifier.height(12.dp))
        PostContentRow(postItem, subtitle)
        Spacer(modifier = Modifier.height(12.dp))
        // The liked flag and like count are passed through untouched; this row never changes them
        // itself.
        PostMetaView(postItem, liked, likeCount, hideSeen, onLikeClick)
        Spacer(modifier = Modifier.height(20.dp))
        HorizontalDivider(color = colorResource(ResourceIds2.n20), thickness = 1.dp)
    }
}


/**
 * Shows an optional badge, then the category and a dot only when the category has a title, and
 * always ends with the write time.
 */
@Composable
fun PostCategoryRow(postItem: CommunityUpdatePostUiModel) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // POST BADGE
        if (StringHelper.isNotNull(postItem.badge)) {
            PostBadge(postItem.badge, ResourceIds2.r500, ResourceIds2.r50)
            Spacer(modifier = Modifier.width(4.dp))
        }

        // CATEGORY + DOT + DATE
        val hasCategory = postItem.category?.title?.takeIf { StringHelper.isNotNull(it) } != null
        // This is true only when the category, its title and the StringHelper check all pass; the
        // dot and its spacer sit inside this branch, so a missing category leaves the date alone
        // with no stray dot.
        if (hasCategory) {
            // weight(1f, fill = false) lets a long category shrink and ellipsize so the date keeps
            // its full width, without stretching a short title; together with the 8 dp spacer, the
            // end padding centres the dot in the gap.
            EllipsizedText(
                text = postItem.category?.title ?: "",
                style = TextStyle(
                    color = colorResource(ResourceIds2.n90),
                    fontSize = 13.dp.toSp(),
                    fontWeight = FontWeight.Bold,
                    lineHeight = 18.dp.toSp(),
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(end = 8.dp),
                maxLines = 1
            )
            DividerDot(colorResource(ResourceIds2.n40))
            Spacer(Modifier.width(8.dp))
        }
        // Always drawn; a null write time becomes an empty string rather than hiding the row.
        Text(
            text = postItem.postWriteTime ?: "",
            style = TextStyle(
                color = colorResource(ResourceIds2.n90),
                fontSize = 13.dp.toSp(),
                fontWeight = FontWeight.Normal,
                lineHeight = 18.dp.toSp()
            )
        )
    }
}

@Composable
fun EllipsizedText(
    text: String,
    suffix: String? = null,
    style: TextStyle,
    modifier: Modifier = Modifier,
    maxLines: Int
) {
    // BoxWithConstraints wraps the text and takes the caller's modifier, so weight applies to the
    // box as the Row child.
    BoxWithConstraints(modifier = modifier) {
        // The suffix is joined before truncation, so a long text can push the suffix behind the
        // ellipsis; a null suffix adds nothing.
        Text(
            text = text + (suffix ?: ""),
            style = style,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * The text column takes whatever width the optional thumbnail leaves; without a thumbnail it spans
 * the whole row.
 */
@Composable
fun PostContentRow(postItem: CommunityUpdatePostUiModel, subtitle: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // left: (Title + Body)
        Column(
            modifier = Modifier.weight(1f, fill = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            EllipsizedText(
                text = postItem.title,
                style = TextStyle(
                    color = colorResource(ResourceIds2.n700),
                    fontSize = 16.dp.toSp(),
                    fontWeight = FontWeight.Bold
                ),
                maxLines = 2
            )
            Spacer(Modifier.height(4.dp))
            // Newlines become spaces so the two allowed lines hold running text, for example
            // "a\nb" shows as "a b", and the subtitle is appended after it.
            EllipsizedText(
                text = postItem.body.replace("\n", " "),
                suffix = subtitle,
                style = TextStyle(
                    color = colorResource(ResourceIds2.n700),
                    fontSize = 15.dp.toSp(),
                    fontWeight = FontWeight.Normal
                ),
                maxLines = 2
            )
        }

        // right (optional image)
        val thumb = postItem.thumbnail.takeIf { it.isNotEmpty() }
        // An empty thumbnail string counts as no image, so neither the gap nor the image is added.
        if (thumb != null) {
            Spacer(modifier = Modifier.width(16.dp))
            // A null image count is passed as 0, which keeps the count badge hidden.
            PostImage(thumb, postItem.imageCount ?: 0)
        }
    }
}

/**
 * Shows an 80 dp cropped square with rounded corners; the n20 background shows through while
 * loading and on error, because the error slot is empty.
 */
@Composable
fun PostImage(url: String, count: Int) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The memory cache key is the URL itself, so rows that share a thumbnail URL share one
        // cached entry.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .crossfade(true)
                .memoryCacheKey(url)
                .build(),
            contentDescription = "PostListPicture",
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(ResourceIds2.n20)),
            success = { SubcomposeAsyncImageContent() },
            error = { },
            contentScale = ContentScale.Crop
        )
        // The stacked-photo badge appears only for two or more images; a count of 0 or 1 shows
        // just the picture.
        if (count > 1) {
            val camBg = colorResource(ResourceIds2.td054)
            // The outer padding insets the badge 4 dp from the bottom-right corner before the
            // background is drawn, and the inner 2 dp padding spaces the icon and number from the
            // badge edge.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 4.dp)
                    .background(camBg, RoundedCornerShape(4.dp))
                    .padding(2.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                IconTextRowWithSpacing(
                    iconRes = DrawableResourceIds.vic_photo_stack,
                    contents = count.toString(),
                    textSize = 10.dp,
                    textColor = ResourceIds2.white,
                )
            }
        }
    }
}

/**
 * Places likes and comments on the left and views on the right, with the weighted spacer taking
 * all free width between them.
 */
@Composable
fun PostMetaView(
    postItem: CommunityUpdatePostUiModel,
    liked: Boolean,
    likeCount: Int,
    hideSeen: Boolean,
    onLikeClick: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Like
        LikeCounter(
            liked = liked,
            onLikeClick = { onLikeClick(it) },
            count = likeCount
        )
        Spacer(Modifier.width(24.dp))

        // Comments
        val commentsText = with(StringHelper) {
            // A null comment count yields an empty label, not zero; otherwise
            // StringHelper.addCommaWithLimit formats it with showPlus enabled.
            postItem.comments?.let { addCommaWithLimit(it, showPlus = true) }
        } ?: ""

        IconTextRowWithSpacing(
            iconRes = DrawableResourceIds.vic_comment_square_n500,
            contents = commentsText,
            textColor = ResourceIds2.n500,
            fontWeight = FontWeight.Bold
        )

        Spacer(Modifier.weight(1f))
        // This fixed 20 dp still applies after the weighted spacer, so the left and right groups
        // keep a minimum gap when space runs short.
        Spacer(Modifier.width(20.dp))

        // Views
        val viewsText = with(StringHelper) {
            postItem.views?.let { addCommaWithLimit(it, showPlus = true) }
        } ?: ""
        // The seen label is appended directly to the views text with nothing in between, and
        // hideSeen drops it entirely.
        val seenText =
            if (hideSeen) "" else stringResource(StringResourceIds.community_post_seen)

        IconTextRowWithSpacing(
            iconRes = DrawableResourceIds.vic_eye_n90,
            contents = viewsText + seenText,
            textColor = ResourceIds2.n90,
            fontWeight = FontWeight(400)
        )
    }
}

/**
 * Pairs LikeButton with its count; whatever Boolean LikeButton reports is passed unchanged to
 * onLikeClick.
 */
@Composable
fun LikeCounter(
    liked: Boolean,
    count: Int,
    onLikeClick: (Boolean) -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        LikeButton(
            isLike = liked,
            onLikeClick = onLikeClick
        )
        Spacer(Modifier.width(4.dp))
        // Formatted with the same helper and showPlus setting as the comment and view counts, so
        // all three counters read alike.
        Text(
            text = with(StringHelper) { addCommaWithLimit(count, showPlus = true) },
            style = TextStyle(
                color = colorResource(ResourceIds2.n500),
                fontSize = 13.dp.toSp(),
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/**
 * A 2 dp filled circle used to separate the category from the date.
 */
@Composable
fun DividerDot(
    color: Color
) {
    Box(
        modifier = Modifier
            .size(2.dp)
            .background(color, CircleShape)
    )
}
