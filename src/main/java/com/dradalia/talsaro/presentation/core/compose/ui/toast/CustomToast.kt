/*
 * Shows a toast that slides into view, waits, then slides back out. ShowToast works out a start
 * and a resting translation in pixels from the screen height, the dp offsets and the given
 * padding, and drives one Animatable through slide-in, hold and slide-out inside a single
 * LaunchedEffect, calling onDismiss at the end. BenefitToast draws the icon and message and reads
 * that Animatable each frame as a vertical translation, so all movement comes from ShowToast.
 * startHaptic fires a haptic effect alongside the slide-in.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.toast

import android.os.Build
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import feedback.rememberHapticService
import haptic.HapticService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Distance in dp between the toast's resting position and the bottom edge, added to the bottom
 * padding.
 */
const val VERTICAL_OFFSET_HEIGHT_DP_FROM_BOTTOM = 56
/**
 * Distance in dp below the top edge, added to the top padding.
 */
const val VERTICAL_OFFSET_HEIGHT_DP_FROM_TOP = 20
/**
 * Length in milliseconds of each slide, used for both the slide-in and the slide-out.
 */
const val TOAST_SHOWING_DURATION = 400

@Composable
fun BenefitToast(
    position: Animatable<Float, AnimationVector1D>,
    model: ToastModel,
    modifier: Modifier = Modifier,
) {
    val (componentHeight, onHeightUpdated) = remember { mutableStateOf(0) }
    Row(horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.graphicsLayer {
                // Reading position.value inside graphicsLayer moves the toast by that many pixels
                // at draw time.
                translationY = position.value
            }.background(colorResource(id = ResourceIds2.td084), RoundedCornerShape(10.dp)).wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // The measured height is stored on every layout pass, and the child is measured
                // and placed with its own size unchanged.
                onHeightUpdated(placeable.height)
                layout(placeable.width, placeable.height) {
                    placeable.placeRelative(0, 0, 0f)
                }
            }) {
        // With no icon, the row holds only the text.
        model.icon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = "toast icon",
                modifier = Modifier.padding(end = (4.dp))
            )
        }
        model.message?.let {
            // An AnnotatedString is passed as is so its spans keep their styling, and any other
            // CharSequence is shown as plain text via toString.
            if (it is AnnotatedString) Text(
                text = it,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = colorResource(id = ResourceIds2.white),
                fontSize = 15.dp.toSp(),
                textAlign = TextAlign.Center,
                style = TextStyle.Default.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            ) else Text(
                text = it.toString(),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = colorResource(id = ResourceIds2.white),
                fontSize = 15.dp.toSp(),
                textAlign = TextAlign.Center,
                style = TextStyle.Default.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }
    }
}

@Composable
fun ShowToast(
    toastModel: ToastModel,
    paddingValues: PaddingValues,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    direction: ToastDirection = ToastDirection.FROM_BOTTOM,
) {
    // With no message there is nothing to show, so the caller is told the toast is finished at
    // once and nothing is drawn.
    if (toastModel.message == null) {
        onDismiss()
        return
    }

    val hapticService = rememberHapticService()
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current

    // Start translation: for FROM_BOTTOM it is the screen height plus the bottom padding, which
    // puts the toast past the bottom edge, and for FROM_TOP it is 0.
    val height =
        if (direction == ToastDirection.FROM_BOTTOM) LocalContext.current.resources.displayMetrics.heightPixels.toFloat() + with(
            density
        ) {
            paddingValues.calculateBottomPadding().toPx()
        } else 0f
    // Example for FROM_BOTTOM at density 2 with a 1600 px screen and 24 dp bottom padding: height
    // is 1600 + 48 = 1648, offset is 112 + 48 = 160, and the toast comes to rest at 1488.
    val offset =
        if (direction == ToastDirection.FROM_BOTTOM) with(density) { VERTICAL_OFFSET_HEIGHT_DP_FROM_BOTTOM.dp.toPx() } + with(
            density
        ) { paddingValues.calculateBottomPadding().toPx() }
        else with(density) { VERTICAL_OFFSET_HEIGHT_DP_FROM_TOP.dp.toPx() } + with(density) { paddingValues.calculateTopPadding().toPx() }
    // Keyed on nothing, so the start value is fixed at first composition, and later changes to the
    // padding or the screen size do not reset it.
    val animation = remember { Animatable(height) }

    // Runs once while the toast stays in composition. If it leaves early, the coroutine is
    // cancelled and onDismiss is not reached.
    LaunchedEffect(key1 = Unit) {
        // The haptic effect is launched in its own coroutine, so the slide-in starts without
        // waiting for it.
        startHaptic(hapticService, coroutineScope)
        animation.animateTo(
            targetValue = when (direction) {
                ToastDirection.FROM_BOTTOM -> height - offset
                ToastDirection.FROM_TOP -> offset
            },
            animationSpec = tween(durationMillis = TOAST_SHOWING_DURATION)
        )
        // The toast holds its resting position for toastModel.duration milliseconds before sliding
        // back out.
        delay(toastModel.duration)
        animation.animateTo(
            targetValue = height,
            animationSpec = tween(durationMillis = TOAST_SHOWING_DURATION)
        )
        // Called only after the slide-out finishes, so the caller removes the toast once it has
        // left the screen.
        onDismiss()
    }

    BenefitToast(animation, toastModel, modifier = modifier)
}

// Runs the haptic effect only on API 26 and above.
internal fun startHaptic(hapticService: HapticService, coroutineScope: CoroutineScope) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        coroutineScope.launch(block = CustomToastStartHapticClosure(hapticService))
    }
}
