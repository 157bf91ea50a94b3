package com.dradalia.talsaro.presentation.community.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.extensions.throttleTapWithPress
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun BoxScope.CustomFloatingActionButton(
    enabled: Boolean,
    benefitUiModel: BenefitUiModel,
    onNavigatePostWrite: () -> Unit,
    setEvent: (CommunityHomeEvent) -> Unit
){
    val defaultWidth = 56.dp
    var width by remember { mutableStateOf(defaultWidth) }
    val widthAnim by animateDpAsState(
        targetValue = width,
        animationSpec = spring(dampingRatio = Spring.DampingRatioLowBouncy, stiffness = Spring.StiffnessLow),
        label = "작성하기 버튼 늘려주는 애니메이션"
    )

    // Pressed 애니메이션 Scale
    var isPressed by remember { mutableStateOf(false) }
    // Pressing shrinks the button to 95% and releasing restores it. The scale is applied in
    // graphicsLayer, so layout size is unchanged.
    val scaleAnim by animateFloatAsState(
        targetValue = if (isPressed) 0.95f else 1f,
        animationSpec = tween(durationMillis = 100), // 100ms 애니메이션
        label = "작성 버튼 Scale 애니메이션"
    )

    val textMeasurer = rememberTextMeasurer()
    val textStyle = TextStyle(
        color = Color.White,
        fontSize = 14.dp.toSp(),
        fontWeight = FontWeight.W700,
        letterSpacing = (-0.01f).dp.toSp(),
        lineHeight = 21.dp.toSp()
    )

    val textLayout = textMeasurer.measure(benefitUiModel.benefitMessage, textStyle)

    val density = LocalDensity.current
    // The 64dp added to the measured text leaves room for the pen icon and padding on the left and
    // the GIF on the right. For example, 100dp of text gives a 164dp expanded width.
    val textWidth = 64.dp + with(density) { textLayout.size.width.toDp() }
    // textWidthPx is captured once, at first composition, so the GIF start and return offsets keep
    // that first measurement even if benefitMessage or density later changes.
    val textWidthPx = remember { with(density) { textWidth.toPx() } }
    val gifOffsetX = remember { Animatable(textWidthPx) }
    // The text starts 30 units to the right, and a launched spring animates it into place when the
    // button expands.
    val textOffsetX = remember { Animatable(30f) }

    var isExpanded by remember { mutableStateOf(false) }
    var isGifVisible by remember { mutableStateOf(false) }

    val dampingRatio = Spring.DampingRatioLowBouncy
    val stiffness = Spring.StiffnessLow

    val isBenefitAnimation = benefitUiModel.isBenefitAnimation

    // Keyed only on isBenefitAnimation, so a later change to enabled does not restart the
    // sequence. The check inside reads both values when the effect starts.
    LaunchedEffect(isBenefitAnimation) {
        if (!benefitUiModel.isBenefitAnimation || !enabled) {
            return@LaunchedEffect
        }

        // 2초 대기
        delay(2000)

        // 사이즈 키우기
        width = textWidth
        isExpanded = true
        // Gif Offset 키우기
        launch(block = CommunityHomeScreenCustomFloatingActionButtonClosure1x1x1(gifOffsetX, dampingRatio, stiffness))
        launch(block = CommunityHomeScreenCustomFloatingActionButtonClosure1x1x2(textOffsetX, dampingRatio, stiffness))
        isGifVisible = true

        // 4.5초 대기
        delay(4500)

        // 원래 사이즈로 되돌리기
        width = defaultWidth
        isExpanded = false
        // 사라지는 애니메이션
        gifOffsetX.animateTo(
            textWidthPx,
            spring(
                dampingRatio = dampingRatio,
                stiffness = stiffness
            )
        )
        isGifVisible = false
        // The event is sent only after the GIF has slid back and been hidden. If the effect is
        // cancelled first, for example because the key changes or the button leaves composition,
        // the event is never sent.
        setEvent(CommunityHomeEvent.BenefitAnimationPlay)
    }

    Box(
        modifier = Modifier
            .graphicsLayer {
                scaleX = scaleAnim
                scaleY = scaleAnim
            }
            .padding(16.dp, end = 16.dp, bottom = 16.dp)
            .width(widthAnim)
            .height(defaultWidth)
            .background(
                color = if (!enabled) {
                    colorResource(R.color.b200)
                } else {
                    if (isPressed) {
                        colorResource(R.color.b700)
                    } else {
                        colorResource(R.color.b600)
                    }
                },
                shape = CircleShape
            )
            .throttleTapWithPress(
                onPressChange = { isPressed = it },
                onTap = {
                    isPressed = false  // 바로 초기화
                    // 글 작성 하기
                    // 글 작성 Screen으로 이동
                    onNavigatePostWrite()
                }
            )
            .align(Alignment.BottomEnd)
            .clipToBounds()
    ) {
        Icon(
            painter = painterResource(R.drawable.vic_edit_white),
            contentDescription = "pen",
            modifier = Modifier
                .padding(start = 16.dp)
                .size(24.dp)
                .align(Alignment.CenterStart)
                .graphicsLayer {
                    // While the button is wider than 56dp this is zero. It only shifts the icon if
                    // the animated width drops below the default, which a bouncy spring can do
                    // briefly.
                    translationX = (defaultWidth - widthAnim).coerceAtLeast(0.dp).toPx()
                },
            tint = colorResource(R.color.white)
        )

        // 버튼이 기본 크기보다 커졌을 때만 문구 표시
        if (widthAnim > defaultWidth) {
            CurtainText(
                textLayout,
                widthAnim,
                textWidth,
                defaultWidth,
                textOffsetX.value,
            )
        }

        if (benefitUiModel.isBenefitAnimation && isGifVisible) {
            val context = LocalContext.current
            val imageRequest = ImageRequest.Builder(context)
                .data(R.drawable.gif_point)
                .diskCachePolicy(CachePolicy.ENABLED)
                .build()

            AsyncImage(
                model = imageRequest,
                contentDescription = "Animated GIF",
                modifier = Modifier
                    .wrapContentSize()
                    .graphicsLayer {
                        translationX = gifOffsetX.value
                    }
                    .padding(start = 8.dp, end = 16.dp)
                    .size(24.dp)
                    .align(Alignment.CenterEnd),
            )
        }

    }
}
