/*
 * Wraps one fixed haptic waveform call as a suspend block that takes a coroutine scope, so it can
 * be passed wherever such a block is expected.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.toast

import haptic.HapticService
import kotlinx.coroutines.CoroutineScope

/** Plays the toast's vibration waveform once. */
internal class CustomToastStartHapticClosure(
    private val hapticService: HapticService
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        hapticService.startVibratingWaveForm(500L, 250L, longArrayOf(50L), intArrayOf(100))
    }
}
