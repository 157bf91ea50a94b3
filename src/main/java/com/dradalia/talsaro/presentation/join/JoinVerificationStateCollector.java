/*
 * Collects state for JoinVerificationFragment and forwards two kinds of event to it: a snackbar
 * message resource, or a move to the ID and password step carrying the user string.
 */
package com.dradalia.talsaro.presentation.join;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class JoinVerificationStateCollector implements FlowCollector {
    public final JoinVerificationFragment fragment;

    public JoinVerificationStateCollector(JoinVerificationFragment joinVerificationFragment) {
        this.fragment = joinVerificationFragment;
    }

    @Override
    public Object emit(Object stableConstants, Continuation continuation) {
        // Casts to StableConstants; any other emitted type throws ClassCastException.
        return emit((StableConstants) stableConstants, continuation);
    }

    public final Object emit(StableConstants state, Continuation<? super Unit> continuation) {
        // States other than the two checked below pass through with no effect, and Unit is
        // returned.
        StableConstants stableConstants = state;
        if ((stableConstants instanceof ShowSnackBar)) {
            // getMessageRes is handed over as is, so showSnackBar receives the resource rather
            // than a text.
            this.fragment.showSnackBar(((ShowSnackBar) stableConstants).getMessageRes());
        } else if ((stableConstants instanceof MoveJoinIdPwdFragment)) {
            // The user string from the state becomes the argument for moveJoinIdPwdFragment.
            this.fragment.moveJoinIdPwdFragment(((MoveJoinIdPwdFragment) stableConstants).getJoinUserString());
        }
        return Unit.INSTANCE;
    }
}
