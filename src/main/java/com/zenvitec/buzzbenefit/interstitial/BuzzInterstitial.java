package com.zenvitec.buzzbenefit.interstitial;

import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;

/**
 * An interstitial ad unit; its component (InterstitialComponent) injects the navigator that opens
 * the feed from it, through the setter its members injector names.
 */
public class BuzzInterstitial {
    private BuzzAdNavigator buzzAdNavigator;

    public void setBuzzAdNavigatorInternal$buzzad_benefit_interstitial_release(BuzzAdNavigator buzzAdNavigator) {
        this.buzzAdNavigator = buzzAdNavigator;
    }
}
