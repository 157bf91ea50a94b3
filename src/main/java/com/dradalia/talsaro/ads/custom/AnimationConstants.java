/*
 * Holds a lazily created animation height. The accessor computes it on the first call, then
 * returns the cached Number as an int.
 */
package com.dradalia.talsaro.ads.custom;

import com.talsaro.platform.media.LogMessageFunction;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AnimationConstants {

    public static final Lazy viewAnimateHeightLazy = LazyKt.lazy(
            new LogMessageFunction(17)
    );

    public static final int _access$getVIEW_ANIMATE_HEIGHT() {
        return ((Number) viewAnimateHeightLazy.getValue()).intValue();
    }

}
