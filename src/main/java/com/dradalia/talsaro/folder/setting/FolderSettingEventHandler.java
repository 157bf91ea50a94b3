/*
 * Function1 callback shared by several folder-setting dialogs and the activity; kind picks both
 * how target is cast and which action runs.
 */
package com.dradalia.talsaro.folder.setting;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FolderSettingEventHandler implements Function1 {
    public final Object target;
    public final int kind;

    public FolderSettingEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        final Object target = this.target;
        switch (this.kind) {
            // Kind 0: the target is a FolderEditPermissionDenied and its onConfirm runs; the
            // String argument is only cast.
            case 0:
                String it = (String) obj;
                int i = FolderSettingActivity.$stable;
                ((FolderEditPermissionDenied) target).getOnConfirm().invoke();
                return Unit.INSTANCE;
            // Kind 1 expects a FolderDeleteConfirmDialog as the target.
            case 1:
                String it2 = (String) obj;
                int i2 = FolderSettingActivity.$stable;
                ((FolderDeleteConfirmDialog) target).getOnConfirm().invoke();
                return Unit.INSTANCE;
            // Kind 2: the Boolean argument is unboxed but ignored, and the activity's bottom sheet
            // is expanded.
            case 2:
                ((Boolean) obj).booleanValue();
                int i3 = FolderSettingActivity.$stable;
                ((FolderSettingActivity) target).getBinding().layoutBottomSheet.doExpend();
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 expects a FolderOptionConfirmDialog; a target of
            // another type throws ClassCastException.
            default:
                String it3 = (String) obj;
                int i4 = FolderSettingActivity.$stable;
                ((FolderOptionConfirmDialog) target).getOnConfirm().invoke();
                return Unit.INSTANCE;
        }
    }
}
