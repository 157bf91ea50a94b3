/*
 * Renders a three-page community tutorial whose last page opens a device-ID consent bottom sheet,
 * and routes effects from an effect flow to toasts, shared events and tutorial completion.
 * CommunityTutorialScreen owns the bottom sheet state and a saveable flag that shows the sheet.
 * TutorialFirstViewPagerColumn owns the current page index, moves it with the buttons, and calls
 * back to open the sheet from the third page. Text, image and buttons enter with staggered
 * fade-and-slide animations, and the buttons ignore clicks until their own entrance ends. Agreeing
 * sends OnClickAgreement through setEvent, and EffectListener is given a completion callback that
 * hides the shared sheet before calling onTutorialComplete.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.topappbar.TopAppBarStateModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import app.community.ReportDimens
import community.SharedEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Screen entry point that ties the tutorial pages, the consent sheet and the effect listener
 * together. All navigation, analytics and view-model traffic leaves through the callback
 * parameters, so the composable holds only UI state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommunityTutorialScreen(
    navController: NavBackStackEntry?,
    effectFlow: Flow<TutorialEffect>?,
    onActivityFinish: () -> Unit,
    onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    setEvent: (TutorialEvent) -> Unit,
    sharedEvent: (SharedEvent) -> Unit,
    showToast: (ToastModel) -> Unit,
    moveToScheme: (Boolean, String) -> Unit,
    onTutorialComplete: () -> Unit,
    reportTiaraEvent: (String, String) -> Unit,
) {
    // One sheet state is shared by the consent sheet and the completion callback, so hiding it
    // here closes the same sheet the user sees.
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()

    // invokeOnCompletion runs after the launched hide job ends, including when it is cancelled.
    // onTutorialComplete therefore fires only once the sheet animation has finished or been
    // interrupted, never before hide starts.
    EffectListener(
        effectFlow = effectFlow,
        showToast = { showToast(it) },
        sharedEvent = sharedEvent,
        onTutorialComplete = {
            // 바텀시트를 닫은 뒤 튜토리얼 완료 처리
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onTutorialComplete() }
        }
    )

    // Back always finishes the hosting activity instead of stepping back through the tutorial
    // pages, so pageIndex is never decremented by the system back button.
    BackHandler {
        onActivityFinish()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The effect block is built from the top bar updater and the finish callback. Because it
        // is keyed on the back stack entry, it runs once when the screen enters and again only
        // when a different entry is passed.
        LaunchedEffect(
            navController,
            CommunityTutorialScreenCommunityTutorialScreenClosure4x1x1(onUpdateTopAppBar, onActivityFinish)
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.White)
        ) {
            // rememberSaveable keeps the sheet open across configuration changes and state
            // restoration. The page index inside the pager column uses plain remember and is not
            // saved the same way.
            var showDeviceIdConsent by rememberSaveable { mutableStateOf(false) }

            // The pager calls onJoinClick only from the third page's join button, and that call is
            // the only place that opens the consent sheet.
            TutorialFirstViewPagerColumn(onJoinClick = { showDeviceIdConsent = true })

            if (showDeviceIdConsent) {
                // Dismissing through the scrim, swipe or back clears the flag and removes the
                // sheet from composition. Agreeing only reports analytics and sends
                // OnClickAgreement without clearing the flag, so the sheet stays shown until the
                // completion path hides it.
                ShowDeviceIdConsentBottomSheet(
                    onDismissRequest = {
                        reportTiaraEvent("community_tutorial", "consent_close")
                        showDeviceIdConsent = false
                    },
                    onAgree = {
                        reportTiaraEvent("community_tutorial", "consent_agree")
                        setEvent(OnClickAgreement)
                    },
                    sheetState = sheetState,
                    moveToScheme = moveToScheme
                )
            }
        }
    }
}


/**
 * Consent sheet body with a title, a privacy explanation, a tappable terms row and two equal-width
 * buttons. It holds no state and reports every choice through its three callbacks.
 */
