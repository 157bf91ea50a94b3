/*
 * Lazy log message that describes either a member or a status through FenvaTroManager's boot
 * helpers.
 */
package com.dradalia.talsaro.fenvatro;

import com.talsaro.fenvatro.FenvaTroWrapper;
import com.talsaro.data.model.fenvatro.FenvaTroMember;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message; which 0 expects argument to be a FenvaTroMember, any other value a
 * FenvaTroWrapper.Status.
 */
public final class FenvaTroMemberStatusAction implements Function0 {
    /**
     * Only 0 selects the member description; every other value casts the argument to a status.
     */
    public final int which;
    public final Object argument;

    public FenvaTroMemberStatusAction(Object argument, int which) {
        this.which = which;
        this.argument = argument;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.which) {
            case 0: {
                // A mismatched argument type throws ClassCastException only when invoke runs, not
                // when the object is constructed.
                return FenvaTroManager$bootFenvaTro$2.describeMember(((FenvaTroMember)this.argument));
            }
            default: {
                return FenvaTroManager$bootFenvaTro$2.describeStatus(((FenvaTroWrapper.Status)this.argument));
            }
        }
    }
}
