/*
 * Function1 that relays the optional callbacks of a ReOrder event: kind 0 runs onCancelled and any
 * other kind runs onCompleted. Each callback is skipped when it is null. The argument, a Boolean
 * or a String, is cast but does not affect which callback runs.
 */
package com.dradalia.talsaro.folder.setting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FolderSettingReorderCallback implements Function1 {
    public final ReOrder owner;
    public final int kind;

    public FolderSettingReorderCallback(ReOrder reOrder, int kind) {
        this.kind = kind;
        this.owner = reOrder;
    }

    @Override
    public final Object invoke(Object obj) {
        final ReOrder reOrder = this.owner;
        switch (this.kind) {
            case 0:
                // The Boolean is unboxed, so a null argument throws NullPointerException even
                // though its value is unused.
                boolean cancel = ((Boolean) obj).booleanValue();
                int i = FolderSettingActivity.$stable;
                Function0<Unit> onCancelled = reOrder.getOnCancelled();
                // A ReOrder without a cancel action is allowed; nothing runs then.
                if (onCancelled != null) {
                    onCancelled.invoke();
                }
                return Unit.INSTANCE;
            default:
                String it = (String) obj;
                int i2 = FolderSettingActivity.$stable;
                Function0<Unit> onCompleted = reOrder.getOnCompleted();
                if (onCompleted != null) {
                    onCompleted.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
