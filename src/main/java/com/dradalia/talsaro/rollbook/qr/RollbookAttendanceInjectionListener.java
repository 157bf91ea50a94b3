package com.dradalia.talsaro.rollbook.qr;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

/**
 * Injects RollbookAttendanceActivity once, the first time its context becomes available.
 */
public final class RollbookAttendanceInjectionListener implements d.c_2 {
    public final RollbookAttendanceActivity activity;

    public RollbookAttendanceInjectionListener(RollbookAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        RollbookAttendanceActivityBase base = this.activity;
        // The flag keeps injection to a single run even if the context becomes available more than
        // once.
        if (!base.injected) {
            base.injected = true;
            // The generated component must be the activity injector implementation, or the casts
            // fail.
            RollbookAttendanceActivityComponent component = (RollbookAttendanceActivityComponent) base.generatedComponent();
            RollbookAttendanceActivity injectTarget = (RollbookAttendanceActivity) Id.e_2.unsafeCast(base);
            ((ActivityInjectorImpl) component).injectRollbookAttendanceActivity(injectTarget);
        }
    }
}
