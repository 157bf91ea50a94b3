/*
 * start saves the system's audio mode, speaker and mute state, takes voice-call focus and switches
 * to communication mode; stop writes those saved values back. Between the two,
 * updateAudioDeviceState rebuilds the device set and picks a device whenever start runs, a device
 * is plugged or unplugged, or Bluetooth is enabled. Each resulting choice reaches the events
 * callback through notifyEvents. selectAudioDevice lets the owner switch by hand, but only to a
 * device in the current set. Instances come from create, which takes the default device from the
 * call type.
 */
package com.sendbird.calls.internal.pc

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.internal.util.Logger

/**
 * Routes a call's audio: puts the system in communication mode while the call runs, tells which
 * audio devices are present, and switches between them (earpiece, speaker, wired headset,
 * Bluetooth SCO). The owner hears every change of device or device list through the events
 * passed to start.
 */
internal class AppRTCAudioManager private constructor(
    private val context: Context,
    private var defaultAudioDevice: AudioDevice
) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Set by start and cleared by stop, so device changes after stop reach no one.
     */
    private var events: ((selectedAudioDevice: AudioDevice, availableAudioDevices: Set<AudioDevice>) -> Unit)? = null
    /**
     * Guards start and stop against repeats, and keeps the device callback and
     * startBluetoothManager from changing routing while stopped.
     */
    private var isRunning = false
    private var isBluetoothEnabled = false
    /**
     * Saved in start and written back in stop, so the call leaves the system audio as it found it.
     */
    private var savedAudioMode = AudioManager.MODE_NORMAL
    private var savedIsSpeakerPhoneOn = false
    private var savedIsMicrophoneMute = false
    private val focusChangeListener = AudioManager.OnAudioFocusChangeListener { handleAudioFocusChange(it) }
    /**
     * Any added or removed device triggers a full rescan; the passed arrays are not read.
     */
    private val audioDeviceCallback = object : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) {
            if (isRunning) updateAudioDeviceState()
        }

        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) {
            if (isRunning) updateAudioDeviceState()
        }
    }

    /**
     * Starts empty, so on the first scan every present device counts as added, and a wired or
     * Bluetooth headset present at start wins over the default.
     */
    var audioDevices: Set<AudioDevice> = emptySet()
        private set
    var selectedAudioDevice: AudioDevice? = null
        private set

    fun start(events: (selectedAudioDevice: AudioDevice, availableAudioDevices: Set<AudioDevice>) -> Unit) {
        Logger.v("[AppRTCAudioManager] start()")
        // A second start is ignored, so the first callback and the saved system state stay in
        // place.
        if (isRunning) return
        isRunning = true
        this.events = events
        savedAudioMode = audioManager.mode
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn
        savedIsMicrophoneMute = audioManager.isMicrophoneMute
        @Suppress("DEPRECATION")
        audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isMicrophoneMute = false
        // The device set is built before the callback is registered, so the first selection and
        // notification happen inside start.
        updateAudioDeviceState()
        audioManager.registerAudioDeviceCallback(audioDeviceCallback, null)
    }

    fun stop() {
        Logger.v("[AppRTCAudioManager] stop()")
        if (!isRunning) return
        isRunning = false
        audioManager.unregisterAudioDeviceCallback(audioDeviceCallback)
        // SCO is shut down only if Bluetooth was the selected route.
        if (selectedAudioDevice == AudioDevice.BLUETOOTH) stopBluetoothSco()
        audioManager.isSpeakerphoneOn = savedIsSpeakerPhoneOn
        audioManager.isMicrophoneMute = savedIsMicrophoneMute
        audioManager.mode = savedAudioMode
        @Suppress("DEPRECATION")
        audioManager.abandonAudioFocus(focusChangeListener)
        events = null
        // audioDevices is not cleared, so after a restart a headset that is still plugged in does
        // not count as added, and the default is used if present.
        selectedAudioDevice = null
    }

    /**
     * Bluetooth headsets are offered only once this has run (the app holds the Bluetooth
     * permission by then).
     */
    fun startBluetoothManager() {
        isBluetoothEnabled = true
        if (isRunning) updateAudioDeviceState()
    }

    /**
     * The device the call falls back to when the selected one goes away; nothing is switched now.
     */
    fun setDefaultAudioDeviceWithoutUpdate(audioDevice: AudioDevice) {
        defaultAudioDevice = audioDevice
    }

    fun selectAudioDevice(audioDevice: AudioDevice): Boolean {
        Logger.v("[AppRTCAudioManager] selectAudioDevice($audioDevice) available: $audioDevices")
        // For a device not in the current set, e.g. BLUETOOTH before startBluetoothManager, this
        // returns false without touching routing.
        if (!audioDevices.contains(audioDevice)) return false
        setAudioDeviceInternal(audioDevice)
        notifyEvents()
        return true
    }

    private fun setAudioDeviceInternal(audioDevice: AudioDevice) {
        // Leaving Bluetooth turns SCO off before the new route is set.
        if (selectedAudioDevice == AudioDevice.BLUETOOTH && audioDevice != AudioDevice.BLUETOOTH) stopBluetoothSco()
        when (audioDevice) {
            AudioDevice.SPEAKERPHONE -> audioManager.isSpeakerphoneOn = true
            AudioDevice.BLUETOOTH -> {
                audioManager.isSpeakerphoneOn = false
                @Suppress("DEPRECATION")
                audioManager.startBluetoothSco()
                @Suppress("DEPRECATION")
                audioManager.isBluetoothScoOn = true
            }
            else -> audioManager.isSpeakerphoneOn = false
        }
        selectedAudioDevice = audioDevice
    }

    private fun stopBluetoothSco() {
        @Suppress("DEPRECATION")
        audioManager.isBluetoothScoOn = false
        @Suppress("DEPRECATION")
        audioManager.stopBluetoothSco()
    }

    /**
     * Reads the devices now present and picks one: a newly plugged headset (Bluetooth before wired)
     * takes over; otherwise the selection stays while its device is present, else the default.
     */
    private fun updateAudioDeviceState() {
        // Only output device types are read; input-only devices have no effect.
        val outputs = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).map { it.type }.toSet()
        val devices = mutableSetOf(AudioDevice.SPEAKERPHONE)
        // EARPIECE is offered only where the system reports the telephony feature.
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) devices.add(AudioDevice.EARPIECE)
        // Wired headsets, wired headphones and USB headsets all map to the single WIRED_HEADSET
        // entry.
        if (outputs.any { it == AudioDeviceInfo.TYPE_WIRED_HEADSET || it == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || it == AudioDeviceInfo.TYPE_USB_HEADSET }) {
            devices.add(AudioDevice.WIRED_HEADSET)
        }
        if (isBluetoothEnabled && outputs.contains(AudioDeviceInfo.TYPE_BLUETOOTH_SCO)) devices.add(AudioDevice.BLUETOOTH)

        // Only devices that are new since the last scan count as added. Example: with a wired
        // headset plugged in and SPEAKERPHONE chosen by hand, an unrelated device change finds
        // nothing added, so SPEAKERPHONE stays.
        val added = devices - audioDevices
        audioDevices = devices
        val next = when {
            AudioDevice.BLUETOOTH in added -> AudioDevice.BLUETOOTH
            AudioDevice.WIRED_HEADSET in added -> AudioDevice.WIRED_HEADSET
            selectedAudioDevice != null && selectedAudioDevice in devices -> selectedAudioDevice!!
            // Example: unplugging the wired headset on an audio call removes it from the set, so
            // the default EARPIECE is chosen; with no EARPIECE present, SPEAKERPHONE is chosen.
            defaultAudioDevice in devices -> defaultAudioDevice
            else -> AudioDevice.SPEAKERPHONE
        }
        // Routing is reapplied and the owner notified on every scan, even when the choice did not
        // change.
        setAudioDeviceInternal(next)
        notifyEvents()
    }

    private fun notifyEvents() {
        // Nothing is sent before a device has been selected.
        val selected = selectedAudioDevice ?: return
        events?.invoke(selected, audioDevices)
    }

    companion object {
        /**
         * Video calls start on the speaker, audio calls on the earpiece.
         */
        fun create(context: Context, isVideoCall: Boolean): AppRTCAudioManager =
            AppRTCAudioManager(context, if (isVideoCall) AudioDevice.SPEAKERPHONE else AudioDevice.EARPIECE)

        /**
         * Focus changes are only logged; losing focus does not change routing.
         */
        @JvmStatic
        fun handleAudioFocusChange(focusChange: Int) {
            Logger.v("[AppRTCAudioManager] onAudioFocusChange(focusChange: $focusChange)")
        }
    }
}
