/*
 * Gives Java callers a static setStoreUrl that forwards the URL unchanged to AdsviseSettings.
 */
package com.zenrovel.cashblock.library.component.adsvise

import kotlin.jvm.JvmStatic

object AdviseSDK {
    @JvmStatic
    fun setStoreUrl(url: String) {
        AdsviseSettings.setStoreUrl(url)
    }
}
