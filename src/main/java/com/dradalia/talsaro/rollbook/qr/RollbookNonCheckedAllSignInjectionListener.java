/*
 * Injects a RollbookNonCheckedAllSignActivity on the first context callback. It marks the activity
 * injected, then asks its component to inject it through injectRollbookNonCheckedAllSignActivity.
 * Setting the flag first makes later callbacks no-ops.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class RollbookNonCheckedAllSignInjectionListener implements OnContextAvailableListener {
    public final RollbookNonCheckedAllSignActivity activity;

    public RollbookNonCheckedAllSignInjectionListener(RollbookNonCheckedAllSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        RollbookNonCheckedAllSignActivityBase base = this.activity;
        if (!base.injected) {
            base.injected = true;
            // The component must implement RollbookNonCheckedAllSignActivityInjector and be an
            // ActivityInjectorImpl, or the casts throw.
            RollbookNonCheckedAllSignActivityInjector injector = (RollbookNonCheckedAllSignActivityInjector) base.generatedComponent();
            RollbookNonCheckedAllSignActivity injectTarget = (RollbookNonCheckedAllSignActivity) UnsafeCasts.unsafeCast(base);
            ((ActivityInjectorImpl) injector).injectRollbookNonCheckedAllSignActivity(injectTarget);
        }
    }
}