@Composable
fun DeviceIdConsentBottomSheet(
    onDisagree: () -> Unit,
    onAgree: () -> Unit,
    onViewTerms: (Boolean, String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.community_bottomsheet_usage_private),
            style = TextStyle(
                color = colorResource(R.color.n700),
                fontSize = 20.dp.toSp(),
                fontWeight = FontWeight(700),
                lineHeight = 28.dp.toSp(),
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.community_bottomsheet_family_account_privacy),
            style = TextStyle(
                color = colorResource(R.color.n700),
                fontSize = 15.dp.toSp(),
                fontWeight = FontWeight(400),
                lineHeight = 21.dp.toSp(),
            )
        )


        Spacer(modifier = Modifier.height(8.dp))
        // The whole row, including the chevron, is one click target. It calls onViewTerms with the
        // literal arguments false and an empty string, and the 8dp vertical padding sits inside
        // the clickable area, which enlarges the touch target.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .noRippleClickable { onViewTerms(false, "") }
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.community_bottomsheet_consent_device_id),
                style = TextStyle(
                    color = colorResource(R.color.n90),
                    fontSize = 13.dp.toSp(),
                    fontWeight = FontWeight(500),
                    lineHeight = 19.5.dp.toSp(),
                )
            )
            Image(
                painter = painterResource(id = R.drawable.vic_chevron_right_n90),
                contentDescription = "수집 이용 동의 화살표",
                modifier = Modifier
                    .size(16.dp)
            )
        }


        Spacer(modifier = Modifier.height(24.dp))
        // Each button gets weight 1f, so the two buttons split the width left after the 16dp
        // spacer. The caller's height comes before the button's own 48dp in the modifier chain, so
        // ReportDimens.ctaButtonHeight is the height that applies.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            CustomTextSmallButton(
                text = stringResource(R.string.community_close),
                backgroundColor = colorResource(R.color.n20),
                contentColor = colorResource(R.color.n700),
                onClick = { onDisagree() },
                modifier = Modifier
                    .weight(1f)
                    .height(ReportDimens.ctaButtonHeight.dp),
            )
            Spacer(modifier = Modifier.width(16.dp))
            CustomTextSmallButton(
                text = stringResource(R.string.community_agree),
                backgroundColor = colorResource(R.color.b600),
                contentColor = Color.White,
                onClick = { onAgree() },
                modifier = Modifier
                    .weight(1f)
                    .height(ReportDimens.ctaButtonHeight.dp),
            )
        }
    }

}


/**
 * Wraps the consent content in a Material3 modal sheet with 12dp rounded top corners and no drag
 * handle. The caller's sheet state is used here, so it is the same state the screen hides on
 * completion.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowDeviceIdConsentBottomSheet(
    onDismissRequest: () -> Unit,
    onAgree: () -> Unit,
    sheetState: SheetState,
    moveToScheme: (Boolean, String) -> Unit,
) {
    // This scope belongs to the sheet's composition and is passed to the sheet content together
    // with the sheet state.
    val coroutineScope = rememberCoroutineScope()
    // The sheet's own dismiss request, raised for scrim taps, swipe-down or back, is forwarded
    // unchanged to the caller's dismiss handler.
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = 12.dp,
            topEnd = 12.dp,
        ),
        containerColor = Color.White,
        dragHandle = null,
        content = DeviceIdConsentSheetContent(
            coroutineScope,
            sheetState,
            onDismissRequest,
            onAgree,
            moveToScheme
        )
    )
}

/**
 * Entrance wrapper that starts its content transparent and 20dp below its resting place. An effect
 * drives both values using the given delay and duration, and onAnimationEnd is handed to that
 * effect.
 */
