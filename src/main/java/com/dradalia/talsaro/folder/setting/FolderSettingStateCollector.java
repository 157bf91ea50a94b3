package com.dradalia.talsaro.folder.setting;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Routes each state or event from the folder setting view model to the matching activity handler.
 */
public final class FolderSettingStateCollector implements FlowCollector {
    public final FolderSettingActivity activity;

    public FolderSettingStateCollector(FolderSettingActivity folderSettingActivity) {
        this.activity = folderSettingActivity;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((StableConstants) value, continuation);
    }

    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        // Only the first matching type is handled; unknown subtypes are ignored and still return
        // Unit.
        if (stableConstants instanceof FolderSettingBottomSheetEvent) {
            FolderSettingActivity._access$openFolderSettingBottomSheet(this.activity);
        } else if (stableConstants instanceof FolderOptionConfirmDialog) {
            FolderSettingActivity._access$folderOptionConfirmDialog(this.activity, (FolderOptionConfirmDialog) stableConstants);
        } else if (stableConstants instanceof FolderSettingSuccessEvent) {
            FolderSettingActivity._access$folderSettingSuccessEvent(this.activity, (FolderSettingSuccessEvent) stableConstants);
        } else if (stableConstants instanceof DispatchUpdates) {
            FolderSettingActivity._access$dispatchUpdates(this.activity, (DispatchUpdates) stableConstants);
            // Stops the refresh spinner only after the list update has been dispatched.
            FolderSettingActivity.access$getBinding(this.activity).SwipeRefresh.setRefreshing(false);
        } else if (stableConstants instanceof FolderDeleteConfirmDialog) {
            FolderSettingActivity._access$folderDeleteConfirmDialog(this.activity, (FolderDeleteConfirmDialog) stableConstants);
        } else if (stableConstants instanceof ReOrder) {
            FolderSettingActivity._access$reorderFolder(this.activity, (ReOrder) stableConstants);
        } else if (stableConstants instanceof FolderSettingFailedEvent) {
            FolderSettingActivity._access$folderSettingFailedEvent(this.activity, (FolderSettingFailedEvent) stableConstants);
        } else if (stableConstants instanceof FolderEditPermissionDenied) {
            FolderSettingActivity._access$folderEditPermissionDenied(this.activity, (FolderEditPermissionDenied) stableConstants);
        } else if (stableConstants instanceof FocusItem) {
            FolderSettingActivity._access$focusItemUpdate(this.activity, (FocusItem) stableConstants);
        }
        return Unit.INSTANCE;
    }
}
