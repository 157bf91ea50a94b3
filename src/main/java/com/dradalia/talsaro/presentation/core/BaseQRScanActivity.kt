/*
 * An abstract activity that runs a QR-only barcode detector over a camera preview. Subclasses
 * supply the header, body, content setup, input length limit and the detection handler. onStart
 * builds the detector and asks for camera permission. On grant, cameraInit builds a CameraSource
 * bound to that detector and adds a surface callback, and the preview then starts either from that
 * callback or directly. The first non-empty detection sets qrScanned, so later frames are dropped,
 * and the result reaches onQrCodesDetected. A new intent can rebuild the camera with the other
 * facing, and onDestroy turns the flash off.
 */
package com.dradalia.talsaro.presentation.core

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.CameraSource.Builder
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.talsaro.common.ext.delayOnLifecycle
import com.dradalia.talsaro.StringResourceIds
import app.databinding.ActivityQrScanReaderBinding
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.widget.button.FlashButton
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import app.permission.DebugMessageSupplier
import util.ScreenUtils

/**
 * QR 스캔 화면의 기본 액티비티
 */
abstract class BaseQRScanActivity : BaseActivity3<ActivityQrScanReaderBinding, BaseViewModel>(), View.OnClickListener {
    override val bindingInflater: (LayoutInflater) -> ActivityQrScanReaderBinding
        get() = ActivityQrScanReaderBinding::inflate

    /**
     * Only the back button is handled, and clicks that arrive while the activity is finishing are
     * ignored.
     */
    override fun onClick(v: View?) {
        if (!isFinishing && v != null) {
            if (v == binding.btnBack) {
                onBackPressed()
            }
        }
    }

    /**
     * This is null until cameraInit builds it and again after releaseCamera. Every method here
     * that touches it checks for null first.
     */
    var cameraSource: CameraSource? = null
    var barcodeDetector: BarcodeDetector? = null
    /**
     * This records the facing of the current cameraSource, and cameraInit compares against it to
     * decide whether the source must be released and rebuilt.
     */
    var isFrontCamera: Boolean = false
    /**
     * It is written through markQrScanned and read on the detector's thread in receiveDetections.
     * It is volatile so that thread sees the change, and markQrScanned only ever sets it to true.
     */
    @Volatile
    var qrScanned: Boolean = false
    /**
     * It starts as an empty bundle and is replaced whenever the intent has a "bundleExtra" entry.
     */
    var bundleExtra: Bundle? = Bundle()


    // abstract

    abstract fun createHeaderView(): View
    abstract fun createBodyLayout(): View
    abstract fun setupContent()
    abstract fun getMaxInputLength(): Int
    abstract fun onQrCodesDetected(barCodes: SparseArray<Barcode>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A true "skipTransition" extra passes 0 and 0 so that no window animation plays on entry.
        if (intent.getBooleanExtra("skipTransition", false)) {
            overridePendingTransition(0, 0)
        }

        binding.btnBack.setOnClickListener(this)

        isFrontCamera = intent.getBooleanExtra("isFrontCamera", false)

        if (intent.hasExtra("bundleExtra")) {
            bundleExtra = intent.getBundleExtra("bundleExtra")
        }

        // The flash button cycles only between ON and OFF, starting at OFF.
        binding.btnFlash.apply {
            statuses = arrayOf(FlashButton.Status.ON, FlashButton.Status.OFF)
            setOnChangeListener(ScanActivityCallback(this@BaseQRScanActivity))
            setStatus(FlashButton.Status.OFF)
        }

        binding.btnFlip.setOnClickListener(ViewClickListener(this, 3))

        // Subclass views go in this order: the header, then setupContent, then the body inside the
        // bottom sheet.
        binding.layoutHeader.addView(createHeaderView())
        setupContent()
        binding.layoutBottomSheet.apply {
            setBodyLayout(createBodyLayout())
            onExpendedListener = ScanActivityCallback(this@BaseQRScanActivity)
            setBackgroundShadow(binding.viewShadow)
        }
    }

    override fun onDestroy() {

        // The flash is switched off while cameraSource may still exist; if it is already null,
        // applyFlashStatus does nothing.
        applyFlashStatus(FlashButton.Status.OFF)

        super.onDestroy()
    }

    /**
     * The extras are refreshed here; a camera already built is rebuilt and restarted when the
     * requested facing differs.
     */
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.intent = intent

        val frontCamera = intent.getBooleanExtra("isFrontCamera", false)
        // Example: isFrontCamera is false, the extra is true and a camera exists. cameraInit(true)
        // releases the old source, records true and builds a front camera, which starts at once
        // only if the surface is valid. Without a camera, the facing is just stored for the next
        // cameraInit.
        if (cameraSource != null && frontCamera != isFrontCamera) {
            cameraInit(frontCamera, false)
            val holder = binding.cameraSurface.holder
            if (holder != null && holder.surface?.isValid == true) {
                qrCameraStart(holder)
            }
        } else {
            isFrontCamera = frontCamera
        }

