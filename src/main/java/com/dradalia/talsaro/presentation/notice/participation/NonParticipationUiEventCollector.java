/*
 * Applies UI events from a view model flow to a NonParticipationListFragment, choosing the action
 * by the event's class. Events of any other class are ignored. Each call returns Unit straight
 * away, so the collector never suspends.
 */
package com.dradalia.talsaro.presentation.notice.participation;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NonParticipationUiEventCollector implements FlowCollector {
    public final NonParticipationListFragment fragment;

    public NonParticipationUiEventCollector(NonParticipationListFragment nonParticipationListFragment) {
        this.fragment = nonParticipationListFragment;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Bridge for the untyped interface: a value that is not a StableConstants throws
        // ClassCastException here.
        return emit((StableConstants) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(StableConstants event, Continuation<? super Unit> continuation) {
        RecyclerView.Adapter adapter;
        if (event instanceof UpdateNonParticipateUi) {
            UpdateNonParticipateUi nonParticipateUiUpdate = (UpdateNonParticipateUi) event;
            this.fragment.updateNonParticipateUi(nonParticipateUiUpdate.getHasNextPage(), nonParticipateUiUpdate.getUnCompleteCount());
        } else if (event instanceof SwapNonParticipation) {
            this.fragment.getAdapter().swap(((SwapNonParticipation) event).getList());
        } else if (event instanceof SetSentChild) {
            // The sent-children list is replaced first, then only the affected position is
            // refreshed.
            this.fragment.getAdapter().setSentChildren(((SetSentChild) event).getListSentChild());
            this.fragment.getAdapter().notifyItemChanged(((SetSentChild) event).getPosition());
        } else if (event instanceof OnFailSendPush) {
            // The poll's child ids are removed from the adapter before the failed row is refreshed
            // and the error dialog shows the failure code.
            this.fragment.getAdapter().removeAll(this.fragment.getViewModel().getPollModel().child_ids);
            adapter = this.fragment.getAdapter();
            adapter.notifyItemChanged(((OnFailSendPush) event).getPosition());
            this.fragment.showDialogErrorPush(((OnFailSendPush) event).getCode());
        } else if (event instanceof OnSuccessSendPushAll) {
            // The send-all flag changes every row, so the whole list is refreshed instead of one
            // position.
            this.fragment.disableSendNotification();
            this.fragment.getAdapter().setHasSendNotificationToAll(((OnSuccessSendPushAll) event).getHasSendNotificationToAll());
            this.fragment.getAdapter().notifyDataSetChanged();
        } else if (event instanceof OnFailSendPushAll) {
            this.fragment.showDialogErrorPush(((OnFailSendPushAll) event).getCode());
        }
        return Unit.INSTANCE;
    }
}
