/*
 * Supplies an InterstitialComponent for a given interstitial unit id.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.di

interface InterstitialComponentProvider {
    fun getInterstitialComponent(unitId: String): InterstitialComponent
}