@Composable
fun FadeInWithSlideUpView(
    modifier: Modifier = Modifier,
    durationMillis: Int,
    delayMillis: Int,
    onAnimationEnd: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Both Animatables are remembered, so recomposition keeps the current animation progress
    // instead of restarting at 0 and 20.
    val alphaAnim = remember { Animatable(0f) } // 초기 알파값은 0
    val slideAnim = remember { Animatable(20f) } // 초기 위치는 20dp 아래로

    // Keyed on Unit, so the entrance runs only the first time this wrapper enters composition.
    // When the content changes with a new pageIndex, it is swapped in place without replaying the
    // animation.
    LaunchedEffect(
        Unit,
        CommunityTutorialScreenFadeInWithSlideUpViewClosure1x1(
            delayMillis,
            onAnimationEnd,
            alphaAnim,
            durationMillis,
            slideAnim
        )
    )

    // Reading slideAnim.value and alphaAnim.value during composition recomposes the Box on every
    // animation frame. The offset is the raw float read as dp, so 20f means 20dp below.
    Box(
        modifier = Modifier
            .offset(y = slideAnim.value.dp) // y축 offset을 통해 Slide-up 효과
            .alpha(alphaAnim.value), // alpha 값을 통해 Fade-in 효과
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}


/**
 * Collects the tutorial effect flow for as long as this composable stays in composition, and turns
 * each effect into a toast, a shared event or tutorial completion through the given callbacks.
 */
@Composable
fun EffectListener(
    effectFlow: Flow<TutorialEffect>?,
    showToast: (ToastModel) -> Unit,
    sharedEvent: (SharedEvent) -> Unit,
    onTutorialComplete: () -> Unit
) {
    // stringResource can only be called during composition, so the error text is resolved here and
    // captured for use inside the collecting coroutine.
    val commonFailureToastContents = stringResource(R.string.community_error_retry_later)

    // Keyed on Unit, so collection starts once with the flow given at first composition and is
    // cancelled when the listener leaves composition. A null flow results in no collection at all.
    LaunchedEffect(Unit) {
        // onEach attaches the per-effect handler and the empty collect() drives the flow. This
        // coroutine suspends until the flow completes or the effect is cancelled.
        effectFlow?.onEach(
            CommunityTutorialScreenEffectListenerClosure1x1x1(
                showToast,
                commonFailureToastContents,
                sharedEvent,
                onTutorialComplete
            )
        )?.collect()
    }

}


/**
 * Full-width call-to-action button with 12dp corners and 17sp medium text. When enabled is false,
 * clicks are ignored, but nothing about its look changes.
 */
@Composable
fun CustomTextButton(
    text: String,
    backgroundColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The caller's modifier is applied first, so a height or weight it sets takes precedence over
    // the default ctaButtonHeight height and full width given here.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(ReportDimens.ctaButtonHeight.dp)
            .background(color = backgroundColor, shape = RoundedCornerShape(12.dp))
            .noRippleClickable { if (enabled) onClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // includeFontPadding false removes extra font padding on Android, so the label centres on
        // its line height inside the fixed-height box.
        Text(
            modifier = Modifier.wrapContentSize(),
            text = text,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = contentColor,
                fontSize = 17.dp.toSp(),
                fontWeight = FontWeight.Medium,
                lineHeight = 25.5.dp.toSp(),
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            )
        )
    }
}

/**
 * Smaller variant of CustomTextButton with 10dp corners, 16sp normal-weight text and a 48dp
 * default height. It gates clicks on enabled in the same way.
 */
@Composable
fun CustomTextSmallButton(
    text: String,
    backgroundColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The 48dp height is used only when the caller's modifier sets no height earlier in the chain.
    // The consent sheet passes ctaButtonHeight, so that value wins there.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(color = backgroundColor, shape = RoundedCornerShape(10.dp))
            .noRippleClickable { if (enabled) onClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier
                .wrapContentSize(),
            text = text,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = contentColor,
                fontSize = 16.dp.toSp(),
                fontWeight = FontWeight.Normal,
                lineHeight = 24.dp.toSp(),
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            )
        )
    }
}


/**
 * Picks the illustration for the current tutorial page.
 */
@Composable
fun PageImageChanger(pageIndex: Int) {
    // Pages 0 to 2 map to their own drawable, and any other index falls back to the first image.
    // For example, an index of 5 shows the page 0 picture.
    val imageResource = when (pageIndex) {
        0 -> R.drawable.community_tutorial_info1
        1 -> R.drawable.community_tutorial_info2
        2 -> R.drawable.community_tutorial_info3
        else -> R.drawable.community_tutorial_info1
    }
    Image(
        painter = painterResource(id = imageResource),
        contentDescription = "Page $pageIndex Image",
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 20.dp)
            .padding(horizontal = 20.dp),
        contentScale = ContentScale.Fit
    )
}


/**
 * Draws three 8dp dots and highlights the dot whose position equals pageIndex. For example,
 * pageIndex 1 colours the middle dot b600 and leaves the other two n40, while an index outside 0
 * to 2 leaves all three grey.
 */
