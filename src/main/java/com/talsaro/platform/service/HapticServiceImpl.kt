/*
 * Plays vibrations through the Android Vibrator for the HapticService interface. Plain methods
 * pass a one-shot or waveform straight to the vibrator. Suspending ones switch dispatcher, then
 * either resend a pattern every interval until withTimeout stops the loop, or start a looping
 * waveform and cancel it after a delay.
 */
package com.talsaro.platform.service

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import haptic.HapticService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class HapticServiceImpl(private val vibrator: Vibrator, private val ioDispatcher: CoroutineDispatcher, private val defaultDispatcher: CoroutineDispatcher) : HapticService {

    override fun vibrate(duration: Long) {
        // VibrationEffect exists only from API 26, so older devices use the duration-only call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(duration)
        }
    }

    override fun startVibratingWaveForm(timings: LongArray, amplitudes: IntArray, repeat: Int) {
        // repeat is an index into timings where playback loops back to, and -1 plays the pattern
        // once.
        vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, repeat))
    }

    override suspend fun startVibratingWaveForm(duration: Long, interval: Long, timings: LongArray, amplitudes: IntArray, repeatCount: Int) {
        withContext(ioDispatcher) {
            // 타임아웃될 때까지 interval 간격으로 패턴 반복
            withTimeout(duration) {
                // After duration ms, withTimeout ends this loop by throwing
                // TimeoutCancellationException, which reaches the caller.
                while (true) {
                    startVibratingWaveForm(timings, amplitudes, repeatCount)
                    delay(interval)
                }
            }
        }
    }

    override suspend fun repeatWaveForm() {
        withContext(defaultDispatcher) {
            val pattern = longArrayOf(50, 50, 100, 50, 50)
            val amplitudes = intArrayOf(64, 128, 255, 128, 64)
            // Index 3 loops the final two 50 ms steps after the first 300 ms pass, until the
            // cancel at 1000 ms.
            val repeat = 3

            // 패턴 실행
            startVibratingWaveForm(pattern, amplitudes, repeat)

            // 1초 후에 진동 중지
            delay(1000)
            stopVibrating()
        }
    }

    private fun stopVibrating() {
        vibrator.cancel()
    }

    override suspend fun strongHaptic() {
        withContext(ioDispatcher) {
            strongHaptic(10, 1) // 10밀리초 동안 진동, 1밀리초 간격으로 반복
        }
    }

    private suspend fun strongHaptic(duration: Long, interval: Long) {
        withTimeout(duration) {
            while (true) {
                // Each send is an 8 ms full-amplitude pulse, resent about every millisecond until
                // the 10 ms timeout.
                startVibratingWaveForm(longArrayOf(8), intArrayOf(255)) // 최대 진동 세기
                delay(interval)
            }
        }
    }

    override fun doubleHaptic() {
        val timings = longArrayOf(5, 500, 5)
        // Amplitude 1 is the weakest non-zero level, and the 0 step keeps the 500 ms gap silent.
        val amplitudes = intArrayOf(1, 0, 1)
        startVibratingWaveForm(timings, amplitudes)
    }

    override suspend fun haptic(duration: Long, interval: Long) {
        withContext(ioDispatcher) {
            // 타임아웃될 때까지 interval 간격으로 짧게 진동
            withTimeout(duration) {
                while (true) {
                    startVibratingWaveForm(longArrayOf(5), intArrayOf(1))
                    delay(interval)
                }
            }
        }
    }

    override fun simpleWaveForm() {
        val timings = longArrayOf(50, 50, 50, 50, 50, 100, 350, 25, 25, 25, 25, 200)
        val amplitudes = intArrayOf(33, 51, 75, 113, 170, 255, 0, 38, 62, 100, 160, 255)

        startVibratingWaveForm(timings, amplitudes)
    }
}
