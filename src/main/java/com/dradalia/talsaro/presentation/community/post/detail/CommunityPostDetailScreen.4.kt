package com.dradalia.talsaro.presentation.community.post.detail

import android.app.Activity
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import community.model.CommunityPictureModel
import app.compose.PostBadge
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
private fun PostDetailContentState.sideEffect() {

    // Nothing runs while no event is pending; each non-null event is dispatched once and then
    // cleared below.
    viewEvent?.also{

        when (it){

            is PostDetailViewAction.BackFromComment -> {
                // Returning from the comment screen drives the collapse transition back to its 1.0
                // end state.
                mainState.postCommentCollapseTransition.safeTransitionToState(1.0F)
            }

            is PostDetailViewAction.DeletePost -> {
                (context as? Activity)?.setResult(AppManager.CHANGED)
                context.finish()
            }

            is PostDetailViewAction.EntryCameraWrite -> {
                // While calling or roaming on a SIM network, a Wi-Fi alert is shown instead of the
                // picker.
                if (context.isCallingOrSimNetworkRoaming()) {
                    context.alertNeedWifiConnection(context.resources.getString(R.string.video))
                } else {
                    // Album posts always use image type 4; other posts use the event's image type,
                    // falling back to 1 when it is null.
                    val imageType = if (it.type == PostType.ALBUM.key) 4 else it.imageType ?: 1
                    context.openImageAlbumSelectPopup(3, it.isUseCenterCrop, imageType)
                }
            }

            is PostDetailViewAction.EntryCommentCamera -> {
                // Album posts can't add or change comment images, so only a toast is shown; other
                // types go through the same roaming check as post writing.
                if (it.type != PostType.ALBUM.key){

                    if (context.isCallingOrSimNetworkRoaming()) {
                        context.alertNeedWifiConnection(context.resources.getString(R.string.video))
                    } else {
                        context.openImageAlbumSelectPopup(4, true, 3)
                    }

                }
                else{
                    mainState.coroutineScope.launch {
                        toastState.showToast("앨범형은 이미지 추가/변경이 불가해요")
                    }
                }
            }

            is PostDetailViewAction.FocusComment -> {
                mainState.commentFocusRequester.safeRequestFocus()
            }

            is PostDetailViewAction.MoveParentScroll -> {
                // Scrolls the parent list to the index the event reports as its last one.
                mainState.parentLazyListState.safeScrollToItem(it.getLastIndex())
            }

            is PostDetailViewAction.PreviousRoute -> {
                // Passing goBack = true takes the back path of the duplicate-composable guard.
                context.preventDuplicateComposable(goBack = true)
            }

            is PostDetailViewAction.UpdateScrollState -> {
                mainState.nestedScrollState.scroll(rememberScrollableState { delta ->
                    mainState.screenScope.launch {
                        mainState.nestedScrollState.animateScrollBy(delta)
                    }
                    // Returns the full delta as consumed, so the state reports every scroll offset
                    // as used while the real movement runs as an animation in screenScope.
                    delta
                })
            }

            is PostDetailViewAction.RefreshPostModify -> {

                // Editability is recomputed only when the post writer's id matches the current
                // user's id; a null writer compares null against the user id.
                if (mainState.writer?.getId() == dataStore.userState.value.getId()) {
                    updateState(mainState.copy(isPostEditable = canEdit()))
                }
            }

        }

        // Clears the consumed event on every branch so the same action isn't handled again on the
        // next pass; this assumes each branch reacts to one event only once.
        updateState(newState = mainState.copy(viewEvent = null))
    }

}


/**
 * Top Badge UI
 * @param state: 표시할 뱃지 목록 (이름이 비어 있는 뱃지는 표시하지 않음)
 */
