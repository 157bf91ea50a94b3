/*
 * Applies list events from a flow to a ParticipationListFragment, updating its guide, its scroll
 * position, its adapter contents or its poll rows. Every event is handled at once, and the call
 * returns Unit.
 */
package com.dradalia.talsaro.presentation.notice.participation;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ParticipationListFragmentEventCollector implements FlowCollector {
    public final ParticipationListFragment fragment;

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Casts each value to StableConstants, so another type throws ClassCastException.
        return emit((StableConstants) obj, continuation);
    }

    public ParticipationListFragmentEventCollector(ParticipationListFragment fragment) {
        this.fragment = fragment;
    }

    public final Object emit(StableConstants it, Continuation<? super Unit> continuation) {
        if (it instanceof UpdateParticipateUi) {
            fragment.updateUIGuide();
        } else if (it instanceof ScrollSelectPosition) {
            fragment.getBinding().recyclerView.scrollToPosition(((ScrollSelectPosition) it).getPosition());
            fragment.getViewModel().setSelectedPosition(-1);
        } else if (it instanceof SwapParticipation) {
            // The satisfaction flag is set before swap, so rows bound during the swap see the
            // current value.
            fragment.getAdapter().setSatisfactionType(fragment.getViewModel().isSatisfactionType());
            fragment.getAdapter().swap(((SwapParticipation) it).getList());
        } else if (it instanceof RemovePollItem) {
            fragment.getAdapter().removeItem(((RemovePollItem) it).getPosition());
            // the remaining rows of the same poll item sit at the same position after each removal
            int removeCount = ((RemovePollItem) it).getItem().getSelectionsSize() - 1;
            // Example: a poll item with 3 selections loses 1 row above and 2 rows in this loop, 3
            // in all. With 0 selections removeCount is -1 and the loop does not run.
            for (int i = 0; i < removeCount; i++) {
                fragment.getAdapter().removeItem(((RemovePollItem) it).getPosition());
            }
        }
        return Unit.INSTANCE;
    }
}
