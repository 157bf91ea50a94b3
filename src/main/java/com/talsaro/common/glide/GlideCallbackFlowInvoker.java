/*
 * Packs eight no-argument callbacks into one Kotlin Function0 type and picks one by an integer
 * fixed at construction. invoke() calls a static lambda body in one of the GlideCallbackFlow
 * helper classes and returns its result.
 */
package com.talsaro.common.glide;

import kotlin.jvm.functions.Function0;

public final class GlideCallbackFlowInvoker implements Function0 {
    /**
     * Set once in the constructor and never changed, so each instance always runs the same branch.
     */
    public final int selector;

    public GlideCallbackFlowInvoker(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return GlideCallbackFlow$getGlideCallbackFlow$1.getGlideCallbackFlow$lambda$0();
            case 1:
                return GlideCallbackFlow$getGlideCallbackFlow$2.getGlideCallbackFlow$lambda$1();
            case 2:
                return GlideCallbackFlow$getGlideCallbackFlow$3.getGlideCallbackFlow$lambda$2();
            case 3:
                return GlideCallbackFlow$getGlideCallbackFlow$4.getGlideCallbackFlow$lambda$3();
            case 4:
                return GlideCallbackFlow$getGlideCallbackFlowWithCachingResource$1.getGlideCallbackFlowWithCachingResource$lambda$5();
            case 5:
                return GlideCallbackFlow$getGlideCallbackFlowWithResource$1.getGlideCallbackFlowWithResource$lambda$6();
            case 6:
                return GlideCallbackFlow$getGlideCallbackFlowWithResource$2.getGlideCallbackFlowWithResource$lambda$7();
            // Selector 7 ends up here, and so does every value outside 0 to 6, negatives included,
            // so a wrong selector silently runs this lambda instead of failing.
            default:
                return GlideCallbackFlow$getGlideCallbackFlowWithResource$3.getGlideCallbackFlowWithResource$lambda$8();
        }
    }
}
