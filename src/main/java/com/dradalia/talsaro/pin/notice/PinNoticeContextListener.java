/*
 * Performs member injection for a PinNoticeSettingActivity when its context becomes available. The
 * activity base registers this listener in its constructor and supplies the component that is cast
 * to the injector.
 */
package com.dradalia.talsaro.pin.notice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class PinNoticeContextListener implements OnContextAvailableListener {
    public final PinNoticeSettingActivity activity;

    public PinNoticeContextListener(PinNoticeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        PinNoticeSettingActivityBase base = activity;
        // Inject only once per activity instance
        if (!base.injected) {
            // The flag is set before the injector runs, so a repeated context callback on the same
            // instance skips injection.
            base.injected = true;
            PinNoticeSettingActivityInjector injector = (PinNoticeSettingActivityInjector) base.generatedComponent();
            PinNoticeSettingActivity target = (PinNoticeSettingActivity) UnsafeCasts.unsafeCast(base);
            ((ActivityInjectorImpl) injector).injectPinNoticeSettingActivity(target);
        }
    }
}
