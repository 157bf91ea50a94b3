/*
 * Scans a QR code with the back camera once camera permission is granted, and closes if it is
 * denied. onCreate asks for the permission and schedules a cancel link. cameraInit builds a
 * QR-only detector and a camera source, then ties the camera to the preview surface through the
 * SurfaceHolder callbacks. cameraSource is the shared state: it starts when the surface exists,
 * stops when the surface goes away, and is released with the activity.
 */
package com.dradalia.talsaro.presentation

import android.Manifest
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivityQrScanBinding
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.talsaro.common.ext.delayOnLifecycle
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseActivity2
import com.dradalia.talsaro.util.PermissionUtil
import kotlinx.coroutines.launch
import java.io.IOException

class QRScanActivity : BaseActivity2<ActivityQrScanBinding>(), SurfaceHolder.Callback {
    /**
     * Null until cameraInit runs and again after onDestroy; the null-safe calls let surface
     * callbacks do nothing in those windows.
     */
    var cameraSource: CameraSource? = null
    var isRequestingApi = false

    override val bindingInflater: (LayoutInflater) -> ActivityQrScanBinding
        get() = ActivityQrScanBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateUIToolbar(
            binding.includedToolbar.toolbar,
            StringResourceIds.take_picture,
            ColorResourceIds.tool_bar_font3,
            ColorResourceIds.tool_bar_background3,
            DrawableResourceIds.vic_back_toolbar3,
        )
        isRequestingApi = false

        // cameraInit is reached only through onGranted, so no camera is built without the
        // permission.
        lifecycleScope.launch {
            PermissionUtil.requestPermission(
                this@QRScanActivity,
                arrayOf(Manifest.permission.CAMERA),
                rationaleMessage = getString(StringResourceIds.require_permission_camera),
                deniedMessage = getString(StringResourceIds.need_permission_camera),
                deniedSetting = getString(StringResourceIds.check_problem_btn_appinfo_talsaro),
                onGranted = {
                    cameraInit()
                },
                onDenied = {
                    finish()
                }
            )
        }
        // After 30 seconds, show an underlined link that cancels the scan
        delayOnLifecycle(30000) {
            binding.lblCannotRecognizeQR.visibility = View.VISIBLE
            val content = SpannableString(getString(StringResourceIds.cannot_recognize_qrcode))
            // The span runs from 0 to the string's length, so the whole message is underlined.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.lblCannotRecognizeQR.text = content
            binding.lblCannotRecognizeQR.setOnClickListener {
                setResult(RESULT_CANCELED)
                finish()
            }
        }


    }

    fun cameraInit() {

        val BarcodeDetector = BarcodeDetector.Builder(this)
            .setBarcodeFormats(Barcode.QR_CODE).build()

        // The frame rate and the 500x500 preview size are requests; the camera may use the nearest
        // supported values.
        cameraSource = CameraSource.Builder(this, BarcodeDetector)
            .setFacing(CameraSource.CAMERA_FACING_BACK).setRequestedFps(29.8f)
            .setRequestedPreviewSize(500, 500)
            .setAutoFocusEnabled(true).build()

        // Registering the callback here means surfaceCreated can start the camera only after
        // cameraSource is assigned; a surface that already exists starts it at once.
        binding.cameraSurface.holder.addCallback(this)
        if (binding.cameraSurface.holder.surface.isValid) {
            surfaceCreated(binding.cameraSurface.holder)
        }

        // Each detection is passed to QRScanDetectorProcessor, which is given this activity.
        BarcodeDetector.setProcessor(QRScanDetectorProcessor(this))
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            // Starts on binding.cameraSurface.holder, not the holder argument; the two are the
            // same when this surface is the caller. An IOException is only logged, and the preview
            // then stays blank.
            cameraSource?.start(binding.cameraSurface.holder)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Stopping frees the camera but keeps cameraSource, so a later surfaceCreated can start it
        // again.
        cameraSource?.stop()
    }

    override fun onDestroy() {
        cameraSource?.release()
        // Once the source is released, null makes any later surface callback skip the camera.
        cameraSource = null
        super.onDestroy()
    }
}
