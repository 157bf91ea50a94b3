/*
 * One-argument callback that routes a messenger result back into a FenvaTroManager helper. The
 * index picks between handling a market-redirect flag and showing a Play Store error.
 */
package com.dradalia.talsaro.fenvatro;

import kotlin.jvm.functions.Function1;

public final class FenvaTroMessengerCallback implements Function1 {
    public final int which;
    public final FenvaTroManager manager;

    public FenvaTroMessengerCallback(FenvaTroManager manager, int which) {
        this.which = which;
        this.manager = manager;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        FenvaTroManager fenvaTroManager = this.manager;
        switch (this.which) {
            case 0: {
                // Unboxing a null argument throws NullPointerException, so case 0 needs a non-null
                // Boolean.
                boolean booleanValue = (Boolean) object;
                return FenvaTroManager$showMessenger$2.handleMarketRedirect(fenvaTroManager, booleanValue);
            }
            default: {
                // Any index other than 0 expects an Exception; any other argument type throws
                // ClassCastException.
                return FenvaTroManager$showMessenger$2.showPlayStoreError(fenvaTroManager, ((Exception)object));
            }
        }
    }
}
