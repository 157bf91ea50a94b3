/*
 * Builds the 500 ms community screen transitions. Going forward, the new screen slides in from the
 * right while the old one shrinks to 95%, fades to half alpha and drifts right. Going back
 * reverses this.
 */
package com.dradalia.talsaro.presentation.community.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.graphics.TransformOrigin

fun AnimatedContentTransitionScope<*>.enterTransition(): EnterTransition =
    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(500))

/**
 * The horizontal offset is 10% of the full width, truncated, so a 1080 px wide screen ends 108 px
 * to the right. The screen shrinks around its centre.
 */
fun exitTransition(): ExitTransition = scaleOut(transformOrigin = TransformOrigin(0.5f, 0.5f), targetScale = 0.95f, animationSpec = tween(500)) + fadeOut(animationSpec = tween(500), targetAlpha = 0.5f) + slideOutHorizontally(animationSpec = tween(500), targetOffsetX = { (it * 0.1).toInt() })

/**
 * Starts where exitTransition leaves off (95% scale, half alpha, 10% offset) but grows from the
 * left-centre edge instead of the centre.
 */
fun popEnterTransition(): EnterTransition = scaleIn(transformOrigin = TransformOrigin(0.0f, 0.5f), initialScale = 0.95f, animationSpec = tween(500)) + fadeIn(animationSpec = tween(500), initialAlpha = 0.5f) + slideInHorizontally(animationSpec = tween(500), initialOffsetX = { (it * 0.1).toInt() })

fun AnimatedContentTransitionScope<*>.popExitTransition(): ExitTransition =
    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(500))
