/*
 * Flow collector that routes each folder-select UI event to the matching FolderSelectActivity
 * method. For dispatch updates, the updates are applied and then the swipe-refresh spinner is
 * stopped. Success and failure events call their own handlers, and any other event type is
 * ignored.
 */
package com.dradalia.talsaro.folder.select;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FolderSelectStateCollector implements FlowCollector {
    public final FolderSelectActivity activity;

    public FolderSelectStateCollector(FolderSelectActivity folderSelectActivity) {
        this.activity = folderSelectActivity;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Bridges the untyped FlowCollector call to the typed overload; a value that is not
        // StableConstants throws ClassCastException here.
        return emit((StableConstants) value, continuation);
    }

    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        if (stableConstants instanceof DispatchUpdates) {
            this.activity.dispatchUpdates((DispatchUpdates) stableConstants);
            // Refreshing is turned off only after the updates are dispatched, which ends a
            // pull-to-refresh.
            FolderSelectActivity.access$getBinding(this.activity).SwipeRefresh.setRefreshing(false);
        } else if (stableConstants instanceof FolderSelectSuccessEvent) {
            this.activity.folderSelectedSuccessEvent();
        } else if (stableConstants instanceof FolderSelectedFailedEvent) {
            this.activity.folderSelectedFailedEvent((FolderSelectedFailedEvent) stableConstants);
        }
        return Unit.INSTANCE;
    }
}