@Composable
fun PageIndicator(pageIndex: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        repeat(3) { index ->
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(
                        color = if (pageIndex == index) colorResource(R.color.b600) else colorResource(R.color.n40),
                        shape = CircleShape
                    )
                    .padding(end = 6.dp)

            )
            // Spacers are added only after the first two dots, which gives two 6dp gaps and no
            // trailing gap after the last dot.
            if (index < 2) {
                Spacer(modifier = Modifier.width(6.dp))
            }
        }
    }
}

/**
 * Holds the tutorial's page index and lays out the text, image and buttons for that page. The last
 * page's button calls onJoinClick instead of advancing.
 */
@Composable
fun TutorialFirstViewPagerColumn(onJoinClick: () -> Unit) {
    var pageIndex by remember { mutableIntStateOf(0) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The three entrance delays are 300, 800 and 1300 ms, each 500 ms apart, and every
        // duration is also 500 ms. This staggers the text, image and buttons one after another.
        FadeInWithSlideUpView(durationMillis = 500, delayMillis = 300) {
            TutorialInfoText(pageIndex)
        }
        Spacer(modifier = Modifier.height(24.dp))
        FadeInWithSlideUpView(durationMillis = 500, delayMillis = 800) {
            TutorialInfoImage(pageIndex)
        }
        // The weighted spacer takes the remaining height of the column, which pushes the buttons
        // to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        // 버튼은 나타나는 애니메이션이 끝난 뒤에 활성화
        var isButtonEnabled by remember { mutableStateOf(false) }
        // Remembering the lambda keeps one instance across recompositions, so the entrance effect
        // of the button wrapper always holds the same callback that flips isButtonEnabled to true.
        val onButtonAppeared = remember { { isButtonEnabled = true } }
        FadeInWithSlideUpView(
            durationMillis = 500,
            delayMillis = 1300,
            onAnimationEnd = onButtonAppeared
        ) {
            // pageIndex stays within 0 to 2. The previous button appears only on pages 1 and 2, so
            // decrementing never goes below 0, and next on page 2 calls onJoinClick instead of
            // incrementing.
            TutorialInfoButton(
                pageIndex = pageIndex,
                enabled = isButtonEnabled,
                onPrevClick = { pageIndex-- },
                onNextClick = {
                    if (pageIndex == 2) onJoinClick() else pageIndex++
                }
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

    }
}

/**
 * Shows the title and subtitle for the current page. Indices outside 0 to 2 fall back to the first
 * page's strings, as PageImageChanger does.
 */
@Composable
fun TutorialInfoText(pageIndex: Int) {
    val title = when (pageIndex) {
        0 -> stringResource(R.string.community_tutorial_step2_title1)
        1 -> stringResource(R.string.community_tutorial_step2_title2)
        2 -> stringResource(R.string.community_tutorial_step2_title3)
        else -> stringResource(R.string.community_tutorial_step2_title1)
    }
    val content = when (pageIndex) {
        0 -> stringResource(R.string.community_tutorial_step2_text1)
        1 -> stringResource(R.string.community_tutorial_step2_text2)
        2 -> stringResource(R.string.community_tutorial_step2_text3)
        else -> stringResource(R.string.community_tutorial_step2_text1)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            style = TextStyle(
                color = colorResource(R.color.n700),
                fontSize = 21.dp.toSp(),
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
                lineHeight = 31.5.dp.toSp(),
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The subtitle row puts a point icon 4dp before the text. The row wraps its content, so
        // the parent column's horizontal centring keeps the icon and text together in the middle.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.wrapContentSize()
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_question_result_point),
                contentDescription = "point $pageIndex Image",
                modifier = Modifier.wrapContentSize(),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(4.dp))

            Text(
                text = content,
                style = TextStyle(
                    color = colorResource(R.color.n200), // 부제목 텍스트 색상
                    fontSize = 16.dp.toSp(),
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                    lineHeight = 24.dp.toSp(),
                )
            )
        }
    }
}

/**
 * Fades and slides its content in, keeps it visible for a while, and then fades it out again. The
 * timing comes from the four millisecond parameters.
 */
