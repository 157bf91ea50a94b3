/*
 * A bottom sheet that shows an attendance token as a QR code, along with a countdown until it
 * expires. The caller's getUserToken callback receives the token and expiry flows and fills them.
 * Each new token is handled by QrTokenCollector, while makeQrCode, startTimer and millisToMin
 * publish the bitmap, remaining time and colour through state flows bound to the layout.
 * Dismissing the sheet stops the countdown.
 */
package com.dradalia.talsaro.rollbook.qr.bottomsheet

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import app.databinding.AbstractQrCodeBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.attendance.AttendanceToken
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog
import java.text.DecimalFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import util.DisplayUtils
import barcode.BarcodeQrEncoder

class QrAttdBottomSheet(
    context: Context,
    val screenHeight: Int,
    val getUserToken: (MutableStateFlow<AttendanceToken?>, MutableStateFlow<Boolean>) -> Unit
) : LifecycleBottomSheetDialog(context, AppStyles.BottomSheet_Dialog) {

    val binding = AbstractQrCodeBinding.inflate(layoutInflater)

    val sfUserToken = MutableStateFlow<AttendanceToken?>(null)
    val sfRemainTime = MutableStateFlow("")
    val sfTimeColor = MutableStateFlow(ViewUtils.getColor(ColorResourceIds.n700))
    val sfQrCode = MutableStateFlow<Bitmap?>(null)
    val sfExpiredQrCode = MutableStateFlow(false)

    private var countDownTimer: QrExpiryTimer? = null

    companion object {
        private val qrCodeSize = DisplayUtils.dp2px(208)
        const val MIN = 60
    }

    init {
        super.setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.controller = this

        // The collector runs in lifecycleScope, so it stops when the sheet's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            sfUserToken.collect(QrTokenCollector(this@QrAttdBottomSheet))
        }

        // Because a StateFlow keeps its latest value, a token set here is still seen even if the
        // collector launched above has not started yet.
        getUserToken()
    }

    fun makeQrCode(token: AttendanceToken) {
        try {
            val data = token.token
            val qrCodeEncoder = BarcodeQrEncoder()
            val bitmap =
                qrCodeEncoder.encodeBitmap(data, BarcodeFormat.QR_CODE, qrCodeSize, qrCodeSize)
            sfQrCode.value = bitmap
        } catch (e: WriterException) {
            sfQrCode.value = null
        }
    }

    // expired is given in seconds
    fun startTimer(expired: Int) {
        // Any running timer is cancelled first, so two countdowns never update the same flows.
        countDownTimer?.cancel()
        when (expired) {
            0 -> {
                // Zero shows 0:00 in the r500 colour and leaves sfExpiredQrCode unchanged.
                millisToMin(0)
            }
            else -> {
                sfExpiredQrCode.value = false
                // Seconds become milliseconds as a Long, for example 300 becomes 300000, which
                // avoids Int overflow.
                countDownTimer = QrExpiryTimer(expired, this, expired * 1000L)
                countDownTimer?.start()
            }
        }
    }

    override fun dismiss() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.dismiss()
    }

    fun getUserToken() {
        getUserToken.invoke(sfUserToken, sfExpiredQrCode)
    }

    /**
     * Takes seconds: 75 gives "1:15" in n700, and 9 gives "0:09" in r500, since only the last ten
     * seconds of the final minute turn red.
     */
    fun millisToMin(expired: Int) {
        val min = expired / MIN
        val seconds = expired % MIN

        val color = when {
            min == 0 && seconds <= 10 -> ViewUtils.getColor(ColorResourceIds.r500)
            else -> ViewUtils.getColor(ColorResourceIds.n700)
        }

        val time = "$min:${DecimalFormat("00").format(seconds)}"

        sfRemainTime.value = time
        sfTimeColor.value = color
    }

    override fun show() {
        super.show()
        val root = binding.root
        // The height is applied after super.show(), and it sets the sheet's root to the full
        // screenHeight passed in.
        root.layoutParams = (root.layoutParams as ViewGroup.LayoutParams).apply {
            height = screenHeight
        }
    }
}