        if (intent.hasExtra("bundleExtra")) {
            bundleExtra = intent.getBundleExtra("bundleExtra")
        }
    }

    final override fun onStart() {
        super.onStart()
 
        // A new detector, limited to QR_CODE, is built on each onStart and is the one later passed
        // to the CameraSource builder.
        barcodeDetector = BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.QR_CODE).build()
        barcodeDetector?.setProcessor(object : Detector.Processor<Barcode> {

            override fun release() {
                LazyLogFacade.info(TAG) { "barcodeDetector release" }
            }

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                // 이미 인식된 뒤에는 추가 결과를 무시한다
                if (qrScanned) return
                val barCodes = detections.detectedItems
                // The flag is set on the detector's thread before the deferred work runs, so
                // frames that arrive meanwhile return early.
                if (barCodes.size() > 0) {
                    markQrScanned()

                    // The hint text and the subclass callback go through delayOnLifecycle with
                    // zero delay instead of running inline on the detector's thread.
                    this@BaseQRScanActivity.delayOnLifecycle(0L) {
                        binding.lblQrCaptureHint.setText(StringResourceIds.qr_capture_hint_done)
                        onQrCodesDetected(barCodes)
                    }
                }
            }
        })
        // The permission state is read before the request so that onGranted can tell whether the
        // surface callback or this code must start the preview. A denial finishes the activity.
        val alreadyPermitted = PermissionUtil.isGranted(this, Manifest.permission.CAMERA)
        lifecycleScope.launch {
            PermissionUtil.requestPermission(
                context = this@BaseQRScanActivity,
                permissions = arrayOf(Manifest.permission.CAMERA),
                rationaleMessage = getString(StringResourceIds.require_permission_camera),
                deniedMessage = getString(StringResourceIds.need_permission_camera),
                deniedSetting = getString(StringResourceIds.check_problem_btn_appinfo_talsaro),
                onGranted = {
                    cameraInit(isFrontCamera, false)
                    // 이미 권한이 있었다면 표면 콜백에서 카메라가 시작된다
                    if (!alreadyPermitted) {
                        val holder = binding.cameraSurface.holder
                        if (holder != null && !holder.isCreating) {
                            qrCameraStart(holder)
                        }
                    }
                },
                onDenied = this@BaseQRScanActivity::finish)
        }
    }

    /**
     * This returns OFF only when the camera rejects the requested mode, for example ON when
     * setFlashMode returns false. It returns null for no camera, a null status or success.
     */
    fun applyFlashStatus(status: FlashButton.Status?): FlashButton.Status? {
        if (cameraSource != null && status != null) {
            if (cameraSource?.setFlashMode(status == FlashButton.Status.ON) == false) {
                return FlashButton.Status.OFF
            }
        }
        return null
    }

    /**
     * The length limit comes from the subclass, and both filters are returned in this order.
     */
    fun createInputFilters(): Array<InputFilter> {
        return mutableListOf<InputFilter>().apply {
            add(InputFilter.LengthFilter(getMaxInputLength()))
            add(NoKoreanInputFilter())
        }.toTypedArray()
    }

    /**
     * This and showCaptureHint are synchronized on the activity instance.
     */
    @Synchronized
    fun markQrScanned() {
        LazyLogFacade.debug(TAG, LogMessageProvider(17))
        qrScanned = true
    }

    @Synchronized
    fun showCaptureHint() {
        LazyLogFacade.debug(TAG, LogMessageProvider(18))

        binding.lblQrCaptureHint.setText(StringResourceIds.qr_capture_hint)

        // Each call starts a new thread running ScanDelayRunnable.
        Thread(ScanDelayRunnable(this@BaseQRScanActivity)).start()
    }

    fun releaseCamera() {
        LazyLogFacade.debug(TAG, LogMessageProvider(19))

        cameraSource?.release()
        // Nulling the field lets the next cameraInit build a fresh source.
        cameraSource = null
    }

    /**
     * A source is built only when none exists, and a change of facing releases the old one first.
     * Each build adds another callback to the same surface holder.
     */
    internal fun cameraInit(frontCamera: Boolean, flashOn: Boolean) {
        LazyLogFacade.info(TAG, DebugMessageSupplier(frontCamera, 9))
        if (isFrontCamera != frontCamera) {
            releaseCamera()
            isFrontCamera = frontCamera
        }
        if (cameraSource == null) {
            val height = ScreenUtils.deviceHeight
            val width = ScreenUtils.deviceWidth

            // The facing uses the CameraSource constants 1 for front and 0 for back. The preview
            // size is requested from the device height and width.
            cameraSource = Builder(this, barcodeDetector)
                .setFacing(if (frontCamera) 1 else 0)
                .setRequestedFps(29.8f)
                .setRequestedPreviewSize(height, width)
                .setAutoFocusEnabled(true)
                .setFlashMode(flashOn)
                .build()


            binding.cameraSurface.holder.addCallback(CameraSurfaceCallback(this))
        }
    }

    /**
     * Exceptions thrown by start are caught and printed, so the preview simply stays stopped.
     */
    internal fun qrCameraStart(holder: SurfaceHolder?) {
        if (holder != null) {
            val source = cameraSource
            if (source != null) {
                try {
                    source.start(holder)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
