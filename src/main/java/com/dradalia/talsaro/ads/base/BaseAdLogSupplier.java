/*
 * Bundles one action and three log messages behind a single Function0, with the variant deciding
 * how the two untyped slots are cast. Variant 0 starts a visibility check on the main coroutine
 * and returns Unit; the others return Strings. A variant paired with slot objects of the wrong
 * types fails only when invoke() runs, with a ClassCastException.
 */
package com.dradalia.talsaro.ads.base;

import com.talsaro.ad.kind.AdKind;
import com.talsaro.data.model.ad.v2.BaseAdModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BaseAdLogSupplier implements Function0 {
    // Selects what invoke() does; the meaning of first and second depends on it
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * Arguments must match the variant: 0 takes a BaseAdView and a Function1, 1 takes two Strings,
     * 2 takes a String and an AdKind.
     */
    public BaseAdLogSupplier(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BaseAdView baseAdView = (BaseAdView) this.first;
                baseAdView.launchMainCoroutine(new BaseAdViewCheckAdViewVisiblePercentClosure(baseAdView, (Function1) this.second, null));
                return Unit.INSTANCE;
            case 1:
                return "[BaseAdContainer] [" + ((String) this.first) + "] onFailure Message : " + ((String) this.second);
            case 2:
                return "getAdView " + ((String) this.first) + ", " + ((AdKind) this.second);
            // Covers variant 3 and any other value, expecting first to be a BaseAdView and second
            // a BaseAdModel.
            default:
                return "onBindAdView !!!! " + ((BaseAdModel) this.second).getAdKind() + ", " + ((BaseAdView) this.first);
        }
    }

    /**
     * Fixes the variant at 3 and stores the view in first and the model in second, the reverse of
     * this constructor's argument order.
     */
    public BaseAdLogSupplier(BaseAdModel baseAdModel, BaseAdView baseAdView) {
        this.variant = 3;
        this.second = baseAdModel;
        this.first = baseAdView;
    }
}
