/*
 * Zero-argument callback over a Function1 event sink. Kind 0 hands the sink to the screen's
 * dismiss dispatcher and returns that call's result. Any other kind sends
 * CancelUploadEvent.INSTANCE to the sink and returns Unit.
 */
package com.dradalia.talsaro.presentation.community.post.modify;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModifyActionLambda implements Function0 {
    public final int $kind;
    public final Function1 $onContent;

    public ModifyActionLambda(Function1 function1, int i) {
        this.$kind = i;
        this.$onContent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                // Returns whatever dispatchDismissEvent returns, rather than Unit.
                return CommunityModifyScreenKt$CommunityModifyScreen$4$1.dispatchDismissEvent(this.$onContent);
            default:
                {
                    CancelUploadEvent event = CancelUploadEvent.INSTANCE;
                    this.$onContent.invoke(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
