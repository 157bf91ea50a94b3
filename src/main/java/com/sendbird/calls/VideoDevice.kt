package com.sendbird.calls

import android.hardware.camera2.CameraCharacteristics

/**
 * The VideoDevice class contains information related to connected video devices.
 */
class VideoDevice private constructor(

    /**
     * Returns the name of video device.
     */
    val deviceName: String,

    /**
     * Returns the position of camera device.
     */
    val position: Position,

    /**
     * Returns the characteristics of the camera device.
     */
    val cameraCharacteristics: CameraCharacteristics?,

) {
    /**
     * UNSPECIFIED covers devices whose facing is neither front nor back.
     */
    enum class Position {
        /**
         * Returns the type of front facing camera device.
         */
        FRONT,

        /**
         * Returns the type of back facing camera device.
         */
        BACK,

        /**
         * Returns the type of unspecified position of camera device.
         */
        UNSPECIFIED,
    }

    /**
     * The constructor is private and this factory is internal, so only the SDK creates VideoDevice
     * instances. cameraCharacteristics may be null, so callers must handle its absence.
     */
    companion object {
        internal fun createVideoDevice(
            deviceName: String,
            position: Position,
            cameraCharacteristics: CameraCharacteristics?,
        ): VideoDevice {
            return VideoDevice(deviceName, position, cameraCharacteristics)
        }
    }
}
