package com.zenvitec.buzzad.benefit.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.zenvitec.buzzad.benefit.presentation.os.NetworkStatus

/**
 * The device's state that the SDK's screens check: network and screen orientation.
 */
object DeviceUtils {
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = NetworkStatus(context).isConnected()

    @JvmStatic
    fun isScreenOrientationPortrait(resources: Resources): Boolean =
        resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}
