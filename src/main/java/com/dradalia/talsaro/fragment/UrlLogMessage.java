/*
 * Prefixes the stored text with a tag chosen by kind. Kind 0 marks a GA event, 2 an override-URL
 * decision and 3 a store URL, while 1, 4 and every other kind share the "[Url] ori : " prefix.
 */
package com.dradalia.talsaro.fragment;

import kotlin.jvm.functions.Function0;

public final class UrlLogMessage implements Function0 {

    public final int kind;
    public final String text;

    /**
     * Text comes first and kind second. A null text is joined as the word null rather than
     * throwing, because Java string concatenation converts it.
     */
    public UrlLogMessage(String str, int i) {
        this.kind = i;
        this.text = str;
    }
    @Override
    public final Object invoke() {
        String str = this.text;
        switch (this.kind) {
            case 0:
                return "[GA_EVENT] " + str;
            case 1:
                MainBenefitFragment.Companion companion = MainBenefitFragment.Companion;
                return "[Url] ori : " + str;
            case 2:
                return "processShouldOverrideUrlLoading:" + str;
            case 3:
                MainStoreFragment.Companion companion2 = MainStoreFragment.Companion;
                return "storeUrl:" + str;
            case 4:
                PodShopFragment.Companion companion3 = PodShopFragment.Companion;
                return "[Url] ori : " + str;
            default:
                StoreFragment.Companion companion4 = StoreFragment.Companion;
                return "[Url] ori : " + str;
        }
    }
}
