/*
 * Triggers Hilt member injection of KinoLinkActivity when the activity's context becomes
 * available, via its generated component cast to the injector type.
 */
package com.dradalia.talsaro.presentation.kinolink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

/**
 * KinoLinkActivity Hilt 주입을 위한 OnContextAvailableListener
 * ActivityComponentManager(KinoLinkActivityBase)를 통해 Hilt DI를 초기화합니다.
 */
public final class KinoLinkContextListener implements OnContextAvailableListener {

    public final KinoLinkActivity activity;

    public KinoLinkContextListener(KinoLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag, set before the call, keeps repeated context callbacks from injecting twice.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjectorImpl) (KinoLinkComponent) activity.generatedComponent())
                    .injectKinoLinkActivity(UnsafeCasts.unsafeCast(activity));
        }
    }
}
