/*
 * Bridges app lifecycle callbacks to AdConfigUseCaseImpl. A pause stores the given time as
 * sessionStartTime. A resume asks checkAdConfigSession about the resume time and, when it returns
 * true, fires sessionExpiredListener.
 */
package com.dradalia.talsaro.data.usecase;

import lifecycle.AppLifecycleListener;

import kotlin.jvm.functions.Function0;

public final class AppLifecycleHandler implements AppLifecycleListener {
    public final AdConfigUseCaseImpl useCase;

    public AppLifecycleHandler(AdConfigUseCaseImpl adConfigUseCaseImpl) {
        this.useCase = adConfigUseCaseImpl;
    }

    @Override // lifecycle.AppLifecycleListener
    public void onAppPause(long j) {
        // Each pause overwrites the previous value, with no check here.
        this.useCase.sessionStartTime = j;
    }

    @Override // lifecycle.AppLifecycleListener
    public void onAppResume(long j) {
        AdConfigUseCaseImpl adConfigUseCaseImpl = this.useCase;
        if (adConfigUseCaseImpl.checkAdConfigSession(j)) {
            Function0 function0 = adConfigUseCaseImpl.sessionExpiredListener;
            // The listener is optional; with none set, a true check result triggers nothing.
            if (function0 != null) {
                function0.invoke();
            }
        }
    }
}
