/*
 * Function1 callback that fires the onConfirm action of a FolderSettingFailedEvent when it is
 * called with a String. Kind 0 and every other kind invoke the same onConfirm and return Unit. The
 * String argument is cast but not read.
 */
package com.dradalia.talsaro.folder.setting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FolderSettingConfirmHandler implements Function1 {
    public final FolderSettingFailedEvent owner;
    public final int kind;

    public FolderSettingConfirmHandler(FolderSettingFailedEvent failedEvent, int kind) {
        this.kind = kind;
        this.owner = failedEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        final FolderSettingFailedEvent failedEvent = this.owner;
        int kind = this.kind;
        // A non-String argument still throws here before onConfirm runs.
        String it = (String) obj;
        int i2 = FolderSettingActivity.$stable;
        switch (kind) {
            case 0:
                failedEvent.getOnConfirm().invoke();
                return Unit.INSTANCE;
            default:
                failedEvent.getOnConfirm().invoke();
                return Unit.INSTANCE;
        }
    }
}
