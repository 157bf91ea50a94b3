/*
 * Zero-argument callback that runs the held Function0 only when the captured boolean was true at
 * construction, and returns Unit either way. The flag is fixed per instance, so a later change to
 * the network state does not reach an instance already built; a new instance must be created to
 * pick it up.
 */
package com.dradalia.talsaro.presentation.community.post.modify;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvokeLambda implements Function0 {
    public final int $kind;
    public final boolean $isNetworkAvailable;
    public final Function0 $notifyRead;

    public ConditionalInvokeLambda(boolean z, int i, Function0 function0) {
        this.$kind = i;
        this.$isNetworkAvailable = z;
        this.$notifyRead = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 through 3 and the default share identical bodies, so any value of $kind,
        // including negatives, behaves the same.
        switch (this.$kind) {
            case 0:
                if (this.$isNetworkAvailable) {
                    this.$notifyRead.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.$isNetworkAvailable) {
                    this.$notifyRead.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (this.$isNetworkAvailable) {
                    this.$notifyRead.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (this.$isNetworkAvailable) {
                    this.$notifyRead.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.$isNetworkAvailable) {
                    this.$notifyRead.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
