/*
 * Enumerates the device's cameras through WebRTC, keeps those whose Camera2 characteristics report
 * SurfaceTexture output sizes, and builds capturers for them. The constructor fills the device
 * list once. createVideoCapturer then picks a device by facing, records it as current and stores
 * the capturer, and switchCamera works only once that stored capturer exists. Camera events from
 * the capturer drive cameraState and the disconnect listener, while an atomic flag rejects a
 * second switch until the capturer reports success or error.
 */
package com.sendbird.calls.internal.pc

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.text.TextUtils
import android.util.AndroidException
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.VideoDevice
import com.sendbird.calls.internal.util.Logger
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.CameraVideoCapturer.CameraEventsHandler
import org.webrtc.CameraVideoCapturer.CameraSwitchHandler
import org.webrtc.VideoCapturer
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("MissingPermission")
internal class CameraManager(private val context: Context) {
    /**
     * Set in updateVideoDevices during init and reused by createVideoCapturer to build capturers
     * for the names it enumerated.
     */
    private var _cameraEnumerator: CameraEnumerator? = null
    /**
     * Holds the capturer last built so switchCamera can act on it; while it is null, switchCamera
     * fails with ERR_CAMERA_SWITCH.
     */
    private var _cameraVideoCapturer: CameraVideoCapturer? = null
    private var _currentVideoDevice: VideoDevice? = null
    /**
     * Synchronized list that only updateVideoDevices clears and fills; getVideoDevices hands out a
     * copy.
     */
    private val _videoDevices: MutableList<VideoDevice> = Collections.synchronizedList(ArrayList())
    /**
     * True from the moment switchCamera hands a request to the capturer until its switch handler
     * reports done or error.
     */
    private val isSwitchingCamera = AtomicBoolean(false)

    // The currently connected video device. Returns null if no video device is found.
    val currentVideoDevice: VideoDevice?
        get() = _currentVideoDevice

    /**
     * Changed only by the camera event callbacks of the capturer built in createVideoCapturer.
     */
    var cameraState: CameraState = CameraState.IDLE
        private set

    private var _cameraDisconnectedListener: (() -> Unit)? = null

    private var _camera2Manager: android.hardware.camera2.CameraManager? = null

    init {
        // Must be set before updateVideoDevices runs, because getCameraCharacteristics reads it
        // for each device name.
        _camera2Manager = context.getSystemService(Context.CAMERA_SERVICE) as android.hardware.camera2.CameraManager
        updateVideoDevices()
    }

    // Returns true if this device will cause crash when creating a VideoCapturer.
    private fun canCauseCrash(videoDevice: VideoDevice?): Boolean {
        // A device with no characteristics, for example because the lookup returned null, is kept.
        videoDevice?.cameraCharacteristics ?: return false

        val streamConfigurationMap: StreamConfigurationMap? =
            videoDevice.cameraCharacteristics!!.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)

