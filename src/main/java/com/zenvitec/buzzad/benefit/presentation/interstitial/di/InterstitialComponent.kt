/*
 * Component contract that injects a BuzzInterstitial, built by a factory from an
 * InterstitialUnitId-qualified unit id.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.di

import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitial

interface InterstitialComponent {
    fun inject(buzzInterstitial: BuzzInterstitial)

    interface Factory {
        fun create(
            @InterstitialUnitId unitId: String,
        ): InterstitialComponent
    }
}
