/*
 * Injects a RollbookAttendanceAdjustActivity when its context first becomes available. The
 * listener checks and sets the activity's injected flag, takes the activity's component and calls
 * injectRollbookAttendanceAdjustActivity on it. The flag is set before injection, so a later
 * callback does nothing.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class RollbookAttendanceAdjustInjectionListener implements OnContextAvailableListener {
    public final RollbookAttendanceAdjustActivity activity;

    public RollbookAttendanceAdjustInjectionListener(RollbookAttendanceAdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        RollbookAttendanceAdjustActivityBase base = this.activity;
        if (!base.injected) {
            base.injected = true;
            // The component must be both a RollbookAttendanceAdjustActivityComponent and an
            // ActivityInjectorImpl, or one of the casts throws ClassCastException.
            RollbookAttendanceAdjustActivityComponent component = (RollbookAttendanceAdjustActivityComponent) base.generatedComponent();
            RollbookAttendanceAdjustActivity injectTarget = (RollbookAttendanceAdjustActivity) UnsafeCasts.unsafeCast(base);
            ((ActivityInjectorImpl) component).injectRollbookAttendanceAdjustActivity(injectTarget);
        }
    }
}