@Composable
fun FadeInOutAnimatedView(
    appearDurationMillis: Int = 500,     // 투명 -> 불투명 전환 시간
    disappearDurationMillis: Int = 500,  // 불투명 -> 투명 전환 시간
    delayMillis: Int = 1000,             // 나타난 후 유지 시간
    startDelayMillis: Int = 0,           // 시작 지연 시간
    content: @Composable () -> Unit
) {
    val alpha = remember { Animatable(0f) } // 초기 알파값은 0 (사라진 상태)
    val offsetY = remember { Animatable(20f) } // 초기 위치는 20dp 아래로

    // 애니메이션 실행
    LaunchedEffect(Unit) {
        // Waits out the start delay before anything moves, so the content stays transparent and
        // 20dp low during that time.
        delay(startDelayMillis.toLong()) // 첫 번째 지연

        // 나타나는 애니메이션 (Fade-in, Slide-up 동시 진행)
        listOf(
            launch(block = CommunityTutorialScreenFadeInOutAnimatedViewClosure1x1x1(alpha, appearDurationMillis)),
            launch(block = CommunityTutorialScreenFadeInOutAnimatedViewClosure1x1x2(offsetY, appearDurationMillis))
        ).joinAll()

        // 유지 시간 동안 대기
        delay(delayMillis.toLong())

        // 사라지는 애니메이션
        launch(block = CommunityTutorialScreenFadeInOutAnimatedViewClosure1x1x3(alpha, disappearDurationMillis))
    }

    // As in FadeInWithSlideUpView, the frame-by-frame values come from reading the Animatables
    // during composition. Only alpha is animated on the way out, so the offset stays where the
    // appear step left it.
    Box(
        modifier = Modifier
            .offset(y = offsetY.value.dp) // y축 offset을 통해 Slide-up 효과
            .alpha(alpha.value),          // alpha 값을 통해 Fade-in/out 효과
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * Chooses the button layout by page: page 0 shows a single next button, and pages 1 and 2 show
 * previous beside next, where page 2 uses the join label. The enabled flag is passed to every
 * button, so all of them wait for the entrance animation.
 */
@Composable
fun TutorialInfoButton(
    pageIndex: Int,
    enabled: Boolean,
    onPrevClick: () -> Unit,
    onNextClick: () -> Unit
) {
    if (pageIndex == 0) {
        // 1페이지: "다음" 버튼만 표시
        CustomTextButton(
            text = "다음",
            backgroundColor = colorResource(R.color.b600),
            contentColor = Color.White,
            onClick = { onNextClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(bottom = 16.dp),
            enabled = enabled
        )
    } else {
        // 2, 3페이지: "이전"과 "다음"/"가입하기" 버튼 표시
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // "이전" 버튼
            CustomTextButton(
                text = "이전",
                backgroundColor = colorResource(R.color.n20),
                contentColor = colorResource(R.color.n700),
                onClick = { onPrevClick() },
                modifier = Modifier
                    .weight(1f)
                    .height(ReportDimens.ctaButtonHeight.dp),
                enabled = enabled
            )
            // The 16dp spacer sits between two weight-1f buttons, so each button gets half of the
            // remaining width.
            Spacer(modifier = Modifier.width(16.dp))
            // "다음" 또는 "가입하기" 버튼
            val nextText = if (pageIndex == 2) {
                stringResource(R.string.community_join)
            } else {
                stringResource(R.string.community_next)
            }
            CustomTextButton(
                text = nextText,
                backgroundColor = colorResource(R.color.b600),
                contentColor = Color.White,
                onClick = { onNextClick() },
                modifier = Modifier
                    .weight(1f)
                    .height(ReportDimens.ctaButtonHeight.dp),
                enabled = enabled
            )
        }
    }
}

/**
 * Stacks the page illustration above the three-dot indicator, with an 8dp gap, and centres both
 * horizontally.
 */
@Composable
fun TutorialInfoImage(
    pageIndex: Int,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PageImageChanger(pageIndex)

        Spacer(modifier = Modifier.height(8.dp))
        PageIndicator(pageIndex)
    }
}

/**
 * Sends the top app bar a model with the close icon, whose navigation click finishes the activity.
 * It has the same two parameters as the screen's top-bar effect.
 */
internal fun setTopAppBar(
    onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    onActivityFinish: () -> Unit
) {
    onUpdateTopAppBar(
        TopAppBarStateModel(
            navigationIcon = R.drawable.ads_popup_close_button,
            onNavigateClick = { onActivityFinish() }
        )
    )
}
