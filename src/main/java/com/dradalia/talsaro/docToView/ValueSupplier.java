/*
 * Returns a value chosen by kind. Kind 0 returns the target cast to String, and any other kind
 * treats the target as a BaseAdModel and joins its id with a fixed label through
 * StringFormatter.concat.
 */
package com.dradalia.talsaro.docToView;

import com.talsaro.data.model.ad.v2.BaseAdModel;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ValueSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DocumentConvertViewActivity.Companion documentConvertViewCompanion = DocumentConvertViewActivity.Companion;
                return (String) this.target;
            default:
                return text.StringFormatter.concat(((BaseAdModel) this.target).getId(), "onAdLoadError id:");
        }
    }
}
