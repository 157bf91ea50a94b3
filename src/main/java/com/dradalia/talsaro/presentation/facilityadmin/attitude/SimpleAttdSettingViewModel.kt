/*
 * Fetches the center's attendance token once at creation and publishes it through sfCenterToken.
 * It also exposes flows for a QR bitmap, the remaining-time label and its color, and an expired
 * flag. Fetching the token only emits it. Building the QR bitmap and running the countdown are
 * separate calls, through makeQrCode and startTimer.
 */
package com.dradalia.talsaro.presentation.facilityadmin.attitude

import android.graphics.Bitmap
import barcode.BarcodeQrEncoder
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.attendance.AttendanceToken
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.CenterTokenUseCase
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import app.config.AppConfig
import java.text.DecimalFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.url.ServiceUrls
import util.DisplayUtils

/**
 *  출석부 > 설정 > 키패드 출석 QR 코드와 남은 시간
 */
class SimpleAttdSettingViewModel(
    private val centerTokenUseCase: CenterTokenUseCase,
    private val roleInfoRepository: UserRoleState,
) : BaseViewModel() {
    /**
     * Only one countdown is held; startTimer and onCleared cancel it first.
     */
    private var timer: QrCodeCountDownTimer? = null

    val sfCenterToken = MutableStateFlow<AttendanceToken?>(null)
    val sfRemainTime = MutableStateFlow("")
    val sfTimeColor = MutableStateFlow(ViewUtils.getColor(ResourceIds2.n700))
    val sfQrCode = MutableStateFlow<Bitmap?>(null)
    /**
     * Set true when a load fails before any QR exists; reset when a nonzero countdown starts.
     */
    val sfExpiredQrCode = MutableStateFlow(false)

    companion object {
        // Width and height of the square QR bitmap, computed once from 204 dp.
        val qrCodeSize = DisplayUtils.dp2px(204)
        const val MIN = 60
    }

    init {
        getCenterToken()
    }

    fun getCenterToken() {
        apiCoroutineScope.launch {
            val centerNo = roleInfoRepository.getCenterNo()
            // A body that is not an AttendanceToken is dropped without emitting.
            centerTokenUseCase.getCenterToken(centerNo)
                .suspendOnSuccess {
                    (it.body as? AttendanceToken)?.let {
                        sfCenterToken.emit(it)
                    }
                }
                .suspendOnFailure {
                    // Only code 409 maps to a message id; anything else gives -1, which takeIf
                    // rejects, so no toast appears. The expired flag is raised for any code, but
                    // only while no QR bitmap exists yet.
                    when (it.code) {
                        409 -> StringResourceIds.keypad_attd_qr_load_error
                        else -> -1
                    }.also {
                        if (sfQrCode.value == null) {
                            sfExpiredQrCode.value = true
                        }
                    }.takeIf {
                        it > 0
                    }?.run {
                        showAlertToast(this, 3)
                        true
                    } ?: false
                }
        }
    }

    fun makeQrCode(centerToken: AttendanceToken){
        try {
            val barcodeQrEncoder = BarcodeQrEncoder()
            // The QR encodes the service web base for the configured scheme, then
            // "/keypad-attendance/" and the token.
            val url = ServiceUrls.getServiceWeb(AppConfig.instance.scheme) + "/keypad-attendance/${centerToken.token}"
            val bitmap = barcodeQrEncoder.encodeBitmap(url, BarcodeFormat.QR_CODE, qrCodeSize, qrCodeSize)

            sfQrCode.value = bitmap
        } catch (e: WriterException) {
            
        }
    }

    /**
     * Takes seconds: 125 gives 2 and 5, shown as "2:05" in n700. 9 gives "0:09" in r500, since red
     * applies only under a minute with 10 or fewer seconds left.
     */
    fun millisToMin(second: Int) {
        val min = second / MIN
        val sec = second % MIN
        val color =
            if (min == 0 && sec <= 10) ViewUtils.getColor(ResourceIds2.r500) else ViewUtils.getColor(
                ResourceIds2.n700
            )

        // Pads seconds to two digits, so 5 becomes "05".
        val formatSecond = DecimalFormat("00").format(sec)
        val time = "$min:$formatSecond"

        sfRemainTime.value = time
        sfTimeColor.value = color
    }

    /**
     * Stops the countdown so it no longer updates this view model after it is cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        timer = null
    }

    fun startTimer(totalSecond: Int) {
        timer?.cancel()

        // Zero shows "0:00" without a timer and leaves the expired flag untouched.
        if (totalSecond == 0) {
            millisToMin(0)
        } else {
            sfExpiredQrCode.value = false
            // 1000L makes the duration a Long, so 180 becomes 180000 ms without Int overflow.
            timer = QrCodeCountDownTimer(totalSecond, this, totalSecond * 1000L)
            timer?.start()
        }
    }
}
