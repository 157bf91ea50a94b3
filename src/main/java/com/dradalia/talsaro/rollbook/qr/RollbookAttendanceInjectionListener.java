/*
 * Injects a RollbookAttendanceActivity once, on the first context callback. It sets the activity's
 * injected flag, casts the activity's component and calls injectRollbookAttendanceActivity.
 * Because the flag is set before injection, repeated callbacks are ignored.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class RollbookAttendanceInjectionListener implements OnContextAvailableListener {
    public final RollbookAttendanceActivity activity;

    public RollbookAttendanceInjectionListener(RollbookAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        RollbookAttendanceActivityBase base = this.activity;
        if (!base.injected) {
            base.injected = true;
            // The component must implement RollbookAttendanceActivityInjector and be an
            // ActivityInjectorImpl, or the casts throw.
            RollbookAttendanceActivityInjector component = (RollbookAttendanceActivityInjector) base.generatedComponent();
            RollbookAttendanceActivity injectTarget = (RollbookAttendanceActivity) UnsafeCasts.unsafeCast(base);
            ((ActivityInjectorImpl) component).injectRollbookAttendanceActivity(injectTarget);
        }
    }
}
