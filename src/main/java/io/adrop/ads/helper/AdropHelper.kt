/*
 * Each property is computed again on every read. Those that need a Context read the SDK's
 * application context through AdropInternal.getInstance(), so they require it to be set up.
 */
package io.adrop.ads.helper

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import io.adrop.ads.AdropInternal
import java.util.Locale
import java.util.TimeZone

/**
 * The device, locale and app facts the ad requests send, read from the SDK's application context.
 */
object AdropHelper {
    val os: String
        get() = "android"

    val locale: Locale
        get() = AdropInternal.getInstance().context.resources.configuration.locales[0]

    val timeZone: String
        get() = TimeZone.getDefault().id

    val deviceModel: String
        get() = Build.MODEL

    val osVersion: String
        get() = Build.VERSION.RELEASE

    val appVersion: String
        get() {
            val context = AdropInternal.getInstance().context
            return try {
                // A null versionName and a failed lookup both give an empty string.
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: Exception) {
                ""
            }
        }

    val screenWidth: Int
        get() = AdropInternal.getInstance().context.resources.displayMetrics.widthPixels

    val screenHeight: Int
        get() = AdropInternal.getInstance().context.resources.displayMetrics.heightPixels

    /** The SIM operator's MCC+MNC, or an empty string where there is none. */
    val networkOperatorId: String
        get() {
            val manager = AdropInternal.getInstance().context
                .getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // as? gives null when the service is missing, which also yields an empty string.
            return manager?.networkOperator ?: ""
        }
}
