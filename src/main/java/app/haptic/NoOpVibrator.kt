/*
 * Implements every HapticService member with an empty body, so callers get a vibrator that
 * produces no feedback, and the suspend variants return at once.
 */
package app.haptic

import haptic.HapticService

class NoOpVibrator : HapticService {
    override fun simpleWaveForm() {}

    override fun doubleHaptic() {}

    override fun vibrate(duration: Long) {}

    override suspend fun haptic(duration: Long, delay: Long) {}

    override suspend fun strongHaptic() {}

    override suspend fun repeatWaveForm() {}

    override fun startVibratingWaveForm(
        timings: LongArray,
        amplitudes: IntArray,
        repeat: Int,
    ) {}

    /**
     * The delay and duration are also ignored, so this returns without suspending.
     */
    override suspend fun startVibratingWaveForm(
        delay: Long,
        duration: Long,
        timings: LongArray,
        amplitudes: IntArray,
        repeat: Int,
    ) {}
}
