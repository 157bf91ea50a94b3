// A stand-in for Google Mobile Vision's CameraSource (play-services-vision, not served here); not the real library.
package com.google.android.gms.vision

import android.content.Context
import android.view.SurfaceHolder

/**
 * The camera feed of a detector. This stand-in opens no camera: start() only records that the
 * source runs, so the preview stays empty and no frame reaches the detector.
 */
class CameraSource private constructor(
    val detector: Detector<*>,
    val cameraFacing: Int,
    val requestedFps: Float,
    val previewWidth: Int,
    val previewHeight: Int,
    val autoFocusEnabled: Boolean,
) {
    var isStarted: Boolean = false
        private set

    fun start(holder: SurfaceHolder): CameraSource = apply { isStarted = true }

    fun stop() {
        isStarted = false
    }

    fun release() {
        stop()
        detector.release()
    }

    class Builder(private val context: Context, private val detector: Detector<*>) {
        private var facing = CAMERA_FACING_BACK
        private var fps = 30.0f
        private var width = 1024
        private var height = 768
        private var autoFocus = false

        fun setFacing(facing: Int): Builder = apply { this.facing = facing }

        fun setRequestedFps(fps: Float): Builder = apply { this.fps = fps }

        fun setRequestedPreviewSize(width: Int, height: Int): Builder = apply {
            this.width = width
            this.height = height
        }

        fun setAutoFocusEnabled(enabled: Boolean): Builder = apply { autoFocus = enabled }

        fun build(): CameraSource = CameraSource(detector, facing, fps, width, height, autoFocus)
    }

    companion object {
        const val CAMERA_FACING_BACK = 0
        const val CAMERA_FACING_FRONT = 1
    }
}
