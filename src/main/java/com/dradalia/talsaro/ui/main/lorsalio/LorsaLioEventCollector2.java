/*
 * Flow collector that turns StableConstants events into calls on a LorsaLioNewActivity: a
 * FinishEvent ends the activity and removes its task, a LoadingProgressEvent goes to
 * loadingProgress, and any other event is ignored.
 */
package com.dradalia.talsaro.ui.main.lorsalio;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LorsaLioEventCollector2 implements FlowCollector<StableConstants> {
    public final LorsaLioNewActivity activity;

    public LorsaLioEventCollector2(LorsaLioNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(StableConstants event, Continuation<? super Unit> continuation) {
        if (event instanceof FinishEvent) {
            activity.finishAndRemoveTask();
        } else if (event instanceof LoadingProgressEvent) {
            activity.loadingProgress((LoadingProgressEvent) event);
        }

        // Returns at once without suspending.
        return Unit.INSTANCE;
    }
}
