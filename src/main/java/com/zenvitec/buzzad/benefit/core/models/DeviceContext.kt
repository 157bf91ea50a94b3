package com.zenvitec.buzzad.benefit.core.models

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

/**
 * The device's mobile carrier and model name, as the point hub page is told them.
 */
class DeviceContext(
    val carrier: String?,
    val deviceName: String?,
) {
    companion object {
        @JvmStatic
        fun build(context: Context): DeviceContext {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            return DeviceContext(telephonyManager?.networkOperatorName, Build.MODEL)
        }
    }
}
