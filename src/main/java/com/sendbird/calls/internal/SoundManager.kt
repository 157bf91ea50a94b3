/*
 * Plays call sounds: RECONNECTING and RECONNECTED each get their own MediaPlayer, and every other
 * sound type goes through one shared SoundPool. init and release are reference-counted, so the
 * first init builds the pool and the last release unloads everything and frees it. Each init also
 * reloads sounds from Options.soundResIdMap. SoundPool samples load asynchronously, so a play
 * request made before its sample is ready goes into playQueue, and the load-complete listener
 * marks the sample ready and plays the queued type. A separate map of playing flags records the
 * last play or stop request, and the two query members read only that map.
 */
package com.sendbird.calls.internal

import android.content.Context
import android.media.AudioManager
import android.media.AudioManager.RINGER_MODE_NORMAL
import android.media.MediaPlayer
import android.media.SoundPool
import com.sendbird.calls.SendBirdCall.Options
import com.sendbird.calls.SendBirdCall.SoundType
import com.sendbird.calls.internal.util.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

class SoundManager(private val context: Context) {
    /**
     * Holds one type's resource id and whichever handle applies to it: soundId and streamId for
     * pool sounds, or mediaPlayer for the reconnect sounds. isLoadedInSoundPool is set to true
     * only by the load-complete listener.
     */
    class SoundMetaData(var resId: Int, var soundId: Int?, var streamId: Int?, var mediaPlayer: MediaPlayer?) {
        var isLoadedInSoundPool = false

        /**
         * True as soon as a handle exists, even if SoundPool has not finished loading the sample
         * yet.
         */
        val isLoaded: Boolean
            get() = soundId != null || mediaPlayer != null

        /**
         * Lets loadSound skip the reload when the same resource is already loaded. A different
         * resId counts as not loaded.
         */
        fun isLoaded(resId: Int): Boolean {
            return isLoaded && this.resId == resId
        }
    }

    /**
     * Counts init calls not yet matched by release. For example, init, init, release leaves 1, and
     * the pool is kept.
     */
    private val refCount: AtomicInteger = AtomicInteger(0)
    private val soundTypeAndMetaDataMap: ConcurrentHashMap<SoundType, SoundMetaData> = ConcurrentHashMap()
    /**
     * Holds types whose play request arrived before their sample finished loading. add does not
     * check for duplicates.
     */
    private val playQueue: ConcurrentLinkedQueue<SoundType> = ConcurrentLinkedQueue()
    private val audioManager: AudioManager
    private var soundPool: SoundPool? = null
    /**
     * Does nothing until init has created the pool, and that includes the MediaPlayer sounds.
     * Types with no resource id in Options are unloaded, so removing an entry and calling init
     * again silences that type.
     */
    private fun loadDefaultSounds() {
        val soundPool = soundPool
        if (soundPool != null) {
            Logger.v("[SoundManager] loadDefaultSounds()")
            for (soundType in SoundType.values()) {
                val resId = Options.soundResIdMap[soundType]
                if (resId != null) {
                    loadSound(soundType, resId)
                } else {
                    unloadSound(soundType)
                }
            }
        }
    }

    /**
     * If the existing entry holds a different resource, its old handle is released before the new
     * one is created. When creation throws or returns no player, the earlier entry stays in the
     * map.
     */
    private fun loadSound(soundType: SoundType, resId: Int) {
        val soundMetaData = soundTypeAndMetaDataMap[soundType]
        if (soundMetaData != null) {
            if (soundMetaData.isLoaded(resId)) {
                return
            } else if (soundMetaData.isLoaded) {
                unloadSound(soundType)
            }
        }
        if (soundType == SoundType.RECONNECTING || soundType == SoundType.RECONNECTED) {
            try {
                val mediaPlayer = MediaPlayer.create(context, resId)
                if (mediaPlayer != null) {
                    mediaPlayer.isLooping = false
                    Logger.v("[SoundManager] loadSound(soundType: $soundType, resId: $resId)")
                    soundTypeAndMetaDataMap[soundType] = SoundMetaData(resId, null, null, mediaPlayer)
                }
            } catch (e: Exception) {
                Logger.w("[SoundManager] loadSound(soundType: $soundType, resId: $resId) => e: ${e.message}")
            }
        } else {
            try {
                // load returns at once with priority 1. The sample cannot be played until the
                // listener sets isLoadedInSoundPool.
                val soundId = soundPool?.load(context, resId, 1)
                Logger.v("[SoundManager] loadSound(soundType: $soundType, soundId: $soundId, resId: $resId)")
                soundTypeAndMetaDataMap[soundType] = SoundMetaData(resId, soundId, null, null)
            } catch (e: Exception) {
                Logger.w("[SoundManager] loadSound(soundType: $soundType, resId: $resId) => e: ${e.message}")
            }
        }
    }

