package haptic

/**
 * The device's vibration, injected where screens give haptic feedback:
 * com.talsaro.platform.service.HapticServiceImpl drives the Vibrator, app.haptic.NoOpVibrator
 * does nothing. A repeat of -1 plays a waveform once.
 */
interface HapticService {

    fun vibrate(duration: Long)

    fun startVibratingWaveForm(timings: LongArray, amplitudes: IntArray, repeat: Int = -1)

    /** Plays the waveform every interval ms for duration ms. */
    suspend fun startVibratingWaveForm(duration: Long, interval: Long, timings: LongArray, amplitudes: IntArray, repeat: Int = -1)

    suspend fun repeatWaveForm()

    suspend fun strongHaptic()

    fun doubleHaptic()

    suspend fun haptic(duration: Long, interval: Long)

    fun simpleWaveForm()
}
