/*
 * Scans one QR code with the back camera and returns its text to the caller as the "data" extra
 * with RESULT_OK. Camera setup waits for the CAMERA permission, and a denial finishes the
 * activity. The SurfaceView callbacks start and stop the CameraSource, and onDestroy releases it.
 * If nothing is read within 30 seconds, an underlined label appears that cancels the scan when
 * tapped.
 */
package com.dradalia.talsaro

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.SurfaceHolder
import android.view.View
import bj.PermissionCheckerRx
import app.permission.PermissionResult
import app.databinding.ActivityQrScanBinding
import com.classnote.android.release.R
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import java.io.IOException
import logging.LogFacade

class QRScanActivity : BaseActivity(), SurfaceHolder.Callback {

    private lateinit var binding: ActivityQrScanBinding
    /**
     * Built only in cameraInit after permission is granted and null before that, which is why the
     * surface callbacks use safe calls.
     */
    var cameraSource: CameraSource? = null
    /**
     * Set on the first decoded code so that later detections arriving before finish completes
     * don't set a second result.
     */
    var isRequestingApi = false
    private val cannotRecognizeHandler = Handler(Looper.getMainLooper())
    /**
     * Kept in a field so onDestroy can remove this same instance from the handler.
     */
    private val cannotRecognizeRunnable = Runnable { showCannotRecognizeQr(this@QRScanActivity) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityQrScanBinding.inflate(layoutInflater)
        isRequestingApi = false


        setContentView(binding.root)
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            R.string.take_picture,
            R.color.tool_bar_font3,
            R.color.tool_bar_background3,
            R.drawable.vic_back_toolbar3
        )

        compositeDisposable.add(
            PermissionCheckerRx.with(this@QRScanActivity)
                .setRationaleMessage(getString(R.string.require_permission_camera))
                .setDeniedMessage(getString(R.string.need_permission_camera))
                .setUseDeniedDialogSetting(true)
                .setDeniedSetting(getString(R.string.check_problem_btn_appinfo_talsaro))
                .setPermissions(Manifest.permission.CAMERA)
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .request()
                .subscribe(
                    { permissionResult: PermissionResult -> onPermissionResult(this@QRScanActivity, permissionResult)},
                    { exception: Throwable -> onPermissionError(this@QRScanActivity, exception)}
                )
        )
        //이후 30초 지나면 인식이 안되는 QR이라고 알림
        cannotRecognizeHandler
            .postDelayed(cannotRecognizeRunnable, 30000L)

    }

    /**
     * On denial the activity finishes without calling setResult, so the caller gets Android's
     * default RESULT_CANCELED.
     */
    private fun onPermissionResult(activity: QRScanActivity, permissionResult: PermissionResult) {
        LogFacade.d(activity.TAG, "checkPermissionPreventionAgent.subscribe")
        when (permissionResult.isGranted) {
            true -> activity.cameraInit()
            false -> activity.finish()
        }
    }
    /**
     * Errors are only logged. The activity stays open without a camera, and the 30-second label is
     * still the way out.
     */
    private fun onPermissionError(activity: QRScanActivity, exception:Throwable) {
        LogFacade.w(activity.TAG, "PermissionCheckerRx, exception:$exception")
    }



    private fun showCannotRecognizeQr(activity: QRScanActivity) {
        activity.binding.lblCannotRecognizeQR.visibility = View.VISIBLE
        val textSpan = SpannableString(activity.getString(R.string.cannot_recognize_qrcode))
        //밑줄 추가
        textSpan.setSpan(UnderlineSpan(), 0, textSpan.length, 0)
        //텍스트 설정.
        activity.binding.lblCannotRecognizeQR.text = textSpan
        activity.binding.lblCannotRecognizeQR.setOnClickListener { view ->
            onCannotRecognizeClick(activity, view)
        }
    }

    private fun onCannotRecognizeClick(activity: QRScanActivity, view: View?) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    /**
     * Builds a detector limited to QR_CODE and a back-facing source that requests a 500x500
     * preview at 29.8 fps. The camera is started by surfaceCreated, not here.
     */
    fun cameraInit() {
        val barcodeDetector = BarcodeDetector.Builder(this)
            .setBarcodeFormats(Barcode.QR_CODE)
            .build()

        cameraSource = CameraSource.Builder(this@QRScanActivity, barcodeDetector)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setRequestedFps(29.8f)
            .setRequestedPreviewSize(500, 500)
            .setAutoFocusEnabled(true)
            .build()

        binding.cameraSurface.holder.addCallback(this@QRScanActivity)
        // A callback added after the surface already exists won't get surfaceCreated, so it is
        // called directly to start the camera.
        if (binding.cameraSurface.holder.surface.isValid) {
            surfaceCreated(binding.cameraSurface.holder)
        }

        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {
                LogFacade.i(TAG, "barcodeDetector release")
            }

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val qrCodes = detections.detectedItems
                // Only the first detected item is used; when several codes are visible, the
                // detector's ordering decides which one is returned.
                if (qrCodes.size() > 0) {
                    val qrdata = qrCodes.valueAt(0).displayValue
                    if (!isRequestingApi) {
                        LogFacade.i(TAG, "qrdata=$qrdata")
                        isRequestingApi = true
                        val returnIntent = Intent()
                        returnIntent.putExtra("data", qrdata)
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    }
                }
            }

        })
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            // Starts the preview on the activity's own holder rather than the passed one. On
            // IOException the trace is printed and the camera stays off.
            cameraSource?.start(binding.cameraSurface.holder)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The source is stopped, not released, so a new surfaceCreated can start it again.
        cameraSource?.stop()
    }

    override fun onDestroy() {
        // Cancels the pending label before release so the runnable can't run against this activity
        // after destruction.
        cannotRecognizeHandler.removeCallbacks(cannotRecognizeRunnable)
        cameraSource?.release()
        cameraSource = null
        super.onDestroy()
    }


}
