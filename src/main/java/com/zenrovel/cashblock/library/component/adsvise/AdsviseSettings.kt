package com.zenrovel.cashblock.library.component.adsvise

import com.zenrovel.cashblock.library.pixel.Pixelog

/**
 * The ad component's settings: its logger and the store URL the app hands in (AdviseSDK). The SSP
 * set-up (initSSP) and the SSP's blocked check (verifyBlocked), which the loaders call, wait for
 * the AdPopcorn SSP SDK, which no registry serves.
 */
internal object AdsviseSettings {
    val pixel by lazy {
        Pixelog("Library:Component:Adsvise")
    }

    @Volatile
    var storeUrl: String? = null
        private set

    fun setStoreUrl(url: String) {
        storeUrl = url
    }
}
