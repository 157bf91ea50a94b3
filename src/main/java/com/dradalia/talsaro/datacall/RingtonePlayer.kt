/*
 * Plays a call ringtone, a one-off end tone and a looping vibration. The ringtone player gets its
 * data source and attributes at construction, but sound only starts once playRingtone calls
 * prepareAsync and the prepared listener fires. The end tone uses a separate player that is
 * created on first use and reset on every call. stopRingtoneAndVibrator stops the ringtone without
 * releasing it, which leaves it ready to be prepared again.
 */
package com.dradalia.talsaro.datacall

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.dradalia.talsaro.StringIds
import logging.LazyLogFacade

private val TAG: String = RingtonePlayer::class.java.simpleName

@Suppress("DEPRECATION")
class RingtonePlayer(val context: Context) {

    /**
     * It is created eagerly so that init can configure it, and playRingtone swaps in a fresh
     * instance when preparing fails.
     */
    var ringtonePlayer: MediaPlayer? = MediaPlayer()
    var endtonePlayer: MediaPlayer? = null
    var vibrator: Vibrator? = null

    init {
        prepareRingtonePlayer()
    }

    fun prepareRingtonePlayer() {
        ringtonePlayer?.let {
            val uri =
                Uri.parse("android.resource://${context.packageName}/${StringIds.kinolink_link}")
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                .build()

            // setDataSource throws if the player already has a source, so the source is set only
            // on a fresh, idle player.
            if (!it.isPlaying && uri != null && uri != Uri.EMPTY) {
                it.isLooping = false
                it.setDataSource(context, uri)
                it.setAudioAttributes(audioAttributes)
                // Playback starts only after the asynchronous prepare that playRingtone requests
                // has completed.
                it.setOnPreparedListener { player -> player.start() }
            }
        }
    }

    fun playEndtone() {
        try {

            val uri =
                Uri.parse("android.resource://${context.packageName}/${StringIds.kinolink_close}")

            if (endtonePlayer == null) {
                endtonePlayer = MediaPlayer()
            }

            endtonePlayer?.let {
                // Stop and reset return the reused player to the idle state, so setDataSource can
                // run again on repeat calls.
                it.stop()
                it.reset()

                if (uri != null && uri != Uri.EMPTY) {

                    it.isLooping = false
                    it.setDataSource(context, uri)
                    val audioAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                        .build()

                    it.setAudioAttributes(audioAttributes)
                    it.setOnPreparedListener { player -> player.start() }
                    // The listener receives this RingtonePlayer when the end tone finishes.
                    it.setOnCompletionListener(CallSoundCompletionListener(this))
                    it.prepareAsync()
                }
            }

        } catch (e: Exception) {
            LazyLogFacade.e(TAG, e) { e.message.orEmpty() }
        }
    }

    // On failure the player is recreated and playback retried.
    @Synchronized
    fun playRingtone() {

        try {
            if (ringtonePlayer?.isPlaying == false) {
                // A stopped player can be prepared again, so this restarts the ringtone after
                // stopRingtoneAndVibrator. An illegal state throws and falls into the catch.
                ringtonePlayer?.prepareAsync()
            }

        } catch (exception: Exception) {
            // The failed player is torn down and released before a new one is configured and
            // prepared.
            ringtonePlayer?.stop()
            ringtonePlayer?.reset()
            ringtonePlayer?.release()
            ringtonePlayer = null

            ringtonePlayer = MediaPlayer()
            prepareRingtonePlayer()
            playRingtone()
        }
    }


    fun playVibrate() {

        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The durations are paired with the amplitudes: 1 s off, 1 s at strength 50, 0.5 s
            // off, then 0.5 s at 150. Repeat index 0 loops the pattern until it is cancelled.
            val pattern = longArrayOf(1000, 1000, 500, 500)
            val amplitude = intArrayOf(0, 50, 0, 150)
            val effect = VibrationEffect.createWaveform(pattern, amplitude, 0)
            vibrator?.vibrate(effect)
        } else {
            // The older API alternates off and on durations: wait 500 ms, vibrate 1000 ms, and so
            // on, looping from index 0.
            val pattern = longArrayOf(500, 1000, 500, 1000)
            vibrator?.vibrate(pattern, 0)
        }
    }

    fun stopRingtoneAndVibrator() {
        // Cancelling is what ends the looping vibration pattern started by playVibrate.
        vibrator?.cancel()
        if (ringtonePlayer?.isPlaying == true) {
            ringtonePlayer?.stop()
        }
        vibrator = null
    }
}