        // A missing configuration map, or no SurfaceTexture output sizes, marks the device as
        // unusable.
        return if (streamConfigurationMap == null) true else {
            streamConfigurationMap.getOutputSizes(SurfaceTexture::class.java) == null
        }
    }

    /**
     * Returns null instead of throwing when the camera service rejects the name or fails, so that
     * device still passes canCauseCrash.
     */
    private fun getCameraCharacteristics(deviceName: String): CameraCharacteristics? {
        return try {
            _camera2Manager?.getCameraCharacteristics(deviceName)
        } catch (ignored: AndroidException) {
            null
        } catch (ignored: IllegalArgumentException) {
            null
        }
    }

    /**
     * Linear search by name; returns null when no device name matches.
     */
    private fun getVideoDevice(deviceName: String?): VideoDevice? {
        for (device in _videoDevices) {
            if (TextUtils.equals(device.deviceName, deviceName)) {
                return device
            }
        }
        return null
    }

    private fun updateVideoDevices() {
        Logger.v("[CameraManager] updateVideoDevices()")

        _videoDevices.clear()

        // Camera2 is preferred whenever the platform supports it, otherwise the Camera1 enumerator
        // is used.
        _cameraEnumerator = if (Camera2Enumerator.isSupported(context)) {
            Camera2Enumerator(context)
        } else {
            Camera1Enumerator(true)
        }

        val deviceNames = _cameraEnumerator!!.deviceNames
        for (deviceName in deviceNames) {
            // Back-facing is checked first; a name that reports neither back nor front gets
            // UNSPECIFIED.
            val videoDevicePosition = if (_cameraEnumerator!!.isBackFacing(deviceName)) {
                VideoDevice.Position.BACK
            } else {
                if (_cameraEnumerator!!.isFrontFacing(deviceName)) VideoDevice.Position.FRONT else VideoDevice.Position.UNSPECIFIED
            }
            val videoDevice = VideoDevice.createVideoDevice(
                deviceName,
                videoDevicePosition,
                getCameraCharacteristics(deviceName)
            )
            // Devices that fail the check are dropped here, so createVideoCapturer never picks
            // them.
            if (!canCauseCrash(videoDevice)) {
                _videoDevices.add(videoDevice)
            }
        }
    }

    fun createVideoCapturer(context: Context, useFrontCamera: Boolean): VideoCapturer? {
        Logger.v("[CameraManager] createVideoCapturer(context: $context, useFrontCamera: $useFrontCamera)")

        // With no usable camera, no capturer is built and the current device is left unchanged.
        if (_videoDevices.size == 0) {
            Logger.v("[CameraManager] createVideoCapturer() videoDevices is empty.")
            return null
        }

        // Takes the first device in enumeration order with the requested facing, e.g. with [BACK,
        // FRONT] and useFrontCamera true it picks index 1.
        for (videoDevice in _videoDevices) {
            if (useFrontCamera && videoDevice.position == VideoDevice.Position.FRONT) {
                return createVideoCapturer(context, videoDevice)
            } else if (!useFrontCamera && videoDevice.position == VideoDevice.Position.BACK) {
                return createVideoCapturer(context, videoDevice)
            }
        }

        // When nothing matches the requested facing, it falls back to the first device, which may
        // face the other way or be UNSPECIFIED.
        return createVideoCapturer(context, _videoDevices[0])
    }

    fun createVideoCapturerWithCurrentDevice(context: Context): VideoCapturer? {
        Logger.v("[CameraManager] createVideoCapturerWithCurrentDevice(context: $context)")
        // Stays null until createVideoCapturer has run once, because a switch also needs a
        // capturer first.
        _currentVideoDevice ?: return null
        return createVideoCapturer(context, _currentVideoDevice)
    }

    fun getVideoDevices(): List<VideoDevice> {
        return _videoDevices.toList()
    }

    /**
     * After this, switchCamera fails with ERR_CAMERA_SWITCH until a new capturer is created; the
     * current device is left as it is.
     */
    fun invalidateCapturer() {
        _cameraVideoCapturer = null
    }

    val isFrontCamera: Boolean?
        /**
         * Returns true if the current video device is front-facing.
         */
        get() = _currentVideoDevice?.position == VideoDevice.Position.FRONT

    // Sets a listener that gets called when the camera in use is disconnected.
    fun setCameraDisconnectedListener(listener: () -> Unit) {
        _cameraDisconnectedListener = listener
    }

    fun switchCamera(handler: ((SendBirdException?) -> Unit)?) {
        var newDevice: VideoDevice? = null
        if (_videoDevices.size > 0) {
            // indexOf gives -1 when there is no current device, so the first candidate is index 0.
            // With 3 devices and the current one at index 2, candidates are tried in the order 0,
            // 1, 2.
            val index = _videoDevices.indexOf(_currentVideoDevice)
            var found = false
            for (i in 1.._videoDevices.size) {
                val candidate = _videoDevices[(index + i) % _videoDevices.size]
                if (!canCauseCrash(candidate)) {
                    newDevice = candidate
                    found = true
                    break
                }
            }
            // If every candidate is rejected, the switch fails with ERR_CAMERA_SWITCH.
            if (!found) { // No device that can be used safely.
                newDevice = null
            }
        }
        switchCamera(newDevice, handler)
    }

    fun switchCamera(device: VideoDevice?, handler: ((SendBirdException?) -> Unit)?) {
        Logger.v("[CameraManager] switchCamera. device => $device")

        // Fails at once when there is no capturer, no target device or no enumerated camera.
        if (_cameraVideoCapturer == null || device == null || _videoDevices.size == 0) {
            handler?.invoke(SendBirdException.getSendBirdException(SendBirdError.ERR_CAMERA_SWITCH))
            return
        }

        if (isSwitchingCamera.get()) {
            handler?.invoke(SendBirdException.getSendBirdException(SendBirdError.CAMERA_ALREADY_SWITCHING))
            return
        }

        val cameraSwitchHandler: CameraSwitchHandler = object : CameraSwitchHandler {
            override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                // The current device changes only after the capturer confirms the switch, so a
                // failed switch keeps the old one.
                _currentVideoDevice = device
                Logger.v("[CameraManager] onCameraSwitchDone. currentDevice => $_currentVideoDevice")
                isSwitchingCamera.set(false)
                handler?.invoke(null)
            }

            override fun onCameraSwitchError(s: String) {
                Logger.v("[CameraManager] onCameraSwitchError() => $s")
                isSwitchingCamera.set(false)
                handler?.invoke(SendBirdException.getSendBirdException(SendBirdError.ERR_CAMERA_SWITCH))
            }
        }
        // Set before the call so a re-entrant switchCamera is rejected with
        // CAMERA_ALREADY_SWITCHING.
        isSwitchingCamera.set(true)

        // Switches by device name; the result comes back later through cameraSwitchHandler.
        _cameraVideoCapturer?.switchCamera(cameraSwitchHandler, device.deviceName)
    }

    private fun createVideoCapturer(context: Context, videoDevice: VideoDevice?): VideoCapturer? {
        Logger.v("[CameraManager] createVideoCapturer")

        // Without CAMERA permission, no capturer is made, and neither the current device nor the
        // stored capturer changes.
        val permissionCheck = context.checkCallingOrSelfPermission(Manifest.permission.CAMERA)
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            Logger.v("[CameraManager] CAMERA permission not granted.")
            return null
        }

        val eventsHandler: CameraEventsHandler = object : CameraEventsHandler {
            override fun onCameraClosed() {
                Logger.v("[CameraManager] onCameraClosed()")
                // A camera that closes after a disconnect keeps the DISCONNECTED state rather than
                // moving to CLOSED.
                if (cameraState != CameraState.DISCONNECTED) {
                    cameraState = CameraState.CLOSED
                }
            }

            override fun onCameraDisconnected() {
                Logger.v("[CameraManager] onCameraDisconnected()")
                cameraState = CameraState.DISCONNECTED
                _cameraDisconnectedListener?.invoke()
            }

            override fun onCameraError(s: String) {
                Logger.v("[CameraManager] onCameraError(s: $s)")
            }

            override fun onCameraFreezed(s: String) {
                Logger.v("[CameraManager] onCameraFreeze(s: $s)")
            }

            override fun onCameraOpening(s: String) {
                Logger.v("[CameraManager] onCameraOpening(s: $s)")
                // OPENED is set when opening starts, before any frame arrives.
                cameraState = CameraState.OPENED
            }

            override fun onFirstFrameAvailable() {
                Logger.v("[CameraManager] onFirstFrameAvailable()")
            }
        }

        // Recorded here so that switchCamera can find this device's place in the list when it
        // picks the next camera.
        _currentVideoDevice = videoDevice
        // Replaces any earlier capturer reference, so switchCamera always acts on the most
        // recently created capturer.
        _cameraVideoCapturer = _cameraEnumerator!!.createCapturer(videoDevice!!.deviceName, eventsHandler)

        return _cameraVideoCapturer
    }

    /**
     * IDLE lasts until the first camera event; every later value is set by the events handler.
     */
    enum class CameraState {
        IDLE, OPENED, DISCONNECTED, CLOSED
    }
}
