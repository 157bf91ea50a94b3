/*
 * Builds a log message about an ad event only when invoke is called. The message combines the ad
 * model's id with a label chosen by an integer code.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.talsaro.data.model.ad.v2.BaseAdModel;

import kotlin.jvm.functions.Function0;

import text.StringConcat;

public final class BaseAdLogSupplier implements Function0 {
    public final int $id;
    public final BaseAdModel adModel;

    public BaseAdLogSupplier(int i, BaseAdModel baseAdModel) {
        this.$id = i;
        this.adModel = baseAdModel;
    }

    @Override
    public final Object invoke() {
        // Code 0 labels a click and code 1 a view. Any other code labels a load error.
        switch (this.$id) {
            case 0:
                return StringConcat.concatId(this.adModel.getId(), "onAdClick id:");
            case 1:
                return StringConcat.concatId(this.adModel.getId(), "onAdView id:");
            default:
                return StringConcat.concatId(this.adModel.getId(), "onAdLoadError id:");
        }
    }
}