    /**
     * Stops the sound first, so a playing stream or player is halted before its handle is freed.
     * The map entry stays, with its handle set to null.
     */
    private fun unloadSound(soundType: SoundType) {
        val soundMetaData = soundTypeAndMetaDataMap[soundType] ?: return
        stopSound(soundType)
        if (soundType == SoundType.RECONNECTING || soundType == SoundType.RECONNECTED) {
            val mediaPlayer = soundMetaData.mediaPlayer
            if (mediaPlayer != null) {
                Logger.v("[SoundManager] unloadSound(soundType: $soundType)")
                mediaPlayer.release()
                soundMetaData.mediaPlayer = null
            }
        } else {
            val soundId = soundMetaData.soundId
            if (soundId != null) {
                Logger.v("[SoundManager] unloadSound(soundType: $soundType, soundId: $soundId)")
                soundPool?.unload(soundId)
                soundMetaData.soundId = null
                soundMetaData.isLoadedInSoundPool = false
            }
        }
    }

    internal fun init() {
        // getAndIncrement returns the previous count, so only the call that moves it from 0 to 1
        // builds the pool.
        if (refCount.getAndIncrement() == 0) {
            if (soundPool == null) {
                Logger.v("[SoundManager] init()")
                // At most two pool sounds can play at the same time.
                val pool = SoundPool.Builder().setMaxStreams(2).build()
                soundPool = pool
                // Finds the entry whose soundId equals sampleId and marks it loaded. It then plays
                // the first queued type using that sample and removes it from the queue. Only one
                // queued type is played per callback, and status is only logged.
                pool?.setOnLoadCompleteListener { _, sampleId, status ->
                    Logger.v("[SoundManager] setOnLoadCompleteListener() => sampleId: $sampleId, status: $status")
                    for (soundMetaData in soundTypeAndMetaDataMap.values) {
                        val soundId = soundMetaData.soundId
                        if (soundId != null && soundId == sampleId) {
                            soundMetaData.isLoadedInSoundPool = true
                            break
                        }
                    }
                    // Play a sound that was requested before its sample finished loading.
                    for (soundType in playQueue) {
                        val soundMetaData = soundTypeAndMetaDataMap[soundType] ?: continue
                        val soundId = soundMetaData.soundId
                        if (soundId != null && soundId == sampleId) {
                            playQueue.remove(soundType)
                            playSound(soundType)
                            break
                        }
                    }
                }
            }
        } else {
            Logger.v("[SoundManager] init() => mRefCount: $refCount")
        }
        // Runs on every init, so later inits pick up changes made to Options.
        loadDefaultSounds()
    }

    /**
     * Records requests, not actual output. playSound sets true and stopSound sets false, even when
     * nothing sounds, for example in silent mode or while the sound waits in the queue.
     */
    private val soundTypeAndIsPlayingMap: ConcurrentHashMap<SoundType, Boolean> = ConcurrentHashMap()

    /**
     * Checks the real handles instead of the flags: a pool sound counts as playing when it has a
     * streamId.
     */
    private fun isPlaying(soundType: SoundType): Boolean {
        val soundMetaData = soundTypeAndMetaDataMap[soundType] ?: return false
        return if (soundType == SoundType.RECONNECTING || soundType == SoundType.RECONNECTED) {
            soundMetaData.mediaPlayer?.isPlaying == true
        } else {
            soundMetaData.streamId != null
        }
    }

    private fun isPlayingForTest(soundType: SoundType): Boolean {
        return soundTypeAndIsPlayingMap[soundType] == true
    }

    /**
     * True only when the given type is flagged and every other type is not. For example, RINGING
     * and RECONNECTING both flagged returns false.
     */
    internal fun isOnlySoundTypePlaying(soundType: SoundType): Boolean {
        for (key in SoundType.values()) {
            if (key == soundType) {
                if (!isPlayingForTest(key)) {
                    return false
                }
            } else if (isPlayingForTest(key)) {
                return false
            }
        }
        return true
    }

    internal val isNotPlayingAnySoundType: Boolean
        get() {
            for (key in SoundType.values()) {
                if (isPlayingForTest(key)) {
                    return false
                }
            }
            return true
        }

