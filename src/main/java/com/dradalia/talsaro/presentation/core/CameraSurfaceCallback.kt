/*
 * Passes surface lifecycle events to the owning scan activity. Creation starts the camera on the
 * new holder. Destruction detaches this callback and then releases the camera. Size changes are
 * only logged.
 */
package com.dradalia.talsaro.presentation.core

import android.view.SurfaceHolder
import logging.LazyLogFacade

class CameraSurfaceCallback(val activity: BaseQRScanActivity) : SurfaceHolder.Callback {
    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
        LazyLogFacade.debug(activity.TAG, LogMessageProvider(22))
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        LazyLogFacade.debug(activity.TAG, LogMessageProvider(21))
        activity.qrCameraStart(surfaceHolder)
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        LazyLogFacade.debug(activity.TAG, LogMessageProvider(20))

        // Unregistering first means this instance gets no further callbacks from the holder before
        // the camera is released.
        surfaceHolder.removeCallback(this)
        activity.releaseCamera()
    }
}
