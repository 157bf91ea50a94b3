/*
 * Turns one Function1 event handler into several zero-argument click callbacks, and kind selects
 * which event is sent.
 */
package com.dradalia.talsaro.presentation.community.post.write;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionCallbackAction implements Function0 {
    public final Function1 onAction;
    public final int kind;

    public SelectionCallbackAction(Function1 function1, int i) {
        this.kind = i;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 passes the handler to a screen helper and returns that helper's result. Kind 1
        // sends UploadGatheringData, and every other kind sends UploadCancel, both returning Unit.
        switch (this.kind) {
            case 0:
                return CommunityPostWriteScreenKt$CommunityPostWriteScreen$5$1.invoke$lambda$0(this.onAction);
            case 1:
                this.onAction.invoke(UploadGatheringData.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(UploadCancel.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