    /**
     * DIALING and RINGING exclude each other: playing either one stops both first.
     */
    internal fun playSound(soundType: SoundType) {
        val soundMetaData = soundTypeAndMetaDataMap[soundType] ?: return
        if (soundType == SoundType.DIALING || soundType == SoundType.RINGING) {
            stopSound(SoundType.DIALING)
            stopSound(SoundType.RINGING)
        }
        // Set before any checks, so the flag stays true even when playback is skipped or queued.
        soundTypeAndIsPlayingMap[soundType] = true
        if (soundType == SoundType.RECONNECTING || soundType == SoundType.RECONNECTED) {
            val mediaPlayer = soundMetaData.mediaPlayer
            if (mediaPlayer != null) {
                Logger.v("[SoundManager] playSound(soundType: $soundType)")
                mediaPlayer.start()
            }
        } else {
            val soundId = soundMetaData.soundId
            if (soundId != null) {
                if (soundMetaData.isLoadedInSoundPool) {
                    val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
                    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
                    // Scales by the music stream's level for both channels. For example, level 5
                    // of max 15 gives 0.333.
                    val volume = streamVolume / maxVolume
                    // -1 makes DIALING and RINGING loop until stopped; 0 plays the sound once.
                    val loop = if (soundType == SoundType.DIALING || soundType == SoundType.RINGING) -1 else 0
                    // Plays only in normal ringer mode. DIALING is the exception and also plays in
                    // silent or vibrate mode when the option allows it.
                    if (audioManager.ringerMode == RINGER_MODE_NORMAL
                        || soundType == SoundType.DIALING && Options.dialingSoundOnWhenSilentOrVibrateMode
                    ) {
                        val streamId = soundPool?.play(soundId, volume, volume, 1, loop, 1f)
                        Logger.v("[SoundManager] playSound(soundType: $soundType) => soundId: $soundId, volume: $volume, streamVolume: $streamVolume, streamMaxVolume: $maxVolume")
                        Logger.v("[SoundManager] playSound(soundType: $soundType) => streamId: $streamId")
                        soundMetaData.streamId = streamId
                    } else {
                        Logger.v("[SoundManager] playSound(soundType: $soundType) => mAudioManager.getRingerMode(): ${audioManager.ringerMode}")
                    }
                } else {
                    Logger.v("[SoundManager] mPlayQueue.add(soundType: $soundType, soundId: $soundId)")
                    // Waits here until the load-complete listener plays it.
                    playQueue.add(soundType)
                }
            }
        }
    }

    internal fun stopSound(soundType: SoundType) {
        val soundMetaData = soundTypeAndMetaDataMap[soundType] ?: run {
            Logger.v("[SoundManager] soundMetaData is null")
            return
        }
        soundTypeAndIsPlayingMap[soundType] = false
        if (soundType == SoundType.RECONNECTING || soundType == SoundType.RECONNECTED) {
            val mediaPlayer = soundMetaData.mediaPlayer
            if (mediaPlayer != null && mediaPlayer.isPlaying) {
                Logger.v("[SoundManager] stopSound(soundType: $soundType)")
                // Pausing and seeking to 0 rewinds the player, so the next start begins from the
                // start of the sound.
                mediaPlayer.pause()
                mediaPlayer.seekTo(0)
            }
        } else {
            val streamId = soundMetaData.streamId
            if (streamId != null) {
                Logger.v("[SoundManager] stopSound(soundType: $soundType, streamId: $streamId)")
                soundPool?.stop(streamId)
                soundMetaData.streamId = null
            }
            // Removing the type from the queue means a later load completion will not start a
            // sound that was already stopped.
            playQueue.remove(soundType)
        }
    }

    internal fun release() {
        // getAndDecrement returns the previous count, so only the call that moves it from 1 to 0
        // frees anything, and only if a pool exists.
        if (refCount.getAndDecrement() == 1) {
            soundPool?.let {
                for (key in SoundType.values()) {
                    unloadSound(key)
                }
                Logger.v("[SoundManager] release()")
                // Clearing the map after unloading means the next first init loads every sound
                // from scratch.
                soundTypeAndMetaDataMap.clear()
                playQueue.clear()
                soundPool?.release()
                soundPool = null
            }
        } else {
            Logger.v("[SoundManager] release() => mRefCount: $refCount")
        }
    }

    init {
        Logger.v("[SoundManager] SoundManager()")
        // Used in playSound to read the ringer mode and the music stream volumes.
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
}
