/*
 * Zero-argument callback that clears a Compose boolean state: invoking it writes Boolean.FALSE
 * into the held MutableState and then returns Unit.
 */
package com.dradalia.talsaro.presentation.community.post.modify;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ClearFlagAction implements Function0 {
    public final int $kind;
    public final MutableState $isNetworkAvailable$delegate;

    public ClearFlagAction(MutableState composeState, int i) {
        this.$kind = i;
        this.$isNetworkAvailable$delegate = composeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 and every other value take the same path, so the kind chosen at construction
        // never changes the outcome.
        switch (this.$kind) {
            case 0:
                this.$isNetworkAvailable$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.$isNetworkAvailable$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
