/*
 * Produces a log message for ad popup preloading on demand. Selector 0 asks the landing popup job
 * helper for its message about the use case, and any other selector asks the ending popup job
 * helper.
 */
package com.dradalia.talsaro.data.usecase;

import kotlin.jvm.functions.Function0;

public final class PopupPreloadJobInvoker implements Function0 {
    public final int selector;
    public final AdPopupUseCaseImpl self;

    public PopupPreloadJobInvoker(AdPopupUseCaseImpl adPopupUseCaseImpl, int i) {
        this.selector = i;
        this.self = adPopupUseCaseImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return AdPopupUseCaseImpl$makeLandingPopupPreLoadJob$1.landingLogMessage(self);
            default:
                return AdPopupUseCaseImpl$makePreloadingEndingPopupJob$1.endingLogMessage(self);
        }
    }
}
