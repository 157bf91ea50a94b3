package com.dradalia.talsaro.presentation.report;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listener whose action index picks the handler: 0 cancels a scheduled report,
 * 1 sends a scheduled report now, any other value runs the target's callback if set.
 */
public final class ReportReadClickListener implements View.OnClickListener {
    /**
     * The runtime type depends on action: a ReportReadFragment for 0 and 1, a
     * ReportWriteLessonFilesBinder otherwise; a mismatch throws ClassCastException on click.
     */
    public final Object target;
    public final int action;

    public ReportReadClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Passes false as the first argument together with a message supplier built with index
            // 4.
            case 0: ((ReportReadFragment) target).getViewModel().onClickCancelSchedule(false, (Function0) new ReportMessageSupplier(4)); break;
            // Sends under the "report" key with a message supplier built with index 5.
            case 1: ((ReportReadFragment) target).getViewModel().onClickScheduleSendNow("report", (Function0) new ReportMessageSupplier(5)); break;
            default: {
                // The callback is copied to a local before the null check, so a later change to
                // the field cannot slip in between the check and the call.
                final Function0<kotlin.Unit> __cb = ((ReportWriteLessonFilesBinder) target).getOnClickAddProgram();
                if (__cb != null) __cb.invoke();
                break;
            }
        }
    }
}
