// A stand-in for Google Mobile Vision's Detector (play-services-vision, not served here); not the real library.
package com.google.android.gms.vision

import android.util.SparseArray

/**
 * Hands what it detects to the processor set on it. No frame source feeds this stand-in (see
 * [CameraSource]), so the processor is never called; [isOperational] answers false, as the real
 * detector does before its native part is downloaded.
 */
abstract class Detector<T> {
    private var processor: Processor<T>? = null

    open val isOperational: Boolean
        get() = false

    fun setProcessor(processor: Processor<T>) {
        this.processor = processor
    }

    open fun release() {
        processor?.release()
        processor = null
    }

    interface Processor<T> {
        fun release()

        fun receiveDetections(detections: Detections<T>)
    }

    /** The items found in one frame, keyed by their tracking id. */
    class Detections<T>(val detectedItems: SparseArray<T>)
}
