/*
 * Wraps the system AudioManager for the music stream: reads its volume, or 0 when no AudioManager
 * is available, and shows the volume panel without changing the level.
 */
package util

import android.content.Context
import android.media.AudioManager
import androidx.core.content.getSystemService

class AudioVolumeHelper(context: Context) {

    val audioManager = context.getSystemService<AudioManager>()

    val mediaVolume get() = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0

    fun showMediaVolumeUi() {
        audioManager?.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI)
    }
}
