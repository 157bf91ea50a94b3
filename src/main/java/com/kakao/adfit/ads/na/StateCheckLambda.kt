package com.kakao.adfit.ads.na

import com.kakao.adfit.support.ConnectivityState

// Singleton lambda () -> Boolean that is true when either ConnectivityState check passes.
internal object StateCheckLambda : () -> Boolean {
    override fun invoke(): Boolean {
        // Short-circuits, so the mobile check runs only when Wi-Fi reports not connected.
        return ConnectivityState.isWifiConnected() || ConnectivityState.isMobileConnected()
    }
}
