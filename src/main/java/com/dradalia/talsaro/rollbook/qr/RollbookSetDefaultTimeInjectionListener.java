/*
 * Injects a RollbookSetDefaultTimeActivity once, on its first context callback. It sets the
 * injected flag, then calls injectRollbookSetDefaultTimeActivity on the activity's component. The
 * flag is set first, so repeated callbacks do nothing.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class RollbookSetDefaultTimeInjectionListener implements OnContextAvailableListener {
    public final RollbookSetDefaultTimeActivity activity;

    public RollbookSetDefaultTimeInjectionListener(RollbookSetDefaultTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        RollbookSetDefaultTimeActivityBase base = this.activity;
        if (!base.injected) {
            base.injected = true;
            // The component must be a RollbookSetDefaultTimeInjector and an ActivityInjectorImpl,
            // or a cast throws.
            RollbookSetDefaultTimeInjector component = (RollbookSetDefaultTimeInjector) base.generatedComponent();
            RollbookSetDefaultTimeActivity injectTarget = (RollbookSetDefaultTimeActivity) UnsafeCasts.unsafeCast(base);
            ((ActivityInjectorImpl) component).injectRollbookSetDefaultTimeActivity(injectTarget);
        }
    }
}
