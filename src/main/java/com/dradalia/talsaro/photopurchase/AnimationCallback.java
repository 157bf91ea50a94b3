/*
 * No-argument callback whose result depends on the type fixed at construction: types 0 and 1 both
 * return Unit.
 */
package com.dradalia.talsaro.photopurchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationCallback implements Function0 {
    public final int type;

    public AnimationCallback(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            // Any other type, such as 2 or -1, returns a fixed label string instead of Unit.
            default:
                return "fadeOutAnimation, onAnimationStart";
        }
    }
}
