/*
 * Lets the covi player check Wi-Fi by answering with NetworkStatus's current Wi-Fi connection
 * state for the given context.
 */
package com.zenvitec.buzzad.benefit.presentation.video

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.os.NetworkStatus
import com.zenvitec.lib.covi.BuzzCoviWifiStateChecker

internal class VideoSdkCoviMediaViewComponentLoadVideoViewClosure3(private val context: Context) : BuzzCoviWifiStateChecker {
    override fun isWifiEnabled(): Boolean {
        return NetworkStatus(context).isWifiConnected
    }
}
