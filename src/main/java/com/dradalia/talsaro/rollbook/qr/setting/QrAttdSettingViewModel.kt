/*
 * Fetches the center's attendance token through CenterTokenUseCase as soon as the view model is
 * created, and publishes it in sfCenterToken. makeQrCode turns a token into a QR bitmap of a
 * service web URL. startTimer runs a QrAttdSettingTimer that receives this view model. millisToMin
 * turns a count of remaining seconds into the text and color shown on screen. The screen binds to
 * the state flows, and sfExpiredQrCode marks when no valid QR is available.
 */
package com.dradalia.talsaro.rollbook.qr.setting

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.attendance.AttendanceToken
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.CenterTokenUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.BaseViewModel
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import util.DisplayUtils
import logging.LazyLogFacade
import app.config.AppConfig
import app.url.ServiceUrls
import barcode.BarcodeQrEncoder

/**
 * @Class Name QrAttdSettingViewModel
 */
class QrAttdSettingViewModel(
    val centerTokenUseCase: CenterTokenUseCase,
    private val roleInfoRepository: UserRoleState,
) : BaseViewModel() {
    companion object {
        /**
         * Seconds per minute. millisToMin divides by it, so its argument is really a count of
         * seconds.
         */
        const val MIN = 60
        /**
         * 208 dp converted to pixels once, when the companion is first used.
         */
        val qrSizePx = DisplayUtils.dp2px(208)
    }

    var timer: QrAttdSettingTimer? = null

    val sfCenterToken = MutableStateFlow<AttendanceToken?>(null)
    val sfRemainTime = MutableStateFlow("")
    val sfTimeColor = MutableStateFlow(ViewUtils.getColor(R.color.n700))
    val sfQrCode = MutableStateFlow<Bitmap?>(null)

    /**
     * Set by a failed fetch when no QR is shown yet, and cleared by startTimer with a nonzero
     * duration.
     */
    val sfExpiredQrCode = MutableStateFlow(false)

    init {
        getCenterToken()
    }

    /**
     * 어린이집 키패드 출석 토큰 조회
     */
    fun getCenterToken() {
        apiCoroutineScope.launch {
            val centerNo = roleInfoRepository.centerNo
            centerTokenUseCase.getCenterToken(centerNo).let { centerTokenResponse ->
                centerTokenResponse.suspendOnSuccess {
                    (it.body as AttendanceToken?)?.run {
                        sfCenterToken.emit(this)
                    }
                }.suspendOnFailure {
                    // -1 means no toast. Only HTTP 409 maps to a message.
                    var errorStringId = -1
                    if (it.code == 409) {
                        errorStringId = R.string.keypad_attd_qr_load_error
                    }

                    // A QR already on screen stays visible after a failed refresh. Only an empty
                    // screen is marked expired.
                    if (sfQrCode.value == null) {
                        sfExpiredQrCode.value = true
                    }
                    // The block's result is true only when a toast was shown for this error.
                    if (errorStringId > 0) {
                        showErrorToast(errorStringId)
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    /**
     * QR코드 생성
     * @param centerToken AttendanceToken
     */
    fun makeQrCode(centerToken: AttendanceToken) {
        try {
            // The service web base for the configured scheme, followed by /qr-code-attendance/ and
            // the token.
            val qrCodeString =
                "${ServiceUrls.getServiceWeb(AppConfig.instance.scheme)}/qr-code-attendance/${centerToken.token}"

            LazyLogFacade.d(TAG) { qrCodeString }

            val qrCodeWriter = BarcodeQrEncoder()
            val bitmap =
                qrCodeWriter.encodeBitmap(
                    qrCodeString,
                    BarcodeFormat.QR_CODE,
                    qrSizePx,
                    qrSizePx,
                )
            sfQrCode.value = bitmap
        } catch (e: WriterException) {
            // An encoding failure clears the bitmap, so no stale code is left shown.
            sfQrCode.value = null
        }
    }

    /**
     * 초 to 분:초 변환
     * @param millis Int
     */
    fun millisToMin(millis: Int) {
        // For example, 75 gives 1 and 15, shown as "1:15" in n700, while 9 gives "0:09" in r500.
        val minutes = millis / MIN
        val seconds = millis % MIN
        val color =
            if (minutes == 0 && seconds <= 10) {
                ViewUtils.getColor(R.color.r500)
            } else {
                ViewUtils.getColor(R.color.n700)
            }
        val timeFmt = "$minutes:${DecimalFormat("00").format(seconds)}"
        sfRemainTime.value = timeFmt
        sfTimeColor.value = color
    }

    override fun onCleared() {
        // The timer was handed this view model, so it is stopped and dropped once the view model
        // is cleared.
        timer?.cancel()
        timer = null
    }

    /**
     * QR코드 만료 타이머 활성화
     * @param millis Int
     */
    fun startTimer(millis: Int) {
        timer?.cancel()
        // Zero shows "0:00" in red and starts no timer, leaving the expired flag as it was.
        if (millis == 0) {
            millisToMin(0)
            return
        }
        sfExpiredQrCode.value = false
        // The duration is converted to milliseconds as a Long, so large second counts do not
        // overflow Int.
        timer = QrAttdSettingTimer(millis, this, millis * 1000L)
        timer?.start()
    }
}
