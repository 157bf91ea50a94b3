/*
 * Flow collector that sends each folder-setting event to the FolderSettingActivity method for its
 * type. The instanceof chain is tested in order and stops at the first match, so an event reaches
 * at most one handler. An event of none of the listed types is dropped, and the method still
 * returns Unit.
 */
package com.dradalia.talsaro.folder.setting;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FolderSettingStateCollector implements FlowCollector {
    public final FolderSettingActivity activity;

    public FolderSettingStateCollector(FolderSettingActivity folderSettingActivity) {
        this.activity = folderSettingActivity;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Untyped entry point from the flow; a value that is not StableConstants throws
        // ClassCastException on the cast.
        return emit((StableConstants) value, continuation);
    }

    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        if (stableConstants instanceof FolderSettingBottomSheetEvent) {
            this.activity.openFolderSettingBottomSheet();
        } else if (stableConstants instanceof FolderOptionConfirmDialog) {
            this.activity.folderOptionConfirmDialog((FolderOptionConfirmDialog) stableConstants);
        } else if (stableConstants instanceof FolderSettingSuccessEvent) {
            this.activity.folderSettingSuccessEvent((FolderSettingSuccessEvent) stableConstants);
        } else if (stableConstants instanceof DispatchUpdates) {
            this.activity.dispatchUpdates((DispatchUpdates) stableConstants);
            // Only the DispatchUpdates branch stops the swipe-refresh spinner, and it does so
            // after dispatchUpdates has run.
            this.activity.getBinding().SwipeRefresh.setRefreshing(false);
        } else if (stableConstants instanceof FolderDeleteConfirmDialog) {
            this.activity.folderDeleteConfirmDialog((FolderDeleteConfirmDialog) stableConstants);
        } else if (stableConstants instanceof ReOrder) {
            this.activity.reorderFolder((ReOrder) stableConstants);
        } else if (stableConstants instanceof FolderSettingFailedEvent) {
            this.activity.folderSettingFailedEvent((FolderSettingFailedEvent) stableConstants);
        } else if (stableConstants instanceof FolderEditPermissionDenied) {
            this.activity.folderEditPermissionDenied((FolderEditPermissionDenied) stableConstants);
        } else if (stableConstants instanceof FocusItem) {
            this.activity.focusItemUpdate((FocusItem) stableConstants);
        }
        // Unit is returned directly without suspending, so each handler above runs synchronously
        // inside emit.
        return Unit.INSTANCE;
    }
}
