package com.dradalia.talsaro.rollbook.qr;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import com.dradalia.talsaro.presentation.core.StableConstants;

/**
 * Routes UI states from the flow to the non-checked sign screen.
 */
public final class RollbookNonCheckedAllSignStateCollector implements FlowCollector {
    public final RollbookNonCheckedAllSignActivity activity;

    public RollbookNonCheckedAllSignStateCollector(RollbookNonCheckedAllSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The bridge method for the untyped FlowCollector; a value that is not a StableConstants throws
        // ClassCastException.
        return emit((StableConstants) value, continuation);
    }

    public final Object emit(StableConstants state, Continuation<? super Unit> continuation) {
        // Three state types are handled: records, count label and sign image. Any other state is
        // ignored without error.
        boolean isRecords = state instanceof SetDataEvent;
        RollbookNonCheckedAllSignActivity activity = this.activity;
        if (isRecords) {
            RollbookNonCheckedAllSignActivity._access$setData(activity, ((SetDataEvent) state).getRecords());
        } else if (state instanceof CountLabelState) {
            RollbookNonCheckedAllSignActivity._access$setCountLabel(activity, ((CountLabelState) state).getText());
        } else if (state instanceof SignImageState) {
            SignImageState signImageState = (SignImageState) state;
            activity.updateSignView(signImageState.isExistsSigned(), signImageState.getSignImage(), signImageState.getNickName());
        }
        // Always completes at once and never suspends.
        return Unit.INSTANCE;
    }
}
