package com.sendbird.calls.handler

import android.graphics.Bitmap
import com.sendbird.calls.SendBirdException

/**
 * Told the captured frame of a video view, or why the capture failed.
 */
fun interface CaptureVideoViewHandler {
    fun onCaptured(bitmap: Bitmap?, e: SendBirdException?)
}
