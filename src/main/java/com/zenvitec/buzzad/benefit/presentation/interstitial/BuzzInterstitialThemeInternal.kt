/*
 * Interstitial theme that applies a given theme to itself during construction. getDefault reads
 * BuzzThemeInternal.globalTheme each time it is called.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecThemeInternal

open class BuzzInterstitialThemeInternal(zenvitecTheme: ZenvitecThemeInternal<*>) :
    ZenvitecThemeInternal<BuzzInterstitialThemeInternal?>() {

    init {
        this.apply(zenvitecTheme)
    }

    companion object {

        @JvmStatic
        fun getDefault() = BuzzInterstitialThemeInternal(BuzzThemeInternal.globalTheme)
    }
}