@Composable
fun TopBadgeLayer(state: State<MutableList<PostDetailBadgeUiModel>>, modifier: Modifier = Modifier) {

    Row(
        modifier = modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {

        // Badges with empty names are skipped, so an empty list or all-empty names gives an empty
        // row.
        state.value.forEach {it ->
            if (it.getBadgeName().isNotEmpty()){
                PostBadge(badgeName = it.getBadgeName(), textColor = it.getBadgeTextColor(), backgroundColor = it.getBadgeBackgroundColor())
            }
        }
    }

}


/**
 * Post Title Text UI
 * @param state: 게시글 타이틀 텍스트 문구
 */
@Composable
fun TitleText(state: State<String>, modifier: Modifier = Modifier) {

    Text(
        modifier = modifier.fillMaxWidth().padding(top = 16.dp),
        text = state.value,
        color = colorResource(R.color.n700),
        fontSize = 18.dp.toSp(),
        fontWeight = FontWeight(700),
        lineHeight = 27.dp.toSp()
    )

}


/**
 * Post Section Content layer
 * 1. 광고 배너
 * 2. 공지
 * 3. 앨범 이미지
 * 4. 리워드 포인트
 * 5. 본문 Html
 */
@Composable
internal fun PostDetailContentState.PostDetailSectionContent(modifier: Modifier = Modifier) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
            .conditional(!mainState.isCommentLayerOpened) {
                // The 138dp minimum height matches the banner height and applies only while the
                // comment layer is closed.
                Modifier.defaultMinSize(minHeight = 138.dp)
            },
        horizontalArrangement = Arrangement.Start
    ) {

        Column(
            modifier = Modifier
                .animateContentSize()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {

            // Content Ad
            mainState.pagerBanners.takeIf { it.isNotEmpty() }?.also { banners ->
                CarouselBannerLayer(
                    banners = banners, options = CarouselBannerOptions(
                        cornerRadius = 20f,
                        width = 312f,
                        height = 138f,
                        isInfiniteLoop = false
                    ), modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                )
            }

            AnnouncementSection(mainState.postDetailAn, context)

            Spacer(Modifier.height(24.dp))

            //앨범타입일 때 이미지영역 표시
            when (mainState.postType) {
                // Only album posts draw their images inline, one RatioImage per picture in list
                // order.
                PostType.ALBUM.key -> {

                    mainState.albumImages.forEach {
                        RatioImage(picture = it)
                    }

                }
            }

            // 선(회색)
            LineWithTextLayer()

            // The reward line appears only on challenge posts, and RewardText draws nothing when
            // the point text is null or empty.
            if (mainState.postType == PostType.CHALLENGE.key) {
                RewardText(mainState.pointRequest)
            }

            // Html 표시
            HtmlPanel(mainState.description, fragmentManager ?: context.activity?.supportFragmentManager)

        }
    }

}


@Composable
private fun AlbumWriteButton(state: State<Boolean>, imageType: State<Int?>, onRequestAlbumWrite: (type: Int, imageType: Int?) -> Unit, lbmImages: List<CommunityPictureModel>, modifier: Modifier = Modifier) {

    // With album images present the border is 1dp, without them 2dp.
    val shouldBackground = lbmImages.isNotEmpty()

    // The button is shown only while the state value is true; otherwise nothing is emitted.
    if (state.value) {

        Button(
            onClick = {
                onRequestAlbumWrite(PostType.ALBUM.key, imageType.value)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp)
                .height(52.dp)
                .shadow(
                    elevation = 20.dp, shape = RoundedCornerShape(12.dp)
                ),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent,
                contentColor = colorResource(R.color.n300),
                disabledBackgroundColor = Color.Transparent,
                disabledContentColor = colorResource(R.color.n300)
            ),
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(
                width = if (shouldBackground) 1.dp else 2.dp,
                color = colorResource(R.color.n500)
            )
        ) {
            Text(
                modifier = modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                text = stringResource(id = R.string.album_write),
                color = colorResource(R.color.n700),
                fontSize = 14.dp.toSp(),
                fontWeight = FontWeight.Bold,
            )
        }

    }

}

@Composable
fun PostDetailContentState.TitleSpacer() {
    Spacer(modifier = Modifier.height(16.dp))
}


/**
 * Ratio Image 처리
 * */
@Composable
fun RatioImage(picture: CommunityPictureModel, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The flag is cleared only in onSuccess, so on error the grey placeholder stays and the empty
    // error slot shows nothing over it.
    var isShowImgPlaceholder by remember { mutableStateOf(true) }
    // Reading the ratio once keeps the placeholder and the image the same size, so the layout
    // doesn't jump when loading ends.
    val aspectRatio = picture.getPictureRatio()

    Box(modifier = modifier) {
        // 이미지 로드가 끝날 때까지 같은 비율의 회색 영역을 표시
        if (isShowImgPlaceholder) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(aspectRatio = aspectRatio)
                    .background(
                        color = colorResource(R.color.n20),
                    ))
        }

        // The original URL is also the memory cache key, so repeated compositions of the same
        // picture reuse the cached image.
        ImageRequest.Builder(context).data(picture.getOriginal()).crossfade(true).memoryCacheKey(picture.getOriginal()).build().also {
            SubcomposeAsyncImage(
                model = it, contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(aspectRatio = picture.getPictureRatio())
                    .clip(shape = RoundedCornerShape(12.dp)),
                error = {},
                onSuccess = {
                    isShowImgPlaceholder = false
                },
                contentScale = ContentScale.Crop
            )
        }
    }
}


/**
 * 리워드 포인트 텍스트
 * */
@Composable
fun RewardText(point: String?) {
    // A null or empty point string draws nothing at all, not even the icon.
    if (point.isNullOrEmpty()){
        return
    }
    Row(
        modifier = Modifier
            .padding(start = 30.dp, top = 15.dp, end = 24.dp, bottom = 9.dp)
            .fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top
    ) {

        AsyncImage(
            model = R.drawable.gif_community_point, contentDescription = "", modifier = Modifier
                .padding(end = 6.dp)
                .size(20.dp)
        )

        Text(
            modifier = Modifier.align(alignment = Alignment.CenterVertically),
            text = point.toString(),
            color = colorResource(R.color.n500),
            fontSize = 13.dp.toSp(),
            fontWeight = FontWeight(700),
            lineHeight = 18.dp.toSp()
        )
    }
}
